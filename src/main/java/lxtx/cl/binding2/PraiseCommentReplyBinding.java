/*
 * Abstract binding type for layout_item_praise_comment_reply, exposing three views as public final
 * fields: the avatar image, the name text and the content text. It holds a bindable
 * PraiseCommentReplyAdapter and a PraiseReplyModel, whose setters a subclass implements. The
 * static inflate and bind factories reach the layout through inflateInternal or bind. The
 * overloads without a component argument supply DataBindingUtil's default component.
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
import lxtx.cl.model.PraiseReplyModel;
import lxtx.cl.design.ui.adapter.me.PraiseCommentReplyAdapter;

import vector.network.image.NImageView;

public abstract class PraiseCommentReplyBinding extends ViewDataBinding {

  @Bindable
  protected PraiseCommentReplyAdapter praiseViewModel;

  @Bindable
  protected PraiseReplyModel praiseReplyModel;

  @NonNull
  public final NImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  /**
   * Views are handed in by the subclass already resolved from the layout and kept as final fields,
   * so callers can use avatarImage, nameText and contentText directly without looking them up.
   */
  protected PraiseCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , NImageView avatarImage
      , TextView nameText
      , TextView contentText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentText = contentText;
  }

  @NonNull
  public static PraiseCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PraiseCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the abstract setters are expected to mark bindings dirty; the protected fields can also
   * be read through the getters below.
   */
  public abstract void setPraiseViewModel(@Nullable PraiseCommentReplyAdapter praiseViewModel);

  @Nullable
  public PraiseReplyModel getPraiseReplyModel() {
    return praiseReplyModel;
  }

  public abstract void setPraiseReplyModel(@Nullable PraiseReplyModel praiseReplyModel);

  @Nullable
  public PraiseCommentReplyAdapter getPraiseViewModel() {
    return praiseViewModel;
  }

  @Deprecated
  @NonNull
  public static PraiseCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation.
    return (PraiseCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_praise_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static PraiseCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PraiseCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment here; the caller must place the returned root view itself.
    return (PraiseCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_praise_comment_reply, null, false, component);
  }

  @Deprecated
  public static PraiseCommentReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view carries a binding for layout_item_praise_comment_reply.
    return (PraiseCommentReplyBinding)bind(component, view, R.layout.layout_item_praise_comment_reply);
  }
}
