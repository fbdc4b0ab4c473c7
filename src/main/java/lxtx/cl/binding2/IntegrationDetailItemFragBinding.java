/*
 * Exposes twelve views of the frag_integration_detail_item layout and binds an
 * IntegrationDetailItemFrag and an IntegrationDetailViewModel for the layout's expressions. The
 * static factories either inflate that layout or wrap an existing view of it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The variables are written through
 * the abstract setters and read back by the getters.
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

import lxtx.cl.design.ui.frag.me.IntegrationDetailItemFrag;

import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel;

public abstract class IntegrationDetailItemFragBinding extends ViewDataBinding {
  /**
   * The view fields (texts, dividers, two frame containers, a header and a content layout) are
   * final, assigned once by the constructor, and marked non-null.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * fragment and viewModel are null until their setters store values, so layout code and callers
   * must allow for either being absent.
   */
  @Bindable
  protected IntegrationDetailItemFrag fragment;

  @Bindable
  protected IntegrationDetailViewModel viewModel;

  /**
   * Each view argument is stored in the field of the same name, so swapping two arguments of the
   * same type, such as the two View dividers or the two FrameLayouts, would compile but bind the
   * wrong views.
   */
  protected IntegrationDetailItemFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView amountText, View divider,
      View bottomDivider, TextView timeText, FrameLayout leftContainer, FrameLayout rightContainer,
      TextView statusText, TextView detailText, TextView valueText, RelativeLayout headerLayout,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
    this.timeText = timeText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.statusText = statusText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
  }

  @Nullable
  public IntegrationDetailItemFrag getFragment() {
    return fragment;
  }

  @Nullable
  public IntegrationDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left abstract, so the implementing subclass decides what happens on a new value; both setters
   * accept null.
   */
  public abstract void setFragment(@Nullable IntegrationDetailItemFrag fragment);

  public abstract void setViewModel(@Nullable IntegrationDetailViewModel viewModel);

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated view is added
   * to root or root only supplies layout parameters.
   */
  @NonNull
  public static IntegrationDetailItemFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from an inflated frag_integration_detail_item layout.
   */
  public static IntegrationDetailItemFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegrationDetailItemFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates by layout id with the explicit component and returns the result
    // typed as this binding.
    return ViewDataBinding.<IntegrationDetailItemFragBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.frag_integration_detail_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntegrationDetailItemFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegrationDetailItemFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IntegrationDetailItemFragBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.frag_integration_detail_item, null, false, bindingComponent);
  }

  @Deprecated
  public static IntegrationDetailItemFragBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding returned by the base bind call; the layout id tells the
    // library which binding to produce.
    return (IntegrationDetailItemFragBinding)bind(bindingComponent, view, lxtx.cl.app.R.layout.frag_integration_detail_item);
  }
}
