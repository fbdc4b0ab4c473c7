/*
 * Abstract data binding for the activity_post_detail_praise layout. It exposes a RelativeLayout
 * container, a count TextView and a divider view, plus two @Bindable variables, a
 * PraiseListActivity and a PostDetailViewModel2. The static factories either inflate the layout or
 * bind an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The activity and view model are
 * handed in through abstract setters that a subclass implements, and the getters return the stored
 * references, which are null until set.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.PraiseListActivity;

import lxtx.cl.comment.reply.PostDetailViewModel2;

public abstract class PostDetailPraiseBinding extends ViewDataBinding {
  @Bindable
  protected PraiseListActivity activity;

  @Bindable
  protected PostDetailViewModel2 viewModel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  protected PostDetailPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countText = countText;
    this.divider = divider;
  }

  @NonNull
  public static PostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is whatever was last registered with
    // DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PostDetailPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PraiseListActivity getActivity() {
    return activity;
  }

  @Nullable
  public PostDetailViewModel2 getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static PostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailPraiseBinding>inflateInternal(inflater, R.layout.activity_post_detail_praise, root, attachToRoot, component); }

  @NonNull
  public static PostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_post_detail_praise, null, false, component); }

  @Deprecated
  public static PostDetailPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostDetailPraiseBinding)bind(component, view, R.layout.activity_post_detail_praise);
  }

  public abstract void setViewModel(@Nullable PostDetailViewModel2 viewModel);

  public abstract void setActivity(@Nullable PraiseListActivity activity);
}
