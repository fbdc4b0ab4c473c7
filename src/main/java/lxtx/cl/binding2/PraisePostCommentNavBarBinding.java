/*
 * Binds the praise-post-comment navigation bar layout to a PraisePostCommentActivity, so the
 * layout's expressions can reach the activity through one bindable property. Instances come from
 * inflate, which builds the view hierarchy from the layout resource, or from bind, which attaches
 * to a view already inflated from that layout. Each short overload fills in DataBindingUtil's
 * default component and forwards to its deprecated long form.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.PraisePostCommentActivity;

public abstract class PraisePostCommentNavBarBinding extends ViewDataBinding {

  /**
   * Holds the activity passed to setActivity. It is null until then, and getActivity returns
   * whatever was last stored.
   */
  @androidx.databinding.Bindable
  protected PraisePostCommentActivity activity;

  protected PraisePostCommentNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This method is abstract, so a concrete subclass stores the activity and decides how the value
   * reaches the views. Passing null is allowed.
   */
  public abstract void setActivity(@androidx.annotation.Nullable PraisePostCommentActivity activity);

  @androidx.annotation.Nullable
  public PraisePostCommentActivity getActivity() {
    return activity;
  }

  @androidx.annotation.NonNull
  public static PraisePostCommentNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PraisePostCommentNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PraisePostCommentNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                                       @androidx.annotation.Nullable Object component) {
    return (PraisePostCommentNavBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_praise_post_comment_nav_bar, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PraisePostCommentNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable Object component) {
    return (PraisePostCommentNavBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_praise_post_comment_nav_bar, null, false, component);
  }

  /**
   * The view passed in should come from the nav bar layout, because the lookup in the two-argument
   * form is keyed on that layout id.
   */
  public static PraisePostCommentNavBarBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PraisePostCommentNavBarBinding bind(@androidx.annotation.NonNull View view,
                                                    @androidx.annotation.Nullable Object component) {
    return (PraisePostCommentNavBarBinding)bind(component, view, R.layout.layout_praise_post_comment_nav_bar);
  }
}
