/*
 * Binds activity_login. The subclass constructor hands over fifteen views, among them the account
 * EditText, a CaptchaView, the password toggle and clear images, and the login and register texts,
 * which are kept as public final fields. Three bindable variables, the LoginActivity, the
 * LoginViewModel and a View called divider, sit in protected fields that only abstract setters
 * fill and getters read back. Static factories inflate or bind the layout; those without a
 * component argument use DataBindingUtil's default component and forward to the deprecated ones.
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

import lxtx.cl.design.ui.activity.login.LoginActivity;
import lxtx.cl.design.viewmodel.login.LoginViewModel;

import vector.view.CaptchaView;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * This is a View-typed bindable variable, separate from the dividerLeft and dividerRight view
     * fields, and nothing in this class writes it.
     */
    @Bindable
    protected View divider;
    @Bindable
    protected LoginActivity mActivity;
    @Bindable
    protected LoginViewModel mViewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final CaptchaView captchaView;
    @NonNull
    public final TextView forgotText;
    @NonNull
    public final ImageView passwordToggle;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView clearAccountButton;
    @NonNull
    public final ImageView clearPasswordButton;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final View dividerLeft;
    @NonNull
    public final View dividerRight;
    @NonNull
    public final TextView tipText;


    /**
     * Each argument is stored in the field of the same name, so the subclass must pass the views
     * in this order; many neighbours share a type (TextView, ImageView, View), so a swap still
     * compiles but binds the wrong view.
     */
    protected LoginBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , View overlayView
        , TextView hintText
        , EditText accountInput
        , CaptchaView captchaView
        , TextView forgotText
        , ImageView passwordToggle
        , ImageView logoImage
        , ImageView clearAccountButton
        , ImageView clearPasswordButton
        , TextView registerText
        , TextView loginButton
        , View dividerLeft
        , View dividerRight
        , TextView tipText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.overlayView = overlayView;
        this.hintText = hintText;
        this.accountInput = accountInput;
        this.captchaView = captchaView;
        this.forgotText = forgotText;
        this.passwordToggle = passwordToggle;
        this.logoImage = logoImage;
        this.clearAccountButton = clearAccountButton;
        this.clearPasswordButton = clearPasswordButton;
        this.registerText = registerText;
        this.loginButton = loginButton;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.tipText = tipText;
    }


    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }


    @Nullable
    public View getDivider() {
        // Returns the divider variable, null until setDivider stores one.
        return divider;
    }


    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public abstract void setActivity(@Nullable LoginActivity activity);

    /**
     * Implemented by the layout-specific subclass, like the other two setters.
     */
    public abstract void setDivider(@Nullable View divider);

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R is named in full because this file imports no R class.
        return ViewDataBinding.inflateInternal(inflater, lxtx.cl.app.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as the parent means the root view gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, lxtx.cl.app.R.layout.activity_login, null, false, bindingComponent);
    }

    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind finds the binding class by the layout id, and the cast narrows its
        // result.
        return (LoginBinding) ViewDataBinding.bind(bindingComponent, view, lxtx.cl.app.R.layout.activity_login);
    }
}
