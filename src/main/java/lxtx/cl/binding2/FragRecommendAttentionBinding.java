/*
 * Binds the frag_recommend_attention layout to a RecommendAttentionFrag and a
 * RecommendAttentionViewModel, and exposes one ListView from that layout as the final field list.
 * The ListView reaches the binding through the constructor, so a subclass must pass it when it
 * calls super. Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.frag_recommend_attention. Overloads without a component pass DataBindingUtil's
 * default one. The fragment and model fields start null and change only through the abstract
 * setters.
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
import lxtx.cl.design.ui.frag.square.RecommendAttentionFrag;
import lxtx.cl.attention.RecommendAttentionViewModel;

import vector.view.scrollable.ListView;

/**
 * 推荐关注
 */
public abstract class FragRecommendAttentionBinding extends ViewDataBinding {
  @Bindable
  protected RecommendAttentionFrag fragment;
  @Bindable
  protected RecommendAttentionViewModel model;
  @NonNull
  public final ListView list;

  /**
   * Assigns list after the super call, so the field is set before any factory returns this object
   * to a caller.
   */
  protected FragRecommendAttentionBinding(Object o, View root, int localFieldCount,
                                          ListView list) {
    super(o, root, localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both this overload and the explicit one inflate the
    // identical layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragRecommendAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RecommendAttentionFrag getFragment() {
    return fragment;
  }

  @Nullable
  public RecommendAttentionViewModel getModel() {
    return model;
  }

  public abstract void setFragment(@Nullable RecommendAttentionFrag arg);

  public abstract void setModel(@Nullable RecommendAttentionViewModel arg);

  @Deprecated
  @NonNull
  public static FragRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False returns it detached, with root used
    // only for layout parameters.
    return (FragRecommendAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_recommend_attention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches to nothing, leaving the caller to place the root view.
    return (FragRecommendAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_recommend_attention, null, false, component);
  }

  @Deprecated
  public static FragRecommendAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from frag_recommend_attention. The cast holds only if that layout
    // yields this binding type.
    return (FragRecommendAttentionBinding) ViewDataBinding.bind(component, view, R.layout.frag_recommend_attention);
  }
}
