/*
 * Connects the layout_item_longtext layout to code: an NImageView and two TextViews captured in
 * final fields, and a SearchLongTextAdapter and SearchLongTextModel held as bindable variables.
 * Construction goes through the static inflate overloads or bind, which funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, substituting
 * DataBindingUtil.getDefaultComponent() where no component is given. The concrete subclass
 * implements both setters, and the getters return the protected fields directly.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.search.SearchLongTextAdapter;
import lxtx.cl.model.search.SearchLongTextModel;

import vector.network.image.NImageView;

public abstract class LongTextBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final NImageView image;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.databinding.Bindable
  protected SearchLongTextAdapter searchInfo;

  /**
   * Nullable model field returned by getSearchLongText; null until a subclass assigns it.
   */
  @androidx.databinding.Bindable
  protected SearchLongTextModel searchLongText;

  /**
   * Arguments after _localFieldCount map in order to image, firstText and secondText; the fields
   * are final, so each view reference is fixed for the binding's life.
   */
  protected LongTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setSearchInfo(@androidx.annotation.Nullable SearchLongTextAdapter searchInfo);

  @androidx.annotation.Nullable
  public SearchLongTextAdapter getSearchInfo() {
    return searchInfo;
  }

  public abstract void setSearchLongText(@androidx.annotation.Nullable SearchLongTextModel searchLongText);

  @androidx.annotation.Nullable
  public SearchLongTextModel getSearchLongText() {
    return searchLongText;
  }

  @androidx.annotation.NonNull
  public static LongTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LongTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (LongTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_longtext, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static LongTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LongTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Calls inflateInternal with a null root and false, so the layout is inflated with no parent
    // attached.
    return (LongTextBinding)ViewDataBinding.<LongTextBinding>inflateInternal(inflater, R.layout.layout_item_longtext, null, false, _bindingComponent);
  }

  public static LongTextBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LongTextBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Uses layout_item_longtext as the expected layout when wrapping the given view.
    return (LongTextBinding)bind(_bindingComponent, view, R.layout.layout_item_longtext);
  }
}
