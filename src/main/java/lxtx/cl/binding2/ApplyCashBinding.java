/*
 * Exposes the views and two bindable variables of the layout_item_apply_cash layout: nine
 * TextViews captured once in the constructor, and a CandyDetailAdapter plus a CandyDetailModel
 * held in protected fields that a concrete subclass fills through the abstract setters. Instances
 * come from the static inflate methods, which inflate that layout, or from bind, which wraps a
 * view already inflated from it. Every overload without a component argument forwards to its
 * sibling with DataBindingUtil.getDefaultComponent(), so the paths meet in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.candy.CandyDetailAdapter;
import lxtx.cl.model.candy.CandyDetailModel;

public abstract class ApplyCashBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final TextView fifthText;

  @androidx.annotation.NonNull
  public final TextView sixthText;

  @androidx.annotation.NonNull
  public final TextView seventhText;

  @androidx.annotation.NonNull
  public final TextView eighthText;

  @androidx.annotation.NonNull
  public final TextView ninthText;

  @androidx.databinding.Bindable
  protected CandyDetailAdapter candyInfo;

  @androidx.databinding.Bindable
  protected CandyDetailModel candyDetail;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it; views are stored by argument position, so reordering arguments swaps which TextView each
   * field names.
   */
  protected ApplyCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
      TextView ninthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
  }

  /**
   * Abstract, so how the value is stored and when the layout redraws is up to the concrete
   * subclass.
   */
  public abstract void setCandyInfo(@androidx.annotation.Nullable CandyDetailAdapter candyInfo);

  @androidx.annotation.Nullable
  public CandyDetailAdapter getCandyInfo() {
    return candyInfo;
  }

  public abstract void setCandyDetail(@androidx.annotation.Nullable CandyDetailModel candyDetail);

  @androidx.annotation.Nullable
  public CandyDetailModel getCandyDetail() {
    return candyDetail;
  }

  @androidx.annotation.NonNull
  public static ApplyCashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ApplyCashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ApplyCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_apply_cash, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ApplyCashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ApplyCashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Uses a null root and false, so the view comes back with no parent and no layout params from
    // a parent.
    return (ApplyCashBinding)ViewDataBinding.<ApplyCashBinding>inflateInternal(inflater, R.layout.layout_item_apply_cash, null, false, _bindingComponent);
  }

  public static ApplyCashBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyCashBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ApplyCashBinding)bind(_bindingComponent, view, R.layout.layout_item_apply_cash);
  }
}
