/*
 * Binds the reply header layout to three variables, a comment, a boxed checked flag and a
 * CommentReplyAdapter presenter, and exposes seven of its child views as final fields. Each static
 * factory either inflates R.layout.layout_item_comment_reply_header or binds a view that already
 * exists. The undeprecated factories fill in DataBindingUtil's default component and forward to
 * the deprecated overloads that take an Object, and those call into ViewDataBinding. Callers store
 * values through the abstract setters, and the getters return whatever the fields hold.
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

public abstract class CommentReplyHeaderBinding extends ViewDataBinding {
  @NonNull
  public static CommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null if none was registered.
    // When attachToRoot is true the inflated layout is added to root, and a non-null root also
    // supplies the layout params for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, so no LayoutInflater is
   * needed here.
   */
  public static CommentReplyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Bindable
  protected CommentReplyAdapter presenter;

  /**
   * Boxed, so null is a third state alongside true and false, and getChecked hands back that null
   * unchanged.
   */
  @Bindable
  protected Boolean checked;

  @Bindable
  protected CommentModel comment;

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
   * Only subclasses can call this. Each view argument is stored once in a final field, while the
   * three bindable fields start as null by Java default until a setter runs.
   */
  protected CommentReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatarView, NImageView badgeView, View divider, TextView nameText,
      TextView timeText, TextView contentText, TextView likeCountText) {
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
  public static CommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fixed header layout and returns its binding typed as this class. The
    // component passes through as given, including null.
    return ViewDataBinding.<CommentReplyHeaderBinding>inflateInternal(inflater, R.layout.layout_item_comment_reply_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view comes back detached, and the layout
    // params of its top view are not applied until a parent adds it.
    return ViewDataBinding.<CommentReplyHeaderBinding>inflateInternal(inflater, R.layout.layout_item_comment_reply_header, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommentReplyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an instance of this class.
    return (CommentReplyHeaderBinding)bind(component, view, R.layout.layout_item_comment_reply_header);
  }
}
