/*
 * Declares the binding for the activity_bidding layout. It holds typed references to the layout's
 * title, status, price, deposit, bid count, end time, timer, rule and subtitle text views, plus
 * its divider, line and spacer views. It also has two bindable variables, an activity and a view
 * model, whose setters concrete subclasses implement. Callers get an instance from the static
 * inflate or bind factories, which pass the layout id to ViewDataBinding, and then assign the
 * variables through setActivity and setViewModel.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.bidding.BiddingActivity;
import app.bidding.BiddingViewModel2;

public abstract class ActivityBiddingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvBidCount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  @NonNull
  public final View viewSpace4;

  /**
   * Holds whatever the subclass's setActivity stored. It stays null until that setter runs, and
   * getActivity returns it unchanged.
   */
  @Bindable
  protected BiddingActivity mActivity;

  /**
   * Filled only by the subclass implementation of setViewModel. getViewModel reads it back and
   * returns null before the first call.
   */
  @Bindable
  protected BiddingViewModel2 mViewModel;

  /**
   * Views arrive by position from the subclass. Many parameters share the types View and TextView,
   * so swapping two arguments still compiles and silently points a field at the wrong view.
   */
  protected ActivityBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View viewDivider, TextView tvStatus, ConstraintLayout layoutRoot,
      View viewLine1, View viewLine2, View viewLine3, TextView tvPrice, View viewBottomLine,
      TextView tvDeposit, TextView tvBidCount, TextView tvEndTime, TextView tvTimer, TextView tvRule,
      TextView tvSubtitle, View viewSpace1, View viewSpace2, View viewSpace3, View viewSpace4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.tvStatus = tvStatus;
    this.layoutRoot = layoutRoot;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.tvPrice = tvPrice;
    this.viewBottomLine = viewBottomLine;
    this.tvDeposit = tvDeposit;
    this.tvBidCount = tvBidCount;
    this.tvEndTime = tvEndTime;
    this.tvTimer = tvTimer;
    this.tvRule = tvRule;
    this.tvSubtitle = tvSubtitle;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
    this.viewSpace4 = viewSpace4;
  }

  public abstract void setActivity(@Nullable BiddingActivity activity);

  @Nullable
  public BiddingActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable BiddingViewModel2 viewModel);

  @Nullable
  public BiddingViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must still place the returned root
    // view into a window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bidding, null, false, component);
  }

  public static ActivityBiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiddingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an activity_bidding layout for the cast to
    // hold.
    return (ActivityBiddingBinding) ViewDataBinding.bind(component, view, R.layout.activity_bidding);
  }
}
