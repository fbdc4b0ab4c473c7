/*
 * Binds the layout_item_cl_rv_item layout, exposing one NImageView and two bindable variables, a
 * SquareMultipleImgAdapter and a String title. Static inflate and bind methods build the instance
 * either from scratch or from an existing view, each defaulting the binding component through
 * DataBindingUtil.getDefaultComponent() when none is passed. The getters return the protected
 * fields unchanged, while the abstract setters leave storage to a concrete subclass.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.ui.square.SquareMultipleImgAdapter;

import vector.network.image.NImageView;

public abstract class ClRvItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final NImageView image;

  @androidx.databinding.Bindable
  protected SquareMultipleImgAdapter itemInfo;

  /**
   * Plain String title; getItemTitle returns null until a subclass stores a value.
   */
  @androidx.databinding.Bindable
  protected String itemTitle;

  /**
   * The single image view is stored after the base constructor has taken the root; it is final and
   * never reassigned.
   */
  protected ClRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItemInfo(@androidx.annotation.Nullable SquareMultipleImgAdapter itemInfo);

  @androidx.annotation.Nullable
  public SquareMultipleImgAdapter getItemInfo() {
    return itemInfo;
  }

  public abstract void setItemTitle(@androidx.annotation.Nullable String itemTitle);

  @androidx.annotation.Nullable
  public String getItemTitle() {
    return itemTitle;
  }

  @androidx.annotation.NonNull
  public static ClRvItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ClRvItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Delegates to ViewDataBinding.inflateInternal with the item layout id; root and attachToRoot
    // pass through unchanged to the inflater.
    return (ClRvItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_rv_item, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ClRvItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ClRvItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ClRvItemBinding)ViewDataBinding.<ClRvItemBinding>inflateInternal(inflater, R.layout.layout_item_cl_rv_item, null, false, _bindingComponent);
  }

  public static ClRvItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClRvItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The layout id is passed so the base bind resolves the view against layout_item_cl_rv_item
    // before the cast.
    return (ClRvItemBinding)bind(_bindingComponent, view, R.layout.layout_item_cl_rv_item);
  }
}
