/*
 * Binds the dialog_confirm layout and holds its confirm and cancel text views, plus a
 * ConfirmDialog stored in a bindable field named viewModel. The static inflate and bind methods
 * are the entry points, and those without a component use DataBindingUtil's default. setViewModel
 * is abstract and must be called before getViewModel returns anything but null.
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

import lxtx.cl.dialog.ConfirmDialog;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  @Bindable
  protected ConfirmDialog viewModel;

  /**
   * The confirm and cancel views are passed by position. Both are TextView, so swapping them
   * compiles but attaches each handler to the other button.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload below, which carries the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ConfirmDialog getViewModel() {
    return viewModel;
  }

  /**
   * Layout expressions that reference viewModel see the dialog object set here, and they see null
   * until it is set.
   */
  public abstract void setViewModel(@Nullable ConfirmDialog viewModel);

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogConfirmBinding)inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the dialog content is inflated detached and must be placed by the
    // caller.
    return (DialogConfirmBinding)inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not a DialogConfirmBinding.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
