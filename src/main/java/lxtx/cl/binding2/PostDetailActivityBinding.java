/*
 * Binds the activity_post_detail layout to a PostDetailViewModel and a PostDetailActivity, and
 * exposes an OuterListView, three LinearLayouts and a ConstraintLayout from the layout. The static
 * inflate and bind overloads all end in ViewDataBinding calls with R.layout.activity_post_detail.
 * They fill in DataBindingUtil's default component when none is given. Views are fixed at
 * construction. The view model and activity sit in protected bindable fields that a concrete
 * subclass fills through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.PostDetailActivity;
import lxtx.cl.comment.reply.PostDetailViewModel;
import lxtx.cl.view.OuterListView;

public abstract class PostDetailActivityBinding extends ViewDataBinding {
  /**
   * The three LinearLayout arguments share a type, so headerLayout, footerLayout and actionLayout
   * are told apart only by position.
   */
  protected PostDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OuterListView commentList, LinearLayout headerLayout, LinearLayout footerLayout,
      LinearLayout actionLayout, ConstraintLayout toolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.toolBarLayout = toolBarLayout;
  }

  @androidx.annotation.NonNull
  public static PostDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the four-argument overload, so all inflation goes through one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PostDetailActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public PostDetailActivity getActivity() {
    return activity;
  }

  /**
   * Returns the stored view model, which is null by Java default until setViewModel has run.
   */
  @androidx.annotation.Nullable
  public PostDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable PostDetailViewModel viewModel);

  public abstract void setActivity(@androidx.annotation.Nullable PostDetailActivity activity);

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PostDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static PostDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PostDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static PostDetailActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view already inflated from activity_post_detail. The cast relies on that layout id
    // mapping to this class.
    return (PostDetailActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_post_detail);
  }

  @androidx.annotation.NonNull
  public final OuterListView commentList;

  @androidx.databinding.Bindable
  protected PostDetailViewModel viewModel;

  @androidx.databinding.Bindable
  protected PostDetailActivity activity;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final LinearLayout actionLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout toolBarLayout;
}
