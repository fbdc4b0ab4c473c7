/*
 * Declares the binding for the conch transfer screen. It exposes the balance text, a divider, the
 * amount input and the transfer button as final fields, and keeps a screen reference and a
 * view-model reference that abstract setters fill in. The static factories either inflate
 * R.layout.activity_conch_transfer or bind an existing view built from it, and cast the result to
 * this type. The overloads without a component argument pass DataBindingUtil's default component
 * to the fuller ones.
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
import lxtx.cl.design.ui.activity.conch.ConchTransferActivity;
import lxtx.cl.viewmodel.conch.ConchTransferViewModel;

public abstract class ActivityConchTransferBinding extends ViewDataBinding {

    /**
     * Bindable property read by getActivity. It remains null until a subclass's setActivity
     * assigns it.
     */
    @Bindable
    protected ConchTransferActivity mActivity;

    @Bindable
    protected ConchTransferViewModel mViewModel;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText amountEdit;

    //控件
    @NonNull
    public final TextView transferButton;

    /**
     * Subclasses hand over the views taken from the inflated layout, in the order of the
     * parameters.
     */
    protected ActivityConchTransferBinding(Object bindingComponent, View root, int localFieldCount
        , TextView balanceText
        , View divider
        , EditText amountEdit
        , TextView transferButton
    ) {
        // The base class is set up with the root view and the observed-field count before the four
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.balanceText = balanceText;
        this.divider = divider;
        this.amountEdit = amountEdit;
        this.transferButton = transferButton;
    }

    //方法
    public abstract void setActivity(@Nullable lxtx.cl.design.ui.activity.conch.ConchTransferActivity activity);

    //变量
    @Nullable
    public ConchTransferViewModel getViewModel() {
        // Returns mViewModel as last assigned by a subclass, or null before that.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable ConchTransferViewModel viewModel);

    @Nullable
    public ConchTransferActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityConchTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the deprecated two-argument overload, so the layout is inflated with
        // no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConchTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConchTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, when attachToRoot is true the layout is added to root, and root
        // may be null when attachToRoot is false.
        return (ActivityConchTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_conch_transfer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConchTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConchTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_conch_transfer, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from activity_conch_transfer, using the default
     * component.
     */
    public static ActivityConchTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConchTransferBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConchTransferBinding)ViewDataBinding.bind(component, view, R.layout.activity_conch_transfer);
    }
}
