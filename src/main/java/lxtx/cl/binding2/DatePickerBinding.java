/*
 * Backs the dialog_date_picker layout with a typed reference to its date text view and a bindable
 * DatePickerDialog held as the view model. Instances come from the static inflate or bind
 * factories, which pass R.layout.dialog_date_picker to ViewDataBinding. The abstract setter leaves
 * it to a subclass to push a new dialog value into the views.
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
import lxtx.cl.dialog.DatePickerDialog;

public abstract class DatePickerBinding extends ViewDataBinding {

  @NonNull
  public final TextView dateText;

  @Bindable
  protected DatePickerDialog viewModel;

  /**
   * dateText is assigned once here and stays final. The remaining arguments go unchanged to the
   * ViewDataBinding constructor.
   */
  protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  /**
   * The field it feeds holds a DatePickerDialog, not a separate view-model class.
   */
  public abstract void setViewModel(@Nullable DatePickerDialog viewModel);
  @Nullable
  public DatePickerDialog getViewModel() {
    return viewModel;
  }
  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }
  @Deprecated
  public static DatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_date_picker view and casts the result.
    return (DatePickerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_date_picker);
  }
}
