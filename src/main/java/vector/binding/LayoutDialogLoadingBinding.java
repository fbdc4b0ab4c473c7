/*
 * Declares the binding for the loading dialog layout: a bindable dialog field plus static
 * factories that either inflate R.layout.layout_dialog_loading or bind an existing view. The
 * overloads without a component pass the default component to the deprecated overloads, which hand
 * the layout ID to ViewDataBinding.
 */
package vector.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vector.R;
import vector.design.ui.dialog.LoadingDialog;

public abstract class LayoutDialogLoadingBinding extends ViewDataBinding {
  /**
   * Set through setDialog; in LayoutDialogLoadingBindingImpl, setVariable with BR.OWNER also
   * routes here.
   */
  @Bindable
  protected LoadingDialog dialog;

  protected LayoutDialogLoadingBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * The implementation in this document only stores the value, without marking the binding dirty.
   */
  public abstract void setDialog(@Nullable LoadingDialog dialog);

  @Nullable
  public LoadingDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default component into the deprecated overload
    // that takes one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_loading, null, false, component);
  }

  public static LayoutDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag "layout/layout_dialog_loading_0"; DataBinderMapperImpl throws
    // IllegalArgumentException for any other non-null tag.
    return (LayoutDialogLoadingBinding)ViewDataBinding.bind(component, view, R.layout.layout_dialog_loading);
  }
}
