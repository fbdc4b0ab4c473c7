/*
 * Binding layer between activity_log and its LogViewModel and LogActivity: callers get one through
 * the inflate factories, which create the layout, or the bind factories, which wrap an existing
 * root, and the overloads without a component pass DataBindingUtil's default. Both bindable
 * variables are stored here but set through abstract setters, so a subclass supplies how a view
 * model or activity change reaches the text view and button.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.LogActivity;
import lxtx.cl.viewmodel.LogViewModel;

/**
 * Binding for activity_log, exposing the log text and clear button directly.
 */
public abstract class LogBinding extends ViewDataBinding {
  @NonNull
  public final TextView logText;

  @NonNull
  public final Button clearButton;

  /**
   * getViewModel returns this reference as stored, null until a subclass assigns it.
   */
  @Bindable
  protected LogViewModel viewModel;

  @Bindable
  protected LogActivity activity;

  protected LogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logText, Button clearButton) {
    // The superclass is set up before the two final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.logText = logText;
    this.clearButton = clearButton;
  }

  public abstract void setViewModel(@Nullable LogViewModel viewModel);

  public abstract void setActivity(@Nullable LogActivity activity);

  @NonNull
  public static LogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Short form that supplies the default component and delegates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Marked deprecated; the three-argument overload gives the same result with the default
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_log, parent, attachToParent, component);
  }

  @NonNull
  public static LogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_log, null, false, component);
  }

  public static LogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_log for this cast to match.
    return (LogBinding) bind(component, view, R.layout.activity_log);
  }

  @Nullable
  public LogActivity getActivity() {
    return activity;
  }

  @Nullable
  public LogViewModel getViewModel() {
    return viewModel;
  }
}
