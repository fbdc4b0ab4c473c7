/*
 * Binds layout_item_my_post_text_and_img to a MyPostModel and a MyPostPresenter, and holds the
 * layout's NImageView as image. inflate produces views from the layout and bind wraps existing
 * ones; both reach ViewDataBinding with R.layout.layout_item_my_post_text_and_img and cast to this
 * class. The constructor receives the image view from the subclass. setPost and setViewModel, also
 * implemented by the subclass, fill the @Bindable fields read by getPost and getViewModel.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;

import vector.network.image.NImageView;

public abstract class ItemMyPostTextAndImgBinding extends ViewDataBinding {

    // layout_item_my_post_text_and_img
    @androidx.annotation.NonNull
    public final NImageView image;

    // layout_item_my_post_text_and_img
    @androidx.databinding.Bindable
    protected MyPostPresenter viewModel;

    // layout_item_my_post_text_and_img
    @androidx.databinding.Bindable
    protected MyPostModel post;


    /**
     * The NImageView argument follows the three base arguments and is the only one kept in this
     * class.
     */
    protected ItemMyPostTextAndImgBinding(Object bindingComponent, View root, int localFieldCount, NImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable MyPostPresenter viewModel);

    public abstract void setPost(@androidx.annotation.Nullable MyPostModel post);

    @androidx.annotation.Nullable
    public MyPostPresenter getViewModel() {
        return viewModel;
    }

    @androidx.annotation.Nullable
    public MyPostModel getPost() {
        return post;
    }

    @androidx.annotation.NonNull
    public static ItemMyPostTextAndImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemMyPostTextAndImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyPostTextAndImgBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMyPostTextAndImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemMyPostTextAndImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_text_and_img, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMyPostTextAndImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Casts to this class, so a mismatch between the layout id and the binding type shows up
        // as a ClassCastException here.
        return (ItemMyPostTextAndImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_text_and_img, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemMyPostTextAndImgBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemMyPostTextAndImgBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_my_post_text_and_img);
    }

}
