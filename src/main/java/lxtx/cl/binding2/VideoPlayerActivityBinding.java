/*
 * Binds the activity_test_video_player layout to a VideoPlayerActivity variable and exposes its
 * JzvdStdExt player as videoPlayer. The inflate and bind overloads all resolve to that layout id
 * through ViewDataBinding. The ones without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import lib.videoplayer.JzvdStdExt;

import lxtx.cl.design.ui.activity.VideoPlayerActivity;

public abstract class VideoPlayerActivityBinding extends ViewDataBinding {
  /**
   * The player view from the layout, assigned once in the constructor and marked non-null.
   */
  @NonNull
  public final JzvdStdExt videoPlayer;

  @Bindable
  protected VideoPlayerActivity activity;

  /**
   * Stores the player view after the super call has set up the root view and the observable field
   * count.
   */
  protected VideoPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStdExt videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * Null until setActivity has stored an activity, or after it was given null.
   */
  @Nullable
  public VideoPlayerActivity getActivity() {
    return activity;
  }

  public abstract void setActivity(@Nullable VideoPlayerActivity activity);

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoPlayerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here is activity_test_video_player, and every factory in this class uses that
    // same id.
    return ViewDataBinding.<VideoPlayerActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_test_video_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoPlayerActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_test_video_player, null, false, bindingComponent);
  }

  @Deprecated
  public static VideoPlayerActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding returned by the base bind call; the view must come from
    // the activity_test_video_player layout.
    return (VideoPlayerActivityBinding)bind(bindingComponent, view, lxtx.cl.app.R.layout.activity_test_video_player);
  }
}
