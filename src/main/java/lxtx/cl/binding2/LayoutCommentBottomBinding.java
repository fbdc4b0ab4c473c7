/*
 * Binds the layout_comment_bottom layout to a CommentReplyActivity and a CommentReplyViewModel,
 * and keeps one view, the LinearLayout bottomContainer, as a final field. Every inflate overload
 * ends in inflateInternal and every bind in ViewDataBinding.bind with
 * R.layout.layout_comment_bottom. After creation the activity and model are passed through
 * setActivity and setModel; the getters return null until then, since the constructor leaves both
 * fields unset.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.CommentReplyActivity;
import lxtx.cl.comment.reply.CommentReplyViewModel;

public abstract class LayoutCommentBottomBinding extends ViewDataBinding {
  @Bindable
  protected CommentReplyActivity activity;

  /**
   * Bindable model property, set through setModel independently of the activity.
   */
  @Bindable
  protected CommentReplyViewModel model;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * localFieldCount sizes the base class's observed-field table; the container is assigned once
   * and never changes afterwards.
   */
  protected LayoutCommentBottomBinding(Object component, View root, int localFieldCount,
      LinearLayout bottomContainer) {
    super(component, root, localFieldCount);
    this.bottomContainer = bottomContainer;
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommentBottomBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_comment_bottom for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CommentReplyActivity getActivity() {
    return this.activity;
  }

  @Nullable
  public CommentReplyViewModel getModel() {
    return this.model;
  }

  public abstract void setModel(@Nullable CommentReplyViewModel model);

  public abstract void setActivity(@Nullable CommentReplyActivity activity);

  @Deprecated
  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where the bottom bar is placed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_bottom, null, false, component);
  }

  @Deprecated
  public static LayoutCommentBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommentBottomBinding) ViewDataBinding.bind(component, view, R.layout.layout_comment_bottom);
  }
}
