/*
 * Binds the frag_emotion_item layout to an EmotionItemFrag, which is the only value the layout
 * reads and the only property this type stores. No view fields are kept, so views are reached
 * through getRoot or expressions. Each inflate overload ends in inflateInternal and each bind in
 * ViewDataBinding.bind with the same layout id, and setFragment must follow before expressions see
 * the fragment.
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
import lxtx.cl.design.ui.frag.EmotionItemFrag;

public abstract class FragEmotionItemBinding extends ViewDataBinding {
  @Bindable
  protected EmotionItemFrag fragment;

  protected FragEmotionItemBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  @NonNull
  public static FragEmotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragEmotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public EmotionItemFrag getFragment() {
    return this.fragment;
  }

  /**
   * Abstract: a concrete subclass decides how the fragment reaches the layout; getFragment only
   * reads the protected field.
   */
  public abstract void setFragment(@Nullable EmotionItemFrag fragment);

  @Deprecated
  @NonNull
  public static FragEmotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_emotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragEmotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragEmotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the fragment's view hierarchy decides where the returned root
    // goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_emotion_item, null, false, component);
  }

  @Deprecated
  public static FragEmotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragEmotionItemBinding) ViewDataBinding.bind(component, view, R.layout.frag_emotion_item);
  }
}
