/*
 * Declares the binding for the integration detail screen. The layout's only named view is a
 * ViewPager, and the one bindable variable is the screen itself, with no view model. The static
 * factories inflate R.layout.activity_integration_detail, or bind an existing view built from it,
 * through ViewDataBinding, and cast the result to this type. The short overloads add
 * DataBindingUtil's default component.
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

import vector.view.pager.ViewPager;

public abstract class ActivityIntegrationDetailBinding extends ViewDataBinding {

    /**
     * Bindable property behind getActivity. It is null until a subclass's setActivity stores a
     * screen.
     */
    @Bindable
    protected IntegrationDetailActivity mActivity;

    //控件
    @NonNull
    public final ViewPager viewPager;

    /**
     * The pager passed in by the subclass is stored once, after the base class has taken the root
     * and the observed-field count.
     */
    protected ActivityIntegrationDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    @Nullable
    public IntegrationDetailActivity getActivity() {
        return mActivity;
    }

    //方法
    public abstract void setActivity(@Nullable lxtx.cl.design.ui.activity.me.IntegrationDetailActivity activity);

    @NonNull
    public static ActivityIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the deprecated two-argument overload, so inflation uses a null parent and
        // attachToRoot false. The caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout becomes a child of root. A null root is
        // only valid with attachToRoot false.
        return (ActivityIntegrationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integration_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityIntegrationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integration_detail, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_integration_detail, using the default
     * component.
     */
    public static ActivityIntegrationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIntegrationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntegrationDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_integration_detail);
    }
}
