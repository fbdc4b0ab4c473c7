/*
 * Abstract view binding for the activity_crop_article_head layout. It exposes an image view, a
 * title text view and a CropImageView from that layout as final fields. Its static factories
 * either inflate the layout or bind a root that is already inflated. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes the binding component explicitly, and that overload calls into
 * ViewDataBinding with the layout id. It declares no @Bindable variables, so callers only read its
 * views.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.view.copper.CropImageView;

public abstract class CropArticleHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CropImageView cropView;

  /**
   * Subclasses pass the binding component, root view and local field count straight to
   * ViewDataBinding, then the views found in the layout. Each view is stored once in a final field
   * and is never reassigned.
   */
  protected CropArticleHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, CropImageView cropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.cropView = cropView;
  }

  @NonNull
  public static CropArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated root using the default component. The view must be the root of an
   * activity_crop_article_head layout.
   */
  public static CropArticleHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropArticleHeadBinding>inflateInternal(inflater, R.layout.activity_crop_article_head, root, attachToRoot, component); }

  @NonNull
  public static CropArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CropArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_crop_article_head, null, false, component); }

  @Deprecated
  public static CropArticleHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropArticleHeadBinding)bind(component, view, R.layout.activity_crop_article_head);
  }
}
