/*
 * Ties the activation screen layout to an ActivationActivity and an ActivationViewModel, and holds
 * eleven of the layout's views as final fields: an input field, text views, an avatar image and
 * four dividers. Every inflate overload ends in the four- or two-argument form that calls
 * inflateInternal with R.layout.activity_activation, and each bind ends in ViewDataBinding.bind
 * with the same id. After obtaining a binding, callers pass the screen objects through setActivity
 * and setModel so layout expressions can read them; before that, getActivity and getModel return
 * null because nothing else assigns those fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.taskwall.ActivationActivity;
import lxtx.cl.taskwall.ActivationViewModel;

import vector.network.image.NImageView;

public abstract class ActivationActivityBinding extends ViewDataBinding {
  @Bindable
  protected ActivationActivity activity;

  @Bindable
  protected ActivationViewModel model;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerEnd;

  /**
   * localFieldCount goes to ViewDataBinding, which uses it to size its table of observed local
   * fields; each view is stored exactly once here, so the view fields never change for the life of
   * the binding.
   */
  protected ActivationActivityBinding(Object component, View root, int localFieldCount,
      EditText inputEdit, TextView titleText, TextView subtitleText, NImageView avatarImage,
      TextView nameText, TextView levelText, TextView countText, View dividerTop,
      View dividerMiddle, View dividerBottom, View dividerEnd) {
    super(component, root, localFieldCount);
    this.inputEdit = inputEdit;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.countText = countText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.dividerEnd = dividerEnd;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless one was registered with
   * setDefaultComponent; when attachToRoot is true the inflated tree is added to root and the
   * binding is returned for it.
   */
  @NonNull
  public static ActivationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument bind only holds when the view is the root of an inflated
   * activity_activation layout.
   */
  public static ActivationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ActivationActivity getActivity() {
    return this.activity;
  }

  @Nullable
  public ActivationViewModel getModel() {
    return this.model;
  }

  /**
   * Abstract, so a concrete subclass provides the storage and refresh; getModel only reads the
   * protected field.
   */
  public abstract void setModel(@Nullable ActivationViewModel model);

  public abstract void setActivity(@Nullable ActivationActivity activity);

  @Deprecated
  @NonNull
  public static ActivationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding object
    // created for that layout id, which the generic return type lets pass without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater has no parent to build layout parameters for the layout's top
    // element, so those take effect only once the caller adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activation, null, false, component);
  }

  @Deprecated
  public static ActivationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivationActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_activation);
  }
}
