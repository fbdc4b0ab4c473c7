/*
 * Binds the frag_integration_detail_item_unlock layout to an IntegrationDetailItemFrag and an
 * IntegrationDetailViewModel, and exposes twelve views from that layout, ranging from TextViews to
 * a RelativeLayout and a LinearLayout. Every static entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id.
 * DataBindingUtil's default component is filled in when none is passed. The view fields are final
 * and set once in the constructor. The fragment and view model sit in protected bindable fields
 * that start as null and that a concrete subclass fills through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.IntegrationDetailItemFrag;
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel;

public abstract class FragIntegrationDetailItemUnlockBinding extends ViewDataBinding {
  /**
   * Twelve view arguments follow _localFieldCount in a fixed order. Several share a type: six are
   * TextViews, two are FrameLayouts and two are plain Views. A misordered call therefore still
   * compiles but wires the wrong view to a field.
   */
  protected FragIntegrationDetailItemUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, View dividerView,
      View shadowView, FrameLayout unlockContainer, TextView unlockText, FrameLayout unlockFrame,
      TextView pointsText, TextView dateText, TextView statusText, RelativeLayout rootLayout,
      LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
    this.unlockContainer = unlockContainer;
    this.unlockText = unlockText;
    this.unlockFrame = unlockFrame;
    this.pointsText = pointsText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
    this.actionLayout = actionLayout;
  }

  @androidx.annotation.NonNull
  public static FragIntegrationDetailItemUnlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil at call time, so a default component set later
    // is used by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragIntegrationDetailItemUnlockBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public IntegrationDetailItemFrag getFragment() {
    // Plain read of the fragment field, which is null until a value has been stored.
    return fragment;
  }

  @androidx.annotation.Nullable
  public IntegrationDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable IntegrationDetailViewModel viewModel);

  public abstract void setFragment(@androidx.annotation.Nullable IntegrationDetailItemFrag fragment);

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragIntegrationDetailItemUnlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the new views are added to root during inflation. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_integration_detail_item_unlock, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragIntegrationDetailItemUnlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragIntegrationDetailItemUnlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_integration_detail_item_unlock, null, false, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static FragIntegrationDetailItemUnlockBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view tree that was already inflated. The cast only succeeds if the binder for this
    // layout id produces this class.
    return (FragIntegrationDetailItemUnlockBinding) ViewDataBinding.bind(component, view, R.layout.frag_integration_detail_item_unlock);
  }

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final View shadowView;

  @androidx.annotation.NonNull
  public final FrameLayout unlockContainer;

  @androidx.annotation.NonNull
  public final TextView unlockText;

  @androidx.annotation.NonNull
  public final FrameLayout unlockFrame;

  @androidx.annotation.NonNull
  public final TextView pointsText;

  /**
   * Sits among the view fields but differs from them: it is protected and reassignable, while the
   * views are public and final.
   */
  @androidx.databinding.Bindable
  protected IntegrationDetailViewModel viewModel;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.databinding.Bindable
  protected IntegrationDetailItemFrag fragment;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final LinearLayout actionLayout;
}
