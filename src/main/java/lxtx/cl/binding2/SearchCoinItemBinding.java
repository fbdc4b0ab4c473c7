/*
 * Binds one search-result row for a coin. The row's layout is inflated or attached, and the
 * binding keeps the CoinSearchAdapter and the Coin as bindable properties, alongside direct
 * references to the name text view and the icon view. The constructor receives those two views
 * already located in the hierarchy, so callers can reach them without a findViewById lookup. All
 * inflation and binding runs through ViewDataBinding using the row layout id, with the shorter
 * overloads supplying the default component.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.CoinSearchAdapter;
import lxtx.cl.app.R;
import lxtx.cl.model.market.Coin;

import vector.network.image.NImageView;

public abstract class SearchCoinItemBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected CoinSearchAdapter searchViewModel;
  @androidx.databinding.Bindable
  protected Coin coin;
  /**
   * Final and non-null: set once in the constructor and valid for the life of the binding, unlike
   * the two bindable fields, which may be null.
   */
  @androidx.annotation.NonNull
  public final TextView coinName;
  @androidx.annotation.NonNull
  public final NImageView coinIcon;

  protected SearchCoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView coinName, NImageView coinIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinName = coinName;
    this.coinIcon = coinIcon;
  }

  /**
   * The adapter and the coin are set separately, and either may be null. The subclass that
   * implements these setters decides how a change reaches coinName and coinIcon.
   */
  public abstract void setSearchViewModel(@androidx.annotation.Nullable CoinSearchAdapter searchViewModel);

  public abstract void setCoin(@androidx.annotation.Nullable Coin coin);

  @androidx.annotation.Nullable
  public CoinSearchAdapter getSearchViewModel() {
    return searchViewModel;
  }

  @androidx.annotation.Nullable
  public Coin getCoin() {
    return coin;
  }

  @androidx.annotation.NonNull
  public static SearchCoinItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchCoinItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchCoinItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                              @androidx.annotation.Nullable Object component) {
    // The cast narrows the result of inflateInternal, which inflates the row layout under the
    // given component, to this binding type.
    return (SearchCoinItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_coin, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchCoinItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable Object component) {
    return (SearchCoinItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_coin, null, false, component);
  }

  public static SearchCoinItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCoinItemBinding bind(@androidx.annotation.NonNull View view,
                                           @androidx.annotation.Nullable Object component) {
    return (SearchCoinItemBinding)bind(component, view, R.layout.layout_item_search_coin);
  }
}
