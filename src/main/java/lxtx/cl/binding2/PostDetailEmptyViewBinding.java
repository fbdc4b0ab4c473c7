/*
 * Binds the post detail empty view layout to a CommentPresenter handler and a CommentModel, with
 * no views exposed as fields. A binding comes from inflating that layout or from binding a view
 * that already exists, and the short overloads fill in DataBindingUtil's default component. The
 * getters only return the protected fields. The setters are abstract, so a concrete subclass has
 * to store postDetailHandler and comment, or the getters return null.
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
import lxtx.cl.model.CommentModel;
import lxtx.cl.adapter.CommentPresenter;

public abstract class PostDetailEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public static PostDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostDetailEmptyViewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /** The bind CommentPresenter. */
    @Bindable
    protected CommentPresenter postDetailHandler;
    /** The bind CommentModel. */
    @Bindable
    protected CommentModel comment;

    /**
     * No view parameters are taken because the layout exposes none, so the constructor only
     * forwards to ViewDataBinding.
     */
    protected PostDetailEmptyViewBinding(Object bindingComponent, View root, int localFieldCount

    ) {
        super(bindingComponent, root, localFieldCount);

    }

    /** The bind CommentPresenter. */
    @Nullable
    public CommentPresenter getPostDetailHandler() {
        return postDetailHandler;
    }
    /** The bind CommentModel. */
    @Nullable
    public CommentModel getComment() {
        return comment;
    }

    /** The bind CommentPresenter. */
    public abstract void setPostDetailHandler(@Nullable CommentPresenter postDetailHandler);
    /** The bind CommentModel. */
    public abstract void setComment(@Nullable CommentModel comment);

    @Deprecated
    @NonNull
    public static PostDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the empty view layout; when attachToRoot is false, root, if given, only
        // contributes layout params.
        return ViewDataBinding.<PostDetailEmptyViewBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_empty_view, root, attachToRoot, component);
    }

    @NonNull
    public static PostDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached view that the caller must add.
        return ViewDataBinding.<PostDetailEmptyViewBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_empty_view, null, false, component);
    }

    @Deprecated
    public static PostDetailEmptyViewBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast expects root to come from the post detail empty view layout.
        return (PostDetailEmptyViewBinding)bind(component, root, R.layout.layout_item_post_detail_empty_view);
    }
}
