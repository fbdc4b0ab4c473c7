/*
 * Wraps layout_item_post_detail_image_one, exposing its NImageView as the final field image. It
 * holds the same two variables, a CommentModel and a CommentPresenter named commentItem, as the
 * article-title binding, but is tied to its own layout. Inflate creates a new tree and bind wraps
 * an existing one. Each short overload adds DataBindingUtil's default component and forwards to a
 * deprecated overload carrying the layout id. Abstract setters take values in, and getters return
 * the stored fields.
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

import vector.network.image.NImageView;

public abstract class ItemPostDetailImageOneBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NImageView image;

  /**
   * Null until setCommentModel in a subclass stores a model; getCommentModel returns that
   * reference.
   */
  @androidx.databinding.Bindable
  protected CommentModel commentModel;

  @androidx.databinding.Bindable
  protected CommentPresenter commentItem;

  /**
   * The image view follows the three arguments every binding takes; the subclass passes the view
   * from this layout.
   */
  protected ItemPostDetailImageOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setCommentModel(@androidx.annotation.Nullable CommentModel commentModel);

  /**
   * Abstract; the effect of a new presenter, or of null, on the image depends on the subclass.
   */
  public abstract void setCommentItem(@androidx.annotation.Nullable CommentPresenter commentItem);

  @androidx.annotation.Nullable
  public CommentModel getCommentModel() {
    return commentModel;
  }

  @androidx.annotation.Nullable
  public CommentPresenter getCommentItem() {
    return commentItem;
  }

  @androidx.annotation.NonNull
  public static ItemPostDetailImageOneBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true and a non-null root, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemPostDetailImageOneBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPostDetailImageOneBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPostDetailImageOneBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates layout_item_post_detail_image_one and returns its binding, narrowed
    // by the cast.
    return (ItemPostDetailImageOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_image_one, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemPostDetailImageOneBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ItemPostDetailImageOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_image_one, null, false, component);
  }

  @Deprecated
  public static ItemPostDetailImageOneBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // A view not inflated from layout_item_post_detail_image_one gives another binding type, and
    // the cast throws.
    return (ItemPostDetailImageOneBinding)bind(component, view, R.layout.layout_item_post_detail_image_one);
  }
}
