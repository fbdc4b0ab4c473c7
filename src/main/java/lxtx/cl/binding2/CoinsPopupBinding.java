/*
 * Base binding for the popupwindow_coins layout. It holds the layout's ListView and a bindable
 * CoinListPopupWindow presenter whose setter a concrete subclass supplies. The static inflate and
 * bind overloads all reach ViewDataBinding with that one layout id. The shorter ones fill in
 * DataBindingUtil's default component.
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
import lxtx.cl.design.ui.popupwindow.CoinListPopupWindow;

import vector.view.scrollable.ListView;

public abstract class CoinsPopupBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @Bindable
  protected CoinListPopupWindow presenter;

  protected CoinsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setPresenter(@Nullable CoinListPopupWindow presenter);

  @Nullable
  public CoinListPopupWindow getPresenter() {
    return presenter;
  }

  @NonNull
  public static CoinsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoinsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CoinsPopupBinding>inflateInternal(inflater, R.layout.popupwindow_coins, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CoinsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoinsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CoinsPopupBinding>inflateInternal(inflater, R.layout.popupwindow_coins, null, false, bindingComponent);
  }

  public static CoinsPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoinsPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from popupwindow_coins. A view from another layout
    // yields a different binding type and fails here.
    return (CoinsPopupBinding)bind(bindingComponent, view, R.layout.popupwindow_coins);
  }
}
