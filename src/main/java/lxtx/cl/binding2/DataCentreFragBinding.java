/*
 * Abstract data binding for the frag_data_centre layout. It carries two @Bindable variables, a
 * DataCentreFrag and a DataCentreViewModel, and no view fields. Callers create it through the
 * static inflate or bind factories, then hand in the fragment and view model through the abstract
 * setters, which a concrete subclass implements. The getters return whatever was last stored, so
 * they give null before any setter has run. The non-deprecated factories supply the default
 * binding component and delegate to the deprecated overloads.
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
import lxtx.cl.design.ui.frag.node.DataCentreFrag;

import app.node.manage.DataCentreViewModel;

public abstract class DataCentreFragBinding extends ViewDataBinding {
  @Bindable
  protected DataCentreFrag fragment;

  @Bindable
  protected DataCentreViewModel viewModel;

  protected DataCentreFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DataCentreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DataCentreFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DataCentreFrag getFragment() {
    return fragment;
  }

  @Nullable
  public DataCentreViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static DataCentreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root supplies the layout parameters. If attachToRoot is also true,
    // the inflated view is added to that root.
    return ViewDataBinding.<DataCentreFragBinding>inflateInternal(inflater, R.layout.frag_data_centre, root, attachToRoot, component); }

  @NonNull
  public static DataCentreFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataCentreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.frag_data_centre, null, false, component); }

  @Deprecated
  public static DataCentreFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataCentreFragBinding)bind(component, view, R.layout.frag_data_centre);
  }

  public abstract void setViewModel(@Nullable DataCentreViewModel viewModel);

  public abstract void setFragment(@Nullable DataCentreFrag fragment);
}
