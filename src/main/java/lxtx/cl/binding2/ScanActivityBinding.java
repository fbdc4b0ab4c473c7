/*
 * Wraps the activity_scan layout and exposes its ScannerView, from the imported
 * com.mylhyl.zxing.scanner package, as the only field. No bindable variables are declared, so
 * there are no getters or setters. Callers use inflate or bind and then reach the scanner through
 * scannerView.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mylhyl.zxing.scanner.ScannerView;

import lxtx.cl.app.R;

public abstract class ScanActivityBinding extends ViewDataBinding {
  /**
   * Stores the one view reference as given. The field is final, so it cannot be swapped after
   * construction.
   */
  protected ScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
  }

  @androidx.annotation.NonNull
  public static ScanActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScanActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ScanActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ScanActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ScanActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view before the
    // scanner can appear on screen.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ScanActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binder for activity_scan returns this class.
    return (ScanActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_scan);
  }

  @androidx.annotation.NonNull
  public final ScannerView scannerView;
}
