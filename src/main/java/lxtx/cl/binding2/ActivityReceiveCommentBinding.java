/*
 * Connects the activity_receive_comment layout to a ReceiveCommentsActivity, which is this
 * binding's only bindable value; it has no view model. The inflate overloads create the view tree,
 * and the bind overloads attach to a view already inflated from the same layout. The shortcut
 * forms supply DataBindingUtil's default component and forward to the deprecated forms that take
 * the component explicitly. setActivity is left to a concrete subclass, and getActivity returns
 * the stored field, which is null before any assignment.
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

public abstract class ActivityReceiveCommentBinding extends ViewDataBinding {

  @Bindable
  protected lxtx.cl.design.ui.activity.message.ReceiveCommentsActivity mActivity;

  /**
   * The constructor only forwards its arguments because this layout exposes no view fields.
   */
  protected ActivityReceiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable lxtx.cl.design.ui.activity.message.ReceiveCommentsActivity activity);

  @Nullable
  public lxtx.cl.design.ui.activity.message.ReceiveCommentsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReceiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true has no parent to attach to, so callers that want
    // attachment must pass a real ViewGroup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type because inflateInternal returns the general ViewDataBinding.
    return (ActivityReceiveCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned root unattached and without parent
    // layout parameters.
    return (ActivityReceiveCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_comment, null, false, component);
  }

  public static ActivityReceiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_receive_comment for the cast to hold.
    return (ActivityReceiveCommentBinding)bind(component, view, R.layout.activity_receive_comment);
  }
}
