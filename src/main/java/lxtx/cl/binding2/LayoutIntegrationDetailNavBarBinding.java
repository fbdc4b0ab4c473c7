/*
 * Binds the layout_integration_detail_nav_bar layout to one IntegrationDetailActivity, stored in
 * the bindable activity field. A binding is created by inflating the layout or by wrapping an
 * existing root view. Each overload without a component argument hands
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls into
 * ViewDataBinding with the layout resource. The activity is supplied through the abstract
 * setActivity, implemented by a concrete subclass, and read back with getActivity.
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
import lxtx.cl.design.ui.activity.me.IntegrationDetailActivity;

public abstract class LayoutIntegrationDetailNavBarBinding extends ViewDataBinding {
    @Bindable
    protected IntegrationDetailActivity activity;

    protected LayoutIntegrationDetailNavBarBinding(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutIntegrationDetailNavBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, a non-null root
        // only provides layout parameters for the new view's root element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutIntegrationDetailNavBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public IntegrationDetailActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable IntegrationDetailActivity activity);

    @Deprecated
    @NonNull
    public static LayoutIntegrationDetailNavBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutIntegrationDetailNavBarBinding)inflateInternal(inflater,
            R.layout.layout_integration_detail_nav_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutIntegrationDetailNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIntegrationDetailNavBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root view unattached, so the
        // caller adds it to a container later.
        return (LayoutIntegrationDetailNavBarBinding)inflateInternal(inflater,
            R.layout.layout_integration_detail_nav_bar, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutIntegrationDetailNavBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutIntegrationDetailNavBarBinding)bind(bindingComponent, view, R.layout.layout_integration_detail_nav_bar);
    }
}
