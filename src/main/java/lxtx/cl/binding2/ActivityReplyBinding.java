/*
 * Binds the activity_reply layout to its ReplyActivity and exposes the ViewPager it contains.
 * inflate builds the view tree from that layout, and bind wraps a tree already inflated from it.
 * Overloads that lack a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. setActivity fills the only layout variable once the binding exists.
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
import lxtx.cl.design.ui.activity.me.ReplyActivity;

import vector.view.pager.ViewPager;

public abstract class ActivityReplyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so it always points at the pager of the tree this binding owns.
   */
  @NonNull public final ViewPager pager;
  @Bindable protected ReplyActivity mActivity;

  protected ActivityReplyBinding(Object bindingComponent, View root, int localFieldCount,
      ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.pager = pager;
  }
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityReplyBinding bind(@NonNull View view) {
    // Uses the same layout check as the inflate path: bind expects the root of activity_reply and
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable public ReplyActivity getActivity() {
    return mActivity;
  }
  @Deprecated
  @NonNull public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, component);
  }
  @NonNull public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, component);
  }
  @Deprecated
  public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_reply);
  }
  /**
   * Until this is called mActivity is null, and getActivity passes that null straight through.
   */
  public abstract void setActivity(@Nullable ReplyActivity activity);
}
