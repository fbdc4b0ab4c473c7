/*
 * Typed binding for the single image item of the post detail list: it exposes the NImageView and
 * holds a CommentModel and a CommentPresenter as bindable variables, whose setters a concrete
 * subclass provides. The short inflate and bind overloads fetch the default DataBindingComponent
 * and defer to the overloads that take a component. Those pass
 * layout_item_post_detail_image_one_transmit to the base class and cast the result to this type.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;

import vector.network.image.NImageView;

/**
 * 帖子详情列表 imageHolder
 */
public abstract class PostDetailImageBinding extends ViewDataBinding {

    /**
     * 配图
     */
    @androidx.annotation.NonNull
    public final NImageView image;
    /**
     * 评论
     */
    @androidx.databinding.Bindable
    protected CommentModel comment;
    /**
     * 数据驱动
     */
    @androidx.databinding.Bindable
    protected CommentPresenter presenter;

    /**
     * The image view is found once from the mapped layout and stays fixed for the life of the
     * binding.
     */
    protected PostDetailImageBinding(Object component, View root, int localFieldCount, NImageView image) {
        super(component, root, localFieldCount);
        this.image = image;
    }

    @androidx.annotation.NonNull
    public static PostDetailImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the new root is added to parent or parent only supplies
        // its layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static PostDetailImageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public CommentModel getComment() {
        // Null until setComment has run.
        return comment;
    }

    /**
     * Subclasses store the comment and decide which views it refreshes.
     */
    public abstract void setComment(@androidx.annotation.Nullable CommentModel comment);

    @androidx.annotation.Nullable
    public CommentPresenter getPresenter() {
        return presenter;
    }

    /**
     * Likewise null until set; getPresenter returns whatever was last stored.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable CommentPresenter presenter);

    @Deprecated
    @androidx.annotation.NonNull
    public static PostDetailImageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the layout maps to another binding class.
        return (PostDetailImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_image_one_transmit, parent, attachToParent, component);
    }

    @androidx.annotation.NonNull
    public static PostDetailImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PostDetailImageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent, the inflated root stays detached for the caller to attach.
        return (PostDetailImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_image_one_transmit, null, false, component);
    }

    @Deprecated
    public static PostDetailImageBinding bind(
            @androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Wraps an existing view rather than inflating the layout again.
        return (PostDetailImageBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_post_detail_image_one_transmit);
    }
}
