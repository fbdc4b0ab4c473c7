/*
 * Binds the layout_item_comment_nav_bar layout to a CommentReplyViewModel and a
 * CommentReplyActivity. It exposes six views: title, avatar, two RelativeLayout bars named leftBar
 * and rightBar, and the countText and replyText labels. The static inflate overloads create the
 * view tree, and bind wraps one that already exists. Each shorter overload injects the default
 * component and forwards to a deprecated one that calls ViewDataBinding. Both values are assigned
 * through abstract setters and read back from protected fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.CommentReplyActivity;
import lxtx.cl.comment.reply.CommentReplyViewModel;

import vector.network.image.NImageView;

/**
 * Abstract because setCommentNavModel and setActivity are declared without bodies. The object from
 * inflate or bind is a subclass that implements them.
 */
public abstract class LayoutItemCommentNavBarBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final NImageView avatar;

  @androidx.annotation.NonNull
  public final RelativeLayout leftBar;

  @androidx.annotation.NonNull
  public final RelativeLayout rightBar;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView replyText;

  /**
   * The property name is commentNavModel, but its type is CommentReplyViewModel. Setter and getter
   * use the same name.
   */
  @androidx.databinding.Bindable
  protected CommentReplyViewModel commentNavModel;

  /**
   * Holding the activity in a field keeps that activity reachable for as long as this binding is
   * reachable.
   */
  @androidx.databinding.Bindable
  protected CommentReplyActivity activity;

  /**
   * The six view arguments map one-to-one onto the final fields in the order listed. Reordering
   * the parameters would change which view ends up in which field.
   */
  protected LayoutItemCommentNavBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, NImageView avatar, RelativeLayout leftBar,
      RelativeLayout rightBar, TextView countText, TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.avatar = avatar;
    this.leftBar = leftBar;
    this.rightBar = rightBar;
    this.countText = countText;
    this.replyText = replyText;
  }

  public abstract void setCommentNavModel(
      @androidx.annotation.Nullable CommentReplyViewModel commentNavModel);

  @androidx.annotation.Nullable
  public CommentReplyViewModel getCommentNavModel() {
    // Returns the current field value, which is null until assigned.
    return commentNavModel;
  }

  public abstract void setActivity(@androidx.annotation.Nullable CommentReplyActivity activity);

  @androidx.annotation.Nullable
  public CommentReplyActivity getActivity() {
    // Returns the stored activity reference as is, or null if none has been set.
    return activity;
  }

  @androidx.annotation.NonNull
  public static LayoutItemCommentNavBarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutItemCommentNavBarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the overload with no parent, so the bar is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemCommentNavBarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the tree to a non-null root. A non-null root provides layout params
    // in either case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_comment_nav_bar, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemCommentNavBarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null root and false for attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_comment_nav_bar, null, false, component);
  }

  public static LayoutItemCommentNavBarBinding bind(@androidx.annotation.NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCommentNavBarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding for the view is not this type.
    return (LayoutItemCommentNavBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_comment_nav_bar);
  }
}
