/*
 * Wraps the layout_item_choose_article layout, keeping its two TextViews in final fields and a
 * LongArticleAdapter and LongArticle as bindable variables read back by the getters. The static
 * inflate overloads create the layout and cast the result to this type, while bind wraps an
 * existing view. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate, so one layout id is used throughout.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.LongArticleAdapter;
import lxtx.cl.model.bidding.LongArticle;

public abstract class ChooseArticleBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.databinding.Bindable
  protected LongArticleAdapter articleInfo;

  /**
   * getArticle returns whatever value a subclass last stored here, and null before that.
   */
  @androidx.databinding.Bindable
  protected LongArticle article;

  protected ChooseArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    // The base constructor must run first; it receives the component and root view before the two
    // TextViews are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setArticleInfo(@androidx.annotation.Nullable LongArticleAdapter articleInfo);

  @androidx.annotation.Nullable
  public LongArticleAdapter getArticleInfo() {
    return articleInfo;
  }

  public abstract void setArticle(@androidx.annotation.Nullable LongArticle article);

  @androidx.annotation.Nullable
  public LongArticle getArticle() {
    return article;
  }

  @androidx.annotation.NonNull
  public static ChooseArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ChooseArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the cast fails with
    // ClassCastException if the layout yields a different binding type.
    return (ChooseArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_choose_article, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ChooseArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ChooseArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Detached inflation: null root and attachToRoot false, so the caller adds the returned root
    // view to a parent itself.
    return (ChooseArticleBinding)ViewDataBinding.<ChooseArticleBinding>inflateInternal(inflater, R.layout.layout_item_choose_article, null, false, _bindingComponent);
  }

  public static ChooseArticleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseArticleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    return (ChooseArticleBinding)bind(_bindingComponent, view, R.layout.layout_item_choose_article);
  }
}
