/*
 * Declares the binding for the change-password screen. It holds the five laid-out views as final
 * fields and keeps a screen reference and a view-model reference, which only the abstract setters
 * of a subclass fill in. Every static factory ends in a ViewDataBinding call and casts the result
 * to this type. That call either inflates R.layout.activity_change_password or binds a view tree
 * already built from it. The shorter overloads supply DataBindingUtil's default component, so
 * callers normally pass only an inflater or a view.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.setting.ChangePwdActivity;
import lxtx.cl.design.viewModel.setting.ChangePwdViewModel;

/**
 * 设置---修改密码
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    @Bindable
    protected ChangePwdActivity mActivity;

    @Bindable
    protected ChangePwdViewModel mViewModel;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText oriPwdEdit;

    @NonNull
    public final EditText newPwdEdit;

    @NonNull
    public final EditText againPwdEdit;

    @NonNull
    public final TextView confirm;

    /**
     * Subclasses pass in the views found in the inflated layout. Because the fields are final,
     * each view is fixed for the life of the binding.
     */
    protected ActivityChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
        , View divider
        , EditText oriPwdEdit
        , EditText newPwdEdit
        , EditText againPwdEdit
        , TextView confirm
    ) {
        // The base class receives the root view and the number of observed local fields before the
        // view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.oriPwdEdit = oriPwdEdit;
        this.newPwdEdit = newPwdEdit;
        this.againPwdEdit = againPwdEdit;
        this.confirm = confirm;
    }

    public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);

    //方法
    public abstract void setActivity(@Nullable lxtx.cl.design.ui.activity.setting.ChangePwdActivity activity);

    /**
     * This goes through the two-argument overload, which reaches inflateInternal with a null root
     * and attachToRoot false. The caller must therefore add the returned root view to a parent
     * itself.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Following LayoutInflater's rules, root may be null, and the layout is added to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }

    /**
     * Wraps a view hierarchy that was already inflated from activity_change_password, using the
     * default component.
     */
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangePasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_change_password);
    }

    /**
     * Returns the current mActivity, which is null until a subclass assigns it.
     */
    @Nullable
    public ChangePwdActivity getActivity() {
        return mActivity;
    }

    //变量
    @Nullable
        public ChangePwdViewModel getViewModel() {
        return mViewModel;
    }

}
