/*
 * Binds the post detail share layout to a CommentPresenter and a CommentModel without exposing any
 * view fields, so the layout is reached only through its root and its binding expressions. Static
 * methods inflate layout_item_post_detail_share or bind an existing view from it. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones. Presenter and comment
 * are assigned later through the abstract setters.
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
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;

public abstract class ItemPostDetailShareBinding extends ViewDataBinding {
    @Bindable protected CommentPresenter presenter;
    @Bindable protected CommentModel comment;
    /**
     * No views are handed in; only the component, root and local field count go to
     * ViewDataBinding.
     */
    protected ItemPostDetailShareBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setPresenter(@Nullable CommentPresenter presenter);

    public abstract void setComment(@Nullable CommentModel comment);

    @Nullable
    public CommentModel getComment() {
        return comment;
    }

    @Nullable
    public CommentPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static ItemPostDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false, the caller must add the returned root view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostDetailShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPostDetailShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_share, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view has no layout parameters until it is placed in a
        // container.
        return (ItemPostDetailShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_share, null, false, component);
    }

    @Deprecated
    public static ItemPostDetailShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPostDetailShareBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_post_detail_share);
    }
}
