/*
 * Shows a list of users, taken from a PostDetailViewModel2 LiveData, in a ListView. The adapter
 * and load-more callback come from a PraiseFrag. Setters and the LiveData callback only set bits
 * in mDirtyFlags (0x1 list, 0x2 fragment, 0x4 view model, 0x8 full invalidation) and request a
 * rebind. executeBindings takes a snapshot of the bits and pushes items, the load-more callback
 * and the load-more switch to the list.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.design.ui.frag.post.PraiseFrag;
import lxtx.cl.model.post.PostUser;
import lxtx.cl.design.ui.adapter.post.PostUserAdapter;
import lxtx.cl.comment.reply.PostDetailViewModel2;

import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;
import vector.view.scrollable.ListView;

public class PraiseListBinding extends FragPostDetailPraiseBinding  {

    /**
     * There are no included layouts or id lookups, so mapBindings finds both views by binding tag
     * alone.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public PraiseListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot 0 of the two-slot array is the root RelativeLayout, and slot 1 is the ListView
        // handed to the superclass. The superclass observes one LiveData slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PraiseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ListView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, so the first pass runs all three apply steps, including
        // switching load-more off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only ids 1 and 82 are accepted; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((lxtx.cl.design.ui.frag.post.PraiseFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.comment.reply.PostDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable lxtx.cl.design.ui.frag.post.PraiseFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is inside both the 0xa load-more mask and the 0xf list mask, so a new
            // fragment also reapplies its adapter and the items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.comment.reply.PostDetailViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((live.LiveList<PostUser>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the list LiveData. Only fieldId 0, meaning the whole value changed, sets bit 0x1;
     * other fieldIds return false.
     */
    private boolean onListChanged(live.LiveList<PostUser> ViewModelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PraiseFrag fragment = mFragment;
        PostDetailViewModel2 viewModel = mViewModel;
        // onLoadMore stays null unless bit 0x2 or 0x8 is set and a fragment exists. When the
        // fragment bit is set but the fragment is null, the null callback clears the old one.
        OnLoadMoreBinding onLoadMore = null;
        // Mask 0xf covers every bit, so any change, even a fragment-only one, re-reads the list
        // and re-registers its observer.
        long listDirty = 0xfL & dirtyFlags;
        List praiseUsers;
        PostUserAdapter adapter;
        if (listDirty != 0) {
            adapter = fragment != null ? fragment.getAdapter() : null;
            LiveData praiseUsersData;
            if (viewModel != null) {
                praiseUsersData = viewModel.getPendingUsers();
            } else {
                praiseUsersData = null;
            }
            updateLiveDataRegistration(0, praiseUsersData);
            // With a null view model or LiveData, praiseUsers is null and setItems receives null
            // items.
            praiseUsers = praiseUsersData != null ? (List) praiseUsersData.getValue() : null;
            // fragment
            if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                onLoadMore = fragment.getOnLoadMore();
            }
        } else {
            adapter = null;
            praiseUsers = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ListBindingAdapter.setOnLoadMore(this.listView, onLoadMore);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Load-more is switched off only on a full invalidation (0x8); setFragment and
            // setViewModel never reapply this step.
            vector.text.ListBindingAdapter.setLoadMoreEnabled(this.listView, false);
        }
        if (listDirty != 0) {
            // setItems receives the fragment's adapter together with the current list, so a
            // missing fragment passes a null adapter.
            vector.text.ListBindingAdapter.setItems(this.listView, adapter, null, praiseUsers, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
