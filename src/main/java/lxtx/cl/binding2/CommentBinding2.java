/*
 * Binds a relative layout holding a comment list to a fragment and a view model: the fragment
 * supplies the adapter and the load-more callback, and the view model supplies the comments as
 * LiveData. The setters and the LiveData observer set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits and updates the list, applying fixed list settings only on a
 * full invalidation.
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
import lxtx.cl.design.ui.frag.post.CommentFrag;
import lxtx.cl.model.CommentModel;
import lxtx.cl.design.ui.adapter.post.PostCommentAdapter;
import lxtx.cl.comment.reply.PostDetailViewModel2;
import lxtx.cl.view.OuterListView;

import live.LiveList;
import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;

public class CommentBinding2 extends FragPostDetailCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No untagged views need ids, so mapBindings locates every bound view by its tag.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 comments changed, 0x2 fragment set, 0x4 view model set, 0x8 full invalidation; -1
     * holds every bit until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CommentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One observed LiveData slot; the list view in slot 1 is stored by the superclass as
        // commentList.
        super(bindingComponent, root, 1
            , (OuterListView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentList.setTag(null);
        setRootTag(root);
        // Sets 0x8, the only bit that applies the fixed list settings in executeBindings.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((CommentFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((PostDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommentFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PostDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which both the 0xa and 0xf masks include, so
                // every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts to LiveList, while executeBindings registers the result of
                // getComments as LiveData in this slot, so that object has to be both.
                return onChangeViewModelComments((LiveList<CommentModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComments(LiveList<CommentModel> ViewModelComments, int fieldId) {
        // Only fieldId 0, the value-change notice of the observed LiveData, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock lets a change during binding queue a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentFrag fragment = this.fragment;
        OnLoadMoreBinding Fragment2OnLoadMore2 = null;
        PostDetailViewModel2 viewModel = this.viewModel;
        PostCommentAdapter fragmentAdapter21 = null;
        List<CommentModel> viewModelComments = null;

        // Mask 0xf holds every bit, so the adapter and the comments are refetched on each pass,
        // even when only the fragment changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (fragment != null) {
                    // read fragment.adapter21
                    fragmentAdapter21 = fragment.getAdapter();
                }


                LiveData viewModelCommentsData = null;
                if (viewModel != null) {
                    // read viewModel.comments
                    viewModelCommentsData = viewModel.getComments();
                }
                // Re-registers slot 0 on each pass so a new view model or a replaced LiveData is
                // the one observed; its changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCommentsData);
                if (viewModelCommentsData != null) {
                    viewModelComments = (List<CommentModel>) viewModelCommentsData.getValue();
                }


                // The load-more callback is reread only for a fragment change or full
                // invalidation; a comments update (0x1) leaves it as bound.
                if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                    // read fragment.onLoadMore
                    Fragment2OnLoadMore2 = fragment.getOnLoadMore();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ListBindingAdapter.setOnLoadMore(this.commentList, Fragment2OnLoadMore2);
        }
        // Example: the constructor pass has flags 0x8, so 0x8 & 0x8 applies these settings once;
        // later passes from setFragment (0x2) or a comments change (0x1) skip them.
        if ((dirtyFlags & 0x8L) != 0) {

            ListBindingAdapter.setLoadMoreEnabled(this.commentList, false);
            OuterListViewBinding.bindOuterListView(this.commentList, Boolean.valueOf(true), null, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Hands the adapter and the current comments to the list, with the empty-state layout
            // resource, on every pass.
            vector.text.ListBindingAdapter.setItems(this.commentList, fragmentAdapter21, null, viewModelComments, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
