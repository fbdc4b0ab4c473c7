/*
 * Wraps the frag_preview_image layout, exposing a PhotoView and a second view field, with no
 * bindable values. The static inflate methods create a tree from that layout, and bind wraps an
 * existing one. Each short form delegates with the default binding component.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

import vector.network.photo.PhotoView;

public abstract class PreviewImageBinding extends ViewDataBinding {
  /**
   * Final reference to the image widget of this instance's tree, set once in the constructor.
   */
  @NonNull
  public final PhotoView photoView;

  /**
   * A field separate from the root handed to the superclass. The constructor stores whatever view
   * is passed and does not check whether the two are the same.
   */
  @NonNull
  public final View rootView;

  protected PreviewImageBinding(Object bindingComponent, View root, int localFieldCount,
      PhotoView photoView, View rootView) {
    super(bindingComponent, root, localFieldCount);
    this.photoView = photoView;
    this.rootView = rootView;
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives parent LayoutParams, and attachToRoot true also adds the tree to that parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through inflateWithOwner with a null parent and attachToRoot false.
    return inflateWithOwner(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PreviewImageBinding bind(@NonNull View view) {
    return bindWithOwner(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PreviewImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_preview_image, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PreviewImageBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PreviewImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_preview_image, null, false, bindingComponent);
  }

  @Deprecated
  public static PreviewImageBinding bindWithOwner(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the view's binding is of another type.
    return (PreviewImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_preview_image);
  }
}
