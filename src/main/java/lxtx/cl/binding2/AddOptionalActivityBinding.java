/*
 * Links R.layout.activity_add_optional to a typed object: static inflate and bind methods create
 * an instance, the searchView field holds one view from that layout, and two bindable slots hold
 * the activity and a CoinViewModel for the layout's expressions to read. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Only the deprecated overloads name the layout id and cast what the library returns. The activity
 * and view model stay null until the abstract setters, which a concrete subclass implements, are
 * called after inflation.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lib.cl.view.HeaderSearchView;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.AddOptionalActivity;
import lxtx.cl.viewmodel.CoinViewModel;

public abstract class AddOptionalActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so callers can use it without a check once
   * inflate or bind has returned.
   */
  @androidx.annotation.NonNull
  public final HeaderSearchView searchView;

  /**
   * Stays null until setActivity runs, and getActivity returns null in that case.
   */
  @androidx.databinding.Bindable
  protected AddOptionalActivity activity;

  @androidx.databinding.Bindable
  protected CoinViewModel viewModel;

  protected AddOptionalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  @androidx.annotation.NonNull
  public static AddOptionalActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters; if true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static AddOptionalActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public AddOptionalActivity getActivity() {
    return activity;
  }

  @androidx.annotation.Nullable
  public CoinViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AddOptionalActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds because the data binding library maps this layout id to a subclass of this
    // type.
    return (AddOptionalActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_optional, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static AddOptionalActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AddOptionalActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent and no attach, the layout params from the root element's layout_
    // attributes are not applied until the caller adds the view to a container.
    return (AddOptionalActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_optional, null, false, component);
  }

  @Deprecated
  public static AddOptionalActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (AddOptionalActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_optional);
  }

  /**
   * Abstract because the concrete subclass both stores the value and triggers rebinding of the
   * expressions that read it.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable CoinViewModel viewModel);

  public abstract void setActivity(@androidx.annotation.Nullable AddOptionalActivity activity);
}
