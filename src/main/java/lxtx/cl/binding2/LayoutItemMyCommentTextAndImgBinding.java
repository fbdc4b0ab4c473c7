/*
 * Binds the layout_item_my_comment_text_and_img layout to a MyCommentAdapter presenter and a
 * MyCommentModel comment. No view references are exposed, so callers reach the views only through
 * the root. Instances come from the inflate overloads or from bind on an existing root view. The
 * component-free forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which
 * call ViewDataBinding with the layout resource. Presenter and comment are set through the
 * abstract setters implemented by a concrete subclass.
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
import lxtx.cl.model.me.MyCommentModel;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;

public abstract class LayoutItemMyCommentTextAndImgBinding extends ViewDataBinding {
    @Bindable
    protected MyCommentAdapter presenter;

    /**
     * Null until a subclass setter stores a value; getComment returns it unchanged.
     */
    @Bindable
    protected MyCommentModel comment;

    protected LayoutItemMyCommentTextAndImgBinding(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutItemMyCommentTextAndImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. With attachToRoot
        // true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemMyCommentTextAndImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyCommentAdapter getPresenter() {
        return presenter;
    }

    @Nullable
    public MyCommentModel getComment() {
        return comment;
    }

    public abstract void setPresenter(@Nullable MyCommentAdapter presenter);

    public abstract void setComment(@Nullable MyCommentModel comment);

    @Deprecated
    @NonNull
    public static LayoutItemMyCommentTextAndImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemMyCommentTextAndImgBinding)inflateInternal(inflater, R.layout.layout_item_my_comment_text_and_img,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemMyCommentTextAndImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemMyCommentTextAndImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast holds because the hierarchy is inflated from
        // R.layout.layout_item_my_comment_text_and_img. The null parent leaves the view
        // unattached.
        return (LayoutItemMyCommentTextAndImgBinding)inflateInternal(inflater, R.layout.layout_item_my_comment_text_and_img, null,
            false, bindingComponent);
    }

    @Deprecated
    public static LayoutItemMyCommentTextAndImgBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's protected bind, whose parameter order differs from this
        // method's.
        return (LayoutItemMyCommentTextAndImgBinding)bind(bindingComponent, view,
            R.layout.layout_item_my_comment_text_and_img);
    }
}
