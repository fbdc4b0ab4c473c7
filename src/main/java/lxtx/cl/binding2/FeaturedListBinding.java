/*
 * Binds one list view to a FeaturedRecommendFrag and a FeaturedRecommendViewModel. The fragment
 * supplies the adapter plus decoration, swipe, load-more and refresh-trigger hooks; the view model
 * supplies the item-click handler and a LiveData list observed in slot 0. Setters and list changes
 * set dirty bits and request a rebind, and executeBindings clears the bits and reapplies only the
 * groups those bits select, with adapter and items passed to ListBindingAdapter.setItems on any
 * pass that has a bit set.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import eth.data.live.ListLiveData;

import java.util.List;

import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.featured.FeaturedRecommendFrag;
import lxtx.cl.model.featured.FeaturedRecommendModel;
import lxtx.cl.design.ui.adapter.featured.FeaturedRecommendAdapter;
import lxtx.cl.viewmodel.featured.FeaturedRecommendViewModel;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.trigger.typed.BooleanPairTrigger;
import vector.view.scrollable.ListView;

public class FeaturedListBinding extends FeaturedRecommendBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	 // views
	@NonNull
	private final ListView mListView;

	 // dirty bits: 0x1 list data, 0x2 fragment, 0x4 view model, 0x8 initial bind
	private long mDirtyFlags = -1;

	 public FeaturedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot, since the root list view is the only captured view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	 private FeaturedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observable slots, matching the single case in onFieldChange.
		super(bindingComponent, root, 1
				);
		this.mListView = (ListView) bindings[0];
		this.mListView.setTag(null);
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
		// Variable id 1 goes to setFragment and 82 to setViewModel; any other id returns false.
		if (1 == variableId) {
			setFragment((FeaturedRecommendFrag) variable);
		} else if (82 == variableId) {
			setViewModel((FeaturedRecommendViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFragment(@Nullable FeaturedRecommendFrag fragment) {
		this.fragment = fragment;
		synchronized (this) {
			// Bit 0x2 falls in masks 0xa and 0xf, so the list hooks and the items are reapplied.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable FeaturedRecommendViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x4 falls in masks 0xc and 0xf, so the click handler and items are reapplied and
			// slot 0 is re-pointed at the new model's list.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeFeatured((ListLiveData<FeaturedRecommendModel>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeFeatured(ListLiveData<FeaturedRecommendModel> Featured, int fieldId) {
		// Only fieldId 0 marks bit 0x1; a new list sets 0x1, which hits only mask 0xf, so setItems
		// runs while the hooks and click handler are left alone.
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
			// Taking and clearing under the lock lets changes made during this pass set bits for
			// the next one.
			mDirtyFlags = 0;
		}
		// local variables
		FeaturedRecommendFrag fragment = this.fragment;
		FeaturedRecommendViewModel viewModel = this.viewModel;
		FeaturedRecommendAdapter adapter;

		List<FeaturedRecommendModel> fragmentGetAdapter7Datas;
		LiveData featured;

		ScrollableBlock onSwipe;
		LinearLayoutDecoration decoration;
		BooleanPairTrigger refreshTrigger;
		OnLoadMoreBinding onLoadMore;
		OnItemClickBinding itemClick;
		// end local variables

		if ((dirtyFlags & 0xfL) != 0L) {
			// Hooks are read only on fragment change or initial bind; a null fragment makes them
			// all null.
			if ((dirtyFlags & 0xaL) != 0L && fragment != null) {
				onSwipe = fragment.getOnSwipe();
				decoration = fragment.getDecoration();
				refreshTrigger = fragment.getRefreshTrigger();
				onLoadMore = fragment.getOnLoadMore();
			} else {
				onSwipe = null;
				decoration = null;
				refreshTrigger = null;
				onLoadMore = null;
			}
			if (fragment != null) {
				// The adapter is fetched on any dirty pass, even when only the list changed,
				// because setItems takes adapter and items together.
				adapter = fragment.getAdapter();
			} else {
				adapter = null;
			}
			if (viewModel != null) {
				featured = viewModel.getData();
			} else {
				featured = null;
			}
			// Re-points slot 0 at the current view model's LiveData; with a null view model the
			// slot is left unobserved and the items become null.
			updateLiveDataRegistration(0, featured);
			if (featured != null) {
				fragmentGetAdapter7Datas = (List<FeaturedRecommendModel>) featured.getValue();
			} else {
				fragmentGetAdapter7Datas = null;
			}
			if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
				itemClick = viewModel.getItemClick();
			} else {
				itemClick = null;
			}
		} else {
			// Reached only when no bit is set; the nulls satisfy Java's definite-assignment rule
			// for the later uses.
			onLoadMore = null;
			itemClick = null;
			onSwipe = null;
			decoration = null;
			refreshTrigger = null;
			adapter = null;
			fragmentGetAdapter7Datas = null;
		}

		if ((dirtyFlags & 0xaL) != 0L) {

			ListBindingAdapter.setDecoration(this.mListView, decoration);
			ListBindingAdapter.setOnLoadMore(this.mListView, onLoadMore);
			ListBindingAdapter.setOnSwipe(this.mListView, onSwipe);
			ListBindingAdapter.setRefreshTrigger(this.mListView, refreshTrigger);
		}
		if ((dirtyFlags & 0xfL) != 0L) {

            // Passes the adapter, the current items and R.layout.layout_list_empty_view, leaving
            // the other three arguments null.
            vector.text.ListBindingAdapter.setItems(this.mListView, adapter, null, fragmentGetAdapter7Datas, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
		}
		if ((dirtyFlags & 0xcL) != 0L) {

			// Only the view model's handler is applied, with the two trailing arguments null, and
			// only on view model change or initial bind.
			ListBindingAdapter.setOnItemClick(this.mListView, itemClick, null, null);
		}

	}
}
