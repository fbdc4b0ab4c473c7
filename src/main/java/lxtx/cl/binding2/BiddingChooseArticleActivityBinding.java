/*
 * Binds the activity_bidding_choose_article layout to one bindable variable, a
 * BiddingChooseArticleActivity, and exposes no view fields. The inflate and bind overloads without
 * a component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and cast the result. The setter is abstract, leaving a concrete subclass to store
 * the activity and refresh the views.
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

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.bidding.BiddingChooseArticleActivity;

public abstract class BiddingChooseArticleActivityBinding extends ViewDataBinding {

  @Bindable
  protected BiddingChooseArticleActivity activity;

  /**
   * Only the binding component, the root and the count of observed fields are passed on, because
   * this binding keeps no view references of its own.
   */
  protected BiddingChooseArticleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
    super(_bindingComponent, _root, _localFieldCount
        );
      }

  @NonNull
  public static BiddingChooseArticleActivityBinding inflate(
       @NonNull LayoutInflater in,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BiddingChooseArticleActivityBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BiddingChooseArticleActivity getActivity() {
    return activity;
  }

  @Deprecated
  @NonNull
  public static BiddingChooseArticleActivityBinding inflate(
     @NonNull LayoutInflater in, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, which requires the layout id to map to a binding of this
    // class.
    return (BiddingChooseArticleActivityBinding)ViewDataBinding.inflateInternal(in, R.layout.activity_bidding_choose_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BiddingChooseArticleActivityBinding inflate(@NonNull LayoutInflater in) {
    return inflate(in, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BiddingChooseArticleActivityBinding inflate(@NonNull LayoutInflater in,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and with attachToRoot false, so the caller must attach the returned
    // root itself.
    return (BiddingChooseArticleActivityBinding)ViewDataBinding.inflateInternal(in, R.layout.activity_bidding_choose_article, null, false, bindingComponent);
  }

  @Deprecated
  public static BiddingChooseArticleActivityBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    return (BiddingChooseArticleActivityBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.activity_bidding_choose_article);
  }

  public abstract void setActivity(@Nullable BiddingChooseArticleActivity activity);
}
