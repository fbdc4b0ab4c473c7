/*
 * Binds a forward list screen. A ForwardFrag, set with id 1, supplies the list adapter and the
 * load-more callback, and a PostDetailViewModel2, set with id 82, supplies the like-user LiveData.
 * Each setter sets a bit in dirtyFlags, and a change in the observed LiveData sets bit 0x1 through
 * onFieldChange. executeBindings clears the flags, re-registers the observer, and pushes the
 * adapter, items and load-more handler into the OuterListView.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.binding.OuterListViewBinding;
import lxtx.cl.design.ui.frag.post.ForwardFrag;
import lxtx.cl.model.post.PostUser;
import lxtx.cl.design.ui.adapter.post.PostUserAdapter;
import lxtx.cl.comment.reply.PostDetailViewModel2;
import lxtx.cl.view.OuterListView;

import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;

public class ForwardFragBinding2 extends ForwardFragBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final RelativeLayout rootLayout;
	/**
	 * Bit 0x1 means the user list changed, 0x2 a new fragment, 0x4 a new view model and 0x8 a full
	 * rebind.
	 */
	private long dirtyFlags = -1L;

	public ForwardFragBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setActivity((ForwardFrag) variable);
		} else if (82 == variableId) {
			setViewModel((PostDetailViewModel2) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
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
			// 0x8 is the only bit that turns off refresh and sets up the outer list, so those
			// one-time settings run after construction and after each invalidateAll.
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	private ForwardFragBinding2(DataBindingComponent bindingComponent, View root, Object[] binds) {
		// The 1 is the number of observed fields, which matches the single LiveData slot 0 filled
		// in executeBindings.
		super(bindingComponent, root, 1, (OuterListView) binds[1]);
		this.rootLayout = (RelativeLayout) binds[0];
		this.rootLayout.setTag(null);
		this.list.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setActivity(@Nullable ForwardFrag Activity) {
		this.activity = Activity;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable PostDetailViewModel2 Model) {
		this.viewModel = Model;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(82);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				// Slot 0 holds the view model's like-user LiveData, registered in executeBindings.
				return onChangeUserList((live.LiveList<PostUser>) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeUserList(live.LiveList<PostUser> userList, int fieldId) {
		switch (fieldId) {
			// The LiveData observer reports field id 0; setting 0x1 makes the next pass read the
			// list value again.
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PostUserAdapter adapter = null;
		OnLoadMoreBinding Load = null;
		LiveData getLikeUsers = null;
		List userList = null;
		ForwardFrag activity = this.activity;
		PostDetailViewModel2 model = this.viewModel;

		if ((dirtyFlags & 0xfL) != 0) {
			if (activity != null) {
				// read activity.getAdapter()
				adapter = activity.getAdapter();
			}

			if (model != null) {
				// read model.getLikeUsers()
				getLikeUsers = model.getLikeUsers();
			}

			// This runs on every pass that gets here, even with null, so replacing or clearing the
			// view model moves the observer off the old LiveData.
			updateLiveDataRegistration(0, getLikeUsers);

			if (getLikeUsers != null) {
				// read model.getLikeUsers().getValue()
				userList = (List) getLikeUsers.getValue();
			}
		}
		// The load-more handler comes only from the fragment, so it is refreshed on 0x2 or 0x8 but
		// not when only the list or the view model changes.
		if ((dirtyFlags & 0xaL) != 0) {
			if (activity != null) {
				// read activity.getOnLoadMore()
				Load = activity.getOnLoadMore();
			}
		}
		if ((dirtyFlags & 0xaL) != 0) {
			ListBindingAdapter.setOnLoadMore(this.list, Load);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			ListBindingAdapter.setRefreshEnabled(this.list, false);
			OuterListViewBinding.bindOuterListView(this.list, true, null, null, null);
		}
		if ((dirtyFlags & 0xfL) != 0) {
			// The adapter and the items are pushed together on any bit, so a list change alone
			// (0x1) also sends the adapter again.
			vector.text.ListBindingAdapter.setItems(this.list, adapter, null, userList, null, null, R.layout.layout_list_empty_view);
		}
	}
}
