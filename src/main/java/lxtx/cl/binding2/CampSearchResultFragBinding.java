/*
 * Binds R.layout.frag_camp_search_result to a fragment and a CampViewModel. It keeps no direct
 * view references, so the class only adds two nullable bindable slots and a set of factory
 * methods. Every non-deprecated factory gets the default component from DataBindingUtil and hands
 * it to a deprecated overload. That overload passes the layout id to ViewDataBinding and casts the
 * result.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.CampSearchResultFrag;
import lxtx.cl.camp.CampViewModel;

public abstract class CampSearchResultFragBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; layout expressions that read it must handle that state.
   */
  @androidx.databinding.Bindable
  protected CampViewModel viewModel;

  @androidx.databinding.Bindable
  protected CampSearchResultFrag fragment;

  protected CampSearchResultFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The super call passes only the component, root and local field count, because this layout
    // exposes no views with ids as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static CampSearchResultFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so inflation follows the app-wide binding component
    // setup.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CampSearchResultFragBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public CampSearchResultFrag getFragment() {
    return fragment;
  }

  @androidx.annotation.Nullable
  public CampViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CampSearchResultFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root, so it
    // must not be added again.
    return (CampSearchResultFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_camp_search_result, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CampSearchResultFragBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CampSearchResultFragBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view and give it layout
    // params.
    return (CampSearchResultFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_camp_search_result, null, false, component);
  }

  @Deprecated
  public static CampSearchResultFragBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The given view must have been inflated from this layout for the library to return this type.
    return (CampSearchResultFragBinding)ViewDataBinding.bind(component, view, R.layout.frag_camp_search_result);
  }

  /**
   * The concrete subclass stores the model and marks dependent expressions for re-evaluation.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable CampViewModel viewModel);

  public abstract void setFragment(@androidx.annotation.Nullable CampSearchResultFrag fragment);
}
