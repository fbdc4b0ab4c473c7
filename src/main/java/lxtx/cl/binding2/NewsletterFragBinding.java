/*
 * Links the frag_newsletter layout to a NewsletterFrag and a NewsletterGoodBadViewModel presenter,
 * and declares no widget fields. The static inflate methods build a tree from that layout, and
 * bind wraps a view already inflated from it. The short overloads fill in DataBindingUtil's
 * default component and delegate. Both bindable values start null and change only through the
 * abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.news.NewsletterFrag;
import lxtx.cl.design.viewModel.news.NewsletterGoodBadViewModel;

public abstract class NewsletterFragBinding extends ViewDataBinding {
  /**
   * Bindable so layout expressions can call into the fragment by name. getNewsletterFrag returns
   * null until setNewsletterFrag runs.
   */
  @androidx.databinding.Bindable
  protected NewsletterFrag newsletterFrag;

  @androidx.databinding.Bindable
  protected NewsletterGoodBadViewModel presenter;

  /**
   * Only ViewDataBinding is initialised, since no view references are held.
   */
  protected NewsletterFragBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public NewsletterFrag getNewsletterFrag() {
    return newsletterFrag;
  }

  @Nullable
  public NewsletterGoodBadViewModel getPresenter() {
    return presenter;
  }

  public abstract void setNewsletterFrag(@Nullable NewsletterFrag newsletterFrag);

  /**
   * The getter reads the protected field, so an override must assign it for getPresenter to return
   * the new value.
   */
  public abstract void setPresenter(@Nullable NewsletterGoodBadViewModel presenter);

  @NonNull
  public static NewsletterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies LayoutParams, and attachToRoot true also adds the tree to that
    // parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsletterFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the tree is returned detached.
    return inflateWithOwner(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static NewsletterFragBinding bind(@NonNull View view) {
    return bindWithOwner(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsletterFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NewsletterFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_newsletter, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NewsletterFragBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (NewsletterFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_newsletter, null, false, bindingComponent);
  }

  @Deprecated
  public static NewsletterFragBinding bindWithOwner(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the bound result, which assumes the view was inflated from frag_newsletter.
    return (NewsletterFragBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_newsletter);
  }
}
