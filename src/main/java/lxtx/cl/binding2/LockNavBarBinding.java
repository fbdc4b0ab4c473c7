/*
 * Abstract base for the lock navigation bar binding. It holds the bindable activity variable and
 * offers static helpers that inflate or bind the layout_lock_nav_bar layout. The short inflate and
 * bind overloads fill in the default binding component and delegate to the deprecated overloads,
 * which call the data binding library with that layout id. A concrete subclass supplies
 * setActivity.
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
import lxtx.cl.design.ui.activity.me.LockRecordActivity;

public abstract class LockNavBarBinding extends ViewDataBinding {
  
  @Bindable
  protected LockRecordActivity activity;
  
  protected LockNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  @NonNull
  public static LockNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static LockNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static LockNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setActivity(@Nullable LockRecordActivity activity);
  
  @Nullable
  public LockRecordActivity getActivity() {
    return activity;
  }

  @Deprecated
  @NonNull
  public static LockNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_lock_nav_bar, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static LockNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_lock_nav_bar, null, false, component);
  }
  
  @Deprecated
  public static LockNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (LockNavBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_lock_nav_bar);
  }
}
