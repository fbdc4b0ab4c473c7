/*
 * Binds the change-certification item layout to a CertificationModel and a CertificationAdapter
 * presenter, and declares no child view fields. Its factories inflate
 * R.layout.layout_item_change_certification or bind an existing view. The undeprecated factories
 * supply DataBindingUtil's default component and delegate to the deprecated Object overloads.
 * Values go in through the two abstract setters and come back through the getters.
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
import lxtx.cl.design.ui.adapter.me.CertificationAdapter;
import lxtx.cl.model.me.CertificationModel;

public abstract class ItemChangeCertificationBinding extends ViewDataBinding {
  @NonNull
  public static ItemChangeCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true, the new view is added to root
    // before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was inflated elsewhere. The view must come from the certification item
   * layout for the cast further down to hold.
   */
  public static ItemChangeCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bindable fields, read only by the getters in this class. They remain null until a subclass
   * setter assigns them.
   */
  @Bindable
  protected CertificationAdapter presenter;

  @Bindable
  protected CertificationModel certification;

  /**
   * The local field count goes unchanged to ViewDataBinding, which uses it to size its tracking of
   * observed variables. No view references are kept here.
   */
  protected ItemChangeCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CertificationAdapter getPresenter() {
    return presenter;
  }

  @Nullable
  public CertificationModel getCertification() {
    return certification;
  }

  /**
   * Abstract, so the body comes from a subclass, and null is an accepted argument.
   */
  public abstract void setPresenter(@Nullable CertificationAdapter presenter);

  public abstract void setCertification(@Nullable CertificationModel certification);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChangeCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component reaches inflateInternal exactly as given, and the layout id is fixed.
    return ViewDataBinding.<ItemChangeCertificationBinding>inflateInternal(inflater, R.layout.layout_item_change_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemChangeCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned view has no parent, and its top view's layout
    // params are ignored until it is added somewhere.
    return ViewDataBinding.<ItemChangeCertificationBinding>inflateInternal(inflater, R.layout.layout_item_change_certification, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChangeCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is this class.
    return (ItemChangeCertificationBinding)bind(component, view, R.layout.layout_item_change_certification);
  }
}
