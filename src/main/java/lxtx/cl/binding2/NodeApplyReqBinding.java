/*
 * Abstract data binding for the activity_node_apply_req layout. It exposes thirteen views as final
 * fields: a header, two dividers, three icons, three titles, a subtitle and three rows. It also
 * holds two @Bindable variables, a NodeApplyReqActivity and a NodeApplyStandardViewModel. Callers
 * obtain it through static inflate or bind factories. Those without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with the layout id, referenced here through the fully qualified lxtx.cl.app.R. The activity and
 * view model arrive through abstract setters, and their getters return null until those setters
 * run.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.node.NodeApplyReqActivity;

import app.node.manage.NodeApplyStandardViewModel;

public abstract class NodeApplyReqBinding extends ViewDataBinding {
  @Bindable
  protected NodeApplyReqActivity activity;

  @Bindable
  protected NodeApplyStandardViewModel viewModel;

  @NonNull
  public final View headerView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View rowOne;

  @NonNull
  public final View rowTwo;

  @NonNull
  public final View rowThree;

  /**
   * The view parameters after the local field count must arrive in the same order as the fields
   * they fill. Swapping two of the same type, such as iconOne and iconTwo, would still compile and
   * would silently bind the wrong view.
   */
  protected NodeApplyReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, View topDivider, View bottomDivider, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, TextView titleOne, TextView titleTwo, TextView titleThree,
      TextView subtitle, View rowOne, View rowTwo, View rowThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.subtitle = subtitle;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
  }

  @NonNull
  public static NodeApplyReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NodeApplyReqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NodeApplyReqActivity getActivity() {
    return activity;
  }

  @Nullable
  public NodeApplyStandardViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static NodeApplyReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NodeApplyReqBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_node_apply_req, root, attachToRoot, component); }

  @NonNull
  public static NodeApplyReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NodeApplyReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root is detached. Without
    // a parent, the layout_ attributes on the layout's root element are not turned into layout
    // parameters.
    return inflateInternal(inflater, lxtx.cl.app.R.layout.activity_node_apply_req, null, false, component); }

  @Deprecated
  public static NodeApplyReqBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated activity_node_apply_req layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (NodeApplyReqBinding)bind(component, view, lxtx.cl.app.R.layout.activity_node_apply_req);
  }

  public abstract void setViewModel(@Nullable NodeApplyStandardViewModel viewModel);

  public abstract void setActivity(@Nullable NodeApplyReqActivity activity);
}
