/*
 * Typed binding for the dialog_update_app layout: it keeps five view references (a container, a
 * progress bar, and title, message and percent text views) and one bindable variable, an
 * UpdateAppDialog named model. inflate creates the layout and bind attaches to an existing root;
 * each short overload fetches DataBindingUtil's default component and forwards. setModel is
 * abstract, so the code that pushes the dialog into these views lives in a subclass.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.dialog.UpdateAppDialog;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView percentView;

  /**
   * Named model rather than viewModel, so callers use setModel and getModel for it.
   */
  @Bindable
  protected UpdateAppDialog model;

  protected DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, ProgressBar progressBar, TextView titleView, TextView messageView,
      TextView percentView) {
    // The superclass is set up first; the five final view fields are then assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.messageView = messageView;
    this.percentView = percentView;
  }

  public abstract void setModel(@Nullable UpdateAppDialog model);

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Short form: uses the default component and the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_app, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached, for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_app, null, false, component);
  }

  public static DialogUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_update_app suits this cast.
    return (DialogUpdateAppBinding) bind(component, view, R.layout.dialog_update_app);
  }

  @Nullable
  public UpdateAppDialog getModel() {
    return model;
  }
}
