/*
 * Gives typed access to R.layout.activity_node_guidance. Final fields hold backButton and
 * titleText, and one bindable slot holds the NodeGuidanceActivity. Instances come only from
 * inflate, which builds the layout, or bind, which wraps an existing view. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which name
 * the layout id. The activity is null until the abstract setActivity is implemented and called.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.NodeGuidanceActivity;

public abstract class NodeGuidanceActivityBinding extends ViewDataBinding {
  /**
   * Fixed for the binding's life; what a tap does is decided by the layout or the activity, not
   * here.
   */
  @androidx.annotation.NonNull
  public final ImageView backButton;

  /**
   * Callers can set the title directly through this reference.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.databinding.Bindable
  protected NodeGuidanceActivity activity;

  protected NodeGuidanceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    // The two views are assigned in the same order as the constructor parameters, so a subclass
    // must pass backButton before titleText.
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static NodeGuidanceActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so inflation follows the app-wide binding configuration.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static NodeGuidanceActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public NodeGuidanceActivity getActivity() {
    return activity;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NodeGuidanceActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of this call.
    return (NodeGuidanceActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_guidance, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static NodeGuidanceActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NodeGuidanceActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent means the activity attaches the root, for example as its content view.
    return (NodeGuidanceActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_guidance, null, false, component);
  }

  @Deprecated
  public static NodeGuidanceActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must have been inflated from this layout for the cast to succeed.
    return (NodeGuidanceActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_node_guidance);
  }

  /**
   * Stores the activity so layout expressions can reach it, and triggers a rebind in the concrete
   * subclass.
   */
  public abstract void setActivity(@androidx.annotation.Nullable NodeGuidanceActivity activity);
}
