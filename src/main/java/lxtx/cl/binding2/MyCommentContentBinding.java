/*
 * Binds the my-comment content item layout to a MyCommentAdapter handler and a MyCommentModel, and
 * exposes its single TextView as contentView. Instances come from inflating that layout or from
 * binding a view that is already inflated, and the overloads without a component use the default
 * one from DataBindingUtil. The getters return the protected fields as they stand. The setters are
 * abstract, so a concrete subclass decides how setting commentHandler or comment updates the view,
 * and it must store the value for the getters to reflect it.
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

import lxtx.cl.app.R;
import lxtx.cl.model.me.MyCommentModel;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;

public abstract class MyCommentContentBinding extends ViewDataBinding {
    @NonNull
    public static MyCommentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyCommentContentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final TextView contentView;
    /** The bind MyCommentAdapter. */
    @Bindable
    protected MyCommentAdapter commentHandler;
    /** The bind MyCommentModel. */
    @Bindable
    protected MyCommentModel comment;

    /**
     * contentView is set once here and is final, so it always refers to the same TextView for this
     * binding.
     */
    protected MyCommentContentBinding(Object bindingComponent, View root, int localFieldCount,
        TextView contentView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

    /** The bind MyCommentAdapter. */
    @Nullable
    public MyCommentAdapter getCommentHandler() {
        return commentHandler;
    }
    /** The bind MyCommentModel. */
    @Nullable
    public MyCommentModel getComment() {
        return comment;
    }

    /** The bind MyCommentAdapter. */
    public abstract void setCommentHandler(@Nullable MyCommentAdapter commentHandler);
    /** The bind MyCommentModel. */
    public abstract void setComment(@Nullable MyCommentModel comment);

    @Deprecated
    @NonNull
    public static MyCommentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the my-comment content layout; root takes the view only when attachToRoot is
        // true.
        return ViewDataBinding.<MyCommentContentBinding>inflateInternal(inflater, R.layout.layout_item_my_comment_content, root, attachToRoot, component);
    }

    @NonNull
    public static MyCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCommentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached binding with a null parent, which suits callers that attach the view
        // themselves.
        return ViewDataBinding.<MyCommentContentBinding>inflateInternal(inflater, R.layout.layout_item_my_comment_content, null, false, component);
    }

    @Deprecated
    public static MyCommentContentBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes that the view came from the my-comment content layout.
        return (MyCommentContentBinding)bind(component, root, R.layout.layout_item_my_comment_content);
    }
}
