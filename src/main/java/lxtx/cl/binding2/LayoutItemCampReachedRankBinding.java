/*
 * Links the layout_item_camp_reached_rank layout to two bindable values and exposes an NImageView
 * avatar and two TextViews, rankText and nameText. The property named campRankModel holds a
 * CampHomeAdapter, and camp holds a MyCamp. The static inflate and bind overloads create or attach
 * the binding. Shorter overloads pass the default binding component down to the two that call
 * ViewDataBinding. Values go in through the abstract setters and come out through plain field
 * getters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.camp.MyCamp;
import lxtx.cl.adapter.CampHomeAdapter;

import vector.network.image.NImageView;

/**
 * Left abstract because setCampRankModel and setCamp have no body here. A concrete subclass must
 * supply them.
 */
public abstract class LayoutItemCampReachedRankBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NImageView avatar;

  @androidx.annotation.NonNull
  public final TextView rankText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  /**
   * The declared type is CampHomeAdapter even though the property is named campRankModel. Code
   * that passes a value must match the type, not the name.
   */
  @androidx.databinding.Bindable
  protected CampHomeAdapter campRankModel;

  @androidx.databinding.Bindable
  protected MyCamp camp;

  /**
   * Stores the three child views in final fields after ViewDataBinding has been set up with the
   * component, root and local field count.
   */
  protected LayoutItemCampReachedRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NImageView avatar, TextView rankText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rankText = rankText;
    this.nameText = nameText;
  }

  public abstract void setCampRankModel(@androidx.annotation.Nullable CampHomeAdapter campRankModel);

  @androidx.annotation.Nullable
  public CampHomeAdapter getCampRankModel() {
    // Returns the stored reference directly, or null if it was never set.
    return campRankModel;
  }

  public abstract void setCamp(@androidx.annotation.Nullable MyCamp camp);

  @androidx.annotation.Nullable
  public MyCamp getCamp() {
    // Returns the stored camp directly, or null if it was never set.
    return camp;
  }

  @androidx.annotation.NonNull
  public static LayoutItemCampReachedRankBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, which is null when
    // none is registered.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutItemCampReachedRankBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so there is no parent and nothing is attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemCampReachedRankBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot only takes effect when root is non-null. A non-null root also sets the layout
    // params of the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_camp_reached_rank, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemCampReachedRankBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The same inflation with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_camp_reached_rank, null, false, component);
  }

  public static LayoutItemCampReachedRankBinding bind(@androidx.annotation.NonNull View view) {
    // The default-component variant of bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCampReachedRankBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The downcast throws ClassCastException if the resolved binding is a different class.
    return (LayoutItemCampReachedRankBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_camp_reached_rank);
  }
}
