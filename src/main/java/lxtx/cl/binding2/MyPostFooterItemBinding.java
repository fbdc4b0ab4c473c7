/*
 * Binds the my post footer item layout to a MyPostPresenter, held as postItem, and a MyPostModel,
 * without keeping any view fields. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the footer layout id. The bind overloads wrap a view already inflated from that layout. The
 * short forms supply DataBindingUtil's default component. The presenter and the model each have an
 * abstract setter and a getter on the protected field, and both start as null.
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

public abstract class MyPostFooterItemBinding extends ViewDataBinding {

    @Bindable
    protected MyPostPresenter postItem;

    @Bindable
    protected MyPostModel myPostModel;

    protected MyPostFooterItemBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    @NonNull
    public static MyPostFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPostFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the footer is also added to root. With false, a non-null root
        // still supplies layout parameters for the footer's root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyPostFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPostFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_footer, null, false, bindingComponent);
    }

    public static MyPostFooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPostFooterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MyPostFooterItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_my_post_footer);
    }

    /**
     * Accepts null; what the views do with a null presenter is left to the concrete binding.
     */
    public abstract void setPostItem(@Nullable MyPostPresenter postItem);

    public abstract void setMyPostModel(@Nullable MyPostModel myPostModel);

    @Nullable
    public MyPostPresenter getPostItem() {
        return postItem;
    }

    @Nullable
    public MyPostModel getMyPostModel() {
        return myPostModel;
    }
}
