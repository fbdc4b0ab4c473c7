/*
 * Binds the dialog_with_draw_confirm layout to a CommonDialog2 model and keeps its two text views,
 * confirmText and cancelText, as final fields. Instances come from the inflate overloads, which
 * end in inflateInternal, or from bind, which casts what ViewDataBinding.bind returns for the same
 * layout id. setModel then supplies the dialog the layout expressions read.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.dialog.CommonDialog2;

public abstract class DialogWithDrawConfirmBinding extends ViewDataBinding {
  /**
   * Null on a fresh binding, so getModel returns null until setModel has been called.
   */
  @Bindable
  protected CommonDialog2 model;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * The two text views arrive in the order confirm then cancel; since both are TextView, swapping
   * them would compile and silently wire the wrong view.
   */
  protected DialogWithDrawConfirmBinding(Object component, View root, int localFieldCount,
      TextView confirmText, TextView cancelText) {
    super(component, root, localFieldCount);
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogWithDrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithDrawConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CommonDialog2 getModel() {
    return this.model;
  }

  public abstract void setModel(@Nullable CommonDialog2 model);

  @Deprecated
  @NonNull
  public static DialogWithDrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_with_draw_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithDrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithDrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_with_draw_confirm, null, false, component);
  }

  @Deprecated
  public static DialogWithDrawConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from dialog_with_draw_confirm.
    return (DialogWithDrawConfirmBinding) ViewDataBinding.bind(component, view, R.layout.dialog_with_draw_confirm);
  }
}
