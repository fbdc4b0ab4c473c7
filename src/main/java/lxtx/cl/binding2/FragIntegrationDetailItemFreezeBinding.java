/*
 * Binds the frag_integration_detail_item_freeze layout to an IntegrationDetailItemFrag and an
 * IntegrationDetailViewModel, and exposes twelve of its views as final fields: six TextViews, two
 * FrameLayouts, two plain Views, a RelativeLayout and a LinearLayout. Instances come from the
 * inflate overloads, which create the tree from that layout, or from bind on an already inflated
 * root. Overloads lacking a component argument pass DataBindingUtil's default component to the
 * deprecated variants. The constructor stores each view after initialising the base class, and
 * setFragment and setViewModel fill the layout variables afterwards.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.IntegrationDetailItemFrag;
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel;

public abstract class FragIntegrationDetailItemFreezeBinding extends ViewDataBinding {
  /**
   * All twelve view fields are final and NonNull, fixed at construction to the views of the tree
   * this binding owns.
   */
  @NonNull public final TextView title;
  @NonNull public final FrameLayout leftContainer;
  @NonNull public final FrameLayout rightContainer;
  @NonNull public final TextView subtitle;
  /**
   * Typed only as View, so no widget-specific methods are available on these two without a cast.
   */
  @NonNull public final View leftDivider;
  @NonNull public final View rightDivider;
  @NonNull public final TextView amountText;
  @NonNull public final TextView dateText;
  @NonNull public final TextView statusText;
  @NonNull public final TextView balanceText;
  @NonNull public final RelativeLayout itemLayout;
  @NonNull public final LinearLayout contentLayout;
  @Bindable protected IntegrationDetailItemFrag mFragment;
  @Bindable protected IntegrationDetailViewModel mViewModel;

  /**
   * The view parameters arrive in a fixed order after localFieldCount, and a subclass passing them
   * must keep that order: the two FrameLayouts and the six TextViews share types, so a swap would
   * compile yet assign the wrong view.
   */
  protected FragIntegrationDetailItemFreezeBinding(Object bindingComponent, View root,
      int localFieldCount, TextView title, FrameLayout leftContainer, FrameLayout rightContainer,
      TextView subtitle, View leftDivider, View rightDivider, TextView amountText,
      TextView dateText, TextView statusText, TextView balanceText, RelativeLayout itemLayout,
      LinearLayout contentLayout) {
    // The base constructor runs first, as Java requires, before any view field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.subtitle = subtitle;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.balanceText = balanceText;
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
  }
  @NonNull
  public static FragIntegrationDetailItemFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragIntegrationDetailItemFreezeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable public IntegrationDetailItemFrag getFragment() {
    return mFragment;
  }
  @Nullable public IntegrationDetailViewModel getViewModel() {
    return mViewModel;
  }
  @Deprecated
  @NonNull public static FragIntegrationDetailItemFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragIntegrationDetailItemFreezeBinding>inflateInternal(inflater, R.layout.frag_integration_detail_item_freeze, root, attachToRoot, component);
  }
  @NonNull public static FragIntegrationDetailItemFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull public static FragIntegrationDetailItemFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragIntegrationDetailItemFreezeBinding>inflateInternal(inflater, R.layout.frag_integration_detail_item_freeze, null, false, component);
  }
  @Deprecated
  public static FragIntegrationDetailItemFreezeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for view belongs to another layout type.
    return (FragIntegrationDetailItemFreezeBinding) ViewDataBinding.bind(component, view, R.layout.frag_integration_detail_item_freeze);
  }
  /**
   * Both variables are null until these run; the getters return them unchanged.
   */
  public abstract void setViewModel(@Nullable IntegrationDetailViewModel viewModel);
  public abstract void setFragment(@Nullable IntegrationDetailItemFrag fragment);
}
