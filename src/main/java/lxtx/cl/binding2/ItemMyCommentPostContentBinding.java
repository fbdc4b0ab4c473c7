/*
 * Binds layout_item_my_comment_post_content to a MyCommentModel and its MyCommentAdapter, and
 * exposes the layout's contentView TextView directly. inflate creates the view tree and bind
 * attaches to one already inflated; either way ViewDataBinding resolves the layout id and the
 * result is cast to this type. The subclass constructor passes the TextView in. That subclass also
 * implements setComment and setViewModel, which feed the @Bindable fields returned by getComment
 * and getViewModel.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.me.MyCommentModel;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;

public abstract class ItemMyCommentPostContentBinding extends ViewDataBinding {

    // layout_item_my_comment_post_content
    @androidx.databinding.Bindable
    protected MyCommentAdapter viewModel;

    // layout_item_my_comment_post_content
    @androidx.databinding.Bindable
    protected MyCommentModel comment;

    // layout_item_my_comment_post_content
    @androidx.annotation.NonNull
    public final TextView contentView;


    /**
     * contentView is the extra fourth argument; the first three go to ViewDataBinding unchanged.
     */
    protected ItemMyCommentPostContentBinding(Object bindingComponent, View root, int localFieldCount, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable MyCommentAdapter viewModel);

    public abstract void setComment(@androidx.annotation.Nullable MyCommentModel comment);

    @androidx.annotation.Nullable
    public MyCommentAdapter getViewModel() {
        return viewModel;
    }

    @androidx.annotation.Nullable
    public MyCommentModel getComment() {
        return comment;
    }

    @androidx.annotation.NonNull
    public static ItemMyCommentPostContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemMyCommentPostContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCommentPostContentBinding bind(@androidx.annotation.NonNull View view) {
        // Goes through the two-argument bind with the default component; the view must be a root
        // produced from layout_item_my_comment_post_content.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMyCommentPostContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemMyCommentPostContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_comment_post_content, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMyCommentPostContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemMyCommentPostContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_comment_post_content, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemMyCommentPostContentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemMyCommentPostContentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_my_comment_post_content);
    }

}
