/*
 * Abstract binding for a square-list item that shows an avatar, a name and a follow text, with a
 * recommend-attention model and an attention view model as bindable variables. Subclasses
 * implement both setters. Each static factory here resolves to inflateInternal or the base bind
 * with the item layout id, and the short forms use the default component.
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
import lxtx.cl.ui.square.AttentionViewModel;
import lxtx.cl.model.square.RecommendAttentionModel;

import vector.network.image.NImageView;

public abstract class SquareRvItemBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView followText;

  @Bindable
  protected RecommendAttentionModel mRecommendAttention;

  @Bindable
  protected AttentionViewModel mAttentionViewModel;

  /**
   * The views are handed in once and kept final, so a binding instance always refers to the same
   * views.
   */
  protected SquareRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView name, TextView followText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.followText = followText;
  }

  public abstract void setRecommendAttention(@Nullable RecommendAttentionModel recommendAttention);

  @Nullable
  public RecommendAttentionModel getRecommendAttention() {
    return mRecommendAttention;
  }

  public abstract void setAttentionViewModel(@Nullable AttentionViewModel attentionViewModel);

  @Nullable
  public AttentionViewModel getAttentionViewModel() {
    return mAttentionViewModel;
  }

  @NonNull
  public static SquareRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SquareRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SquareRvItemBinding>inflateInternal(inflater, R.layout.layout_item_square_rv_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SquareRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view comes back detached.
    return ViewDataBinding.<SquareRvItemBinding>inflateInternal(inflater, R.layout.layout_item_square_rv_item, null, false, component);
  }

  public static SquareRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareRvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the cast relies on the layout id
    // choosing this binding type.
    return (SquareRvItemBinding)bind(component, view, R.layout.layout_item_square_rv_item);
  }
}
