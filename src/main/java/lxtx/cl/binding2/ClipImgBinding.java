/*
 * Typed binding for the activity_clip_img layout, holding its ClipImgMaskView and ClipView plus
 * one bindable variable, the activity. The inflate overloads create that layout and the bind
 * overloads attach to an already inflated view; each overload without a component fetches
 * DataBindingUtil's default and delegates to the deprecated form. Applying a new activity is left
 * to the abstract setter.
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
import lxtx.cl.design.ui.activity.personal.ClipImgActivity;
import lxtx.cl.view.ClipImgMaskView;
import lxtx.cl.view.ClipView;

public abstract class ClipImgBinding extends ViewDataBinding {
  @NonNull
  public final ClipImgMaskView maskView;

  @NonNull
  public final ClipView clipView;

  @Bindable
  protected ClipImgActivity activity;

  protected ClipImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClipImgMaskView maskView, ClipView clipView) {
    // The base class receives the local field count first; the two view references are stored only
    // after it returns and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.maskView = maskView;
    this.clipView = clipView;
  }

  /**
   * No view model variable exists here, so the activity is the only value a subclass can bind into
   * the layout.
   */
  public abstract void setActivity(@Nullable ClipImgActivity activity);

  @NonNull
  public static ClipImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClipImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates activity_clip_img into parent, attaching only when attachToParent is true; parent
    // may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_clip_img, parent, attachToParent, component);
  }

  @NonNull
  public static ClipImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClipImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_clip_img, null, false, component);
  }

  public static ClipImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClipImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, which holds only when view is the root of
    // activity_clip_img.
    return (ClipImgBinding) bind(component, view, R.layout.activity_clip_img);
  }

  @Nullable
  public ClipImgActivity getActivity() {
    return activity;
  }
}
