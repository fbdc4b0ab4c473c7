/*
 * Binds a comment list layout to a fragment and a view model. It feeds the list view its adapter,
 * load-more and swipe callbacks, decoration, item click handler, and the comments held in the
 * model's data LiveData. The two setters and changes to that LiveData set bits in a shared dirty
 * mask under the instance lock and request a rebind; executeBindings snapshots the mask and
 * reapplies only the groups its bits cover. Bit 0x1 is the list data, 0x2 the fragment, 0x4 the
 * view model and 0x8 full invalidation.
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

import java.util.List;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.design.viewModel.me.PraisePostViewModel;
import lxtx.cl.design.ui.frag.me.PraisePostFrag;
import lxtx.cl.model.me.MyCommentModel;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class MyCommentListBinding extends PraisePostBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	// views
	@NonNull
	private final LinearLayout root;
	@NonNull
	private final ListView commentList;
	// values
	private long mDirtyFlags = -1L;

	public MyCommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private MyCommentListBinding(DataBindingComponent bindingComponent,
	                             View root, Object[] bindings) {
		// One observable local field, the data LiveData at index 0; the list view is held by this
		// class rather than passed to the superclass.
		super(bindingComponent, root, 1
		);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		this.commentList = (ListView) bindings[1];
		this.commentList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	private boolean onListChange(ListLiveData<MyCommentModel> object, int fieldId) {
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
				return onListChange((ListLiveData<MyCommentModel>) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setMeFragment((PraisePostFrag) variable);
		} else if (82 == variableId) {
			setViewModel((PraisePostViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Sets 0x2, which refreshes the fragment's listeners and decoration and resubmits the adapter
	 * with the items on the next pass.
	 */
	@Override
	public void setMeFragment(@Nullable PraisePostFrag Fragment) {
		this.meFragment = Fragment;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	/**
	 * Sets 0x4; the next pass re-registers index 0 on the new model's data and re-reads its item
	 * click handler.
	 */
	@Override
	public void setViewModel(@Nullable PraisePostViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final PraisePostFrag frag = this.meFragment;
		final PraisePostViewModel model = this.viewModel;
		// 0xf covers every bit, so any pending change re-reads the adapter and the data and
		// resubmits the items.
		long listFlags = 0xfL & dirtyFlags;
		OnLoadMoreBinding fragLoadMore;
		LinearLayoutDecoration fragDecoration;
		ScrollableBlock fragScrollableBlock;
		OnItemClickBinding modelOnItemClick;
		MyCommentAdapter fragAdapter;
		List<MyCommentModel> modelSourceDataGetValue;

		if (listFlags != 0) {

			// Listeners and decoration come only from the fragment, so only 0x2 or 0x8 brings them
			// here. Example: a data change alone, 0x1, skips both this read and the matching apply
			// step below.
			if ((dirtyFlags & 0xaL) != 0 && frag != null) {
				// read frag.getOnLoadMore()
				fragLoadMore = frag.getOnLoadMore();
				// read frag.getDecoration()
				fragDecoration = frag.getDecoration();
				// read frag.getOnSwipe()
				fragScrollableBlock = frag.getOnSwipe();
			} else {
				fragLoadMore = null;
				fragDecoration = null;
				fragScrollableBlock = null;
			}
			if (frag != null) {
				// read frag.getAdapter()
				fragAdapter = frag.getAdapter();
			} else {
				fragAdapter = null;
			}

			LiveData modelSourceData;
			if (model != null) {
				// read model.getData()
				modelSourceData = model.getData();
			} else {
				modelSourceData = null;
			}
			// Registering null for a missing model drops the earlier observer; the list value then
			// becomes null and is still handed to setItems.
			updateLiveDataRegistration(0, modelSourceData);

			if (modelSourceData != null) {
				// read model.getData().getValue()
				modelSourceDataGetValue = (List<MyCommentModel>) modelSourceData.getValue();
			} else {
				modelSourceDataGetValue = null;
			}
			// The item click handler comes from the view model and is read only under 0x4 or 0x8.
			if ((dirtyFlags & 0xcL) != 0 && model != null) {
				// read model.getOnItemClick()
				modelOnItemClick = model.getOnItemClick();
			} else {
				modelOnItemClick = null;
			}
		} else {
			modelOnItemClick = null;
			fragLoadMore = null;
			fragDecoration = null;
			fragScrollableBlock = null;
			fragAdapter = null;
			modelSourceDataGetValue = null;
		}
		if ((dirtyFlags & 0xaL) != 0) {
			ListBindingAdapter.setOnLoadMore(this.commentList, fragLoadMore);
			vector.text.ListBindingAdapter.setOnSwipe(this.commentList, fragScrollableBlock);
			ListBindingAdapter.setDecoration(this.commentList, fragDecoration);
		}
		if (listFlags != 0) {
			// Runs on every change, pairing the fragment's adapter with the current list and the
			// shared empty-view layout resource.
			vector.text.ListBindingAdapter.setItems(this.commentList, fragAdapter, null, modelSourceDataGetValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
		}
		if ((dirtyFlags & 0xcL) != 0) {
			ListBindingAdapter.setOnItemClick(this.commentList, modelOnItemClick, null, null);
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
	 * 0x8 is inside the 0xf, 0xa and 0xc masks, so one full pass reapplies every binding and
	 * re-registers the data observer.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
}
