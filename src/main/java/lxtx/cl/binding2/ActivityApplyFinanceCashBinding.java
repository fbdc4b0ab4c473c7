/*
 * Holds the views and variables of the activity_apply_finance_cash layout: two action views, plus
 * a CandyViewModel and a CandyDetailActivity that the layout's expressions read. The static
 * inflate and bind methods build an instance. Each plain overload forwards to a deprecated one and
 * passes DataBindingUtil's default component. The abstract setters must be called afterwards,
 * because both getters return null until then.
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
import lxtx.cl.design.ui.activity.candy.CandyDetailActivity;

import lxtx.cl.candy.CandyViewModel;

public abstract class ActivityApplyFinanceCashBinding extends ViewDataBinding {
  @NonNull
  public final View actionLeft;

  @NonNull
  public final View actionRight;

  @Bindable
  protected CandyViewModel viewModel;

  @Bindable
  protected CandyDetailActivity activity;

  /**
   * Both action views are taken by position and stored once in final fields. Swapping the two
   * arguments would still compile, but left and right would be wired the wrong way round.
   */
  protected ActivityApplyFinanceCashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionLeft, View actionRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
  }

  @NonNull
  public static ActivityApplyFinanceCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyFinanceCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CandyDetailActivity getActivity() {
    return activity;
  }

  @Nullable
  public CandyViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CandyViewModel viewModel);

  public abstract void setActivity(@Nullable CandyDetailActivity activity);

  @Deprecated
  @NonNull
  public static ActivityApplyFinanceCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id. The cast throws ClassCastException
    // if the binding made for that layout is not this type.
    return (ActivityApplyFinanceCashBinding)inflateInternal(inflater, R.layout.activity_apply_finance_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyFinanceCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyFinanceCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityApplyFinanceCashBinding)inflateInternal(inflater, R.layout.activity_apply_finance_cash, null, false, component);
  }

  @Deprecated
  public static ActivityApplyFinanceCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's inherited bind, which takes its arguments as component, view, layout
    // id. The view is expected to be the root of this layout.
    return (ActivityApplyFinanceCashBinding)bind(component, view, R.layout.activity_apply_finance_cash);
  }
}
