/*
 * Binds the camp search header layout to a CampViewModel presenter and a CampSearchActivity, and
 * exposes a title, a search input field and a clear button. Factory methods inflate
 * layout_search_camp_header or bind a view already built from it, passing DataBindingUtil's
 * default component when none is given. The three views are set once at construction, while
 * presenter and activity are null until the abstract setters assign them.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.camp.CampSearchActivity;
import lxtx.cl.camp.CampViewModel;

public abstract class SearchCampHeaderBinding extends ViewDataBinding {
    @Bindable protected CampViewModel presenter;
    /**
     * getActivity returns only this field as last set, not any context taken from the root view.
     */
    @Bindable protected CampSearchActivity activity;
    @NonNull public final TextView title;
    @NonNull public final EditText searchInput;
    @NonNull public final ImageView clearButton;
    /**
     * The title, searchInput and clearButton views have already been found in root; this
     * constructor only stores them.
     */
    protected SearchCampHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView title, EditText searchInput, ImageView clearButton) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
    }
    public abstract void setPresenter(@Nullable CampViewModel presenter);

    public abstract void setActivity(@Nullable CampSearchActivity activity);

    @Nullable
    public CampSearchActivity getActivity() {
        return activity;
    }

    @Nullable
    public CampViewModel getPresenter() {
        return presenter;
    }

    @NonNull
    public static SearchCampHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the
        // header itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchCampHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchCampHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchCampHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_camp_header, root, attachToRoot, component);
    }

    @NonNull
    public static SearchCampHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchCampHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the header has no layout parameters until it is
        // placed in a container.
        return (SearchCampHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_camp_header, null, false, component);
    }

    @Deprecated
    public static SearchCampHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_search_camp_header, because the result is cast to
        // this type.
        return (SearchCampHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_search_camp_header);
    }
}
