/*
 * Typed data-binding handle for activity_clc_details that exposes no view fields, only two
 * bindable variables: a ClcDetailsActivity and an IntegrationDetailViewModel presenter. Inflate
 * overloads create the hierarchy and bind wraps an existing one, each delegating to a deprecated
 * *WithComponent method with the default binding component. Subclasses implement both setters; the
 * getters just return the protected fields, which are null until set.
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
import lxtx.cl.design.ui.activity.assets.ClcDetailsActivity;
import lxtx.cl.design.viewModel.assets.IntegrationDetailViewModel;

public abstract class ClcDetailsActivityBinding extends ViewDataBinding {
    @Bindable
    protected ClcDetailsActivity activity;

    @Bindable
    protected IntegrationDetailViewModel presenter;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; no view references are captured here.
     */
    protected ClcDetailsActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ClcDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClcDetailsActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ClcDetailsActivity getActivity() {
        return this.activity;
    }

    public abstract void setActivity(@Nullable ClcDetailsActivity activity);

    @Nullable
    public IntegrationDetailViewModel getPresenter() {
        return this.presenter;
    }

    @Deprecated
    @NonNull
    public static ClcDetailsActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows inflateInternal's result to this type; attachToRoot true also adds the
        // inflated hierarchy to root.
        return (ClcDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clc_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClcDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClcDetailsActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must add the returned root view to a hierarchy.
        return (ClcDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clc_details, null, false, bindingComponent);
    }

    @Deprecated
    public static ClcDetailsActivityBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds against activity_clc_details whatever view is given, so view should be that
        // layout's root.
        return (ClcDetailsActivityBinding)bind(bindingComponent, view, R.layout.activity_clc_details);
    }

    public abstract void setPresenter(@Nullable IntegrationDetailViewModel presenter);
}
