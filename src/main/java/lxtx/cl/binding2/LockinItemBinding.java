/*
 * Binds the lock-in record item layout to a LockRecordModel and a LockInAdapter presenter, with no
 * child view fields. Factories inflate R.layout.layout_item_lockin or attach to an existing view.
 * The undeprecated ones add DataBindingUtil's default component and forward to the deprecated
 * overloads that take an Object. The abstract setters store the two variables, and the getters
 * return them.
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
import lxtx.cl.design.ui.adapter.me.LockInAdapter;
import lxtx.cl.model.me.LockRecordModel;

public abstract class LockinItemBinding extends ViewDataBinding {
  @NonNull
  public static LockinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null. With attachToRoot true, the inflated view becomes a child
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LockinItemBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from the lock-in layout, rather than creating
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bindable, so it is exposed as a data-binding property. It is null until setPresenter stores an
   * adapter.
   */
  @Bindable
  protected LockInAdapter presenter;

  @Bindable
  protected LockRecordModel lockRecord;

  /**
   * Only the layout's root and the observed-field count reach ViewDataBinding. No child views are
   * captured.
   */
  protected LockinItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LockInAdapter getPresenter() {
    return presenter;
  }

  @Nullable
  public LockRecordModel getLockRecord() {
    return lockRecord;
  }

  public abstract void setPresenter(@Nullable LockInAdapter presenter);

  /**
   * Abstract, with null accepted. getLockRecord reads the same protected field.
   */
  public abstract void setLockRecord(@Nullable LockRecordModel lockRecord);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LockinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed lock-in layout and returns the binding cast to this class. The component
    // passes through untouched.
    return ViewDataBinding.<LockinItemBinding>inflateInternal(inflater, R.layout.layout_item_lockin, root, attachToRoot, component);
  }

  @NonNull
  public static LockinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LockinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller gets a parentless view, and the layout params
    // of its top view wait for a parent.
    return ViewDataBinding.<LockinItemBinding>inflateInternal(inflater, R.layout.layout_item_lockin, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LockinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this class.
    return (LockinItemBinding)bind(component, view, R.layout.layout_item_lockin);
  }
}
