/*
 * Binds the layout_item_emotion layout to one variable, an EmotionAdapter held as model, and
 * exposes the layout's ImageView as image. The ImageView arrives through the protected constructor
 * and is stored in a final field. Every factory calls ViewDataBinding with
 * R.layout.layout_item_emotion and casts the result. Overloads without a component fall back to
 * DataBindingUtil's default. getModel returns null until setModel has run.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.EmotionAdapter;

public abstract class LayoutItemEmotionBinding extends ViewDataBinding {
  /**
   * The only variable in this binding. Here the model is an EmotionAdapter, not a view model.
   */
  @Bindable
  protected EmotionAdapter model;
  @NonNull
  public final ImageView image;

  /**
   * The subclass passes the ImageView that becomes image. It is stored right after the base
   * constructor returns.
   */
  protected LayoutItemEmotionBinding(Object o, View root, int localFieldCount,
                                     ImageView image) {
    super(o, root, localFieldCount);
    this.image = image;
  }

  @NonNull
  public static LayoutItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so it behaves like the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public EmotionAdapter getModel() {
    return model;
  }

  public abstract void setModel(@Nullable EmotionAdapter arg);

  @Deprecated
  @NonNull
  public static LayoutItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and returning it detached, with root
    // used for layout parameters only.
    return (LayoutItemEmotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_emotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attaches nowhere, so the caller must insert the returned
    // view.
    return (LayoutItemEmotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_emotion, null, false, component);
  }

  @Deprecated
  public static LayoutItemEmotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing layout_item_emotion view. The cast expects that layout's binding to be
    // this class.
    return (LayoutItemEmotionBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_emotion);
  }
}
