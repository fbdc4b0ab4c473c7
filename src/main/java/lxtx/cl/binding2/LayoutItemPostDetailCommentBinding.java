/*
 * Binds the layout_item_post_detail_comment layout to three values: a PostCommentAdapter, a boxed
 * Boolean liked flag and a CommentModel. It exposes nine views as final fields, including two
 * NImageViews, an ExpandTextView for the content and a GridLayout for images. Callers create it
 * through a static inflate overload or wrap an existing view with bind. The shorter overloads add
 * the default binding component before delegating. The three values are then given through the
 * abstract setters and read back from their protected fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import lxtx.cl.app.R;
import lxtx.cl.model.CommentModel;
import lxtx.cl.design.ui.adapter.post.PostCommentAdapter;
import lxtx.cl.view.ExpandTextView;

import vector.network.image.NImageView;

/**
 * Abstract, so setCommentViewModel, setLiked and setComment are supplied by the concrete subclass
 * that inflate or bind returns.
 */
public abstract class LayoutItemPostDetailCommentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NImageView avatar;

  @androidx.annotation.NonNull
  public final NImageView image;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextView nickname;

  @androidx.annotation.NonNull
  public final ExpandTextView content;

  @androidx.annotation.NonNull
  public final TextView time;

  @androidx.annotation.NonNull
  public final TextView likeCount;

  @androidx.annotation.NonNull
  public final GridLayout imageGrid;

  @androidx.annotation.NonNull
  public final TextView replyCount;

  /**
   * Named commentViewModel but typed PostCommentAdapter. Callers pass the adapter under that name.
   */
  @androidx.databinding.Bindable
  protected PostCommentAdapter commentViewModel;

  /**
   * Declared as a boxed Boolean, so it has three states: true, false, and null when never set.
   * Code that unboxes it without a null check would throw NullPointerException.
   */
  @androidx.databinding.Bindable
  protected Boolean liked;

  /**
   * Holds the comment being shown. It is null until assigned.
   */
  @androidx.databinding.Bindable
  protected CommentModel comment;

  /**
   * The nine view arguments are assigned to fields in the same order they are declared. Two of
   * them share the type NImageView, as do several TextViews, so swapping same-typed arguments
   * would still compile but would wire the wrong view into a field.
   */
  protected LayoutItemPostDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NImageView avatar, NImageView image, View divider, TextView nickname,
      ExpandTextView content, TextView time, TextView likeCount, GridLayout imageGrid,
      TextView replyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.image = image;
    this.divider = divider;
    this.nickname = nickname;
    this.content = content;
    this.time = time;
    this.likeCount = likeCount;
    this.imageGrid = imageGrid;
    this.replyCount = replyCount;
  }

  public abstract void setCommentViewModel(@androidx.annotation.Nullable PostCommentAdapter commentViewModel);

  @androidx.annotation.Nullable
  public PostCommentAdapter getCommentViewModel() {
    // Returns the stored adapter reference, or null if it is unset.
    return commentViewModel;
  }

  public abstract void setLiked(@androidx.annotation.Nullable Boolean liked);

  @androidx.annotation.Nullable
  public Boolean getLiked() {
    // Returns the boxed value as stored. A caller that needs a primitive must handle null, for
    // example by treating it as false.
    return liked;
  }

  public abstract void setComment(@androidx.annotation.Nullable CommentModel comment);

  @androidx.annotation.Nullable
  public CommentModel getComment() {
    // Returns the stored comment model, or null if none has been set.
    return comment;
  }

  @androidx.annotation.NonNull
  public static LayoutItemPostDetailCommentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null if none is registered, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutItemPostDetailCommentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the comment view is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemPostDetailCommentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When root is non-null it sets the layout params, and attachToRoot true also adds the
    // inflated view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_comment, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemPostDetailCommentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_comment, null, false, component);
  }

  public static LayoutItemPostDetailCommentBinding bind(@androidx.annotation.NonNull View view) {
    // The default-component variant of bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPostDetailCommentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another class.
    return (LayoutItemPostDetailCommentBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_post_detail_comment);
  }
}
