/*
 * Binds the my-post layout to a MyPostViewModel and to the MyPostActivity showing it. Callers
 * either inflate the activity_my_post layout through an inflate overload or wrap an existing root
 * with bind. Overloads without a component argument route to the deprecated variants with
 * DataBindingUtil's default component. No child views are exposed as fields, so callers reach the
 * layout only through its variables and getRoot.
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
import lxtx.cl.design.ui.activity.me.MyPostActivity;
import lxtx.cl.design.viewModel.me.MyPostViewModel;

public abstract class ActivityMyPostBinding extends ViewDataBinding {
  @Bindable protected MyPostViewModel mViewModel;
  @Bindable protected MyPostActivity mActivity;

  /**
   * localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of the
   * observable fields used by the layout's expressions.
   */
  protected ActivityMyPostBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyPostBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, which is deprecated but is still the path that does the
    // lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable public MyPostViewModel getViewModel() {
    return mViewModel;
  }
  @Nullable public MyPostActivity getActivity() {
    return mActivity;
  }
  @Deprecated
  @NonNull public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPostBinding>inflateInternal(inflater, R.layout.activity_my_post, root, attachToRoot, component);
  }
  @NonNull public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPostBinding>inflateInternal(inflater, R.layout.activity_my_post, null, false, component);
  }
  @Deprecated
  public static ActivityMyPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPostBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_post);
  }
  /**
   * Abstract: the concrete binding decides how a new value is stored and pushed into the layout.
   */
  public abstract void setViewModel(@Nullable MyPostViewModel viewModel);
  public abstract void setActivity(@Nullable MyPostActivity activity);
}
