/*
 * Connects layout_item_post_detail_view_pager_content to a CommentModel and a CommentPresenter
 * handler, and exposes three of its views: a pager, a title text view and a container layout.
 * Instances come from inflate, which creates a new view tree, or from bind, which wraps a view
 * already inflated from this layout. The short overloads fill in DataBindingUtil's default
 * component and delegate. The handler and model then go in through abstract setters implemented by
 * a concrete subclass, while the view fields give direct access to those three views.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.CommentModel;

import lxtx.cl.adapter.CommentPresenter;

import vector.view.pager.ViewPager;

public abstract class PostDetailViewPagerBinding extends ViewDataBinding {
  @Bindable
  protected CommentPresenter handler;

  @Bindable
  protected CommentModel commentModel;

  /**
   * This is vector.view.pager.ViewPager from the imports, not a platform or AndroidX pager class.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout container;

  /**
   * The pager, title and container are located in the inflated tree before this runs; because the
   * fields are final, each keeps pointing at the same view for the binding's whole life.
   */
  protected PostDetailViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TextView titleView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.titleView = titleView;
    this.container = container;
  }

  @NonNull
  public static PostDetailViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PostDetailViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CommentModel getCommentModel() {
    return commentModel;
  }

  /**
   * Implemented by a concrete subclass; getCommentModel returns null until it is called.
   */
  public abstract void setCommentModel(@Nullable CommentModel commentModel);

  @Nullable
  public CommentPresenter getHandler() {
    return handler;
  }

  /**
   * getHandler stays null until this runs, and null is an accepted argument.
   */
  public abstract void setHandler(@Nullable CommentPresenter handler);

  @Deprecated
  @NonNull
  public static PostDetailViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters; if true, the inflated view
    // is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_view_pager_content, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the parent-less variant, so the returned root view is detached and has no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_detail_view_pager_content, null, false, component);
  }

  @Deprecated
  public static PostDetailViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_post_detail_view_pager_content.
    return (PostDetailViewPagerBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_post_detail_view_pager_content);
  }
}
