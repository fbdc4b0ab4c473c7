/*
 * Declares the binding type for the layout_item_task_wall row. It holds an NImageView, five text
 * views and a plain divider View, plus a bindable TaskWallModel and TaskWallAdapter presenter. The
 * static inflate and bind overloads all use that layout, through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. They fall back to the default DataBindingUtil component when none is
 * given. Subclasses implement the two setters that store the model and presenter.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.taskwall.TaskWallModel;
import lxtx.cl.adapter.taskwall.TaskWallAdapter;

import vector.network.image.NImageView;

public abstract class TaskWallItemBinding extends ViewDataBinding {
  @NonNull
  public final NImageView imageView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView timeView;

  /**
   * The divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView rewardView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected TaskWallModel mTaskWallModel;

  @Bindable
  protected TaskWallAdapter mPresenter;

  /**
   * Views come in the order image, title, reward, status, description, time, divider, which
   * differs from the field order. A subclass must match this order or fields receive the wrong
   * views.
   */
  protected TaskWallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView imageView, TextView titleView, TextView rewardView, TextView statusView,
      TextView descView, TextView timeView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.rewardView = rewardView;
    this.statusView = statusView;
    this.descView = descView;
    this.timeView = timeView;
    this.divider = divider;
  }

  @NonNull
  public static TaskWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToParent) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static TaskWallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TaskWallAdapter getPresenter() {
    // Null until setPresenter stores an adapter.
    return mPresenter;
  }

  @Nullable
  public TaskWallModel getTaskWallModel() {
    // Null until setTaskWallModel stores a model.
    return mTaskWallModel;
  }

  @Deprecated
  @NonNull
  public static TaskWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the row root to container; false leaves it detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_task_wall, container, attachToParent, component);
  }

  @NonNull
  public static TaskWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskWallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is never attached here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_task_wall, null, false, component);
  }

  @Deprecated
  public static TaskWallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_item_task_wall inflation.
    return (TaskWallItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_task_wall);
  }

  public abstract void setPresenter(@Nullable TaskWallAdapter Presenter);

  public abstract void setTaskWallModel(@Nullable TaskWallModel TaskWallModel);
}
