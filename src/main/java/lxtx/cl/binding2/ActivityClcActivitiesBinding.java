/*
 * Gives typed access to the activity_clc_activities layout through five view references fixed at
 * construction: a title, a list container, two radio buttons and an empty-state text. It also
 * holds two bindable variables, a CLCActivitiesActivity and an ActivitiesViewModel. Instances come
 * from the static inflate and bind factories, which resolve R.layout.activity_clc_activities and
 * use DataBindingUtil's default component when none is passed. Concrete subclasses implement
 * setViewModel and setActivity, and the getters read the protected fields directly.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lxtx.cl.app.R;

public abstract class ActivityClcActivitiesBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The view fields are final and non-null: each binding instance stays tied to the one view tree
   * it was built from.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView mTitleText;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout mListLayout;
  @androidx.annotation.NonNull
  public final android.widget.RadioButton mRadioFirst;
  @androidx.annotation.NonNull
  public final android.widget.RadioButton mRadioSecond;
  @androidx.annotation.NonNull
  public final android.widget.TextView mEmptyText;
  /**
   * Protected and Bindable, so a subclass setter can store the activity and report the change by
   * property id. getActivity reads it back.
   */
  @androidx.databinding.Bindable
  protected lxtx.cl.design.ui.activity.integration.CLCActivitiesActivity mActivity;
  @androidx.databinding.Bindable
  protected lxtx.cl.viewmodel.integration.ActivitiesViewModel mViewModel;

  /**
   * Stores the views that the subclass resolved from the inflated tree exactly as given. No lookup
   * happens here, so passing the views in the wrong order would silently mix up the fields.
   */
  protected ActivityClcActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView mTitleText, android.widget.LinearLayout mListLayout
      , android.widget.RadioButton mRadioFirst, android.widget.RadioButton mRadioSecond
      , android.widget.TextView mEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleText = mTitleText;
    this.mListLayout = mListLayout;
    this.mRadioFirst = mRadioFirst;
    this.mRadioSecond = mRadioSecond;
    this.mEmptyText = mEmptyText;
  }

  /**
   * Abstract because how a new view model triggers a rebind depends on the layout's expressions,
   * which only the concrete subclass knows.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable lxtx.cl.viewmodel.integration.ActivitiesViewModel ViewModel);

  @androidx.annotation.Nullable
  public lxtx.cl.viewmodel.integration.ActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.integration.CLCActivitiesActivity Activity);

  @androidx.annotation.Nullable
  public lxtx.cl.design.ui.activity.integration.CLCActivitiesActivity getActivity() {
    return mActivity;
  }

  @androidx.annotation.NonNull
  public static ActivityClcActivitiesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the global default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityClcActivitiesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityClcActivitiesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only lends its
    // layout parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_clc_activities, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityClcActivitiesBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is
    // attached by the caller.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_clc_activities, null, false, component);
  }

  public static ActivityClcActivitiesBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClcActivitiesBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up or creates the binding for activity_clc_activities on view. The cast relies on view
    // being that layout's root.
    return (ActivityClcActivitiesBinding)bind(component, view, R.layout.activity_clc_activities);
  }
}
