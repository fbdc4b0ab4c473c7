/*
 * Binding for the activity_node_setting layout with no view fields and two bindable variables, a
 * NodeSettingActivity and a NodeSettingViewModel2. All static entry points end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_node_setting. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component. The
 * setters are abstract, so a subclass decides how a new value is stored and applied. The getters
 * only read the protected fields back.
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
import lxtx.cl.design.ui.activity.node.NodeSettingActivity;
import app.node.manage.NodeSettingViewModel2;

public abstract class ActivityNodeSettingBinding extends ViewDataBinding {

    /**
     * Protected backing fields for the two variables; they stay null until assigned.
     */
    @Bindable
    protected NodeSettingActivity mActivity;

    @Bindable
    protected NodeSettingViewModel2 mViewModel;

    /**
     * No views are passed in, so the base class gets only the root and the observed-field count.
     */
    protected ActivityNodeSettingBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Left abstract; the getter reflects the new value only if the subclass stores it in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable NodeSettingViewModel2 viewModel);

    public abstract void setActivity(@Nullable NodeSettingActivity activity);

    @Nullable
    public NodeSettingViewModel2 getViewModel() {
        return mViewModel;
    }

    @Nullable
    public NodeSettingActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityNodeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; the parent and attachToRoot are forwarded as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNodeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNodeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNodeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_setting, null, false, component);
    }

    /**
     * Wraps an existing view with the default component instead of inflating one.
     */
    public static ActivityNodeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNodeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNodeSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_node_setting);
    }
}
