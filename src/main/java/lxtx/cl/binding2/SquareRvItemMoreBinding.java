/*
 * Gives typed access to the square list's "more" item layout. It has no bindable variables and
 * holds no view references, so the class only offers ways to create or attach the binding. inflate
 * builds a new view tree from the layout, while bind wraps a view already inflated from it. Each
 * one-argument or three-argument form supplies the default binding component and hands off to its
 * deprecated counterpart.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public abstract class SquareRvItemMoreBinding extends ViewDataBinding {

  /**
   * The constructor only forwards to ViewDataBinding. _localFieldCount tells the base class how
   * many observable fields it must track for this layout.
   */
  protected SquareRvItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static SquareRvItemMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SquareRvItemMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SquareRvItemMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                @androidx.annotation.Nullable Object component) {
    return (SquareRvItemMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_square_rv_item_more, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SquareRvItemMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable Object component) {
    return (SquareRvItemMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_square_rv_item_more, null, false, component);
  }

  public static SquareRvItemMoreBinding bind(@androidx.annotation.NonNull View view) {
    // Forwards to the two-argument form, which passes the more item's layout id to the base
    // class's bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareRvItemMoreBinding bind(@androidx.annotation.NonNull View view,
                                             @androidx.annotation.Nullable Object component) {
    return (SquareRvItemMoreBinding)bind(component, view, R.layout.layout_item_square_rv_item_more);
  }
}
