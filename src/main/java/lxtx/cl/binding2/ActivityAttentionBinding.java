/*
 * Connects the activity_attention layout to an AttentionViewModel and an AttentionActivity so the
 * layout's expressions can read both. The inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a view tree that was already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which does the work. Both setters are abstract, so a concrete subclass decides how
 * a stored value reaches the views. Each getter returns its protected field, which is null until
 * something assigns it.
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

public abstract class ActivityAttentionBinding extends ViewDataBinding {

  @Bindable
  protected lxtx.cl.design.viewModel.me.AttentionViewModel mViewModel;

  @Bindable
  protected lxtx.cl.design.ui.activity.me.AttentionActivity mActivity;

  /**
   * The root view and local field count go unchanged to ViewDataBinding, which manages the
   * layout's observed values from them.
   */
  protected ActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable lxtx.cl.design.viewModel.me.AttentionViewModel viewModel);

  @Nullable
  public lxtx.cl.design.viewModel.me.AttentionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable lxtx.cl.design.ui.activity.me.AttentionActivity activity);

  @Nullable
  public lxtx.cl.design.ui.activity.me.AttentionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout parameters, so a null root with false gives a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because the layout id is fixed to activity_attention, whose binding is a
    // subclass of this type.
    return (ActivityAttentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with a null root and attachToRoot false, so the
    // caller must add getRoot() to a parent itself.
    return (ActivityAttentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attention, null, false, component);
  }

  public static ActivityAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_attention; otherwise the binding found for it
    // is not this type and the cast throws ClassCastException.
    return (ActivityAttentionBinding)bind(component, view, R.layout.activity_attention);
  }
}
