/*
 * Provides inflate and bind factories for layout_item_camp_empty_header. The class declares no
 * variables and no view fields, so callers reach the inflated view only through what
 * ViewDataBinding itself offers. Each factory calls ViewDataBinding with
 * R.layout.layout_item_camp_empty_header. Component-less overloads pass DataBindingUtil's default
 * component.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public abstract class LayoutItemCampEmptyHeaderBinding extends ViewDataBinding {
  /**
   * With no view parameters, the subclass only forwards the base arguments.
   */
  protected LayoutItemCampEmptyHeaderBinding(Object o, View root, int localFieldCount) {
    super(o, root, localFieldCount);
  }

  @NonNull
  public static LayoutItemCampEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates the same layout as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemCampEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate, which inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemCampEmptyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCampEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False keeps it detached, using root only for layout
    // parameters.
    return (LayoutItemCampEmptyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_camp_empty_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemCampEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // Passes a null parent and false, so the caller places the returned view.
    return (LayoutItemCampEmptyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_camp_empty_header, null, false, component);
  }

  @Deprecated
  public static LayoutItemCampEmptyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout. The cast expects the binding returned for that layout
    // to be this class.
    return (LayoutItemCampEmptyHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_camp_empty_header);
  }
}
