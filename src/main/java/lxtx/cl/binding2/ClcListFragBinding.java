/*
 * Binds the frag_clc_list layout to a single CLCListFrag variable named model and keeps no view
 * references as fields. All factories resolve to that layout id through ViewDataBinding. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

import lxtx.cl.design.ui.frag.integration.CLCListFrag;

public abstract class ClcListFragBinding extends ViewDataBinding {
  @Bindable
  protected CLCListFrag model;

  /**
   * Passes only the root view and the observable field count up to ViewDataBinding, because this
   * layout exposes no views to assign.
   */
  protected ClcListFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null until setModel stores a fragment, and null again if setModel is given null.
   */
  @Nullable
  public CLCListFrag getModel() {
    return model;
  }

  public abstract void setModel(@Nullable CLCListFrag model);

  @NonNull
  public static ClcListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view must be the root of an inflated frag_clc_list layout; the default component is
   * used.
   */
  public static ClcListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClcListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ClcListFragBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.frag_clc_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ClcListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClcListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With root null and attachToRoot false, the view is returned unattached, and its root
    // element's layout parameters are not applied.
    return ViewDataBinding.<ClcListFragBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.frag_clc_list, null, false, bindingComponent);
  }

  @Deprecated
  public static ClcListFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ClcListFragBinding)bind(bindingComponent, view, lxtx.cl.app.R.layout.frag_clc_list);
  }
}
