/*
 * Binds a layout that has no variables and no observed fields. setVariable returns true for any
 * id, and executeBindings only clears dirtyFlags, so a rebind just leaves the binding with nothing
 * pending.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends LayoutItemClOtherBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout rootLayout;
	private long dirtyFlags = -1L;

	public SimpleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// With no variables, bit 0x1 alone stands for the full rebind.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
		// Zero observed fields, which matches onFieldChange returning false for every slot.
		super(bindingComponent, root, 0);
		this.rootLayout = (LinearLayout) binds[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Clears the flags without touching any view, so hasPendingBindings returns false after
		// the first pass.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
