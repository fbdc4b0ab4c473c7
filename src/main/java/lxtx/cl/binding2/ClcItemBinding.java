/*
 * Connects layout_item_clc to a CLCActivities.CLC value and a ClcAdapter handler, and exposes no
 * child views as fields. Instances come from inflate, which creates a fresh view tree, or from
 * bind, which attaches to a view already inflated from this layout. Overloads without a component
 * pass DataBindingUtil's default component on to the overloads that take one. Afterwards,
 * setHandler and setClc, implemented by a concrete subclass, supply the data.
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
import lxtx.cl.model.integration.CLCActivities;

import lxtx.cl.adapter.integration.ClcAdapter;

public abstract class ClcItemBinding extends ViewDataBinding {
  @Bindable
  protected ClcAdapter handler;

  @Bindable
  protected CLCActivities.CLC clc;

  /**
   * Only the root view and the observed-field count are needed, because no child view is kept as a
   * field.
   */
  protected ClcItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ClcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ClcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ClcAdapter getHandler() {
    return handler;
  }

  @Nullable
  public CLCActivities.CLC getClc() {
    return clc;
  }

  /**
   * getHandler and getClc return null until these setters run.
   */
  public abstract void setHandler(@Nullable ClcAdapter handler);

  public abstract void setClc(@Nullable CLCActivities.CLC clc);

  @Deprecated
  @NonNull
  public static ClcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_clc, root, attachToRoot, component);
  }

  @NonNull
  public static ClcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and carries
    // no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_clc, null, false, component);
  }

  @Deprecated
  public static ClcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view inflated from layout_item_clc.
    return (ClcItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_clc);
  }
}
