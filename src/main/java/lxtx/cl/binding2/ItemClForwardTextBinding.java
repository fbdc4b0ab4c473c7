/*
 * Gives typed access to the layout_item_cl_forward_text layout and its two variables, a
 * SquareModel and a SquareHandler. It exposes no child views as fields, so callers reach the view
 * tree through getRoot. Instances come from inflate or bind. The short overloads add
 * DataBindingUtil's default component and forward to deprecated overloads that hold the layout id.
 * Values go in through abstract setters and come back out through plain getters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;

public abstract class ItemClForwardTextBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass setter stores a model; getSquareModel returns that same reference.
   */
  @androidx.databinding.Bindable
  protected SquareModel squareModel;

  /**
   * Holds the handler under the variable name forwardTextItem, so the setter and getter use that
   * name and not the type's.
   */
  @androidx.databinding.Bindable
  protected SquareHandler forwardTextItem;

  /**
   * Having no view fields, the constructor only forwards the component, the root and the count of
   * observed fields.
   */
  protected ItemClForwardTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The annotation accepts null; what the views show for it depends on the subclass.
   */
  public abstract void setSquareModel(@androidx.annotation.Nullable SquareModel squareModel);

  public abstract void setForwardTextItem(@androidx.annotation.Nullable SquareHandler forwardTextItem);

  @androidx.annotation.Nullable
  public SquareModel getSquareModel() {
    return squareModel;
  }

  @androidx.annotation.Nullable
  public SquareHandler getForwardTextItem() {
    return forwardTextItem;
  }

  @androidx.annotation.NonNull
  public static ItemClForwardTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root may be null, and attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemClForwardTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClForwardTextBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemClForwardTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ItemClForwardTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_forward_text, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemClForwardTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // from one.
    return (ItemClForwardTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_forward_text, null, false, component);
  }

  @Deprecated
  public static ItemClForwardTextBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from layout_item_cl_forward_text; a view from another
    // layout gives another binding type and the cast throws.
    return (ItemClForwardTextBinding)bind(component, view, R.layout.layout_item_cl_forward_text);
  }
}
