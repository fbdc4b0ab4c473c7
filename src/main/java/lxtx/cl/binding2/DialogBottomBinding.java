/*
 * Typed binding for the dialog_bottom layout, exposing a ListView named listView, a TextView named
 * emptyView and one bindable variable, a BottomDialog stored as viewModel. The static factories
 * either inflate dialog_bottom or attach to an existing view, with the overloads lacking a
 * component passing DataBindingUtil's default. How setViewModel applies the dialog to the views is
 * left to a subclass.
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
import lxtx.cl.dialog.BottomDialog;

import vector.view.scrollable.ListView;

public abstract class DialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView emptyView;

  /**
   * Typed as the dialog class itself rather than a separate view model; getViewModel returns the
   * stored reference.
   */
  @Bindable
  protected BottomDialog viewModel;

  protected DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, TextView emptyView) {
    // Base setup runs before the two final view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(@Nullable BottomDialog viewModel);

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated overload called with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, parent, attachToParent, component);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and carries no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
  }

  public static DialogBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; view must be a dialog_bottom root
    // for the cast.
    return (DialogBottomBinding) bind(component, view, R.layout.dialog_bottom);
  }

  @Nullable
  public BottomDialog getViewModel() {
    return viewModel;
  }
}
