/*
 * Binds one item of the layout_item_my_post_content layout to a MyPostModel and exposes one
 * TextView directly through a final field. The static inflate methods build a fresh tree from the
 * layout and the bind methods wrap an existing item view. The short forms add DataBindingUtil's
 * default component and delegate to the deprecated overloads that carry the layout id. The model
 * starts null and changes only through the abstract setMyPost.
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
import lxtx.cl.model.me.MyPostModel;

/**
 * 发布内容——我发出的
 */
public abstract class LayoutItemMyPostContentBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from its text argument and never reassigned.
     */
    @NonNull public final TextView text;

    /**
     * Null until setMyPost is called, so getMyPost can return null on a new binding.
     */
    @Bindable protected MyPostModel myPost;

    protected LayoutItemMyPostContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static LayoutItemMyPostContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the tree is added to root when root is given. If it is false,
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemMyPostContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyPostModel getMyPost() {
        return myPost;
    }

    @Deprecated
    @NonNull
    public static LayoutItemMyPostContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_content, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemMyPostContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemMyPostContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree with no parent-derived layout parameters; the caller must place
        // it in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_post_content, null, false, component);
    }

    @Deprecated
    public static LayoutItemMyPostContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's binding is of another type.
        return (LayoutItemMyPostContentBinding)bind(component, view, R.layout.layout_item_my_post_content);
    }

    public abstract void setMyPost(@Nullable MyPostModel myPost);

}
