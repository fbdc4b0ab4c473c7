/*
 * Binds the activity_newsletter_detail layout to a NewsletterViewModel and a
 * NewsletterDetailActivity, and exposes a LinearLayout and four TextViews from the layout. Each
 * inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.activity_newsletter_detail. DataBindingUtil's default component is used when none is
 * passed. The view references are final and fixed at construction. The view model and activity
 * live in protected bindable fields that a concrete subclass fills through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.news.NewsletterDetailActivity;
import lxtx.cl.design.viewModel.news.NewsletterViewModel;

public abstract class NewsletterDetailActivityBinding extends ViewDataBinding {
  /**
   * The four TextView arguments share one type, so their order alone decides which view lands in
   * titleText, dateText, contentText and authorText.
   */
  protected NewsletterDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, TextView titleText, TextView dateText,
      TextView contentText, TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.authorText = authorText;
  }

  @androidx.annotation.NonNull
  public static NewsletterDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that resolves the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NewsletterDetailActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public NewsletterDetailActivity getActivity() {
    // Reads the activity field directly. It is null by Java default until setActivity stores a
    // value.
    return activity;
  }

  @androidx.annotation.Nullable
  public NewsletterViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable NewsletterViewModel viewModel);

  public abstract void setActivity(@androidx.annotation.Nullable NewsletterDetailActivity activity);

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static NewsletterDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters for
    // the inflated root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_newsletter_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static NewsletterDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static NewsletterDetailActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_newsletter_detail, null, false, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static NewsletterDetailActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view tree instead of inflating one. The cast relies on the layout id
    // mapping to this binding class.
    return (NewsletterDetailActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_newsletter_detail);
  }

  @androidx.annotation.NonNull
  public final LinearLayout containerLayout;

  @androidx.databinding.Bindable
  protected NewsletterViewModel viewModel;

  @androidx.databinding.Bindable
  protected NewsletterDetailActivity activity;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView authorText;
}
