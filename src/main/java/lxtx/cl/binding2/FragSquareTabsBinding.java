/*
 * Connects the frag_square_tabs layout to a CLPopularViewModel and a SquareTabsFrag, and exposes
 * the layout's ListView from vector.view.scrollable. Unlike most of its neighbours, this file
 * imports the bindable types directly instead of naming them with full package paths. The inflate
 * overloads build the view tree, the bind overloads wrap an existing one, and the overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads. The
 * setters are abstract, and each getter returns the protected field, so it returns null until a
 * value is stored.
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
import lxtx.cl.design.ui.frag.square.SquareTabsFrag;
import lxtx.cl.design.viewModel.cl.CLPopularViewModel;

import vector.view.scrollable.ListView;

public abstract class FragSquareTabsBinding extends ViewDataBinding {

  @Bindable
  protected CLPopularViewModel mViewModel;

  @Bindable
  protected SquareTabsFrag mFragment;

  @NonNull
  public final ListView listView;

  protected FragSquareTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * A concrete subclass stores the value in mViewModel, typed as CLPopularViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable CLPopularViewModel viewModel);

  @Nullable
  public CLPopularViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A concrete subclass implements this, and null is accepted according to the annotation.
   */
  public abstract void setFragment(@Nullable SquareTabsFrag fragment);

  @Nullable
  public SquareTabsFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragSquareTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be a non-null ViewGroup that receives the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSquareTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to frag_square_tabs, so the cast matches the binding that
    // inflateInternal returns.
    return (FragSquareTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_square_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragSquareTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSquareTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach getRoot() afterwards.
    return (FragSquareTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_square_tabs, null, false, component);
  }

  public static FragSquareTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSquareTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any layout other than frag_square_tabs makes the cast throw
    // ClassCastException.
    return (FragSquareTabsBinding)bind(component, view, R.layout.frag_square_tabs);
  }
}
