/*
 * Abstract binding for a recommended-article list item. It exposes the cover image, title, author,
 * time and divider views as final fields and has two bindable variables, a post model and an
 * adapter. Concrete subclasses implement both setters. Each static inflate and bind overload
 * funnels into inflateInternal or the base bind with the item layout id, and the default component
 * is used when none is given.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.RecommendArticleAdapter;
import lxtx.cl.model.LatestPostsModel;

import vector.network.image.NImageView;

public abstract class RecommendArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final NImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView time;

  @NonNull
  public final View divider;

  @Bindable
  protected LatestPostsModel mLatestPosts;

  @Bindable
  protected RecommendArticleAdapter mArticle;

  /**
   * The subclass sets the view references once here, passing in the mapped layout views;
   * _localFieldCount is the number of observable slots it needs.
   */
  protected RecommendArticleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NImageView cover, TextView title, TextView author,
      TextView time, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.author = author;
    this.time = time;
    this.divider = divider;
  }

  public abstract void setLatestPosts(@Nullable LatestPostsModel latestPosts);

  @Nullable
  public LatestPostsModel getLatestPosts() {
    return mLatestPosts;
  }

  public abstract void setArticle(@Nullable RecommendArticleAdapter article);

  @Nullable
  public RecommendArticleAdapter getArticle() {
    return mArticle;
  }

  @NonNull
  public static RecommendArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list item, root is normally the parent, and with attachToRoot false the parent
    // supplies layout parameters without the view being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendArticleItemBinding>inflateInternal(inflater, R.layout.layout_item_recommend_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecommendArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<RecommendArticleItemBinding>inflateInternal(inflater, R.layout.layout_item_recommend_article, null, false, component);
  }

  public static RecommendArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this item layout instead of inflating a new one; the cast
    // relies on the layout id selecting this binding type.
    return (RecommendArticleItemBinding)bind(component, view, R.layout.layout_item_recommend_article);
  }
}
