/*
 * Binds the frag_market_rank layout without holding any child views. It keeps only two bindable
 * variables, a RankTabFrag named fragment and a CoinListViewModel named viewModel. Instances come
 * from inflate or bind, and the component defaults through DataBindingUtil. Both setters are
 * abstract, and both getters return null until their setter runs.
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
import lxtx.cl.design.ui.frag.market.RankTabFrag;

import lxtx.cl.splash.coin.CoinListViewModel;

public abstract class FragMarketRankBinding extends ViewDataBinding {
  @Bindable
  protected RankTabFrag fragment;

  @Bindable
  protected CoinListViewModel viewModel;

  /**
   * Passes only the superclass arguments, because no views are kept as fields.
   */
  protected FragMarketRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragMarketRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragMarketRankBinding bind(@NonNull View view) {
    // Delegates to this class's two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RankTabFrag getFragment() {
    return fragment;
  }

  @Nullable
  public CoinListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Until this is called, expressions that read viewModel see null.
   */
  public abstract void setViewModel(@Nullable CoinListViewModel viewModel);

  public abstract void setFragment(@Nullable RankTabFrag fragment);

  @Deprecated
  @NonNull
  public static FragMarketRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_market_rank. The cast fails with ClassCastException
    // if that layout yields another binding type.
    return (FragMarketRankBinding)inflateInternal(inflater, R.layout.frag_market_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragMarketRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMarketRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent, so the fragment must return or attach binding.getRoot() itself.
    return (FragMarketRankBinding)inflateInternal(inflater, R.layout.frag_market_rank, null, false, component);
  }

  @Deprecated
  public static FragMarketRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMarketRankBinding)bind(component, view, R.layout.frag_market_rank);
  }
}
