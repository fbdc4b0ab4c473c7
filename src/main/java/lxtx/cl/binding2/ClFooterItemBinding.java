/*
 * Binds the cl footer item layout to its title, price and time labels, and to two bindable values:
 * a SquareModel and a SquareHandler presenter. The static inflate methods build a new tree from
 * layout_item_cl_footer, and bind wraps an existing one. Each shorter form delegates to a longer
 * one with DataBindingUtil's default component. Model and presenter are read through the getters
 * and replaced only via the abstract setters.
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
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;

public abstract class ClFooterItemBinding extends ViewDataBinding {
  /**
   * Null until setSquareModel is called, so callers of getSquareModel must handle a missing model.
   */
  @Bindable
  protected SquareModel squareModel;

  @Bindable
  protected SquareHandler presenter;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeView;

  /**
   * The three labels are stored once. ViewDataBinding keeps root and localFieldCount.
   */
  protected ClFooterItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, TextView priceView, TextView timeView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.priceView = priceView;
    this.timeView = timeView;
  }

  @Nullable
  public SquareHandler getPresenter() {
    return presenter;
  }

  @Nullable
  public SquareModel getSquareModel() {
    return squareModel;
  }

  /**
   * The getter returns the protected field, so an override is what makes a new presenter visible
   * to both getPresenter and the layout.
   */
  public abstract void setPresenter(@Nullable SquareHandler presenter);

  public abstract void setSquareModel(@Nullable SquareModel squareModel);

  @NonNull
  public static ClFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated item takes LayoutParams from that parent. attachToRoot
    // true also adds it there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to the three-argument form with a null parent and no attaching.
    return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClFooterItemBinding bind(@NonNull View view) {
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ClFooterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_footer, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ClFooterItemBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ClFooterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_footer, null, false, bindingComponent);
  }

  @Deprecated
  public static ClFooterItemBinding bindWithOwner(@NonNull View view, @Nullable Object bindingComponent) {
    // A view whose binding is of another type makes this cast throw ClassCastException.
    return (ClFooterItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_cl_footer);
  }
}
