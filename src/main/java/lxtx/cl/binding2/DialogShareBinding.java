/*
 * Binds the dialog_share layout to a ShareDialogBuilder, which is held as the binding's view
 * model, and exposes a ScrollView and a TextView from that layout. Every inflate and bind overload
 * resolves to a ViewDataBinding call keyed on R.layout.dialog_share. The binding component
 * defaults to the one from DataBindingUtil.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.dialog.ShareDialogBuilder;

public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * Stores the two view references unchanged. Both fields are final, so an instance keeps pointing
   * at the same views for its whole lifetime.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollContainer, TextView shareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.shareContent = shareContent;
  }

  @androidx.annotation.NonNull
  public static DialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public ShareDialogBuilder getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the concrete subclass decides how the builder is stored in viewModel and what
   * follows. getViewModel only reads that field back.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ShareDialogBuilder viewModel);

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static DialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static DialogShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static DialogShareBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binder registered for dialog_share yields a DialogShareBinding.
    return (DialogShareBinding) ViewDataBinding.bind(component, view, R.layout.dialog_share);
  }

  @androidx.annotation.NonNull
  public final ScrollView scrollContainer;

  @androidx.databinding.Bindable
  protected ShareDialogBuilder viewModel;

  @androidx.annotation.NonNull
  public final TextView shareContent;
}
