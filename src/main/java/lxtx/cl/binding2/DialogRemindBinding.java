/*
 * Binds the dialog_remind layout to a RemindDialog, which serves as the layout's view-model
 * variable, and exposes its ImageView and TextView. Callers inflate that layout through an inflate
 * overload or wrap an existing root with bind. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. setViewModel supplies the dialog
 * after the binding is created.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.dialog.RemindDialog;

public abstract class DialogRemindBinding extends ViewDataBinding {
  @NonNull public final ImageView image;
  @NonNull public final TextView text;
  /**
   * Holds the dialog object itself rather than a separate view model; it is null until
   * setViewModel runs.
   */
  @Bindable protected RemindDialog mViewModel;

  protected DialogRemindBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView image, TextView text) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.text = text;
  }
  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static DialogRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable public RemindDialog getViewModel() {
    return mViewModel;
  }
  @Deprecated
  @NonNull public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses a plain cast instead of a type argument on inflateInternal; the outcome is the same, a
    // ClassCastException if the inflated binding is another type.
    return (DialogRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remind, root, attachToRoot, component);
  }
  @NonNull public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned tree is detached and gets default layout
    // parameters.
    return (DialogRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remind, null, false, component);
  }
  @Deprecated
  public static DialogRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemindBinding) ViewDataBinding.bind(component, view, R.layout.dialog_remind);
  }
  public abstract void setViewModel(@Nullable RemindDialog viewModel);
}
