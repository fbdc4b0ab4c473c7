/*
 * Declares the binding for the activity_cl_energy_explain layout, which exposes no view fields and
 * a single bindable activity variable. A subclass implements setActivity, and static inflate and
 * bind factories tie instances to that layout id.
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
import lxtx.cl.design.ui.activity.me.ClEnergyExplainActivity;

public abstract class ActivityClEnergyExplainBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setActivity stores a value; getActivity simply returns it.
   */
  @Bindable
  protected ClEnergyExplainActivity mActivity;

  protected ActivityClEnergyExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable ClEnergyExplainActivity activity);

  @Nullable
  public ClEnergyExplainActivity getActivity() {
    return mActivity;
  }

  /**
   * Fills in the default component from DataBindingUtil and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityClEnergyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClEnergyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cl_energy_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClEnergyExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClEnergyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cl_energy_explain, null, false, component);
  }

  public static ActivityClEnergyExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClEnergyExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_cl_energy_explain layout for this cast to succeed.
    return (ActivityClEnergyExplainBinding) ViewDataBinding.bind(component, view, R.layout.activity_cl_energy_explain);
  }
}
