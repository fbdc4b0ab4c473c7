/*
 * Binds the preview post detail layout, a single list view, to a PreviewPostDetailActivity and a
 * PostDetailViewModel. Setters and the observer on the view model's comments LiveData set bits in
 * mDirtyFlags, and executeBindings takes and clears them. It then hands the activity's adapter and
 * the current comment list to the list view, and turns refresh off on full invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.LiveList;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.PreviewPostDetailActivity;
import lxtx.cl.model.CommentModel;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.comment.reply.PostDetailViewModel;

import vector.text.ListBindingAdapter;
import vector.view.scrollable.ListView;

public class PreviewPostDetailBinding extends ActivityPreviewPostDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 comments LiveData value, 0x2 activity, 0x4 presenter, 0x8 full invalidation. -1
     * keeps everything pending until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;

    public PreviewPostDetailBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // There are no included layouts and no id-only views, so mapBindings fills one slot: the
        // root list view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((PreviewPostDetailActivity) variable);
        } else if (82 == variableId) {
            setPresenter((PostDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private PreviewPostDetailBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // 1 is the count of observable slots; only slot 0, the comments LiveData, is used.
        super(bindingComponent, root, 1
                , (ListView) bindings[0]);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable PreviewPostDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PostDetailViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentList((LiveList<CommentModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentList(LiveList<CommentModel> commentList, int fieldId) {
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
        CommentPresenter adapter = null;
        PreviewPostDetailActivity activity = this.activity;
        PostDetailViewModel presenter = this.presenter;
        List<CommentModel> postEntryCommentList = null;

        // Any of the four bits re-reads both adapter and comments, since setItems below always
        // receives them together. A null activity or presenter yields a null adapter or list.
        if ((dirtyFlags & 0xfL) != 0) {

            // read activity.getAdapter()
            adapter = activity != null ? activity.getAdapter() : null;
            LiveData data = null;
            if (presenter != null) {
                // read presenter.getComments()
                data = presenter.getComments();
            }
            // Re-registers slot 0 on the current comments LiveData, or clears it when there is
            // none, so comment changes reach onChangeCommentList.
            updateLiveDataRegistration(0, data);

            if (data != null) {
                // read data.getValue()
                postEntryCommentList = (List<CommentModel>) data.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            vector.text.ListBindingAdapter.setRefreshEnabled(listView, false);
        }
        // Items are set on any change, with layout_list_empty_view as the empty placeholder. The
        // refresh call above runs only under 0x8, so only after construction or invalidateAll.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            ListBindingAdapter.setItems(listView, adapter, null, postEntryCommentList, null, null, R.layout.layout_list_empty_view);
        }
    }
}
