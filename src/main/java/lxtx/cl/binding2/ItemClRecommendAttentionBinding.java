/*
 * Binds the recommended-attention item layout to a RecommendAttentionModel and a
 * RecommendAttentionAdapter presenter. It keeps no references to child views. Factories either
 * inflate R.layout.layout_item_cl_recommend_attention or attach to a view that already exists. The
 * undeprecated ones resolve DataBindingUtil's default component first and then call the deprecated
 * overloads that take an Object. Two abstract setters fill the bindable fields, and the getters
 * read them back.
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
import lxtx.cl.design.ui.adapter.cl.RecommendAttentionAdapter;
import lxtx.cl.model.square.RecommendAttentionModel;

public abstract class ItemClRecommendAttentionBinding extends ViewDataBinding {
  @NonNull
  public static ItemClRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none was set. attachToRoot decides
    // whether root receives the inflated view or only lends it layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClRecommendAttentionBinding bind(@NonNull View view) {
    // Binds instead of inflating, so the view must already be the root of the recommend-attention
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Declared before presenter but independent of it. Each field is null by default, and
   * getRecommendAttention returns it as stored.
   */
  @Bindable
  protected RecommendAttentionModel recommendAttention;

  @Bindable
  protected RecommendAttentionAdapter presenter;

  /**
   * Passes everything to ViewDataBinding. This class holds no view fields, so the layout's
   * children are not reachable through it.
   */
  protected ItemClRecommendAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public RecommendAttentionAdapter getPresenter() {
    return presenter;
  }

  @Nullable
  public RecommendAttentionModel getRecommendAttention() {
    return recommendAttention;
  }

  public abstract void setPresenter(@Nullable RecommendAttentionAdapter presenter);

  /**
   * Abstract. A subclass decides how the model reaches the views, and null is allowed.
   */
  public abstract void setRecommendAttention(@Nullable RecommendAttentionModel recommendAttention);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemClRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed recommend-attention layout. A null component is passed on as null.
    return ViewDataBinding.<ItemClRecommendAttentionBinding>inflateInternal(inflater, R.layout.layout_item_cl_recommend_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemClRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view, with a null root and attachToRoot false. The layout params of its
    // top view only take effect once a parent adds it.
    return ViewDataBinding.<ItemClRecommendAttentionBinding>inflateInternal(inflater, R.layout.layout_item_cl_recommend_attention, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemClRecommendAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this class.
    return (ItemClRecommendAttentionBinding)bind(component, view, R.layout.layout_item_cl_recommend_attention);
  }
}
