/*
 * Binds the frag_search_post layout to a SearchPostFrag and a SearchPostViewModel without keeping
 * any view fields, so views are reached through getRoot or layout expressions. Every inflate
 * overload funnels into inflateInternal and every bind into ViewDataBinding.bind, both with
 * R.layout.frag_search_post. Callers then supply both objects through setFragment and setModel;
 * each getter returns null until its setter has run.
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
import lxtx.cl.design.ui.frag.search.SearchPostFrag;
import lxtx.cl.viewmodel.search.SearchPostViewModel;

public abstract class FragSearchPostBinding extends ViewDataBinding {
  /**
   * Bindable fragment property; null on a fresh binding.
   */
  @Bindable
  protected SearchPostFrag fragment;

  /**
   * Bindable view model property, set independently of the fragment through setModel.
   */
  @Bindable
  protected SearchPostViewModel model;

  protected FragSearchPostBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static FragSearchPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless one was registered through
    // DataBindingUtil.setDefaultComponent; with attachToRoot true the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragSearchPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SearchPostFrag getFragment() {
    return this.fragment;
  }

  @Nullable
  public SearchPostViewModel getModel() {
    return this.model;
  }

  /**
   * Abstract, so a concrete subclass supplies how the new model reaches the layout.
   */
  public abstract void setModel(@Nullable SearchPostViewModel model);

  public abstract void setFragment(@Nullable SearchPostFrag fragment);

  @Deprecated
  @NonNull
  public static FragSearchPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the top element's layout parameters wait until the caller adds the view to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_post, null, false, component);
  }

  @Deprecated
  public static FragSearchPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from frag_search_post.
    return (FragSearchPostBinding) ViewDataBinding.bind(component, view, R.layout.frag_search_post);
  }
}
