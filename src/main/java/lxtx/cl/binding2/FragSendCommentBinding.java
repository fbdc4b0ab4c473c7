/*
 * Binds the frag_send_comment layout to a SendCommentFrag handler and a SendCommentViewModel
 * model, which are kept in two bindable fields. Instances come from the inflate overloads, which
 * build a new view tree, or from bind, which wraps an existing root view. The shorter overloads
 * pass the default binding component to the deprecated ones, which call ViewDataBinding. Data
 * reaches the views only through the abstract setters that a concrete subclass supplies.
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
import lxtx.cl.design.ui.frag.me.SendCommentFrag;
import lxtx.cl.design.viewModel.me.SendCommentViewModel;

public abstract class FragSendCommentBinding extends ViewDataBinding {
    /**
     * Null until a subclass setter stores a value; getHandler returns it unchanged.
     */
    @Bindable
    protected SendCommentFrag handler;

    @Bindable
    protected SendCommentViewModel model;

    protected FragSendCommentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragSendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragSendCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SendCommentFrag getHandler() {
        return handler;
    }

    @Nullable
    public SendCommentViewModel getModel() {
        return model;
    }

    public abstract void setHandler(@Nullable SendCommentFrag handler);

    public abstract void setModel(@Nullable SendCommentViewModel model);

    @Deprecated
    @NonNull
    public static FragSendCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the hierarchy is inflated from R.layout.frag_send_comment, the
        // layout this class describes.
        return (FragSendCommentBinding)inflateInternal(inflater, R.layout.frag_send_comment, root, attachToRoot,
            bindingComponent);
    }

    @NonNull
    public static FragSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSendCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragSendCommentBinding)inflateInternal(inflater, R.layout.frag_send_comment, null, false, bindingComponent);
    }

    @Deprecated
    public static FragSendCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This resolves to ViewDataBinding's protected bind(Object, View, int), not to itself,
        // because the argument order differs. The view must be the root of a frag_send_comment
        // hierarchy.
        return (FragSendCommentBinding)bind(bindingComponent, view, R.layout.frag_send_comment);
    }
}
