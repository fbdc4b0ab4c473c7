/*
 * Connects the layout_cl_frag_right_nav_bar layout to an ImageStripFragment and a
 * LoginStateViewModel, and exposes the layout's ImageView as image. The subclass passes that
 * ImageView into the protected constructor, which stores it in a final field. Inflation and
 * binding go through ViewDataBinding with R.layout.layout_cl_frag_right_nav_bar and cast the
 * result to this class. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * getFragment and getModel stay null until the matching abstract setters are called.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.ImageStripFragment;
import lxtx.cl.viewmodel.LoginStateViewModel;

public abstract class LayoutClFragRightNavBarBinding extends ViewDataBinding {
  @Bindable
  protected ImageStripFragment fragment;
  @Bindable
  protected LoginStateViewModel model;
  @NonNull
  public final ImageView image;

  /**
   * localFieldCount goes to the base class before image is stored. The subclass chooses which
   * ImageView becomes image.
   */
  protected LayoutClFragRightNavBarBinding(Object o, View root, int localFieldCount,
                                           ImageView image) {
    super(o, root, localFieldCount);
    this.image = image;
  }

  @NonNull
  public static LayoutClFragRightNavBarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate, so the two overloads
    // behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutClFragRightNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutClFragRightNavBarBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with DataBindingUtil's default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ImageStripFragment getFragment() {
    return fragment;
  }

  @Nullable
  public LoginStateViewModel getModel() {
    return model;
  }

  public abstract void setFragment(@Nullable ImageStripFragment arg);

  public abstract void setModel(@Nullable LoginStateViewModel arg);

  @Deprecated
  @NonNull
  public static LayoutClFragRightNavBarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the returned view is not
    // a child of root.
    return (LayoutClFragRightNavBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cl_frag_right_nav_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutClFragRightNavBarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // Null parent and no attach, so the returned root has no parent until the caller adds it.
    return (LayoutClFragRightNavBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cl_frag_right_nav_bar, null, false, component);
  }

  @Deprecated
  public static LayoutClFragRightNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of creating one. The cast assumes the binding for
    // this layout id is this class.
    return (LayoutClFragRightNavBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_cl_frag_right_nav_bar);
  }
}
