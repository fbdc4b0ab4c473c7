/*
 * Wraps layout_item_image, exposing its single NImageView as the final field image and holding two
 * layout variables, a PostImageAdapter and a PostUsers. Instances come from inflate, which builds
 * a new tree, or from bind, which wraps an existing one. Each short overload supplies
 * DataBindingUtil's default component and calls a deprecated overload tied to the layout id. The
 * variables are written through abstract setters in a concrete subclass and read back through
 * getters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.post.PostImageAdapter;
import lxtx.cl.model.PostUsers;

import vector.network.image.NImageView;

public abstract class ItemImageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NImageView image;

  @androidx.databinding.Bindable
  protected PostImageAdapter imageItem;

  @androidx.databinding.Bindable
  protected PostUsers postUsers;

  /**
   * The image view follows the three common arguments; the subclass passes the view it found in
   * the layout.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Abstract; the annotation lets a caller pass null, and the effect on the views depends on the
   * subclass.
   */
  public abstract void setImageItem(@androidx.annotation.Nullable PostImageAdapter imageItem);

  public abstract void setPostUsers(@androidx.annotation.Nullable PostUsers postUsers);

  @androidx.annotation.Nullable
  public PostImageAdapter getImageItem() {
    return imageItem;
  }

  @androidx.annotation.Nullable
  public PostUsers getPostUsers() {
    // Returns the last stored PostUsers, or null before any set.
    return postUsers;
  }

  @androidx.annotation.NonNull
  public static ItemImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root may be null, and only with attachToRoot true is the view
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the image row has no layout parameters from a container yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates layout_item_image and returns its binding, narrowed by the cast.
    return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_image, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_image, null, false, component);
  }

  @Deprecated
  public static ItemImageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // If the view was not inflated from layout_item_image, the binding returned is of another type
    // and the cast throws.
    return (ItemImageBinding)bind(component, view, R.layout.layout_item_image);
  }
}
