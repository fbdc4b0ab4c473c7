/*
 * Base binding for the layout_item_search_post_content layout. It exposes no view fields, only two
 * bindable inputs, a SearchPostPresenter and a SearchPostModel, whose setters a concrete subclass
 * implements. The static inflate and bind methods create or attach that layout through
 * ViewDataBinding, and the short overloads use DataBindingUtil's default component.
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

public abstract class SearchPostContentBinding extends ViewDataBinding {
  @Bindable
  protected SearchPostPresenter presenter;

  @Bindable
  protected SearchPostModel post;

  /**
   * No view references are taken here, since the layout names no views for direct access.
   */
  protected SearchPostContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable SearchPostPresenter presenter);

  @Nullable
  public SearchPostPresenter getPresenter() {
    return presenter;
  }

  public abstract void setPost(@Nullable SearchPostModel post);

  @Nullable
  public SearchPostModel getPost() {
    return post;
  }

  @NonNull
  public static SearchPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<SearchPostContentBinding>inflateInternal(inflater, R.layout.layout_item_search_post_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<SearchPostContentBinding>inflateInternal(inflater, R.layout.layout_item_search_post_content, null, false, bindingComponent);
  }

  public static SearchPostContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPostContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only if the view came from layout_item_search_post_content. A view from
    // another layout produces a different binding type.
    return (SearchPostContentBinding)bind(bindingComponent, view, R.layout.layout_item_search_post_content);
  }
}
