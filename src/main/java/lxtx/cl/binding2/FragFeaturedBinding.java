/*
 * Binds the frag_featured layout, exposing its ViewPager and a bindable FeaturedNavBarFrag named
 * fragment. The static inflate and bind methods create instances. The short forms use
 * DataBindingUtil's default component and delegate to forms that pass R.layout.frag_featured.
 * setFragment is abstract, and getFragment returns null until it is called.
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

import lxtx.cl.design.ui.frag.FeaturedNavBarFrag;

import vector.view.pager.ViewPager;

public abstract class FragFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @Bindable
  protected FeaturedNavBarFrag fragment;

  /**
   * The pager is assigned once here and cannot be reassigned later.
   */
  protected FragFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static FragFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload. With attachToRoot true and a root given, the
    // inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FeaturedNavBarFrag getFragment() {
    return fragment;
  }

  /**
   * A subclass implements this. Layout expressions that use fragment read the value it stores.
   */
  public abstract void setFragment(@Nullable FeaturedNavBarFrag fragment);

  @Deprecated
  @NonNull
  public static FragFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragFeaturedBinding)inflateInternal(inflater, R.layout.frag_featured, root, attachToRoot, component);
  }

  @NonNull
  public static FragFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach, so the result is a detached view tree.
    return (FragFeaturedBinding)inflateInternal(inflater, R.layout.frag_featured, null, false, component);
  }

  @Deprecated
  public static FragFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first, then the view and layout id. A view from
    // another layout throws ClassCastException at the cast.
    return (FragFeaturedBinding)bind(component, view, R.layout.frag_featured);
  }
}
