/*
 * Links the certification footer layout to an EditText, two labels, and two bindable values: the
 * ChangeCertificationActivity and a ChangeCertificationViewModel used as presenter. Instances come
 * only from the static factories. These either inflate layout_certification_footer or wrap a view
 * already inflated from it, and the shorter overloads fill in the default binding component and
 * delegate. Activity and presenter start null and change only through the abstract setters, while
 * the widget fields are set once in the constructor.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.ChangeCertificationActivity;
import lxtx.cl.design.viewModel.me.ChangeCertificationViewModel;

public abstract class CertificationFooterBinding extends ViewDataBinding {
  /**
   * Bindable so layout expressions can refer to the activity by name. getActivity returns whatever
   * the last setActivity stored, or null before that.
   */
  @androidx.databinding.Bindable
  protected ChangeCertificationActivity activity;

  @androidx.databinding.Bindable
  protected ChangeCertificationViewModel presenter;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The three widgets are stored exactly as passed, in final fields that are never reassigned
   * after construction.
   */
  protected CertificationFooterBinding(Object bindingComponent, View root, int localFieldCount,
      EditText editText, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Nullable
  public ChangeCertificationActivity getActivity() {
    return activity;
  }

  @Nullable
  public ChangeCertificationViewModel getPresenter() {
    return presenter;
  }

  /**
   * Abstract: the getter reads the field directly, so an override must store the value for
   * getActivity to see it.
   */
  public abstract void setActivity(@Nullable ChangeCertificationActivity activity);

  public abstract void setPresenter(@Nullable ChangeCertificationViewModel presenter);

  @NonNull
  public static CertificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the inflater lay the footer out against that parent. attachToRoot
    // decides whether it is also added there.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithOwner(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CertificationFooterBinding bind(@NonNull View view) {
    return bindWithOwner(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificationFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CertificationFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_certification_footer, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CertificationFooterBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false attach give back a detached root without parent LayoutParams.
    return (CertificationFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_certification_footer, null, false, bindingComponent);
  }

  @Deprecated
  public static CertificationFooterBinding bindWithOwner(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the given component rather than the default one, and casts the result to this binding
    // type.
    return (CertificationFooterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_certification_footer);
  }
}
