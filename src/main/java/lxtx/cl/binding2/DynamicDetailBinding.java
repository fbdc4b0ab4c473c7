/*
 * Typed binding for the activity_dynamic_detail layout, holding six view references (title, avatar
 * as an NImageView, time, content, a divider and a count view) and two bindable variables, a
 * DynamicItemViewModel and the DynamicDetailActivity. The static inflate overloads build the
 * layout and the bind overloads wrap an existing root; overloads without a component take
 * DataBindingUtil's default and delegate to the deprecated forms. Both setters are abstract, so a
 * subclass decides how new values update the views.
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
import lxtx.cl.design.ui.activity.news.DynamicDetailActivity;
import lxtx.cl.design.viewModel.news.DynamicItemViewModel;

import vector.network.image.NImageView;

public abstract class DynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final NImageView avatarView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView countView;

  /**
   * The item model for one dynamic entry is bound directly as the screen's view model;
   * getViewModel returns it as stored.
   */
  @Bindable
  protected DynamicItemViewModel viewModel;

  /**
   * Read back unchanged by getActivity; written through setActivity in a subclass.
   */
  @Bindable
  protected DynamicDetailActivity activity;

  protected DynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, NImageView avatarView, TextView timeView, TextView contentView,
      View divider, TextView countView) {
    // Base setup happens before the view fields are stored; each field is final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.divider = divider;
    this.countView = countView;
  }

  public abstract void setViewModel(@Nullable DynamicItemViewModel viewModel);

  public abstract void setActivity(@Nullable DynamicDetailActivity activity);

  @NonNull
  public static DynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Equivalent to the deprecated overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Attaches the inflated root to parent only when attachToParent is true; parent may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, parent, attachToParent, component);
  }

  @NonNull
  public static DynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, since no parent is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static DynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_dynamic_detail.
    return (DynamicDetailBinding) bind(component, view, R.layout.activity_dynamic_detail);
  }

  @Nullable
  public DynamicDetailActivity getActivity() {
    return activity;
  }

  @Nullable
  public DynamicItemViewModel getViewModel() {
    return viewModel;
  }
}
