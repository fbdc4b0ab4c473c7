/*
 * Declares the binding type for the activity_comment_reply layout, with one view reference,
 * replyList, and two bindable variables: a CommentReplyActivity and a CommentReplyViewModel. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with that
 * one layout id. Overloads without a component use DataBindingUtil's default. The abstract setters
 * are implemented by a concrete subclass, which also supplies the list view through the
 * constructor.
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
import lxtx.cl.design.ui.activity.post.CommentReplyActivity;
import lxtx.cl.comment.reply.CommentReplyViewModel;

import vector.view.scrollable.ListView;

public abstract class CommentReplyActivityBinding extends ViewDataBinding {
    @NonNull
    public final ListView replyList;
    @Bindable
    protected CommentReplyActivity activity;
    @Bindable
    protected CommentReplyViewModel presenter;

    /**
     * The concrete subclass passes the already located list view here, after the base
     * ViewDataBinding state is set up by super.
     */
    protected CommentReplyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView replyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyList = replyList;
    }

    @NonNull
    public static CommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentReplyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CommentReplyActivity getActivity() {
        return activity;
    }

    @Nullable
    public CommentReplyViewModel getPresenter() {
        return presenter;
    }

    @Deprecated
    @NonNull
    public static CommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the binding registered for activity_comment_reply is this type
        // or a subclass of it.
        return (CommentReplyActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the inflated tree stays unattached; the caller adds it to a window or
        // container itself.
        return (CommentReplyActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_reply, null, false, bindingComponent);
    }

    /**
     * Abstract so the concrete binding can mark its own dirty state before rebinding.
     */
    public abstract void setPresenter(@Nullable CommentReplyViewModel presenter);

    public abstract void setActivity(@Nullable CommentReplyActivity activity);

    @Deprecated
    public static CommentReplyActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree; that tree must come from activity_comment_reply for the
        // cast to succeed.
        return (CommentReplyActivityBinding) bind(bindingComponent, view, R.layout.activity_comment_reply);
    }
}
