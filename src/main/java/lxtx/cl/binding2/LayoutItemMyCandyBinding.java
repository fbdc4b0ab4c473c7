/*
 * Binds the layout_item_my_candy layout to two variables, a CandyInfoModel called candyInfo and a
 * CandyInfoAdapter called model, and exposes the layout's TextView as text. The subclass provides
 * the TextView through the constructor and implements both setters. The getters just return the
 * fields, which stay null until set. Every inflate and bind path calls ViewDataBinding with
 * R.layout.layout_item_my_candy. DataBindingUtil's default component is used when the caller omits
 * one.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.candy.CandyInfoModel;
import lxtx.cl.adapter.candy.CandyInfoAdapter;

public abstract class LayoutItemMyCandyBinding extends ViewDataBinding {
  /**
   * Holds the CandyInfoModel. It is separate from model, which holds the CandyInfoAdapter, so the
   * two setters are independent.
   */
  @Bindable
  protected CandyInfoModel candyInfo;
  @Bindable
  protected CandyInfoAdapter model;
  @NonNull
  public final TextView text;

  /**
   * Stores text after the base constructor. The subclass picks the TextView from the layout.
   */
  protected LayoutItemMyCandyBinding(Object o, View root, int localFieldCount,
                                     TextView text) {
    super(o, root, localFieldCount);
    this.text = text;
  }

  @NonNull
  public static LayoutItemMyCandyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this inflate and the four-argument one produce the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemMyCandyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemMyCandyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CandyInfoAdapter getModel() {
    return model;
  }

  @Nullable
  public CandyInfoModel getCandyInfo() {
    return candyInfo;
  }

  /**
   * Takes the adapter, not the CandyInfoModel, despite the name model. The CandyInfoModel goes
   * through setCandyInfo.
   */
  public abstract void setModel(@Nullable CandyInfoAdapter arg);

  public abstract void setCandyInfo(@Nullable CandyInfoModel arg);

  @Deprecated
  @NonNull
  public static LayoutItemMyCandyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False returns it detached, with root used only for
    // layout parameters.
    return (LayoutItemMyCandyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_candy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemMyCandyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned root has no parent and no parent layout parameters.
    return (LayoutItemMyCandyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_candy, null, false, component);
  }

  @Deprecated
  public static LayoutItemMyCandyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated layout_item_my_candy view. The cast assumes the binding for that
    // layout is this class.
    return (LayoutItemMyCandyBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_my_candy);
  }
}
