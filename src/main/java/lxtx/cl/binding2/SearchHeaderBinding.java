/*
 * Declares the binding type for layout_search_header. It exposes an ImageView, the searchInput
 * EditText, the clearButton ImageView and the cancelView TextView, plus one bindable
 * SearchActivity. The inflate and bind overloads all target that layout, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Where no component is passed, they fall
 * back to the default DataBindingUtil component. Subclasses implement setActivity to store the
 * activity and trigger rebinding.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.square.SearchActivity;

public abstract class SearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView cancelView;

  @Bindable
  protected SearchActivity mActivity;

  /**
   * The positional order is imageView, searchInput, clearButton, cancelView; a subclass must
   * supply views in this order.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EditText searchInput, ImageView clearButton, TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.cancelView = cancelView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToParent) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SearchActivity getActivity() {
    // Null until setActivity has stored an activity.
    return mActivity;
  }

  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the header root to container; false only inflates it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_header, container, attachToParent, component);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the header is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_header, null, false, component);
  }

  @Deprecated
  public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_search_header inflation.
    return (SearchHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_search_header);
  }

  /**
   * Subclasses store the activity here; getActivity reads it back.
   */
  public abstract void setActivity(@Nullable SearchActivity Activity);
}
