/*
 * Binds the activity_square_search layout, exposing a single ViewPager and one bindable
 * SearchResultActivity. Static inflate and bind calls create it. The no-component overloads fetch
 * DataBindingUtil's default component and pass it down to deprecated overloads that supply
 * R.layout.activity_square_search. setActivity is abstract, so getActivity returns null until a
 * subclass implementation has stored a value.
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
import lxtx.cl.design.ui.activity.square.SearchResultActivity;

import vector.view.pager.ViewPager;

/**
 * Only one bindable variable is declared here, the SearchResultActivity, so layout expressions can
 * reach the activity but no view model.
 */
public abstract class ActivitySquareSearchBinding extends ViewDataBinding {
  @Bindable
  protected SearchResultActivity activity;

  @NonNull
  public final ViewPager pager;

  /**
   * Stores the pager found in the layout. Its value is fixed for the life of the binding.
   */
  protected ActivitySquareSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static ActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySquareSearchBinding bind(@NonNull View view) {
    // Overload resolution picks the two-argument static bind of this class, which then reaches
    // ViewDataBinding with the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SearchResultActivity getActivity() {
    return activity;
  }

  public abstract void setActivity(@Nullable SearchResultActivity activity);

  @Deprecated
  @NonNull
  public static ActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must not be null, because the inflated view is added to it.
    return (ActivitySquareSearchBinding)inflateInternal(inflater, R.layout.activity_square_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySquareSearchBinding)inflateInternal(inflater, R.layout.activity_square_search, null, false, component);
  }

  @Deprecated
  public static ActivitySquareSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order differs from this class's public bind, because the inherited method takes the
    // component first.
    return (ActivitySquareSearchBinding)bind(component, view, R.layout.activity_square_search);
  }
}
