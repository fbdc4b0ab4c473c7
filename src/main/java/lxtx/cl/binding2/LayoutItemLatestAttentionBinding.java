/*
 * Connects the layout_item_latest_attention layout to an AttentionListAdapter and a
 * LatestAttentionModel and exposes none of its child views as fields. The view tree is reached
 * only through ViewDataBinding, for example getRoot(). Instances come from the static inflate or
 * bind methods, where the shorter overloads supply the default component and the longer ones call
 * ViewDataBinding. The two values are written by the abstract setters and returned by the getters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.message.LatestAttentionModel;
import lxtx.cl.design.adapter.list.message.AttentionListAdapter;

/**
 * Abstract, so the setters are implemented by the concrete subclass that inflate or bind returns.
 */
public abstract class LayoutItemLatestAttentionBinding extends ViewDataBinding {
  /**
   * Named attentionViewModel but typed AttentionListAdapter. Callers must pass that adapter type.
   */
  @androidx.databinding.Bindable
  protected AttentionListAdapter attentionViewModel;

  @androidx.databinding.Bindable
  protected LatestAttentionModel attentionModel;

  /**
   * Passes its arguments to ViewDataBinding and stores nothing, since no child views are exposed.
   */
  protected LayoutItemLatestAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAttentionViewModel(@androidx.annotation.Nullable AttentionListAdapter attentionViewModel);

  @androidx.annotation.Nullable
  public AttentionListAdapter getAttentionViewModel() {
    // Returns the field directly, so it is null before any assignment.
    return attentionViewModel;
  }

  public abstract void setAttentionModel(@androidx.annotation.Nullable LatestAttentionModel attentionModel);

  @androidx.annotation.Nullable
  public LatestAttentionModel getAttentionModel() {
    // Returns the stored model, or null if none has been set.
    return attentionModel;
  }

  @androidx.annotation.NonNull
  public static LayoutItemLatestAttentionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutItemLatestAttentionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemLatestAttentionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // If root is non-null it provides layout params, and attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_latest_attention, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutItemLatestAttentionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_latest_attention, null, false, component);
  }

  public static LayoutItemLatestAttentionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLatestAttentionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (LayoutItemLatestAttentionBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_latest_attention);
  }
}
