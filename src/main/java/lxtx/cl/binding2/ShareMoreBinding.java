/*
 * Declares the binding type for the layout_item_share_more layout, which holds a ShareData and a
 * ShareAdapter as bindable variables. The ShareAdapter is stored under the name viewModel. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, using the default
 * component when none is given. A subclass supplies both setters.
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
import lxtx.cl.adapter.ShareAdapter;
import lxtx.cl.model.ShareData;

public abstract class ShareMoreBinding extends ViewDataBinding {
    @Bindable
    protected ShareData shareData;
    @Bindable
    protected ShareAdapter viewModel;

    /**
     * Passes the local field count straight to ViewDataBinding; no views are exposed as fields.
     */
    protected ShareMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShareMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the deprecated overload that
        // inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShareMoreBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the deprecated bind, which casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ShareData getShareData() {
        return shareData;
    }

    public abstract void setShareData(@Nullable ShareData shareData);

    @Nullable
    public ShareAdapter getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ShareAdapter viewModel);

    @NonNull
    @Deprecated
    public static ShareMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<ShareMoreBinding>inflateInternal(inflater, R.layout.layout_item_share_more, root, attachToRoot, component);
    }

    @NonNull
    public static ShareMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's layout params are not set from a parent
        // until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShareMoreBinding>inflateInternal(inflater, R.layout.layout_item_share_more, null, false, component);
    }

    @Deprecated
    public static ShareMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the binding to this type.
        return (ShareMoreBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_share_more);
    }
}
