/*
 * Binds the post-detail recommend item layout to a CommentPresenter and a CommentModel, and
 * exposes them as bindable properties that the layout's expressions read. Callers get an instance
 * from one of the inflate overloads, or from bind on a view that already exists. The short
 * overloads pass the default binding component on to the longer ones, which do the real work
 * through ViewDataBinding. Both setters are abstract, so a concrete subclass decides how assigned
 * values are stored and how they reach the views.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.app.R;
import lxtx.cl.model.CommentModel;

public abstract class PostDetailRecommendBinding extends ViewDataBinding {

  /**
   * Both bindable fields start null and stay null until the matching setter runs; the getters
   * return whatever was last stored, unchanged.
   */
  @androidx.databinding.Bindable
  protected CommentPresenter recommend;
  @androidx.databinding.Bindable
  protected CommentModel comment;

  protected PostDetailRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecommend(@androidx.annotation.Nullable CommentPresenter recommend);

  public abstract void setComment(@androidx.annotation.Nullable CommentModel comment);

  @androidx.annotation.Nullable
  public CommentModel getComment() {
    return comment;
  }

  @androidx.annotation.Nullable
  public CommentPresenter getRecommend() {
    return recommend;
  }

  @androidx.annotation.NonNull
  public static PostDetailRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated view is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PostDetailRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PostDetailRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                   @androidx.annotation.Nullable Object component) {
    return (PostDetailRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PostDetailRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the inflated root view comes back
    // detached and has no layout params from a parent.
    return (PostDetailRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_recommend, null, false, component);
  }

  public static PostDetailRecommendBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailRecommendBinding bind(@androidx.annotation.NonNull View view,
                                                @androidx.annotation.Nullable Object component) {
    return (PostDetailRecommendBinding)bind(component, view, R.layout.layout_item_post_detail_recommend);
  }
}
