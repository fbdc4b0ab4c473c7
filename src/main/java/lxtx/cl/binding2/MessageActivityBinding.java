/*
 * Abstract binding for the message layout, holding only two bindable variables: the message
 * activity and a message view model. Callers obtain it in one of two ways: inflate turns
 * activity_message into a view tree with its generated binding, and bind wraps an existing tree.
 * Overloads without an explicit component fall back to DataBindingUtil's default one. The concrete
 * subclass implements the two setters that fill the variables.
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
import lxtx.cl.design.ui.activity.message.MessageActivity;
import lxtx.cl.design.viewModel.me.MessageViewModel;

public abstract class MessageActivityBinding extends ViewDataBinding {
    @Bindable
    protected MessageActivity mActivity;
    @Bindable
    protected MessageViewModel mViewModel;

    protected MessageActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Convenience overload that delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MessageActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_message; attachToRoot true adds the new tree to root straight away.
        return (MessageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root itself.
        return (MessageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, bindingComponent);
    }

    @Deprecated
    public static MessageActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_message for the cast to hold.
        return (MessageActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_message);
    }

    public abstract void setViewModel(@Nullable MessageViewModel viewModel);
    
    public abstract void setActivity(@Nullable MessageActivity activity);
}
