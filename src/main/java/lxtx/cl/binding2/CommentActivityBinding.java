/*
 * Abstract data-binding base for the activity_comment layout. It holds final references to eight
 * views of the comment screen (input field, send icon and text, toolbar, containers and a divider)
 * plus two bindable variables, a CommentActivity and an IntegrationCommentViewModel. A concrete
 * subclass passes the already located views into the constructor and implements the two abstract
 * setters. Callers obtain an instance through the static inflate or bind factories, whose short
 * forms fall back to DataBindingUtil's default component before calling inflateInternal or bind
 * with R.layout.activity_comment.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.CommentActivity;
import lxtx.cl.view.ToolBarView;
import lxtx.cl.comment.reply.IntegrationCommentViewModel;

public abstract class CommentActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ToolBarView toolBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @Bindable
  protected CommentActivity activity;

  @Bindable
  protected IntegrationCommentViewModel handler;

  /**
   * Parameter order differs from field order (sendButton comes third, inputContainer seventh), so
   * a subclass must pass views in exactly this sequence; swapping two of the same type, such as
   * the two LinearLayouts, would still compile but store the wrong view in each field.
   */
  protected CommentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   EditText commentInput, FrameLayout contentLayout, ImageView sendButton,
                                   View divider, ToolBarView toolBar,
                                   TextView sendText, LinearLayout inputContainer,
                                   LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.inputContainer = inputContainer;
    this.sendButton = sendButton;
    this.sendText = sendText;
    this.toolBar = toolBar;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Returns whatever is held in the protected activity field, or null while nothing has been
   * stored there.
   */
  @Nullable
  public CommentActivity getActivity() {
    return activity;
  }

  @Nullable
  public IntegrationCommentViewModel getHandler() {
    return handler;
  }

  public abstract void setActivity(@Nullable CommentActivity activity);

  public abstract void setHandler(@Nullable IntegrationCommentViewModel handler);

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true the inflated view
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentActivityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  @Deprecated
  public static CommentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentActivityBinding)bind(component, view, R.layout.activity_comment);
  }
}
