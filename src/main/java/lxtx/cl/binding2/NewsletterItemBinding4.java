/*
 * Declares the binding type for the layout_item_news_newsletter row. It holds the row's container,
 * its four text views and two bindable variables, a NewsletterAdapter presenter and a
 * NewsletterModel. The static inflate and bind overloads lead into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind for that one layout, filling in the default DataBindingUtil component
 * when none is given. Subclasses implement the two setters that store the variables.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.news.NewsletterModel;
import lxtx.cl.home.adapter.newsletter.NewsletterAdapter;

public abstract class NewsletterItemBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView sourceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected NewsletterAdapter mPresenter;

  @Bindable
  protected NewsletterModel mNewsletterModel;

  /**
   * Views arrive in the order container, title, count, time, source, which differs from the field
   * order; a subclass must pass them in this order or the wrong views get assigned.
   */
  protected NewsletterItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleView, TextView countView, TextView timeView,
      TextView sourceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.countView = countView;
    this.timeView = timeView;
    this.sourceView = sourceView;
  }

  @NonNull
  public static NewsletterItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static NewsletterItemBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NewsletterAdapter getPresenter() {
    // Null until setPresenter has stored an adapter.
    return mPresenter;
  }

  @Nullable
  public NewsletterModel getModel() {
    // Returns the variable stored through setModel, mNewsletterModel.
    return mNewsletterModel;
  }

  @Deprecated
  @NonNull
  public static NewsletterItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to container; a null container
    // with false yields a detached row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_news_newsletter, container, attachToParent, component);
  }

  @NonNull
  public static NewsletterItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsletterItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_news_newsletter, null, false, component);
  }

  @Deprecated
  public static NewsletterItemBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_item_news_newsletter inflation.
    return (NewsletterItemBinding4)ViewDataBinding.bind(component, view, R.layout.layout_item_news_newsletter);
  }

  public abstract void setPresenter(@Nullable NewsletterAdapter Presenter);

  public abstract void setModel(@Nullable NewsletterModel NewsletterModel);
}
