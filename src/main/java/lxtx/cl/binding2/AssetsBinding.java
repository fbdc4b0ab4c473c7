/*
 * Gives typed access to the activity_assets layout: its card, container and title text views, plus
 * a bindable AssetsActivity. Callers get an instance through the static inflate or bind factories.
 * Each factory ends in a ViewDataBinding call with the R.layout.activity_assets id. The activity
 * setter is abstract, so a concrete subclass decides how a new value reaches the views.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.assets.AssetsActivity;

public abstract class AssetsBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected AssetsActivity activity;

  /**
   * The three views are stored once and never reassigned. The parameter order (card, titleText,
   * container) differs from the order the fields are declared in, so callers must follow this
   * signature.
   */
  protected AssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView titleText, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.container = container;
  }

  /**
   * Abstract, so getActivity only reflects a value if the implementing subclass writes it into the
   * protected field; until then the field is null.
   */
  public abstract void setActivity(@Nullable AssetsActivity activity);
  @Nullable
  public AssetsActivity getActivity() {
    return activity;
  }
  @NonNull
  public static AssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes no parent and does not attach, so the
    // caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_assets, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static AssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_assets, null, false, component);
  }
  @Deprecated
  public static AssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating a new one, and casts the result to
    // this binding type.
    return (AssetsBinding)ViewDataBinding.bind(component, view, R.layout.activity_assets);
  }
}
