/*
 * Binds the frag_praise_comment_reply layout to a PraiseCommentReplyFrag as reply presenter and to
 * a PraiseReplyViewModel. The static inflate methods build a new view tree from that layout. The
 * bind methods wrap a view that was already inflated from it. Each short form adds
 * DataBindingUtil's default component and passes to the deprecated overload that takes the
 * component explicitly. Both bound values start null, are read through nullable getters and can be
 * changed from outside only through the abstract setters.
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
import lxtx.cl.design.ui.frag.me.PraiseCommentReplyFrag;
import lxtx.cl.design.viewModel.me.PraiseReplyViewModel;

/**
 * 评论回复
 */
public abstract class FragPraiseCommentReplyBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so getReplyPresenter returns null until setReplyPresenter
     * has supplied a value.
     */
    @Bindable protected PraiseCommentReplyFrag replyPresenter;

    @Bindable protected PraiseReplyViewModel viewModel;

    protected FragPraiseCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragPraiseCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true and root is non-null, the inflated tree is added to root. If
        // attachToRoot is false, root only lends its layout parameters to the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragPraiseCommentReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PraiseCommentReplyFrag getReplyPresenter() {
        return replyPresenter;
    }

    @Nullable
    public PraiseReplyViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static FragPraiseCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_praise_comment_reply, root, attachToRoot, component);
    }

    @NonNull
    public static FragPraiseCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragPraiseCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attach mean the returned tree has no parent and no parent-derived
        // layout parameters, so the caller must add it to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_praise_comment_reply, null, false, component);
    }

    @Deprecated
    public static FragPraiseCommentReplyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from frag_praise_comment_reply. If the
        // base bind hands back a binding of another type, this line throws ClassCastException.
        return (FragPraiseCommentReplyBinding)bind(component, view, R.layout.frag_praise_comment_reply);
    }

    public abstract void setViewModel(@Nullable PraiseReplyViewModel viewModel);

    public abstract void setReplyPresenter(@Nullable PraiseCommentReplyFrag replyPresenter);

}
