/*
 * Exposes the cancel, confirm and message TextViews of R.layout.dialog_common as final fields. It
 * also holds one bindable slot typed CommonDialog for the layout's expressions. Instances come
 * only from the static inflate and bind methods, which either inflate the layout or wrap an
 * existing view. The overloads without a component supply DataBindingUtil's default component. The
 * TextView fields are fixed at construction, while the CommonDialog slot changes only through the
 * abstract setViewModel.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.dialog.CommonDialog;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView cancelButton;

  @androidx.annotation.NonNull
  public final TextView confirmButton;

  @androidx.annotation.NonNull
  public final TextView messageText;

  /**
   * Although named viewModel, the field is typed CommonDialog, and it is null until setViewModel
   * assigns it.
   */
  @androidx.databinding.Bindable
  protected CommonDialog viewModel;

  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    // All three views are assigned before the constructor returns, which makes the NonNull
    // annotations on the fields hold.
    this.messageText = messageText;
  }

  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public CommonDialog getViewModel() {
    return viewModel;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // This overload is the single path through which a parented inflation reaches the library with
    // this layout id.
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The root has no parent here, so the dialog's container must add it before it is shown.
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  @Deprecated
  public static DialogCommonBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Attaches to an existing view tree; the cast depends on the view matching this layout.
    return (DialogCommonBinding)ViewDataBinding.bind(component, view, R.layout.dialog_common);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable CommonDialog viewModel);
}
