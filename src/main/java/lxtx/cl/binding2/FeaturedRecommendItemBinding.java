/*
 * Connects layout_item_featured_recommend to a FeaturedRecommendModel and a
 * FeaturedRecommendAdapter handler, and exposes five of its views: an image, a container layout
 * and three text views. inflate creates a new view tree and bind wraps one already inflated from
 * this layout. Either way, the short overloads add DataBindingUtil's default component and
 * delegate to the component-taking overloads. The handler and model are then supplied through
 * abstract setters that a concrete subclass implements, and the view fields let callers reach
 * those views without looking them up by id.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.featured.FeaturedRecommendModel;

import lxtx.cl.design.ui.adapter.featured.FeaturedRecommendAdapter;

import vector.network.image.NImageView;

public abstract class FeaturedRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final NImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView tagView;

  @Bindable
  protected FeaturedRecommendModel featuredModel;

  @Bindable
  protected FeaturedRecommendAdapter handler;

  /**
   * All five views are located in the inflated tree before this constructor runs; being final,
   * each field points at the same view for the binding's whole life, while _localFieldCount goes
   * to the superclass for its observed-field tracking.
   */
  protected FeaturedRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, LinearLayout container, TextView titleView, TextView descriptionView,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.tagView = tagView;
  }

  @NonNull
  public static FeaturedRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FeaturedRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FeaturedRecommendAdapter getHandler() {
    return handler;
  }

  @Nullable
  public FeaturedRecommendModel getFeaturedModel() {
    return featuredModel;
  }

  /**
   * Implemented by a concrete subclass; getHandler and getFeaturedModel return null until these
   * setters are called, and null may be passed.
   */
  public abstract void setHandler(@Nullable FeaturedRecommendAdapter handler);

  public abstract void setFeaturedModel(@Nullable FeaturedRecommendModel featuredModel);

  @Deprecated
  @NonNull
  public static FeaturedRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when true, the inflated
    // view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_featured_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parent-less variant, so the result has no parent layout parameters and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_featured_recommend, null, false, component);
  }

  @Deprecated
  public static FeaturedRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from layout_item_featured_recommend.
    return (FeaturedRecommendItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_featured_recommend);
  }
}
