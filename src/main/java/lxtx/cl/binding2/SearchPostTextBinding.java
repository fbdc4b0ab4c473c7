/*
 * Declares the binding type for a text-only search post item layout, exposing two bindable inputs:
 * a SearchPostPresenter held as viewModel and a SearchPostModel. Subclasses implement both
 * setters, and the getters just return the current fields, which are null until set. The inflate
 * and bind overloads all resolve through ViewDataBinding with the item layout id, and those
 * without a component argument forward DataBindingUtil.getDefaultComponent().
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
import lxtx.cl.adapter.search.SearchPostPresenter;
import lxtx.cl.model.search.SearchPostModel;

public abstract class SearchPostTextBinding extends ViewDataBinding {
  @Bindable
  protected SearchPostPresenter viewModel;

  @Bindable
  protected SearchPostModel searchPostModel;

  protected SearchPostTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchPostTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SearchPostPresenter getViewModel() {
    return viewModel;
  }

  @Nullable
  public SearchPostModel getSearchPostModel() {
    return searchPostModel;
  }

  /**
   * The setters are abstract, so each subclass decides which views refresh when the presenter or
   * model changes.
   */
  public abstract void setViewModel(@Nullable SearchPostPresenter viewModel);

  public abstract void setSearchPostModel(@Nullable SearchPostModel searchPostModel);

  @Deprecated
  @NonNull
  public static SearchPostTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_post_text, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPostTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false inflates the item detached, leaving it to the caller
    // to add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_post_text, null, false, component);
  }

  @Deprecated
  public static SearchPostTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_item_search_post_text, the
    // layout id passed to the base bind.
    return (SearchPostTextBinding)bind(component, view, R.layout.layout_item_search_post_text);
  }
}
