/*
 * Abstract binding type for layout_news_frag_nav_bar: it holds the bindable frag view model, and a
 * subclass supplies setFrag. Its static inflate and bind factories all end in the data binding
 * library's inflateInternal or bind, using this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one.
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
import lxtx.cl.design.ui.frag.BannerViewModel;

public abstract class NewsFragNavBarBinding extends ViewDataBinding {

  @Bindable
  protected BannerViewModel frag;

  protected NewsFragNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsFragNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NewsFragNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setFrag(@Nullable BannerViewModel frag);

  @Nullable
  public BannerViewModel getFrag() {
    return frag;
  }

  @Deprecated
  @NonNull
  public static NewsFragNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are handed on to the inflation, so with attachToRoot false the view is
    // not added to root.
    return (NewsFragNavBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_news_frag_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return (NewsFragNavBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_news_frag_nav_bar, null, false, component);
  }

  @Deprecated
  public static NewsFragNavBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view carries a binding for layout_news_frag_nav_bar.
    return (NewsFragNavBarBinding)bind(component, view, R.layout.layout_news_frag_nav_bar);
  }
}
