/*
 * Ties the frag_square layout to two bindable models, a SquareViewModel and a PostListModel, and
 * exposes the layout's LinearLayout and NestingViewPager as final fields. An instance comes from
 * one of the static inflate methods, which inflate the layout, or from bind, which wraps a view
 * already inflated from it. Each shorter overload adds the default binding component and forwards
 * to a longer one. The models are then passed in through the abstract setters and read back
 * through the getters, which return the protected fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.square.SquareViewModel;
import lxtx.cl.viewmodel.PostListModel;
import lxtx.cl.view.NestingViewPager;

/**
 * Abstract because the two setters have no body here, so any object returned by inflate or bind
 * must be a concrete subclass that implements them.
 */
public abstract class FragSquareBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final NestingViewPager viewPager;

  @androidx.databinding.Bindable
  protected SquareViewModel squareViewModel;

  @androidx.databinding.Bindable
  protected PostListModel postListModel;

  /**
   * Only subclasses can call this constructor. _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observable fields from it.
   */
  protected FragSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, NestingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view references are final, so they point at the same child views for the whole life of
    // the binding.
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
  }

  public abstract void setSquareViewModel(@androidx.annotation.Nullable SquareViewModel squareViewModel);

  @androidx.annotation.Nullable
  public SquareViewModel getSquareViewModel() {
    // Returns the field as it is and does no lookup, so the result is null until the field has
    // been assigned.
    return squareViewModel;
  }

  public abstract void setPostListModel(@androidx.annotation.Nullable PostListModel postListModel);

  @androidx.annotation.Nullable
  public PostListModel getPostListModel() {
    return postListModel;
  }

  @androidx.annotation.NonNull
  public static FragSquareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil.getDefaultComponent(), which is null if no
    // default was ever registered, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragSquareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and gets no layout params from
    // a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragSquareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root also provides
    // the layout params even when the tree is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_square, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragSquareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_square, null, false, component);
  }

  public static FragSquareBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSquareBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not a
    // FragSquareBinding.
    return (FragSquareBinding) ViewDataBinding.bind(component, view, R.layout.frag_square);
  }
}
