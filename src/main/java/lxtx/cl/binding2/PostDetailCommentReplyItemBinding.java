/*
 * Binds the post-detail comment reply item layout to a comment, a boxed checked flag and a
 * CommentReplyAdapter presenter, and exposes seven child views as final fields. Static factories
 * inflate R.layout.layout_item_post_detail_comment_reply or attach to a view that already exists.
 * The undeprecated factories resolve DataBindingUtil's default component and forward to the
 * deprecated overloads that take an Object, which call ViewDataBinding. The three variables are
 * written through abstract setters and read through plain getters.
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
import lxtx.cl.design.ui.adapter.post.CommentReplyAdapter;
import lxtx.cl.model.CommentModel;

import vector.network.image.NImageView;

public abstract class PostDetailCommentReplyItemBinding extends ViewDataBinding {
  @NonNull
  public static PostDetailCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null when none is registered. If attachToRoot is
    // true, root becomes the new view's parent, and any non-null root supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PostDetailCommentReplyItemBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating. The view must be the root of the post-detail
    // reply layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Bindable
  protected CommentReplyAdapter presenter;

  /**
   * Boxed Boolean, so a null value is kept distinct from false and returned as is by getChecked.
   */
  @Bindable
  protected Boolean checked;

  /**
   * Bindable comment model, null until setComment runs. getComment returns exactly what is held.
   */
  @Bindable
  protected CommentModel comment;

  /**
   * Each view field is final and marked non-null, is set once in the constructor and never
   * replaced.
   */
  @NonNull
  public final NImageView avatarView;

  @NonNull
  public final NImageView badgeView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeCountText;

  /**
   * Only subclasses can construct this. The seven views are stored in argument order, and the
   * three variables begin as null.
   */
  protected PostDetailCommentReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NImageView avatarView, NImageView badgeView, View divider,
      TextView nameText, TextView timeText, TextView contentText, TextView likeCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.divider = divider;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
  }

  public abstract void setPresenter(@Nullable CommentReplyAdapter presenter);

  public abstract void setComment(@Nullable CommentModel comment);

  /**
   * Abstract. Any of true, false or null can be passed.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @Nullable
  public CommentModel getComment() {
    return comment;
  }

  @Nullable
  public CommentReplyAdapter getPresenter() {
    return presenter;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PostDetailCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed post-detail reply layout and returns the binding typed as this class. The
    // component passes through untouched.
    return ViewDataBinding.<PostDetailCommentReplyItemBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PostDetailCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the result is unattached, and the layout params of
    // its top view wait for a parent.
    return ViewDataBinding.<PostDetailCommentReplyItemBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_comment_reply, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PostDetailCommentReplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this class.
    return (PostDetailCommentReplyItemBinding)bind(component, view, R.layout.layout_item_post_detail_comment_reply);
  }
}
