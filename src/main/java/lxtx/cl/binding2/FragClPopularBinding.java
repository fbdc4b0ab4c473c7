/*
 * Connects the frag_cl_popular layout to a PopularSquareViewModel and a CLPopularFrag, so layout
 * expressions can reach both. The inflate overloads build the fragment's view tree, and the bind
 * overloads attach to a tree already built from that layout. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take it. Both
 * setters are abstract, so a concrete subclass pushes changes into the views. Each getter returns
 * its field, which is null until set.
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

public abstract class FragClPopularBinding extends ViewDataBinding {

  @Bindable
  protected lxtx.cl.square2.PopularSquareViewModel mViewModel;

  @Bindable
  protected lxtx.cl.design.ui.frag.cl.CLPopularFrag mFragment;

  /**
   * No view fields are exposed, so the constructor only forwards its arguments.
   */
  protected FragClPopularBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable lxtx.cl.square2.PopularSquareViewModel viewModel);

  @Nullable
  public lxtx.cl.square2.PopularSquareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable lxtx.cl.design.ui.frag.cl.CLPopularFrag fragment);

  @Nullable
  public lxtx.cl.design.ui.frag.cl.CLPopularFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragClPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's view creation, attachToRoot is normally false, because the fragment
    // machinery adds the returned root to the container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragClPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because the layout id is fixed to frag_cl_popular.
    return (FragClPopularBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_cl_popular, root, attachToRoot, component);
  }

  @NonNull
  public static FragClPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragClPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no layout parameters from one.
    return (FragClPopularBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_cl_popular, null, false, component);
  }

  public static FragClPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragClPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from frag_cl_popular.
    return (FragClPopularBinding)bind(component, view, R.layout.frag_cl_popular);
  }
}
