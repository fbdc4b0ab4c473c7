/*
 * Binds a ViewPager inside a LinearLayout root to a MyFragment, which provides the pager adapter,
 * a Pager object and a LiveInt tab index observed in slot 0. Bit 0x8 turns scrolling off once on
 * the first bind, bit 0x2 reapplies the adapter and Pager, and any of 0x1, 0x2 or 0x8 moves the
 * pager to the current tab index. The view model passed to setViewModel is not read when binding.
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

import lxtx.cl.design.ui.frag.MyFragment;
import lxtx.cl.viewmodel.SignInViewModel;

import vector.view.pager.adapter.Pager;
import vector.design.ui.adapter.pager.FragPagerAdapter;
import vector.view.pager.ViewPager;

public class PagerLayoutBinding extends MyFragBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	 // views
	@NonNull
	private final ViewPager pager;
	@NonNull
	private final LinearLayout mContainer;

	 // dirty bits: 0x1 tab index, 0x2 fragment, 0x8 initial bind
	private long mDirtyFlags = -1;

	 public PagerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: 0 is the root container and 1 the pager.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	 private PagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				);
		this.mContainer = (LinearLayout) bindings[0];
		this.mContainer.setTag(null);
		this.pager = (ViewPager) bindings[1];
		this.pager.setTag(null);
		setRootTag(root);
		// Narrows the all-ones start to the initial-bind bit 0x8, which every mask in
		// executeBindings includes.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 8;
		}
		requestRebind();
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

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Ids 1 and 82 are accepted; any other id returns false.
		if (1 == variableId) {
			setFragment((MyFragment) variable);
		} else if (82 == variableId) {
			setViewModel((SignInViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable MyFragment fragment) {
		this.fragment = fragment;
		synchronized (this) {
			// Bit 0x2 feeds masks 0xa and 0xb, so both the adapter and the current item are
			// reapplied.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable SignInViewModel presenter) {
		this.viewModel = presenter;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTabLiveData((LiveInt) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTabLiveData(LiveInt TabLiveData, int fieldId) {
		// Only fieldId 0 marks 0x1, which hits mask 0xb alone and so only moves the pager.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {

		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// local variables
		MyFragment fragment = this.fragment;
		FragPagerAdapter pagerAdapter;
		// Holds the fragment's Pager and shadows the pager field; the view is always reached as
		// this.pager.
		Pager pager;
		int tabIndex;
		// end local variables

		if ((dirtyFlags & 0xbL) != 0L) {
			// With a null fragment the adapter and Pager stay null.
			if ((dirtyFlags & 0xaL) != 0L && fragment != null) {
				pagerAdapter = fragment.getAdapter();
				pager = fragment.getPager();
			} else {
				pagerAdapter = null;
				pager = null;
			}
			LiveData tabChange;
			if (fragment != null) {
				tabChange = fragment.getTabIndex();
			} else {
				tabChange = null;
			}
			updateLiveDataRegistration(0, tabChange);
			// A null LiveData or value becomes index 0.
			tabIndex = ViewDataBinding.safeUnbox(tabChange != null ? (Integer) tabChange.getValue() : null);
		} else {
			pagerAdapter = null;
			pager = null;
			tabIndex = 0;
		}

		if ((dirtyFlags & 0x8L) != 0L) {

			// Runs only on the initial bind; this binding never changes scrolling afterwards.
			vector.text.ViewBindingAdapter2.setScrollEnabled(this.pager, false);
		}
		if ((dirtyFlags & 0xaL) != 0L) {
			vector.text.ViewBindingAdapter2.setPager(this.pager, pagerAdapter, pager, null, null);
		}
		if ((dirtyFlags & 0xbL) != 0L) {

			// Example: the tab LiveData posts 2, onChangeTabLiveData sets 0x1, and the next pass
			// calls setCurrentItem with 2 and false.
			vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, tabIndex, Boolean.valueOf(false));
		}

	}
}
