/*
 * Typed binding for the praise and comment list item: it exposes the image, like-count and
 * user-name views and carries a PraiseCommentModel and a PraiseCommentAdapter as bindable
 * variables. A concrete subclass supplies both setters and the work of applying them to the views.
 * The short inflate and bind overloads fetch the default DataBindingComponent and pass it to the
 * component-taking ones. Those give layout_item_praise_comment to the base class and cast the
 * result to this type.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.PraiseCommentAdapter;
import lxtx.cl.model.me.PraiseCommentModel;

import vector.network.image.NImageView;

/**
 * 点赞和评论
 */
public abstract class PraiseCommentBinding extends ViewDataBinding {

    /**
     * 贴图
     */
    @androidx.annotation.NonNull
    public final NImageView image;
    /**
     * 点赞数量
     */
    @androidx.annotation.NonNull
    public final TextView likeCount;
    /**
     * 用户名
     */
    @androidx.annotation.NonNull
    public final TextView nameText;
    /**
     * 评论栏
     */
    @androidx.databinding.Bindable
    protected PraiseCommentModel comment;
    /**
     * 数据驱动
     */
    @androidx.databinding.Bindable
    protected PraiseCommentAdapter presenter;

    /**
     * likeCount and nameText are both TextView, so only argument order keeps them apart; a swapped
     * call would compile and put the like count in the name view.
     */
    protected PraiseCommentBinding(Object component, View root, int localFieldCount, NImageView image, TextView likeCount, TextView nameText) {
        super(component, root, localFieldCount);
        this.image = image;
        this.likeCount = likeCount;
        this.nameText = nameText;
    }

    @androidx.annotation.NonNull
    public static PraiseCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout params and the caller adds the
        // view.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static PraiseCommentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public PraiseCommentModel getComment() {
        // Null until setComment has run.
        return comment;
    }

    /**
     * Implementations store the comment and decide which of the three views it updates.
     */
    public abstract void setComment(@androidx.annotation.Nullable PraiseCommentModel comment);

    @androidx.annotation.Nullable
    public PraiseCommentAdapter getPresenter() {
        // Null until setPresenter has run.
        return presenter;
    }

    /**
     * The adapter is held as the presenter, so a subclass may call back into it from the item's
     * views.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable PraiseCommentAdapter presenter);

    @Deprecated
    @androidx.annotation.NonNull
    public static PraiseCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the layout maps to another binding class.
        return (PraiseCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_praise_comment, parent, attachToParent, component);
    }

    @androidx.annotation.NonNull
    public static PraiseCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PraiseCommentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root keeps no parent layout params and stays detached.
        return (PraiseCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_praise_comment, null, false, component);
    }

    @Deprecated
    public static PraiseCommentBinding bind(
            @androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Binds a view that already exists instead of inflating a new one.
        return (PraiseCommentBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_praise_comment);
    }
}
