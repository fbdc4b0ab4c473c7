/*
 * Binds layout_item_post_detail_author to a CommentModel and a CommentPresenter. It also exposes
 * five of the layout's views: avatar, container, nameView, timeView and contentView. A subclass
 * passes those views to the constructor, which stores each in a final field, and implements
 * setComment and setViewModel to fill the @Bindable fields. inflate builds the views from
 * R.layout.layout_item_post_detail_author and bind wraps an existing root. All overloads converge
 * on ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.CommentModel;
import lxtx.cl.adapter.CommentPresenter;

import vector.network.image.NImageView;

public abstract class ItemPostDetailAuthorBinding extends ViewDataBinding {

    // layout_item_post_detail_author
    @androidx.annotation.NonNull
    public final NImageView avatar;

    // layout_item_post_detail_author
    @androidx.annotation.NonNull
    public final RelativeLayout container;

    // layout_item_post_detail_author
    @androidx.annotation.NonNull
    public final TextView nameView;

    // layout_item_post_detail_author
    @androidx.annotation.NonNull
    public final TextView timeView;

    // layout_item_post_detail_author
    @androidx.annotation.NonNull
    public final TextView contentView;

    // layout_item_post_detail_author
    @androidx.databinding.Bindable
    protected CommentPresenter viewModel;

    // layout_item_post_detail_author
    @androidx.databinding.Bindable
    protected CommentModel comment;


    /**
     * The five views arrive in a fixed order after the base arguments. Swapping two TextView
     * parameters would still compile but would store the views in the wrong fields.
     */
    protected ItemPostDetailAuthorBinding(Object bindingComponent, View root, int localFieldCount, NImageView avatar, RelativeLayout container, TextView nameView, TextView timeView, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.nameView = nameView;
        this.timeView = timeView;
        this.contentView = contentView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable CommentPresenter viewModel);

    public abstract void setComment(@androidx.annotation.Nullable CommentModel comment);

    @androidx.annotation.Nullable
    public CommentModel getComment() {
        return comment;
    }

    @androidx.annotation.Nullable
    public CommentPresenter getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static ItemPostDetailAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemPostDetailAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostDetailAuthorBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component with the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemPostDetailAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemPostDetailAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_author, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemPostDetailAuthorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemPostDetailAuthorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_author, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemPostDetailAuthorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding returned for the view is not an
        // ItemPostDetailAuthorBinding.
        return (ItemPostDetailAuthorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_post_detail_author);
    }

}
