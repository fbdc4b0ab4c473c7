/*
 * Connects the frag_cl layout to its single ViewPager and to two bindable values: an
 * ImageStripFragment and a LoginStateViewModel. The static factories either inflate
 * R.layout.frag_cl or bind an existing view of it, all through ViewDataBinding. Both setters are
 * abstract, and the getters simply return the protected fields. A caller therefore sets the
 * fragment and view model on a concrete instance after creating it.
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
import lxtx.cl.design.ui.frag.ImageStripFragment;
import lxtx.cl.viewmodel.LoginStateViewModel;

import vector.view.pager.ViewPager;

public abstract class ClFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager pager;

  @Bindable
  protected ImageStripFragment fragment;

  @Bindable
  protected LoginStateViewModel viewModel;

  /**
   * The pager reference is fixed at construction. The local field count is passed straight to
   * ViewDataBinding.
   */
  protected ClFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  /**
   * Abstract like setFragment. Whether getViewModel sees the value depends on the subclass storing
   * it in the protected field.
   */
  public abstract void setViewModel(@Nullable LoginStateViewModel viewModel);
  public abstract void setFragment(@Nullable ImageStripFragment fragment);
  @Nullable
  public ImageStripFragment getFragment() {
    return fragment;
  }
  @Nullable
  public LoginStateViewModel getViewModel() {
    return viewModel;
  }
  @NonNull
  public static ClFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component and forwards to the overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ClFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_cl, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ClFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent when returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_cl, null, false, component);
  }
  @Deprecated
  public static ClFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view rather than inflating, then casts the library's result to
    // ClFragmentBinding.
    return (ClFragmentBinding)ViewDataBinding.bind(component, view, R.layout.frag_cl);
  }
}
