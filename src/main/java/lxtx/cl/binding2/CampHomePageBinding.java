/*
 * Typed binding for the activity_camp_homepage layout: the static inflate and bind factories
 * create or attach a binding for that layout, expose its ListView as list, and carry a
 * CampViewModel and the owning activity as bindable variables. The setters for both variables are
 * abstract, so a subclass decides how a new value reaches the layout.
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
import lxtx.cl.design.ui.activity.camp.CampHomePageActivity;
import lxtx.cl.camp.CampViewModel;

import vector.view.scrollable.ListView;

public abstract class CampHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  /**
   * Read back unchanged by getViewModel; setViewModel in a subclass is the path that writes it.
   */
  @Bindable
  protected CampViewModel viewModel;

  @Bindable
  protected CampHomePageActivity activity;

  protected CampHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable CampViewModel viewModel);

  public abstract void setActivity(@Nullable CampHomePageActivity activity);

  @NonNull
  public static CampHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fetches the default binding component so callers need not pass one, then reuses the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camp_homepage, parent, attachToParent, component);
  }

  @NonNull
  public static CampHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CampHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back unattached and the caller
    // must add it to a view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camp_homepage, null, false, component);
  }

  public static CampHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given activity_camp_homepage, so the view passed in must be that layout's
    // root for the cast to match.
    return (CampHomePageBinding) bind(component, view, R.layout.activity_camp_homepage);
  }

  @Nullable
  public CampHomePageActivity getActivity() {
    return activity;
  }

  @Nullable
  public CampViewModel getViewModel() {
    return viewModel;
  }
}
