/*
 * Binds the activity_preview_post_detail layout, keeping its ListView and two bindable variables:
 * a PreviewPostDetailActivity and a PostDetailViewModel named presenter. An instance is made
 * through inflate or bind, and each forwards to an overload that names the layout id. The caller
 * then sets the activity and presenter through the abstract setters, which a subclass implements.
 * The getters return whatever was last set, or null before any set.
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
import lxtx.cl.design.ui.activity.post.PreviewPostDetailActivity;

import lxtx.cl.comment.reply.PostDetailViewModel;

import vector.view.scrollable.ListView;

public abstract class ActivityPreviewPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @Bindable
  protected PreviewPostDetailActivity activity;

  @Bindable
  protected PostDetailViewModel presenter;

  /**
   * The ListView is stored once and never replaced, so code can hold the reference for the
   * binding's whole life.
   */
  protected ActivityPreviewPostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static ActivityPreviewPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered with DataBindingUtil, and
    // inflation still goes ahead with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPreviewPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PreviewPostDetailActivity getActivity() {
    return activity;
  }

  @Nullable
  public PostDetailViewModel getPresenter() {
    return presenter;
  }

  /**
   * Passing null is allowed by the annotation, and after that getPresenter returns null again.
   */
  public abstract void setPresenter(@Nullable PostDetailViewModel presenter);

  public abstract void setActivity(@Nullable PreviewPostDetailActivity activity);

  @Deprecated
  @NonNull
  public static ActivityPreviewPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal made the binding class for activity_preview_post_detail.
    // Any other type throws ClassCastException.
    return (ActivityPreviewPostDetailBinding)inflateInternal(inflater, R.layout.activity_preview_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root view gets no layout parameters from
    // a container.
    return (ActivityPreviewPostDetailBinding)inflateInternal(inflater, R.layout.activity_preview_post_detail, null, false, component);
  }

  @Deprecated
  public static ActivityPreviewPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewPostDetailBinding)bind(component, view, R.layout.activity_preview_post_detail);
  }
}
