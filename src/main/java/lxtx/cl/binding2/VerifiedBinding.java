/*
 * Abstract data binding for the activity_verified layout. It exposes ten views as final fields: a
 * divider, two RelativeLayout rows, a RadioButton, four TextView labels and two ImageView icons.
 * It also holds two @Bindable variables, a VerifiedActivity and a VerifiedViewModel. The static
 * factories inflate the layout or bind an existing root. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with the layout id. The activity and view model are supplied through abstract setters that a
 * subclass implements, and the getters return the stored values, which are null until set.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.VerifiedActivity;

import lxtx.cl.design.viewModel.me.VerifiedViewModel;

public abstract class VerifiedBinding extends ViewDataBinding {
  @Bindable
  protected VerifiedActivity activity;

  @Bindable
  protected VerifiedViewModel viewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelFour;

  /**
   * Labels and icons arrive interleaved as labelTwo, iconOne, labelThree, iconTwo, labelFour. Two
   * TextView or two ImageView arguments swapped would still compile and would bind the wrong view
   * to a field.
   */
  protected VerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RelativeLayout rowOne, RelativeLayout rowTwo, RadioButton radioButton,
      TextView labelOne, TextView labelTwo, ImageView iconOne, TextView labelThree,
      ImageView iconTwo, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.radioButton = radioButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.iconOne = iconOne;
    this.labelThree = labelThree;
    this.iconTwo = iconTwo;
    this.labelFour = labelFour;
  }

  @NonNull
  public static VerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public VerifiedActivity getActivity() {
    return activity;
  }

  @Nullable
  public VerifiedViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static VerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component); }

  @NonNull
  public static VerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_verified, null, false, component); }

  @Deprecated
  public static VerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated activity_verified layout; the result of
    // ViewDataBinding.bind is cast to VerifiedBinding.
    return (VerifiedBinding)bind(component, view, R.layout.activity_verified);
  }

  public abstract void setViewModel(@Nullable VerifiedViewModel viewModel);

  public abstract void setActivity(@Nullable VerifiedActivity activity);
}
