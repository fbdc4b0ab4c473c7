/*
 * Couples the layout_invite_image layout with one InviteViewModel and exposes four of its views:
 * an NImageView, a plain divider View, a ConstraintLayout container and a TextView label.
 * Instances come only from the static inflate or bind methods. The shorter forms add the default
 * binding component and forward to the deprecated forms, which call into ViewDataBinding. The
 * model is handed in through setInviteModel and read back through getInviteModel.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.viewmodel.integration.InviteViewModel;

import vector.network.image.NImageView;

/**
 * Abstract, so setInviteModel is implemented by the concrete subclass that inflate or bind
 * returns.
 */
public abstract class LayoutInviteImageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NImageView image;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final TextView label;

  @androidx.databinding.Bindable
  protected InviteViewModel inviteModel;

  /**
   * The four view arguments are stored in final fields once and never replaced. The remaining
   * arguments go straight to ViewDataBinding.
   */
  protected LayoutInviteImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, View divider, ConstraintLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.divider = divider;
    this.container = container;
    this.label = label;
  }

  public abstract void setInviteModel(@androidx.annotation.Nullable InviteViewModel inviteModel);

  @androidx.annotation.Nullable
  public InviteViewModel getInviteModel() {
    // Returns whatever the field currently holds, which is null before any assignment.
    return inviteModel;
  }

  @androidx.annotation.NonNull
  public static LayoutInviteImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LayoutInviteImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutInviteImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot true still returns a detached view, because there is no parent
    // to attach it to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_image, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LayoutInviteImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null and false, so the result is a detached tree with no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_invite_image, null, false, component);
  }

  public static LayoutInviteImageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteImageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Fails with ClassCastException if the binding resolved for the view is of another type.
    return (LayoutInviteImageBinding) ViewDataBinding.bind(component, view, R.layout.layout_invite_image);
  }
}
