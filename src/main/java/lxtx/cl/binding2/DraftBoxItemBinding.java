/*
 * Binds the draft box item layout to a DraftBoxAdapter and a DraftModel, and exposes its container
 * layout and info text view as final fields set once in the constructor. Inflation and binding go
 * through static factories that pin the layout id. Storing and propagating the two bindable values
 * is left to the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.me.DraftModel;
import lxtx.cl.design.ui.adapter.me.DraftBoxAdapter;

/**
 * Instances come only from the static factories or a subclass, because the class is abstract and
 * its constructor protected.
 */
public abstract class DraftBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView infoView;

    @Bindable
    protected DraftBoxAdapter viewModel;

    @Bindable
    protected DraftModel draft;

    protected DraftBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout container, TextView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.infoView = infoView;
    }

    public abstract void setViewModel(@Nullable DraftBoxAdapter viewModel);

    public abstract void setDraft(@Nullable DraftModel draft);

    /**
     * Reads the protected field directly; it stays null until a setter writes it.
     */
    @Nullable
    public DraftBoxAdapter getViewModel() {
        return viewModel;
    }

    @Nullable
    public DraftModel getDraft() {
        return draft;
    }

    @NonNull
    public static DraftBoxItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both the parent and the attach flag are fixed to null and false, so the returned view is
     * detached and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static DraftBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DraftBoxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftBoxItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // The explicit component argument takes the place of the default one that the shorter
        // overloads pass in.
        return ViewDataBinding.<DraftBoxItemBinding>inflateInternal(inflater, R.layout.layout_item_draft_box, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DraftBoxItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<DraftBoxItemBinding>inflateInternal(inflater, R.layout.layout_item_draft_box, null, false, component);
    }

    @Deprecated
    public static DraftBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DraftBoxItemBinding)bind(component, view, R.layout.layout_item_draft_box);
    }
}
