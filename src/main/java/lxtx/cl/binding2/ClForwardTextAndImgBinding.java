/*
 * Connects the views of layout_item_cl_forward_text_and_img to two data variables, a SquareModel
 * and a SquareHandler, and keeps a direct reference to its image view. Callers get an instance
 * from inflate, which builds a new view tree, or from bind, which wraps a view already inflated
 * from this layout. The overloads without a component argument pass DataBindingUtil's default
 * component and delegate to the overloads that take one. Data then goes in through the abstract
 * setters, which a concrete subclass implements.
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

import vector.network.image.NImageView;

public abstract class ClForwardTextAndImgBinding extends ViewDataBinding {
  @NonNull
  public final NImageView image;

  @Bindable
  protected SquareModel squareModel;

  @Bindable
  protected SquareHandler forwardHandler;

  /**
   * The image view is found in the inflated tree before this runs and is final, so it stays the
   * same instance for the life of the binding; _localFieldCount goes to the superclass, which
   * sizes its observed-field tracking from it.
   */
  protected ClForwardTextAndImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ClForwardTextAndImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ClForwardTextAndImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SquareHandler getForwardHandler() {
    return forwardHandler;
  }

  @Nullable
  public SquareModel getSquareModel() {
    return squareModel;
  }

  /**
   * Both getters return null until the matching setter has been called, and null is an accepted
   * value.
   */
  public abstract void setForwardHandler(@Nullable SquareHandler forwardHandler);

  public abstract void setSquareModel(@Nullable SquareModel squareModel);

  @Deprecated
  @NonNull
  public static ClForwardTextAndImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_forward_text_and_img, root, attachToRoot, component);
  }

  @NonNull
  public static ClForwardTextAndImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClForwardTextAndImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_forward_text_and_img, null, false, component);
  }

  @Deprecated
  public static ClForwardTextAndImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (ClForwardTextAndImgBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_cl_forward_text_and_img);
  }
}
