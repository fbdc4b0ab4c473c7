/*
 * Ties the frag_invite_record layout to an InviteRecordFrag and an InviteViewModel. Each static
 * inflate or bind call ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.frag_invite_record, and the result is cast to this type. The shorter overloads pass
 * DataBindingUtil's default component to the versions that take one. A concrete subclass must
 * implement the two setters. The getters just return the protected fields, which are null until
 * something assigns them.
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
import lxtx.cl.design.ui.frag.integration.InviteRecordFrag;
import lxtx.cl.viewmodel.integration.InviteViewModel;

/**
 * 邀请记录
 */
public abstract class FragInviteRecordBinding extends ViewDataBinding {
  @Bindable
  protected InviteRecordFrag fragment;
  @Bindable
  protected InviteViewModel model;

  /**
   * Protected, so instances come from a subclass. localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragInviteRecordBinding(Object o, View root, int localFieldCount) {
    super(o, root, localFieldCount);
  }

  @NonNull
  public static FragInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that this overload and the four-argument one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragInviteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InviteRecordFrag getFragment() {
    return fragment;
  }

  @Nullable
  public InviteViewModel getModel() {
    return model;
  }

  public abstract void setFragment(@Nullable InviteRecordFrag arg);

  public abstract void setModel(@Nullable InviteViewModel arg);

  @Deprecated
  @NonNull
  public static FragInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false it is returned unattached, and
    // root only supplies layout parameters.
    return (FragInviteRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_invite_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is attached nowhere and gets no layout
    // parameters from a parent.
    return (FragInviteRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_invite_record, null, false, component);
  }

  @Deprecated
  public static FragInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from frag_invite_record instead of inflating a new one. The
    // cast assumes the binding found for that layout is this type.
    return (FragInviteRecordBinding) ViewDataBinding.bind(component, view, R.layout.frag_invite_record);
  }
}
