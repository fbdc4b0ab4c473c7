/*
 * Binds the activity_latest_attention layout to a LatestAttentionViewModel and a
 * LatestAttentionActivity, without exposing any view from the layout as a field. The static
 * inflate and bind overloads reach ViewDataBinding with R.layout.activity_latest_attention. When
 * the caller gives no component, DataBindingUtil's default component is supplied. A concrete
 * subclass implements the two abstract setters that fill the protected bindable fields read by the
 * getters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.message.LatestAttentionActivity;
import lxtx.cl.design.viewModel.message.LatestAttentionViewModel;

public abstract class LatestAttentionActivityBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the constructor only forwards the component, the root view and the
   * local field count to ViewDataBinding.
   */
  protected LatestAttentionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static LatestAttentionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LatestAttentionActivityBinding bind(@androidx.annotation.NonNull View view) {
    // The view should be the root of an inflated activity_latest_attention tree, because the
    // component-taking overload casts the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public LatestAttentionActivity getActivity() {
    return activity;
  }

  @androidx.annotation.Nullable
  public LatestAttentionViewModel getViewModel() {
    // Returns the stored view model, or null by Java default if setViewModel has not run.
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable LatestAttentionViewModel viewModel);

  public abstract void setActivity(@androidx.annotation.Nullable LatestAttentionActivity activity);

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static LatestAttentionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_latest_attention, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LatestAttentionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static LatestAttentionActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null parent and attachToRoot false, leaving placement of the returned root view to
    // the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_latest_attention, null, false, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static LatestAttentionActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LatestAttentionActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_latest_attention);
  }

  @androidx.databinding.Bindable
  protected LatestAttentionViewModel viewModel;

  @androidx.databinding.Bindable
  protected LatestAttentionActivity activity;
}
