/*
 * Abstract binding type for layout_item_post_detail_like, holding two bindable values:
 * likeViewModel, a CommentPresenter, and a PostDetailModel. Subclasses implement both setters; the
 * getters only return the stored fields. The static inflate and bind factories resolve the binding
 * through inflateInternal or bind with this layout id. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones that accept it.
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
import lxtx.cl.model.PostDetailModel;
import lxtx.cl.adapter.CommentPresenter;

public abstract class PostDetailLikeBinding extends ViewDataBinding {

  @Bindable
  protected CommentPresenter likeViewModel;

  @Bindable
  protected PostDetailModel postDetailModel;

  protected PostDetailLikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PostDetailLikeBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component, so both bind paths resolve
    // the binding the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setLikeViewModel(@Nullable CommentPresenter likeViewModel);

  @Nullable
  public PostDetailModel getPostDetailModel() {
    return postDetailModel;
  }

  public abstract void setPostDetailModel(@Nullable PostDetailModel postDetailModel);

  @Nullable
  public CommentPresenter getLikeViewModel() {
    return likeViewModel;
  }

  @Deprecated
  @NonNull
  public static PostDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot through to the inflation unchanged.
    return (PostDetailLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_like, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view itself.
    return (PostDetailLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_like, null, false, component);
  }

  @Deprecated
  public static PostDetailLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view carries a binding for layout_item_post_detail_like.
    return (PostDetailLikeBinding)bind(component, view, R.layout.layout_item_post_detail_like);
  }
}
