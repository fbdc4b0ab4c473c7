/*
 * Binds the activity_transfer_record layout to a TransferHistoryViewModel and to the
 * TransferRecordActivity hosting it. Instances come from the inflate overloads, which create the
 * tree from that layout, or from bind on an already inflated root. Each overload without a
 * component argument delegates to a deprecated variant with DataBindingUtil's default component.
 * The two setters supply the layout variables after creation, and no child views are exposed as
 * fields.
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
import lxtx.cl.design.ui.activity.conch.TransferRecordActivity;
import lxtx.cl.viewmodel.conch.TransferHistoryViewModel;

public abstract class ActivityTransferRecordBinding extends ViewDataBinding {
  /**
   * The view model type is TransferHistoryViewModel even though the layout and activity use the
   * record name; both getters return null before their setters run.
   */
  @Bindable protected TransferHistoryViewModel mViewModel;
  @Bindable protected TransferRecordActivity mActivity;

  protected ActivityTransferRecordBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  @NonNull
  public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root immediately; false leaves it detached while still
    // using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityTransferRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable public TransferHistoryViewModel getViewModel() {
    return mViewModel;
  }
  @Nullable public TransferRecordActivity getActivity() {
    return mActivity;
  }
  @Deprecated
  @NonNull public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_record, root, attachToRoot, component);
  }
  @NonNull public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_record, null, false, component);
  }
  @Deprecated
  public static ActivityTransferRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws a ClassCastException if the binding found for view is of another type.
    return (ActivityTransferRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_transfer_record);
  }
  public abstract void setViewModel(@Nullable TransferHistoryViewModel viewModel);
  public abstract void setActivity(@Nullable TransferRecordActivity activity);
}
