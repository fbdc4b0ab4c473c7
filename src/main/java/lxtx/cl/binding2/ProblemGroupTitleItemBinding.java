/*
 * Binds the problem-group title item layout to a ProblemGroup and a ProblemGroupAdapter presenter,
 * with no child view fields. Factories inflate R.layout.layout_item_problem_group_title or attach
 * to a view that already exists. The undeprecated ones take DataBindingUtil's default component
 * and forward to the deprecated overloads that take an Object. Values are stored through the
 * abstract setters and read back through the getters.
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
import lxtx.cl.design.ui.adapter.me.ProblemGroupAdapter;
import lxtx.cl.model.me.ProblemGroup;

public abstract class ProblemGroupTitleItemBinding extends ViewDataBinding {
  @NonNull
  public static ProblemGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null if none was registered. A non-null root gives layout params
    // and, with attachToRoot true, also parents the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProblemGroupTitleItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from the group title layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Bindable
  protected ProblemGroupAdapter presenter;

  /**
   * Bindable group model. It is null by Java default until setGroup stores a value.
   */
  @Bindable
  protected ProblemGroup group;

  /**
   * Passes through to ViewDataBinding and holds no child view references.
   */
  protected ProblemGroupTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ProblemGroup getGroup() {
    return group;
  }

  @Nullable
  public ProblemGroupAdapter getPresenter() {
    return presenter;
  }

  /**
   * Abstract. The adapter can be null, and getPresenter returns whatever is stored.
   */
  public abstract void setPresenter(@Nullable ProblemGroupAdapter presenter);

  public abstract void setGroup(@Nullable ProblemGroup group);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProblemGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the group title layout. The component reaches inflateInternal unchanged.
    return ViewDataBinding.<ProblemGroupTitleItemBinding>inflateInternal(inflater, R.layout.layout_item_problem_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static ProblemGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProblemGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the returned view is detached, and the layout params of its
    // top view wait for a parent.
    return ViewDataBinding.<ProblemGroupTitleItemBinding>inflateInternal(inflater, R.layout.layout_item_problem_group_title, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProblemGroupTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this class.
    return (ProblemGroupTitleItemBinding)bind(component, view, R.layout.layout_item_problem_group_title);
  }
}
