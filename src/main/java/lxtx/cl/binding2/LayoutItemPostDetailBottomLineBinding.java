/*
 * Binds the layout_item_post_detail_bottom_line layout to a CommentPresenter presenter and a
 * CommentModel comment, with no view references of its own. Callers get a binding by inflating the
 * layout or by wrapping an existing root view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * the layout resource. Comment and presenter are set only through the abstract setters of a
 * concrete subclass.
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

public abstract class LayoutItemPostDetailBottomLineBinding extends ViewDataBinding {
    /**
     * Null until a subclass setter stores a value; getPresenter returns it unchanged.
     */
    @Bindable
    protected CommentPresenter presenter;

    @Bindable
    protected CommentModel comment;

    protected LayoutItemPostDetailBottomLineBinding(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static LayoutItemPostDetailBottomLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemPostDetailBottomLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CommentModel getComment() {
        return comment;
    }

    @Nullable
    public CommentPresenter getPresenter() {
        return presenter;
    }

    public abstract void setComment(@Nullable CommentModel comment);

    public abstract void setPresenter(@Nullable CommentPresenter presenter);

    @Deprecated
    @NonNull
    public static LayoutItemPostDetailBottomLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the hierarchy from
        // R.layout.layout_item_post_detail_bottom_line.
        return (LayoutItemPostDetailBottomLineBinding)inflateInternal(inflater, R.layout.layout_item_post_detail_bottom_line, root,
            attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemPostDetailBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemPostDetailBottomLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root view detached, for the
        // caller to add.
        return (LayoutItemPostDetailBottomLineBinding)inflateInternal(inflater, R.layout.layout_item_post_detail_bottom_line, null,
            false, bindingComponent);
    }

    @Deprecated
    public static LayoutItemPostDetailBottomLineBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The argument order differs from this method's, so the call reaches ViewDataBinding's
        // protected bind instead of itself.
        return (LayoutItemPostDetailBottomLineBinding)bind(bindingComponent, view, R.layout.layout_item_post_detail_bottom_line);
    }
}
