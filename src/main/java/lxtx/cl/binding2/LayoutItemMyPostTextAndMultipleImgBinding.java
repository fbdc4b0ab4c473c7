/*
 * Binds the layout_item_my_post_text_and_multiple_img layout to a MyPostPresenter presenter and a
 * MyPostModel post, exposing no individual views. A binding is produced by inflating the layout or
 * by wrapping an existing root with bind. The short overloads hand the default binding component
 * to the deprecated ones, which call ViewDataBinding with the layout resource and cast the result.
 * The presenter and post are supplied only through the abstract setters. The getters return the
 * fields as they stand, which are null until a setter fills them.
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
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;

public abstract class LayoutItemMyPostTextAndMultipleImgBinding extends ViewDataBinding {
    @Bindable
    protected MyPostPresenter presenter;

    @Bindable
    protected MyPostModel post;

    protected LayoutItemMyPostTextAndMultipleImgBinding(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutItemMyPostTextAndMultipleImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, a non-null root
        // only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemMyPostTextAndMultipleImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyPostPresenter getPresenter() {
        return presenter;
    }

    @Nullable
    public MyPostModel getPost() {
        return post;
    }

    public abstract void setPresenter(@Nullable MyPostPresenter presenter);

    public abstract void setPost(@Nullable MyPostModel post);

    @Deprecated
    @NonNull
    public static LayoutItemMyPostTextAndMultipleImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemMyPostTextAndMultipleImgBinding)inflateInternal(inflater, R.layout.layout_item_my_post_text_and_multiple_img,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemMyPostTextAndMultipleImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemMyPostTextAndMultipleImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a root view that is not attached to any
        // container.
        return (LayoutItemMyPostTextAndMultipleImgBinding)inflateInternal(inflater, R.layout.layout_item_my_post_text_and_multiple_img,
            null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutItemMyPostTextAndMultipleImgBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // This resolves to ViewDataBinding's bind(Object, View, int) because of the reordered
        // arguments. The view must be the root of a layout_item_my_post_text_and_multiple_img
        // hierarchy.
        return (LayoutItemMyPostTextAndMultipleImgBinding)bind(bindingComponent, view,
            R.layout.layout_item_my_post_text_and_multiple_img);
    }
}
