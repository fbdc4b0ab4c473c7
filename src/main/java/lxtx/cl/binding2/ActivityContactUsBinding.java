/*
 * Binds the contact-us layout to a ContactUsViewModel and to the ContactUsActivity that hosts it.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps a
 * view already inflated from it. Overloads without a component argument forward to the deprecated
 * ones, passing DataBindingUtil's default component. After creation the setters supply the two
 * layout variables, and the getters return the stored fields.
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
import lxtx.cl.design.ui.activity.me.ContactUsActivity;
import lxtx.cl.design.viewModel.me.ContactUsViewModel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  /**
   * Both variables stay null until their setters run, so getViewModel and getActivity may return
   * null.
   */
  @Bindable protected ContactUsViewModel mViewModel;
  @Bindable protected ContactUsActivity mActivity;

  protected ActivityContactUsBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable public ContactUsViewModel getViewModel() {
    return mViewModel;
  }
  @Nullable public ContactUsActivity getActivity() {
    return mActivity;
  }
  @Deprecated
  @NonNull public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }
  @NonNull public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_contact_us; the cast fails with a ClassCastException
    // if the binding found for it is not this type.
    return (ActivityContactUsBinding) ViewDataBinding.bind(component, view, R.layout.activity_contact_us);
  }
  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);
  public abstract void setActivity(@Nullable ContactUsActivity activity);
}
