/*
 * Gives typed access to the layout_item_contact_us layout: its one TextView, kept in a final
 * field, and two bindable variables, a ContactUsAdapter and a ContactUsModel. A caller inflates
 * the layout or binds an existing view through the static factories, then supplies both variables
 * through the abstract setters, which a concrete subclass implements. Factory overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.ContactUsAdapter;
import lxtx.cl.model.me.ContactUsModel;

public abstract class ContactUsBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView text;

  @androidx.databinding.Bindable
  protected ContactUsAdapter contactInfo;

  @androidx.databinding.Bindable
  protected ContactUsModel contactUs;

  protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    // Passes the component, root and local field count up before storing the text view.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setContactInfo(@androidx.annotation.Nullable ContactUsAdapter contactInfo);

  @androidx.annotation.Nullable
  public ContactUsAdapter getContactInfo() {
    return contactInfo;
  }

  public abstract void setContactUs(@androidx.annotation.Nullable ContactUsModel contactUs);

  @androidx.annotation.Nullable
  public ContactUsModel getContactUs() {
    return contactUs;
  }

  @androidx.annotation.NonNull
  public static ContactUsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed, since the four-argument overload accepts a nullable
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ContactUsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_contact_us, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ContactUsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ContactUsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Inflates without a parent: root null and attachToRoot false, so nothing is attached and the
    // caller decides where the view goes.
    return (ContactUsBinding)ViewDataBinding.<ContactUsBinding>inflateInternal(inflater, R.layout.layout_item_contact_us, null, false, _bindingComponent);
  }

  public static ContactUsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ContactUsBinding)bind(_bindingComponent, view, R.layout.layout_item_contact_us);
  }
}
