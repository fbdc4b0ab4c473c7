/*
 * Binds a pager layout to one variable, held in the fragment field, and feeds the pager an
 * adapter, a data presenter and a current index taken from a LiveData. Setting the variable or a
 * change in that index sets a bit in a dirty mask under the instance lock and requests a rebind.
 * executeBindings then snapshots the mask, re-reads only what the set bits cover, installs the
 * adapter first and applies the index after it.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveInt;
import lxtx.cl.design.ui.frag.BannerViewModel;

import vector.view.pager.ViewPager;
import vector.view.pager.adapter.Pager;
import vector.design.ui.adapter.pager.FragPagerAdapter;

public class IntegrationPagerBinding extends NewsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	// views
	@NonNull
	private final LinearLayout root;
	// values
	private long mDirtyFlags = -1L;

	public IntegrationPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private IntegrationPagerBinding(DataBindingComponent bindingComponent,
	                                View root, Object[] bindings) {
		// One observable local field: the current index, registered at index 0, whose changes set
		// bit 0x1.
		super(bindingComponent, root, 1
				, (ViewPager) bindings[1]
		);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.pager.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	private boolean onChangeCurrentIndex(LiveInt object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeCurrentIndex((LiveInt) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setFragment((BannerViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets 0x2; together with full invalidation, 0x4, this forms the 0x6 mask under which the
	 * adapter and presenter are read and reinstalled.
	 */
	@Override
	public void setFragment(@Nullable BannerViewModel Frag) {
		this.fragment = Frag;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final BannerViewModel frag = this.fragment;
		int fragCurrentIndexValue = 0;
		long fragIndexFlags = 0x7L & dirtyFlags;
		Pager fragAdapter;
		FragPagerAdapter fragFragmentDataPresenter;
		if (fragIndexFlags != 0) {

			// Example: an index change alone gives 0x1, so the adapter is neither read nor reset
			// and only setCurrentItem runs; a new variable gives 0x2 and both steps run.
			if ((dirtyFlags & 0x6L) != 0 && frag != null) {
				// read frag.getAdapter()
				fragAdapter = frag.getAdapter();
				// read frag.getFragmentDataPresenter()
				fragFragmentDataPresenter = frag.getFragmentDataPresenter();
			} else {
				fragAdapter = null;
				fragFragmentDataPresenter = null;
			}
			LiveData fragCurrentIndex;
			if (frag != null) {
				// read frag.getCurrentIndex()
				fragCurrentIndex = frag.getCurrentIndex();
			} else {
				fragCurrentIndex = null;
			}
			// A null variable drops the observer at index 0, and safeUnbox turns the missing value
			// into index 0.
			updateLiveDataRegistration(0, fragCurrentIndex);
			fragCurrentIndexValue = safeUnbox(fragCurrentIndex != null ? (Integer) fragCurrentIndex.getValue() : null);
		} else {
			fragAdapter = null;
			fragFragmentDataPresenter = null;
		}
		if ((dirtyFlags & 0x6L) != 0) {
			vector.text.ViewBindingAdapter2.setPager(this.pager, fragFragmentDataPresenter, fragAdapter, null, null);
		}
		// Runs after setPager in the same pass, so for a new variable the index is applied once
		// the new adapter is in place.
		if (fragIndexFlags != 0) {
			vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, fragCurrentIndexValue, Boolean.valueOf(true));
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 0x4 is inside both the 0x7 and 0x6 masks, so a full pass reinstalls the adapter and
	 * reapplies the index.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
}
