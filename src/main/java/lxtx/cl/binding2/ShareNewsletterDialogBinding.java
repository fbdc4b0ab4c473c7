/*
 * Abstract data binding for the dialog_share_newletter layout. It exposes an avatar image, title
 * and subtitle text views, and a nested LayoutItemNewletterShareDateBinding for an included
 * layout, plus one @Bindable NewsletterModel. Static factories inflate the layout or bind an
 * existing root. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. The newsletter model is set through an abstract setter implemented by a
 * subclass and read back by getNewsletter, which returns null until it is set.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.news.NewsletterModel;

public abstract class ShareNewsletterDialogBinding extends ViewDataBinding {
  @NonNull
  public final LayoutItemNewletterShareDateBinding toolbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected NewsletterModel newsletter;

  protected ShareNewsletterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemNewletterShareDateBinding toolbar, ImageView avatar, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Marks toolbar as contained in this binding, so a rebind requested on the nested binding is
    // routed to this one. This call must come after the field assignment because it reads
    // this.toolbar.
    setContainedBinding(this.toolbar);
    this.avatar = avatar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static ShareNewsletterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShareNewsletterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NewsletterModel getNewsletter() {
    return newsletter;
  }

  @Deprecated
  @NonNull
  public static ShareNewsletterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the dialog's root view is added to root;
    // otherwise the caller places it.
    return ViewDataBinding.<ShareNewsletterDialogBinding>inflateInternal(inflater, R.layout.dialog_share_newletter, root, attachToRoot, component); }

  @NonNull
  public static ShareNewsletterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareNewsletterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_share_newletter, null, false, component); }

  @Deprecated
  public static ShareNewsletterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareNewsletterDialogBinding)bind(component, view, R.layout.dialog_share_newletter);
  }

  public abstract void setNewsletter(@Nullable NewsletterModel newsletter);
}
