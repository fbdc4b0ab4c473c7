/*
 * Binds the frag_clc_details layout to two variables, a ClcDetailsFrag and a
 * RecordFilterViewModel, and has no typed view fields. Each shorter inflate or bind method adds
 * DataBindingUtil's default component and forwards to an overload that passes
 * R.layout.frag_clc_details to ViewDataBinding. The fragment and the view model are stored and
 * cleared separately through their own abstract setters, and each getter reads back the last
 * stored value or null.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.assets.ClcDetailsFrag;
import lxtx.cl.design.viewModel.assets.RecordFilterViewModel;

public abstract class FragClcDetailsBinding extends ViewDataBinding {
    @Bindable
    protected ClcDetailsFrag fragment;
    @Bindable
    protected RecordFilterViewModel viewModel;

    protected FragClcDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragClcDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so this call and the deprecated overload end in the
        // same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragClcDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ClcDetailsFrag getFragment() {
        return fragment;
    }

    /**
     * Abstract; the concrete subclass stores the fragment and triggers any layout updates that
     * depend on it.
     */
    public abstract void setFragment(@Nullable ClcDetailsFrag fragment);

    @Nullable
    public RecordFilterViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Passing null clears the model variable for the layout.
     */
    public abstract void setViewModel(@Nullable RecordFilterViewModel viewModel);

    @Deprecated
    @NonNull
    public static FragClcDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragClcDetailsBinding>inflateInternal(inflater, R.layout.frag_clc_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragClcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragClcDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragClcDetailsBinding>inflateInternal(inflater, R.layout.frag_clc_details, null, false, component);
    }

    @Deprecated
    public static FragClcDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a frag_clc_details layout, or the cast fails.
        return (FragClcDetailsBinding)ViewDataBinding.bind(component, view, R.layout.frag_clc_details);
    }
}
