/*
 * Links the frag_featured_recommend layout to a bindable FeaturedRecommendFrag and a bindable
 * FeaturedRecommendViewModel. It declares no view fields of its own, so the layout's views are
 * reached through the bound objects or ViewDataBinding.getRoot(). The static factories all route
 * to ViewDataBinding with R.layout.frag_featured_recommend. The setters are abstract, so a
 * subclass handles the updates.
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
import lxtx.cl.design.ui.frag.featured.FeaturedRecommendFrag;
import lxtx.cl.viewmodel.featured.FeaturedRecommendViewModel;

public abstract class FeaturedRecommendBinding extends ViewDataBinding {

  @Bindable
  protected FeaturedRecommendFrag fragment;

  @Bindable
  protected FeaturedRecommendViewModel viewModel;

  /**
   * Takes no view arguments because this binding keeps no direct view references. Everything is
   * handed to ViewDataBinding.
   */
  protected FeaturedRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getViewModel returns the protected field, which stays null unless the implementation
   * assigns it.
   */
  public abstract void setViewModel(@Nullable FeaturedRecommendViewModel viewModel);
  public abstract void setFragment(@Nullable FeaturedRecommendFrag fragment);
  @Nullable
  public FeaturedRecommendFrag getFragment() {
    return fragment;
  }
  @Nullable
  public FeaturedRecommendViewModel getViewModel() {
    return viewModel;
  }
  @NonNull
  public static FeaturedRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FeaturedRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FeaturedRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_featured_recommend, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static FeaturedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_featured_recommend, null, false, component);
  }
  @Deprecated
  public static FeaturedRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one, casting the library's result
    // to this type.
    return (FeaturedRecommendBinding)ViewDataBinding.bind(component, view, R.layout.frag_featured_recommend);
  }
}
