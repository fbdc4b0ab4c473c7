/*
 * Inflates or attaches the dialog_integration_success layout, exposes its Lottie animation view
 * and message TextView, and keeps an AnimationViewModel variable that the layout's expressions can
 * read. The factory methods without a component argument pass DataBindingUtil's default component
 * to overloads that hand R.layout.dialog_integration_success to ViewDataBinding. The two views are
 * final fields set in the constructor, while the view model can be replaced at any time through
 * setViewModel.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lxtx.cl.app.R;
import lxtx.cl.dialog.AnimationViewModel;

public abstract class DialogIntegrationSuccessBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView messageText;

    @Bindable
    protected AnimationViewModel viewModel;

    /**
     * The arguments are assigned by position, so the animation view must come before the text view
     * here.
     */
    protected DialogIntegrationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogIntegrationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogIntegrationSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AnimationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The concrete subclass implements this, storing the model and re-evaluating the bindings that
     * read it.
     */
    public abstract void setViewModel(@Nullable AnimationViewModel viewModel);

    @Deprecated
    @NonNull
    public static DialogIntegrationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntegrationSuccessBinding>inflateInternal(inflater, R.layout.dialog_integration_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntegrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogIntegrationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and the dialog code
        // must place it.
        return ViewDataBinding.<DialogIntegrationSuccessBinding>inflateInternal(inflater, R.layout.dialog_integration_success, null, false, component);
    }

    @Deprecated
    public static DialogIntegrationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogIntegrationSuccessBinding)ViewDataBinding.bind(component, view, R.layout.dialog_integration_success);
    }
}
