/*
 * Binds one item of the layout_item_post_detail_content layout to a CommentPresenter and a
 * CommentModel. Callers get the binding from a static inflate method or by rewrapping an existing
 * item view with bind, then set both values through the abstract setters. Each getter returns null
 * until its own value has been set. The short forms supply DataBindingUtil's default component and
 * delegate to deprecated overloads, which end at ViewDataBinding.inflateInternal or the base bind
 * with this one layout id.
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

/**
 * 发布详情内容（评论）
 */
public abstract class LayoutItemPostDetailContentBinding extends ViewDataBinding {

    /**
     * Null on a new binding; only setPresenter changes it from outside.
     */
    @Bindable protected CommentPresenter presenter;

    /**
     * Null until setComment is called.
     */
    @Bindable protected CommentModel comment;

    protected LayoutItemPostDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutItemPostDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false applies its layout parameters without adding
        // the view. Passing attachToRoot true adds the tree to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemPostDetailContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Can return null, so callers reading the comment before it is set must check.
     */
    @Nullable
    public CommentModel getComment() {
        return comment;
    }

    @Nullable
    public CommentPresenter getPresenter() {
        return presenter;
    }

    @Deprecated
    @NonNull
    public static LayoutItemPostDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_content, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemPostDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemPostDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a tree with no parent and no parent-derived layout parameters; the caller must
        // add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_content, null, false, component);
    }

    @Deprecated
    public static LayoutItemPostDetailContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if the view's binding is not a
        // LayoutItemPostDetailContentBinding.
        return (LayoutItemPostDetailContentBinding)bind(component, view, R.layout.layout_item_post_detail_content);
    }

    public abstract void setPresenter(@Nullable CommentPresenter presenter);

    public abstract void setComment(@Nullable CommentModel comment);

}
