/*
 * Base binding for the layout_item_transfer_record layout. It exposes the amount TextView and
 * holds two bindable inputs, a TransferRecord and a ConchRecordAdapter presenter, whose setters a
 * concrete subclass implements. The static inflate overloads create the layout through
 * ViewDataBinding, and bind wraps an existing view; the short forms use DataBindingUtil's default
 * component.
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
import lxtx.cl.design.ui.adapter.conch.ConchRecordAdapter;
import lxtx.cl.model.conch.TransferRecord;

public abstract class TransferRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @Bindable
  protected TransferRecord record;

  @Bindable
  protected ConchRecordAdapter presenter;

  protected TransferRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount) {
    // _localFieldCount comes from the concrete subclass and sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
  }

  public abstract void setRecord(@Nullable TransferRecord record);

  @Nullable
  public TransferRecord getRecord() {
    return record;
  }

  public abstract void setPresenter(@Nullable ConchRecordAdapter presenter);

  @Nullable
  public ConchRecordAdapter getPresenter() {
    return presenter;
  }

  @NonNull
  public static TransferRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent supplies layout params. attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<TransferRecordItemBinding>inflateInternal(inflater, R.layout.layout_item_transfer_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TransferRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the row itself, for example when a list
    // creates it.
    return ViewDataBinding.<TransferRecordItemBinding>inflateInternal(inflater, R.layout.layout_item_transfer_record, null, false, bindingComponent);
  }

  public static TransferRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from layout_item_transfer_record. Another layout
    // yields a different binding type and a ClassCastException.
    return (TransferRecordItemBinding)bind(bindingComponent, view, R.layout.layout_item_transfer_record);
  }
}
