/*
 * Base binding for the layout_item_post_detail_user layout. It exposes seven views: avatar,
 * nickname, verification icon, time, like and comment counts, and an image. It also holds two
 * bindable inputs, a CommentPresenter handler and a CommentModel comment, whose setters a concrete
 * subclass provides. The static inflate and bind overloads pass that layout id to ViewDataBinding;
 * the short forms use DataBindingUtil's default component.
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
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;

import vector.network.image.NImageView;

public abstract class PostDetailUserBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final NImageView verifiedIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final NImageView image;

  @Bindable
  protected CommentPresenter handler;

  @Bindable
  protected CommentModel comment;

  protected PostDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView nickname, NImageView verifiedIcon, TextView timeText,
      TextView likeCount, TextView commentCount, NImageView image) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the base class
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickname = nickname;
    this.verifiedIcon = verifiedIcon;
    this.timeText = timeText;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.image = image;
  }

  public abstract void setHandler(@Nullable CommentPresenter handler);

  @Nullable
  public CommentPresenter getHandler() {
    return handler;
  }

  public abstract void setComment(@Nullable CommentModel comment);

  @Nullable
  public CommentModel getComment() {
    return comment;
  }

  @NonNull
  public static PostDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater use its layout params. attachToRoot decides whether the
    // new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PostDetailUserBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PostDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This form always inflates detached, with no parent.
    return ViewDataBinding.<PostDetailUserBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_user, null, false, bindingComponent);
  }

  public static PostDetailUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from layout_item_post_detail_user. Binding any other
    // view gives a different binding type and a ClassCastException.
    return (PostDetailUserBinding)bind(bindingComponent, view, R.layout.layout_item_post_detail_user);
  }
}
