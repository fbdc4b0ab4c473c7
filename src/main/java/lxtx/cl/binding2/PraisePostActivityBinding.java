/*
 * Binds the praise post screen's single ViewPager to the pager object its activity exposes. No
 * LiveData is observed, so the only triggers are setActivity, which sets bit 0x1, and
 * invalidateAll, which sets bit 0x2. When either bit is set, executeBindings reads the activity's
 * pager and passes it to setPager.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.message.PraisePostActivity;

import vector.view.pager.adapter.Pager;
import vector.view.pager.ViewPager;

public class PraisePostActivityBinding extends PraisePostBinding2 {

	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	private long dirtyFlags = -1;
	@NonNull
	private final ViewPager pager;

	public PraisePostActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
	}

	private PraisePostActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable slots are requested, which is why onFieldChange never has anything to
		// handle.
		super(bindingComponent, root, 0);
		this.pager = (ViewPager)bindings[0];
		this.pager.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This bit alone is enough to set the pager on the first pass, because the mask
				// tested in executeBindings includes it.
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 1 is accepted; any other id returns false.
		if (1 == variableId) {
			setActivity((PraisePostActivity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	@Override
	public void setActivity(@Nullable PraisePostActivity Activity) {
		this.activity = Activity;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PraisePostActivity activity = this.activity;
		// 0x3 is 0x1|0x2, meaning a new activity or a full invalidation. With a null activity the
		// view is given a null pager.
		long activityFlags = dirtyFlags & 0x3L;
		// read Activity.pager
		Pager activityPager = activityFlags != 0 && activity != null ? activity.getPager() : null;
		if (activityFlags != 0) {
					vector.text.ViewBindingAdapter2.setPager(this.pager, null, activityPager, null, null);
		}
	}
}
