/*
 * Binds the layout_item_clc_balance layout to a ClcDetailsActivity and an
 * IntegrationDetailViewModel, and holds ten views from that layout in final fields. These are
 * eight TextViews, two plain View dividers, and one RelativeLayout named container. All ten come
 * in through the protected constructor, so the subclass's super call decides which view lands in
 * which field. Every factory inflates or binds R.layout.layout_item_clc_balance through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. The activity and
 * model fields start null and are written only through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.assets.ClcDetailsActivity;
import lxtx.cl.design.viewModel.assets.IntegrationDetailViewModel;

public abstract class LayoutItemClcBalanceBinding extends ViewDataBinding {
  @Bindable
  protected ClcDetailsActivity activity;
  @Bindable
  protected IntegrationDetailViewModel model;
  @NonNull
  public final TextView balance;
  @NonNull
  public final TextView frozen;
  /**
   * Typed as plain View rather than TextView, so only View members are available on divider and
   * footerDivider.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final View footerDivider;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView type;
  @NonNull
  public final TextView amount;
  @NonNull
  public final TextView remark;
  /**
   * Typed as RelativeLayout, so callers can use RelativeLayout members on it without a cast.
   */
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView status;

  /**
   * Parameters are matched by position: balance, frozen, divider, footerDivider, time, type,
   * amount, remark, container, status. Eight of them are TextView or View, so swapping two of them
   * would still compile but point fields at the wrong views.
   */
  protected LayoutItemClcBalanceBinding(Object o, View root, int localFieldCount,
                                        TextView balance, TextView frozen, View divider, View footerDivider,
                                        TextView time, TextView type, TextView amount, TextView remark,
                                        RelativeLayout container, TextView status) {
    // Runs before the field assignments. The ten fields are final, so each must be assigned
    // exactly once in this constructor.
    super(o, root, localFieldCount);
    this.balance = balance;
    this.frozen = frozen;
    this.divider = divider;
    this.footerDivider = footerDivider;
    this.time = time;
    this.type = type;
    this.amount = amount;
    this.remark = remark;
    this.container = container;
    this.status = status;
  }

  @NonNull
  public static LayoutItemClcBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it matches the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemClcBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemClcBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ClcDetailsActivity getActivity() {
    return activity;
  }

  @Nullable
  public IntegrationDetailViewModel getModel() {
    return model;
  }

  /**
   * Named setActivity rather than setFragment, because this layout takes a ClcDetailsActivity. The
   * subclass supplies its body.
   */
  public abstract void setActivity(@Nullable ClcDetailsActivity arg);

  public abstract void setModel(@Nullable IntegrationDetailViewModel arg);

  @Deprecated
  @NonNull
  public static LayoutItemClcBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row view is returned detached, and root only provides layout
    // parameters.
    return (LayoutItemClcBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_clc_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemClcBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // Null parent and false, so the view is created without a parent and without parent layout
    // parameters.
    return (LayoutItemClcBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_clc_balance, null, false, component);
  }

  @Deprecated
  public static LayoutItemClcBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the layout's binding
    // being this class.
    return (LayoutItemClcBalanceBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_clc_balance);
  }
}
