/*
 * Abstract data binding for the activity_securitysettings layout. It exposes three RelativeLayout
 * rows and three TextView labels, plus three @Bindable variables: the SecuritySettingsActivity, a
 * SecuritySettingsViewModel and a plain View named contentView. Static factories inflate the
 * layout or bind an already inflated root. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The three variables
 * are pushed in through abstract setters implemented by a subclass and read back through getters,
 * each of which returns null until its setter has run.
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
import lxtx.cl.design.ui.activity.setting.SecuritySettingsActivity;

import lxtx.cl.design.viewModel.setting.SecuritySettingsViewModel;

public abstract class SecuritySettingsBinding extends ViewDataBinding {
  @Bindable
  protected SecuritySettingsActivity activity;

  @Bindable
  protected SecuritySettingsViewModel viewModel;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * Holds a View as a bindable variable rather than as a view found in the layout. The constructor
   * leaves it unset, so getContentView returns null until setContentView is called.
   */
  @Bindable
  protected View contentView;

  /**
   * Row and label views are assigned in parameter order. A subclass must pass them matching rowOne
   * to rowThree, then labelOne to labelThree, because swapped views of the same type would still
   * compile.
   */
  protected SecuritySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, TextView labelOne,
      TextView labelTwo, TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public static SecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SecuritySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SecuritySettingsActivity getActivity() {
    return activity;
  }

  @Nullable
  public View getContentView() {
    return contentView;
  }

  @Nullable
  public SecuritySettingsViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static SecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecuritySettingsBinding>inflateInternal(inflater, R.layout.activity_securitysettings, root, attachToRoot, component); }

  @NonNull
  public static SecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_securitysettings, null, false, component); }

  @Deprecated
  public static SecuritySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecuritySettingsBinding)bind(component, view, R.layout.activity_securitysettings);
  }

  public abstract void setViewModel(@Nullable SecuritySettingsViewModel viewModel);

  public abstract void setActivity(@Nullable SecuritySettingsActivity activity);

  public abstract void setContentView(@Nullable View contentView);
}
