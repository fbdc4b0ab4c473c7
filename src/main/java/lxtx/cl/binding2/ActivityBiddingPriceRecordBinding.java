/*
 * Gives typed access to the activity_bidding_price_record layout and its one bindable variable, a
 * BiddingPriceRecordActivity. Callers get an instance from an inflate overload or from bind on a
 * view that is already inflated. The short overloads fill in DataBindingUtil's default component
 * and forward to the overloads that take one. A concrete subclass implements setActivity, and
 * getActivity returns the protected field directly.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lxtx.cl.app.R;

public abstract class ActivityBiddingPriceRecordBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected lxtx.cl.design.ui.activity.bidding.BiddingPriceRecordActivity mActivity;

  protected ActivityBiddingPriceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.bidding.BiddingPriceRecordActivity Activity);

  @androidx.annotation.Nullable
  public lxtx.cl.design.ui.activity.bidding.BiddingPriceRecordActivity getActivity() {
    return mActivity;
  }

  @androidx.annotation.NonNull
  public static ActivityBiddingPriceRecordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean
      attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityBiddingPriceRecordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBiddingPriceRecordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean
      attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates activity_bidding_price_record against root. With attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_price_record, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBiddingPriceRecordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent or parent
    // layout parameters until the caller adds it somewhere.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding_price_record, null, false, component);
  }

  public static ActivityBiddingPriceRecordBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiddingPriceRecordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding found for view belongs to activity_bidding_price_record, so
    // call this only on that layout's root view.
    return (ActivityBiddingPriceRecordBinding)bind(component, view, R.layout.activity_bidding_price_record);
  }
}
