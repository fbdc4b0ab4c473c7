/*
 * Connects the my-bidding item layout to its title, price, time and status labels, and to two
 * bindable values: a BiddingArticle and a BiddingAdapter acting as presenter. The static inflate
 * methods build a tree from layout_item_my_bidding, and bind wraps an existing one. Each short
 * form supplies DataBindingUtil's default component and delegates to a longer one. Labels are
 * fixed at construction, while article and presenter start null and change only through the
 * abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.BiddingAdapter;
import lxtx.cl.model.bidding.BiddingArticle;

public abstract class MyBiddingItemBinding extends ViewDataBinding {
  /**
   * Bindable so layout expressions can observe the article by name. getBiddingArticle returns null
   * before the first setBiddingArticle.
   */
  @androidx.databinding.Bindable
  protected BiddingArticle biddingArticle;

  @androidx.databinding.Bindable
  protected BiddingAdapter presenter;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  /**
   * Each label is stored once in a final field. root and localFieldCount are kept by
   * ViewDataBinding.
   */
  protected MyBiddingItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, TextView priceView, TextView timeView, TextView statusView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.priceView = priceView;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  @Nullable
  public BiddingAdapter getPresenter() {
    return presenter;
  }

  @Nullable
  public BiddingArticle getBiddingArticle() {
    return biddingArticle;
  }

  public abstract void setPresenter(@Nullable BiddingAdapter presenter);

  /**
   * An override must store the value in the protected field, because the getter reads it directly.
   */
  public abstract void setBiddingArticle(@Nullable BiddingArticle biddingArticle);

  @NonNull
  public static MyBiddingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflater size the item against that parent. attachToRoot true also
    // adds it to that parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBiddingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false attach, so the root view is returned detached.
    return inflateWithOwner(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MyBiddingItemBinding bind(@NonNull View view) {
    return bindWithOwner(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBiddingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MyBiddingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_bidding, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MyBiddingItemBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MyBiddingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_bidding, null, false, bindingComponent);
  }

  @Deprecated
  public static MyBiddingItemBinding bindWithOwner(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the supplied component and casts the result, which assumes the view came from
    // layout_item_my_bidding.
    return (MyBiddingItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_my_bidding);
  }
}
