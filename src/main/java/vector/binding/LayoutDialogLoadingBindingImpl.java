package vector.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vector.design.ui.dialog.LoadingDialog;

/**
 * Binding for a layout whose only view is the root RelativeLayout. There are no includes and no
 * child views with ids.
 */
public class LayoutDialogLoadingBindingImpl extends LayoutDialogLoadingBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout container;

  /**
   * Starts at -1, with all bits set, so the binding counts as dirty until the constructor's invalidateAll()
   * call resets the flags.
   */
  private long mDirtyFlags = -1L;
  public LayoutDialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Maps one view, the root, which ends up in bindings[0].
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutDialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      );
      this.container = (RelativeLayout) bindings[0];
      // Clears the layout tag once the binding has claimed the view.
      this.container.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only the variable id BR.OWNER sets dialog. Any other id returns false so the caller knows
      // it was ignored.
      if (vector.BR.OWNER == variableId) {
          setDialog((LoadingDialog) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setDialog(@Nullable LoadingDialog Dialog) {
    // Sets the field without marking dirty or notifying, so a new dialog does not by itself cause
    // a rebind.
    this.dialog = Dialog;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Clears every dirty flag under the same lock used by hasPendingBindings() and invalidateAll().
          mDirtyFlags = 0;
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Overwrites the flags with 2 rather than OR-ing, then calls requestRebind() outside the lock.
          mDirtyFlags = 2;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are watched, so a field change never triggers a rebind.
      return false;
  }
}
