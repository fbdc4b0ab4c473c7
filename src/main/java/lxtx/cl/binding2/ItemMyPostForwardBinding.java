/*
 * Declares the binding type for a forwarded text-and-image post item, exposing a presenter and a
 * post model as bindable variables and one network image view. Every static inflate and bind
 * factory ends in an overload that takes a component and names the
 * layout_item_my_post_forward_text_and_img resource; the overloads without a component supply
 * DataBindingUtil's default. The setters are abstract, so a concrete subclass decides how
 * assigning the presenter or model updates the views.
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
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;

import vector.network.image.NImageView;

/**
 * 转发图文帖子
 */
public abstract class ItemMyPostForwardBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MyPostPresenter presenter;
    @Bindable
    protected MyPostModel model;
    // views
    @NonNull
    public final NImageView image;

    /**
     * The image view is resolved from the inflated layout by the subclass and handed up;
     * _localFieldCount is the number of observed field slots the base class reserves.
     */
    protected ItemMyPostForwardBinding(Object _bindingComponent, View _root, int _localFieldCount, NImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemMyPostForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the default component so callers need
        // not pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyPostForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyPostPresenter getPresenter() {
        return this.presenter;
    }

    @Nullable
    public MyPostModel getModel() {
        return this.model;
    }

    @Deprecated
    @NonNull
    public static ItemMyPostForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning; the cast is needed because
        // inflateInternal returns the general binding type.
        return (ItemMyPostForwardBinding) ViewDataBinding.<ItemMyPostForwardBinding>inflateInternal(inflater, R.layout.layout_item_my_post_forward_text_and_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyPostForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyPostForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ItemMyPostForwardBinding) ViewDataBinding.<ItemMyPostForwardBinding>inflateInternal(inflater, R.layout.layout_item_my_post_forward_text_and_img, null, false, component);
    }

    @Deprecated
    public static ItemMyPostForwardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, tied to the same layout resource as the inflate
        // overloads.
        return (ItemMyPostForwardBinding) bind(component, view, R.layout.layout_item_my_post_forward_text_and_img);
    }

    public abstract void setPresenter(@Nullable MyPostPresenter presenter);

    public abstract void setModel(@Nullable MyPostModel model);
}
