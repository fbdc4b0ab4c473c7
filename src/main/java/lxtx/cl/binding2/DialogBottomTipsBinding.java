/*
 * Binds the dialog_bottom_tips layout to a BottomTipsDialog held as its model; no view fields are
 * kept here, so callers reach views through getRoot or through layout expressions. Each inflate
 * overload ends in inflateInternal and each bind in ViewDataBinding.bind, both with the same
 * layout id, and setModel must run before the layout can read the dialog.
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
import lxtx.cl.dialog.BottomTipsDialog;

public abstract class DialogBottomTipsBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; the dialog object itself, rather than a separate view model, is the
   * source the layout reads.
   */
  @Bindable
  protected BottomTipsDialog model;

  /**
   * localFieldCount is passed straight to the base class, which sizes its observed-field table
   * from it.
   */
  protected DialogBottomTipsBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static DialogBottomTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BottomTipsDialog getModel() {
    return this.model;
  }

  public abstract void setModel(@Nullable BottomTipsDialog model);

  @Deprecated
  @NonNull
  public static DialogBottomTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving placement in the dialog window to
    // the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_tips, null, false, component);
  }

  @Deprecated
  public static DialogBottomTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomTipsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_bottom_tips);
  }
}
