/*
 * Binds the like section of a post detail: a praise layout with a count text and a list of the
 * users who praised the post. The post model and the like presenter arrive through
 * setPostDetailModel and setLikeViewModel. The presenter supplies the list adapter, layout
 * manager, item click handler, count text and visibility, and the model supplies the praise users.
 * executeBindings splits its work by dirty bit, so a change to the model's field 64 refreshes the
 * list items without recomputing the count or visibility.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import lxtx.cl.model.PostDetailModel;
import lxtx.cl.model.PostUsers;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.design.ui.adapter.post.PostImageAdapter;

import vector.text.ListBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.util.LayoutManagers;
import vector.view.scrollable.ListView;

public class ItemPostDetailBinding extends PostDetailLikeBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ListView praiseListView;
    @NonNull
    private final LinearLayout praiseLayout;
    @NonNull
    private final TextView praiseCountView;
    /**
     * Bits: 0x1 model replaced or its field 0 changed, 0x2 presenter replaced, 0x4 model field 64
     * changed, 0x8 full refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the praise layout, the count text and the praise list, with no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2:
                setPostDetailModel((PostDetailModel) variable);
                return true;
            case 1:
                setLikeViewModel((CommentPresenter) variable);
                return true;
        }
        return false;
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
            // Full refresh is bit 0x8 here, because 0x4 is taken by the field 64 change.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private ItemPostDetailBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.praiseLayout = (LinearLayout) bindings[1];
        this.praiseLayout.setTag(null);
        this.praiseCountView = (TextView) bindings[2];
        this.praiseCountView.setTag(null);
        this.praiseListView = (ListView) bindings[3];
        this.praiseListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPostDetailModel(@Nullable PostDetailModel postDetailModel) {
        // Observing the model in slot 0 is what lets changes to its field 0 and field 64 reach
        // onChangeModel.
        updateRegistration(0, postDetailModel);
        this.postDetailModel = postDetailModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLikeViewModel(@Nullable CommentPresenter likeViewModel) {
        this.likeViewModel = likeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeModel((PostDetailModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeModel(PostDetailModel postDetailModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 64 gets its own bit so that only the list items are rebound, as traced in
            // executeBindings.
            case 64: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailModel postDetailModel = this.postDetailModel;
        CommentPresenter likeViewModel = this.likeViewModel;

        boolean praiseVisible = false;
        String praiseCount = null;
        PostImageAdapter praiseAdapter = null;
        LayoutManagers.LayoutManagerFactory layoutManagerFactory = null;
        List<PostUsers> praiseUsers = null;
        OnItemClickBinding praiseItemClick = null;

        // Any bit reloads the praise users and the adapter, because setItems below runs on every
        // bit.
        if ((dirtyFlags & 0xfL) != 0) {

                if (postDetailModel != null) {
                    // read postDetailModel.postPraiseUsers
                    praiseUsers = postDetailModel.getPostPraiseUsers();
                }
                if (likeViewModel != null) {
                    // read likeViewModel.getPraiseAdapter()
                    praiseAdapter = likeViewModel.getPraiseAdapter();
                }
            // 0xa means presenter or full refresh: the click handler and layout manager come only
            // from the presenter, so model changes skip them.
            if (((dirtyFlags & 0xaL) != 0)) {

                    if (likeViewModel != null) {
                        // read likeViewModel.getPraiseItemClick()
                        praiseItemClick = likeViewModel.getPraiseItemClick();
                        // read likeViewModel.getPraiseLayoutManager()
                        layoutManagerFactory = likeViewModel.getPraiseLayoutManager();
                    }
            }
            // 0xb means model, presenter or full refresh, but not field 64 alone. Example: a field
            // 64 change gives flags 0x4, and 0x4 & 0xb is 0, so the count and visibility keep
            // their last values while the list items are reset.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (likeViewModel != null) {
                        // read likeViewModel.getPraiseCount(postDetailModel)
                        praiseCount = likeViewModel.getPraiseCount(postDetailModel);
                        // read likeViewModel.isPraiseVisible(postDetailModel)
                        praiseVisible = likeViewModel.isPraiseVisible(postDetailModel);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // When the presenter is null, praiseVisible stays false and the count text stays null.
            ViewBindingAdapter.setVisible(this.praiseLayout, praiseVisible);
            TextViewBindingAdapter.setText(this.praiseCountView, praiseCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ListBindingAdapter.setLayoutManager(this.praiseListView, layoutManagerFactory);
            ListBindingAdapter.setOnItemClick(this.praiseListView, praiseItemClick, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Refresh and load-more are switched off only on the full-refresh pass and are never
            // switched back on here.
            ListBindingAdapter.setRefreshEnabled(this.praiseListView, false);
            ListBindingAdapter.setLoadMoreEnabled(this.praiseListView, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter and the users list are passed together; either may be null when its
            // source is null.
            ListBindingAdapter.setItems(this.praiseListView, praiseAdapter, null, praiseUsers, null, null, null);
        }
    }
}
