/*
 * Declares the binding type for the layout_node_homepager_nav_bar layout, holding a
 * NodeHomepageViewModel and a NodeHomepageActivity as bindable variables. The static inflate and
 * bind methods route through ViewDataBinding with that layout id, using the default component when
 * none is given. A subclass supplies the two setters that store the variables.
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
import lxtx.cl.design.ui.activity.node.NodeHomepageActivity;
import app.node.manage.NodeHomepageViewModel;

public abstract class NodeHomepagerNavBarBinding extends ViewDataBinding {
    @Bindable
    protected NodeHomepageViewModel viewModel;
    @Bindable
    protected NodeHomepageActivity activity;

    /**
     * Passes the local field count straight to ViewDataBinding; no views are exposed as fields.
     */
    protected NodeHomepagerNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NodeHomepagerNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so the deprecated overload with a component does
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NodeHomepagerNavBarBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the deprecated two-argument bind, which
        // casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NodeHomepageViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable NodeHomepageViewModel viewModel);

    @Nullable
    public NodeHomepageActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable NodeHomepageActivity activity);

    @NonNull
    @Deprecated
    public static NodeHomepagerNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding for it.
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<NodeHomepagerNavBarBinding>inflateInternal(inflater, R.layout.layout_node_homepager_nav_bar, root, attachToRoot, component);
    }

    @NonNull
    public static NodeHomepagerNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root's layout params are not set from a parent until
        // the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NodeHomepagerNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NodeHomepagerNavBarBinding>inflateInternal(inflater, R.layout.layout_node_homepager_nav_bar, null, false, component);
    }

    @Deprecated
    public static NodeHomepagerNavBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view already inflated from this layout and casts the result to this
        // type.
        return (NodeHomepagerNavBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_node_homepager_nav_bar);
    }
}
