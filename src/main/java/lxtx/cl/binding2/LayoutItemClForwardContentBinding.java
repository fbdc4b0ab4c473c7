/*
 * Binds the layout_item_cl_forward_content layout to a SquareModel and a SquareHandler, and
 * exposes the layout's TextView as text. The handler lives in a field named forwardContent, with
 * getter and setter of the same name, while the SquareModel is model. A subclass implements both
 * setters. Every factory goes through ViewDataBinding with
 * R.layout.layout_item_cl_forward_content, and overloads without a component pass
 * DataBindingUtil's default.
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

public abstract class LayoutItemClForwardContentBinding extends ViewDataBinding {
  @Bindable
  protected SquareModel model;
  /**
   * The SquareHandler lives here under the name forwardContent, not handler. Layout expressions
   * and callers reach it through getForwardContent and setForwardContent.
   */
  @Bindable
  protected SquareHandler forwardContent;
  @NonNull
  public final TextView text;

  /**
   * Stores text after super returns. The subclass decides which TextView from the layout is passed
   * here.
   */
  protected LayoutItemClForwardContentBinding(Object o, View root, int localFieldCount,
                                              TextView text) {
    super(o, root, localFieldCount);
    this.text = text;
  }

  @NonNull
  public static LayoutItemClForwardContentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument version, so both inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemClForwardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemClForwardContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SquareHandler getForwardContent() {
    return forwardContent;
  }

  @Nullable
  public SquareModel getModel() {
    return model;
  }

  /**
   * Abstract, so the subclass defines how a new handler reaches the layout. Nothing here ties its
   * call order to setModel.
   */
  public abstract void setForwardContent(@Nullable SquareHandler arg);

  public abstract void setModel(@Nullable SquareModel arg);

  @Deprecated
  @NonNull
  public static LayoutItemClForwardContentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the view a child of root. False returns it detached, with root used
    // only for layout parameters.
    return (LayoutItemClForwardContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_forward_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemClForwardContentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // Null parent and false, so the returned view is unattached and gets no parent layout
    // parameters.
    return (LayoutItemClForwardContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_forward_content, null, false, component);
  }

  @Deprecated
  public static LayoutItemClForwardContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout. The cast assumes that layout maps to this binding
    // class.
    return (LayoutItemClForwardContentBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_cl_forward_content);
  }
}
