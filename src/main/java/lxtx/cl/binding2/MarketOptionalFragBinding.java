/*
 * Backs the optional-coin market fragment's layout: static inflate and bind methods build an
 * instance, final fields expose two views, and two bindable slots hold the MarketOptionalFrag and
 * a CoinListViewModel. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated ones. Those pass R.layout.frag_market_optional to the library and
 * cast the result. The fragment and view model stay null until the abstract setters are called, so
 * expressions reading them must handle null first.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.market.MarketOptionalFrag;
import lxtx.cl.splash.coin.CoinListViewModel;

/**
 * Binding for R.layout.frag_market_optional, exposing the empty layout and empty text as non-null
 * fields.
 */
public abstract class MarketOptionalFragBinding extends ViewDataBinding {
  /**
   * The container shown when there is nothing to list; whether it is visible depends on the layout
   * expressions and callers.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Holds the message inside the empty state, which callers can change directly through this
   * reference.
   */
  @androidx.annotation.NonNull
  public final TextView emptyText;

  /**
   * Null until setFragment runs; getFragment returns whatever was last set.
   */
  @androidx.databinding.Bindable
  protected MarketOptionalFrag fragment;

  /**
   * Supplies the data the layout's expressions read, and is null before setViewModel.
   */
  @androidx.databinding.Bindable
  protected CoinListViewModel viewModel;

  /**
   * emptyLayout and emptyText are passed in this order and kept final for the life of the binding.
   */
  protected MarketOptionalFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Both view fields are set before any factory returns the instance, so callers never see them
    // unset.
    this.emptyText = emptyText;
  }

  @androidx.annotation.NonNull
  public static MarketOptionalFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MarketOptionalFragBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public MarketOptionalFrag getFragment() {
    return fragment;
  }

  @androidx.annotation.Nullable
  public CoinListViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MarketOptionalFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (MarketOptionalFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_market_optional, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MarketOptionalFragBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MarketOptionalFragBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Without a parent, the root's layout_ attributes yield no params until the root is added to a
    // container.
    return (MarketOptionalFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_market_optional, null, false, component);
  }

  @Deprecated
  public static MarketOptionalFragBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Reuses an inflated view tree instead of creating a new one.
    return (MarketOptionalFragBinding)ViewDataBinding.bind(component, view, R.layout.frag_market_optional);
  }

  /**
   * Setting a new model makes the concrete subclass re-evaluate the expressions that read it.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable CoinListViewModel viewModel);

  public abstract void setFragment(@androidx.annotation.Nullable MarketOptionalFrag fragment);
}
