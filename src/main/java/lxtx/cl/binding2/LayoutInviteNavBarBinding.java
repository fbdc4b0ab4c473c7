/*
 * Connects the layout_invite_nav_bar layout to an InviteActivity, which is its only bindable
 * value, so the bar's layout expressions can call into that activity. The inflate overloads create
 * the bar's view tree, and the bind overloads wrap a tree already inflated from the same layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. setActivity is abstract, and getActivity returns the stored field,
 * which is null until it is set.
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

public abstract class LayoutInviteNavBarBinding extends ViewDataBinding {

  @Bindable
  protected lxtx.cl.design.ui.activity.integration.InviteActivity mActivity;

  /**
   * The layout exposes no view fields, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  protected LayoutInviteNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable lxtx.cl.design.ui.activity.integration.InviteActivity activity);

  @Nullable
  public lxtx.cl.design.ui.activity.integration.InviteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutInviteNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When this bar is added to an existing container, attachToRoot true adds it immediately, and
    // false leaves the adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to layout_invite_nav_bar.
    return (LayoutInviteNavBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting root view is detached and has no parent layout parameters.
    return (LayoutInviteNavBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_nav_bar, null, false, component);
  }

  public static LayoutInviteNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_invite_nav_bar, or the cast fails.
    return (LayoutInviteNavBarBinding)bind(component, view, R.layout.layout_invite_nav_bar);
  }
}
