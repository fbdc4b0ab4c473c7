/*
 * Typed binding for the activity_praise_post_commnet layout, exposing its ViewPager as pager and
 * binding a single variable, the PraisePostCommentActivity. The inflate overloads build the layout
 * and the bind overloads wrap an existing root; each overload without a component takes
 * DataBindingUtil's default and forwards to the deprecated version. setActivity is abstract, so
 * how the activity reaches the layout is decided in a subclass.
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
import lxtx.cl.design.ui.activity.me.PraisePostCommentActivity;

import vector.view.pager.ViewPager;

public abstract class PraisePostCommentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  /**
   * The only bound variable; there is no view model, and getActivity returns this reference as
   * stored.
   */
  @Bindable
  protected PraisePostCommentActivity activity;

  protected PraisePostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    // Base setup runs before the pager reference is stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public abstract void setActivity(@Nullable PraisePostCommentActivity activity);

  @NonNull
  public static PraisePostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PraisePostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_praise_post_commnet, parent, attachToParent, component);
  }

  @NonNull
  public static PraisePostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PraisePostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays unattached for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_praise_post_commnet, null, false, component);
  }

  public static PraisePostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PraisePostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's layout for the cast to hold.
    return (PraisePostCommentBinding) bind(component, view, R.layout.activity_praise_post_commnet);
  }

  @Nullable
  public PraisePostCommentActivity getActivity() {
    return activity;
  }
}
