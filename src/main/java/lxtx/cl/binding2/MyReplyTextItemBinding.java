/*
 * Binds the my-reply text item layout to a ReplyInfo and a MyCommentAdapter presenter, and keeps
 * no child view fields. Factories inflate R.layout.layout_item_my_reply_text or bind a view that
 * already exists. The undeprecated overloads supply DataBindingUtil's default component and hand
 * off to the deprecated ones that take an Object. The two abstract setters fill the bindable
 * fields that the getters return.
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
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.model.me.ReplyInfo;

public abstract class MyReplyTextItemBinding extends ViewDataBinding {
  @NonNull
  public static MyReplyTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. attachToRoot true adds the new view under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyReplyTextItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from the reply layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The adapter type here is the my-comment adapter, not a reply-specific one. It is null until
   * setPresenter stores it.
   */
  @Bindable
  protected MyCommentAdapter presenter;

  @Bindable
  protected ReplyInfo reply;

  /**
   * Hands the root and observed-field count to ViewDataBinding, with no view references kept.
   */
  protected MyReplyTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MyCommentAdapter getPresenter() {
    return presenter;
  }

  @Nullable
  public ReplyInfo getReply() {
    return reply;
  }

  public abstract void setPresenter(@Nullable MyCommentAdapter presenter);

  /**
   * Abstract, and null is allowed. getReply returns the field this setter is meant to fill.
   */
  public abstract void setReply(@Nullable ReplyInfo reply);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyReplyTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed reply layout. The component passes through unchanged, including null.
    return ViewDataBinding.<MyReplyTextItemBinding>inflateInternal(inflater, R.layout.layout_item_my_reply_text, root, attachToRoot, component);
  }

  @NonNull
  public static MyReplyTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyReplyTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach leave the view detached, with the layout params of its top view
    // not yet applied.
    return ViewDataBinding.<MyReplyTextItemBinding>inflateInternal(inflater, R.layout.layout_item_my_reply_text, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyReplyTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for the reply layout id to be this class.
    return (MyReplyTextItemBinding)bind(component, view, R.layout.layout_item_my_reply_text);
  }
}
