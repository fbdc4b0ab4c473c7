/*
 * Connects the frag_market layout to a MarketFrag and a MarketViewModel, and keeps nineteen of its
 * views as final fields: a title and divider, three tab containers with their labels, two
 * indicators, an empty-state text, a slide indicator, an app bar, a pager, a nested scroll view, a
 * wave view and price, rate and volume text views. Each inflate overload ends in inflateInternal
 * with R.layout.frag_market and each bind in ViewDataBinding.bind with the same id. After
 * creation, setFragment and setModel supply the two objects; until then both getters return null.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.MarketFrag;
import lxtx.cl.viewmodel.MarketViewModel;
import lxtx.cl.view.SlideIndicatorView;
import lxtx.cl.view.WaveView;

import vector.view.pager.ViewPager;

public abstract class FragMarketBinding extends ViewDataBinding {
  /**
   * Bindable property for the owning fragment; null until setFragment runs.
   */
  @Bindable
  protected MarketFrag fragment;

  /**
   * Bindable property for the market view model; kept separate from the fragment so each can be
   * replaced and announced on its own.
   */
  @Bindable
  protected MarketViewModel model;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout tabLeftContainer;

  @NonNull
  public final TextView tabLeftText;

  @NonNull
  public final LinearLayout tabRightContainer;

  @NonNull
  public final TextView tabRightText;

  @NonNull
  public final TextView tabCenterText;

  @NonNull
  public final LinearLayout tabCenterContainer;

  @NonNull
  public final View indicatorLeft;

  @NonNull
  public final View indicatorRight;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SlideIndicatorView slideIndicator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView volumeText;

  /**
   * All nineteen views are positional, and eight of them are TextView and three plain View, so
   * arguments of the same type passed in the wrong order would compile yet assign the wrong view.
   */
  protected FragMarketBinding(Object component, View root, int localFieldCount, TextView titleText,
      View topDivider, LinearLayout tabLeftContainer, TextView tabLeftText,
      LinearLayout tabRightContainer, TextView tabRightText, TextView tabCenterText,
      LinearLayout tabCenterContainer, View indicatorLeft, View indicatorRight, TextView emptyText,
      SlideIndicatorView slideIndicator, AppBarLayout appBar, ViewPager contentPager,
      NestedScrollView scrollView, WaveView waveView, TextView priceText, TextView rateText,
      TextView volumeText) {
    // localFieldCount sizes the base class's table of observed local fields and must reach super
    // before any field is assigned.
    super(component, root, localFieldCount);
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.tabLeftContainer = tabLeftContainer;
    this.tabLeftText = tabLeftText;
    this.tabRightContainer = tabRightContainer;
    this.tabRightText = tabRightText;
    // For the center tab the text comes before its container, while left and right pass the
    // container first; the argument order must follow this sequence exactly.
    this.tabCenterText = tabCenterText;
    this.tabCenterContainer = tabCenterContainer;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.emptyText = emptyText;
    this.slideIndicator = slideIndicator;
    this.appBar = appBar;
    this.contentPager = contentPager;
    this.scrollView = scrollView;
    this.waveView = waveView;
    this.priceText = priceText;
    this.rateText = rateText;
    this.volumeText = volumeText;
  }

  @NonNull
  public static FragMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, null unless one was registered through
    // DataBindingUtil.setDefaultComponent; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragMarketBinding bind(@NonNull View view) {
    // The view must be the root of an inflated frag_market layout for the cast in the two-argument
    // bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MarketFrag getFragment() {
    return this.fragment;
  }

  @Nullable
  public MarketViewModel getModel() {
    return this.model;
  }

  /**
   * Abstract; a concrete subclass stores the model and triggers the refresh of dependent views.
   */
  public abstract void setModel(@Nullable MarketViewModel model);

  public abstract void setFragment(@Nullable MarketFrag fragment);

  @Deprecated
  @NonNull
  public static FragMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the top element's layout parameters are not applied until the fragment
    // adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_market, null, false, component);
  }

  @Deprecated
  public static FragMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMarketBinding) ViewDataBinding.bind(component, view, R.layout.frag_market);
  }
}
