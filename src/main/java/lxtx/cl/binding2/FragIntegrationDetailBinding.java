/*
 * Connects the frag_integration_detail layout to an IntegrationDetailViewModel and an
 * IntegrationDetailFrag. The inflate overloads create the view tree from the layout resource, and
 * the bind overloads wrap an existing tree from the same resource. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads. setViewModel
 * and setFragment are abstract and implemented by a concrete subclass. The getters return the
 * protected fields, so they return null before the matching setter has stored a value.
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

public abstract class FragIntegrationDetailBinding extends ViewDataBinding {

  @Bindable
  protected lxtx.cl.design.viewModel.me.IntegrationDetailViewModel mViewModel;

  @Bindable
  protected lxtx.cl.design.ui.frag.me.IntegrationDetailFrag mFragment;

  /**
   * The constructor forwards its arguments unchanged because the layout exposes no views as
   * fields.
   */
  protected FragIntegrationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The new view model becomes visible to the layout's expressions only through the concrete
   * subclass's implementation.
   */
  public abstract void setViewModel(@Nullable lxtx.cl.design.viewModel.me.IntegrationDetailViewModel viewModel);

  @Nullable
  public lxtx.cl.design.viewModel.me.IntegrationDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable lxtx.cl.design.ui.frag.me.IntegrationDetailFrag fragment);

  @Nullable
  public lxtx.cl.design.ui.frag.me.IntegrationDetailFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root, and root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses frag_integration_detail, and the cast narrows the general binding to this
    // type.
    return (FragIntegrationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_integration_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragIntegrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view, since no parent is given.
    return (FragIntegrationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_integration_detail, null, false, component);
  }

  public static FragIntegrationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragIntegrationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frag_integration_detail, or the cast fails with ClassCastException.
    return (FragIntegrationDetailBinding)bind(component, view, R.layout.frag_integration_detail);
  }
}
