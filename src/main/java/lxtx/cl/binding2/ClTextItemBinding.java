/*
 * Binds the cl text item layout to a SquareModel and a SquareHandler presenter, and exposes no
 * widget fields. The layout's views are therefore reached only through its binding expressions or
 * through the root. The inflate overloads create the tree from layout_item_cl_text, bind wraps an
 * existing one, and the short forms delegate with the default binding component.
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
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;

public abstract class ClTextItemBinding extends ViewDataBinding {
  /**
   * Bindable so the layout's expressions can read the model by name. It is null until the setter
   * runs.
   */
  @Bindable
  protected SquareModel squareModel;

  @Bindable
  protected SquareHandler presenter;

  /**
   * Only the superclass state is set up here, since this binding keeps no final view references.
   */
  protected ClTextItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public SquareHandler getPresenter() {
    return presenter;
  }

  @Nullable
  public SquareModel getSquareModel() {
    return squareModel;
  }

  public abstract void setPresenter(@Nullable SquareHandler presenter);

  /**
   * The getter reads the field directly, so an override must store the model for getSquareModel to
   * return it.
   */
  public abstract void setSquareModel(@Nullable SquareModel squareModel);

  @NonNull
  public static ClTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies parent LayoutParams, and attachToRoot decides whether the item is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through inflateWithOwner, which inflates with a null parent and attachToRoot false.
    return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClTextItemBinding bind(@NonNull View view) {
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ClTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_text, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ClTextItemBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ClTextItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_text, null, false, bindingComponent);
  }

  @Deprecated
  public static ClTextItemBinding bindWithOwner(@NonNull View view, @Nullable Object bindingComponent) {
    // Casting assumes the view's binding belongs to layout_item_cl_text.
    return (ClTextItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_cl_text);
  }
}
