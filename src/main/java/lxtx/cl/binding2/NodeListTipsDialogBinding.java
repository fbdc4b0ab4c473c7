/*
 * Binds the dialog_node_list_tips layout to one HtmlDialog variable named model and keeps no view
 * references. All factories lead to ViewDataBinding with that layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import lxtx.cl.dialog.HtmlDialog;

public abstract class NodeListTipsDialogBinding extends ViewDataBinding {
  @Bindable
  protected HtmlDialog model;

  /**
   * Forwards only the root view and the observable field count, because no views are held as
   * fields.
   */
  protected NodeListTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null until setModel has stored a dialog, or after it was given null.
   */
  @Nullable
  public HtmlDialog getModel() {
    return model;
  }

  public abstract void setModel(@Nullable HtmlDialog model);

  @NonNull
  public static NodeListTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing dialog_node_list_tips root view using the default component.
   */
  public static NodeListTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NodeListTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NodeListTipsDialogBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.dialog_node_list_tips, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NodeListTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NodeListTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NodeListTipsDialogBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.dialog_node_list_tips, null, false, bindingComponent);
  }

  @Deprecated
  public static NodeListTipsDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    // The cast narrows the base type returned by ViewDataBinding.bind to this binding for the
    // given layout.
    return (NodeListTipsDialogBinding)bind(bindingComponent, view, lxtx.cl.app.R.layout.dialog_node_list_tips);
  }
}
