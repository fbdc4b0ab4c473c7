/*
 * Binds the frag_clc_register_users layout to the RegisterUsersFrag that hosts it; the fragment is
 * the layout's only variable and no child views are exposed. inflate builds the tree from that
 * layout, and bind wraps one already built. Each overload lacking a component argument forwards to
 * a deprecated one with DataBindingUtil's default component. setFragment supplies the variable
 * after creation.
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
import lxtx.cl.design.ui.frag.integration.RegisterUsersFrag;

public abstract class FragClcRegisterUsersBinding extends ViewDataBinding {
  /**
   * Null until setFragment is called, so getFragment may return null.
   */
  @Bindable protected RegisterUsersFrag mFragment;

  protected FragClcRegisterUsersBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  @NonNull
  public static FragClcRegisterUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view later; true adds it to root now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragClcRegisterUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable public RegisterUsersFrag getFragment() {
    return mFragment;
  }
  @Deprecated
  @NonNull public static FragClcRegisterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragClcRegisterUsersBinding>inflateInternal(inflater, R.layout.frag_clc_register_users, root, attachToRoot, component);
  }
  @NonNull public static FragClcRegisterUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull public static FragClcRegisterUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragClcRegisterUsersBinding>inflateInternal(inflater, R.layout.frag_clc_register_users, null, false, component);
  }
  @Deprecated
  public static FragClcRegisterUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of frag_clc_register_users; the cast fails if the binding found
    // there is another type.
    return (FragClcRegisterUsersBinding) ViewDataBinding.bind(component, view, R.layout.frag_clc_register_users);
  }
  public abstract void setFragment(@Nullable RegisterUsersFrag fragment);
}
