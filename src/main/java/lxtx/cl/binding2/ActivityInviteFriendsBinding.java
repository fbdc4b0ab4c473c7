/*
 * Binds the invite-friends layout to its InviteActivity and exposes the ViewPager declared in it.
 * The inflate overloads create the view tree from activity_invite_friends, while bind wraps a tree
 * that was already inflated. Overloads that lack a component argument delegate to the deprecated
 * variants with DataBindingUtil's default component. setActivity supplies the single layout
 * variable after construction.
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
import lxtx.cl.design.ui.activity.integration.InviteActivity;

import vector.view.pager.ViewPager;

public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  /**
   * Captured once in the constructor from the inflated tree, so it refers to the same pager
   * instance for the binding's whole life.
   */
  @NonNull public final ViewPager pager;
  /**
   * Null until setActivity is called; getActivity returns it as is.
   */
  @Bindable protected InviteActivity mActivity;

  protected ActivityInviteFriendsBinding(Object bindingComponent, View root, int localFieldCount,
      ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.pager = pager;
  }
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable public InviteActivity getActivity() {
    return mActivity;
  }
  @Deprecated
  @NonNull public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
  }
  @NonNull public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is detached and uses default layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }
  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteFriendsBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_friends);
  }
  public abstract void setActivity(@Nullable InviteActivity activity);
}
