/*
 * Connects layout_item_search_post_text_and_img to a SearchPostModel and a SearchPostPresenter
 * handler, and exposes no child views as fields. An instance is made by inflate, which builds a
 * fresh view tree, or by bind, which wraps a view already inflated from that layout. The overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one.
 * Data is then supplied through abstract setters that a concrete subclass implements.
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
import lxtx.cl.model.search.SearchPostModel;

import lxtx.cl.adapter.search.SearchPostPresenter;

public abstract class SearchPostItemBinding3 extends ViewDataBinding {
  @Bindable
  protected SearchPostPresenter handler;

  @Bindable
  protected SearchPostModel searchPostModel;

  /**
   * Only the root view and the observed-field count are needed, since no child view is stored as a
   * field.
   */
  protected SearchPostItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchPostItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchPostItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SearchPostPresenter getHandler() {
    return handler;
  }

  @Nullable
  public SearchPostModel getSearchPostModel() {
    return searchPostModel;
  }

  /**
   * The presenter passed here is what getHandler later returns; until this is called it returns
   * null.
   */
  public abstract void setHandler(@Nullable SearchPostPresenter presenter);

  /**
   * getSearchPostModel returns null until this runs, and null may be passed.
   */
  public abstract void setSearchPostModel(@Nullable SearchPostModel searchPostModel);

  @Deprecated
  @NonNull
  public static SearchPostItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_post_text_and_img, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPostItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPostItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_post_text_and_img, null, false, component);
  }

  @Deprecated
  public static SearchPostItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_item_search_post_text_and_img.
    return (SearchPostItemBinding3)ViewDataBinding.bind(component, view, R.layout.layout_item_search_post_text_and_img);
  }
}
