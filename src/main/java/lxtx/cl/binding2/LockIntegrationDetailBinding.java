/*
 * Abstract data binding for the activity_lock_integration_detail layout. It exposes the layout's
 * ViewPager and holds two @Bindable variables, a LockIntegrationDetailActivity and an
 * IntegrationListViewModel. Static factories inflate the layout or bind an existing root. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding with the layout id. The activity and view model start as
 * null and are set through abstract setters implemented by a subclass; the getters return the
 * stored values.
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
import lxtx.cl.design.ui.activity.me.LockIntegrationDetailActivity;

import lxtx.cl.design.viewModel.me.IntegrationListViewModel;

import vector.view.pager.ViewPager;

public abstract class LockIntegrationDetailBinding extends ViewDataBinding {
  @Bindable
  protected LockIntegrationDetailActivity activity;

  @Bindable
  protected IntegrationListViewModel viewModel;

  @NonNull
  public final ViewPager pager;

  /**
   * The pager comes from the inflated layout and is kept in a final field, so it stays the same
   * view for the binding's lifetime.
   */
  protected LockIntegrationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static LockIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LockIntegrationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LockIntegrationDetailActivity getActivity() {
    return activity;
  }

  @Nullable
  public IntegrationListViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static LockIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockIntegrationDetailBinding>inflateInternal(inflater, R.layout.activity_lock_integration_detail, root, attachToRoot, component); }

  @NonNull
  public static LockIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflateInternal(inflater, R.layout.activity_lock_integration_detail, null, false, component); }

  @Deprecated
  public static LockIntegrationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LockIntegrationDetailBinding)bind(component, view, R.layout.activity_lock_integration_detail);
  }

  public abstract void setViewModel(@Nullable IntegrationListViewModel viewModel);

  public abstract void setActivity(@Nullable LockIntegrationDetailActivity activity);
}
