/*
 * Binds the post detail blockquote layout to a CommentPresenter and a CommentModel; the layout's
 * only exposed view is a RichView. Factory methods either inflate
 * layout_item_post_detail_content_blockquote or bind a view built from it, and each route ends in
 * ViewDataBinding. Overloads without a component argument fill in DataBindingUtil's default
 * component before delegating. The presenter and comment start null and reach the layout only
 * through the abstract setters.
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
import lxtx.richeditor.RichView;

public abstract class ItemPostDetailBlockquoteBinding extends ViewDataBinding {
    /**
     * The getters read both bindable fields back unchanged and return null until the matching
     * setter has run.
     */
    @Bindable protected CommentPresenter presenter;
    @Bindable protected CommentModel comment;
    @NonNull public final RichView content;
    protected ItemPostDetailBlockquoteBinding(Object bindingComponent, View root, int localFieldCount, RichView content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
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
    public static ItemPostDetailBlockquoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component, so both
        // paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostDetailBlockquoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostDetailBlockquoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPostDetailBlockquoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_content_blockquote, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostDetailBlockquoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostDetailBlockquoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPostDetailBlockquoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_content_blockquote, null, false, component);
    }

    @Deprecated
    public static ItemPostDetailBlockquoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a view inflated from
        // layout_item_post_detail_content_blockquote, because the result is cast to this type.
        return (ItemPostDetailBlockquoteBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_post_detail_content_blockquote);
    }
}
