/*
 * Carries one bindable NewsletterModel for the layout_item_newletter_date layout and exposes no
 * view fields, so callers work with it through the model setter and getRoot(). The static inflate
 * and bind overloads create or attach the binding, and each overload without a component forwards
 * with DataBindingUtil.getDefaultComponent().
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.news.NewsletterModel;

public abstract class NewsletterDateBinding extends ViewDataBinding {

  /**
   * Read back by getNewsletter; null until a subclass stores a model.
   */
  @androidx.databinding.Bindable
  protected NewsletterModel newsletter;

  /**
   * With no view references to store, the constructor only hands its three arguments to
   * ViewDataBinding.
   */
  protected NewsletterDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNewsletter(@androidx.annotation.Nullable NewsletterModel newsletter);

  @androidx.annotation.Nullable
  public NewsletterModel getNewsletter() {
    return newsletter;
  }

  @androidx.annotation.NonNull
  public static NewsletterDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NewsletterDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Inflates layout_item_newletter_date; with attachToRoot true the view is added to root, and
    // the cast fails with ClassCastException on a different binding type.
    return (NewsletterDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_newletter_date, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static NewsletterDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NewsletterDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (NewsletterDateBinding)ViewDataBinding.<NewsletterDateBinding>inflateInternal(inflater, R.layout.layout_item_newletter_date, null, false, _bindingComponent);
  }

  public static NewsletterDateBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsletterDateBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Wraps a view inflated from layout_item_newletter_date and casts the base result to this
    // type.
    return (NewsletterDateBinding)bind(_bindingComponent, view, R.layout.layout_item_newletter_date);
  }
}
