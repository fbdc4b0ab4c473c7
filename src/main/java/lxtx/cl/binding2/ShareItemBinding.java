/*
 * Abstract binding type for layout_item_share, holding a bindable ShareAdapter and a ShareData
 * whose setters a subclass implements. The static inflate and bind factories resolve the binding
 * through inflateInternal or bind with this layout id. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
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
import lxtx.cl.model.ShareData;
import lxtx.cl.adapter.ShareAdapter;

public abstract class ShareItemBinding extends ViewDataBinding {

  @Bindable
  protected ShareAdapter shareViewModel;

  @Bindable
  protected ShareData shareData;

  protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ShareItemBinding bind(@NonNull View view) {
    // Uses the deprecated overload with the default component, so both bind paths end in the same
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setShareViewModel(@Nullable ShareAdapter shareViewModel);

  @Nullable
  public ShareData getShareData() {
    return shareData;
  }

  public abstract void setShareData(@Nullable ShareData shareData);

  @Nullable
  public ShareAdapter getShareViewModel() {
    return shareViewModel;
  }

  @Deprecated
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are handed on unchanged to the inflation.
    return (ShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_share, root, attachToRoot, component);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (ShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_share, null, false, component);
  }

  @Deprecated
  public static ShareItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view carries a binding for layout_item_share.
    return (ShareItemBinding)bind(component, view, R.layout.layout_item_share);
  }
}
