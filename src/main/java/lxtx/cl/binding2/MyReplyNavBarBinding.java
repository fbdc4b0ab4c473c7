/*
 * Gives the "my reply" nav bar layout a typed binding whose one bindable variable is a
 * ReplyActivity, with the setter left to a concrete subclass. The short inflate and bind overloads
 * pass the default DataBindingComponent to the longer ones. Those hand the layout_my_reply_nav_bar
 * resource to the base class and cast what it returns to this type.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.ReplyActivity;

/**
 * 我的回复
 */
public abstract class MyReplyNavBarBinding extends ViewDataBinding {

    /**
     * 视图交互
     */
    @androidx.databinding.Bindable
    protected ReplyActivity replyActivity;

    /**
     * localFieldCount tells the base class how many observable slots the concrete binding will
     * register.
     */
    protected MyReplyNavBarBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @androidx.annotation.NonNull
    public static MyReplyNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyReplyNavBarBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public ReplyActivity getReplyActivity() {
        // Null until a subclass setter stores an activity.
        return replyActivity;
    }

    /**
     * Implementations store the activity and decide whether views are refreshed.
     */
    public abstract void setReplyActivity(@androidx.annotation.Nullable ReplyActivity replyActivity);

    @Deprecated
    @androidx.annotation.NonNull
    public static MyReplyNavBarBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the cast throws
        // ClassCastException if the layout maps to another binding class.
        return (MyReplyNavBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_reply_nav_bar, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static MyReplyNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MyReplyNavBarBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent, the inflated root is left detached for the caller to add.
        return (MyReplyNavBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_reply_nav_bar, null, false, component);
    }

    @Deprecated
    public static MyReplyNavBarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that is already inflated instead of creating a new one.
        return (MyReplyNavBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_my_reply_nav_bar);
    }
}
