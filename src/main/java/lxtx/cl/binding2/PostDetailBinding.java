/*
 * Drives a list of post users together with an included post-detail page binding. The fragment
 * (bit 2) supplies the list adapter and the scroll and load-more handlers; the view model (bit 4)
 * supplies a LiveData of share users, observed as local field 0 (bit 1); bit 8 marks a full
 * invalidation. executeBindings passes the view model into the included page, wires the list's
 * handlers, disables the list on full invalidation and sets the items, then runs the included
 * page's bindings on every pass. Lifecycle owner, invalidation and pending-binding checks are also
 * forwarded to the included page.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import live.LiveList;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.post.CollectionFrag;
import lxtx.cl.design.ui.adapter.post.PostUserAdapter;
import lxtx.cl.comment.reply.PostDetailViewModel2;
import lxtx.cl.model.post.PostUser;
import lxtx.cl.view.OuterListView;
import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;
import vector.callback.OnScrollBinding;

public class PostDetailBinding extends PostDetailCollectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRoot;
    @Nullable
    private final PostDetailPageBinding postDetailPage;

    static {
        // One include is declared for the root at index 0: the layout_post_detail_page layout,
        // mapped into slot 2 of the bindings array, which the 3 sizes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_post_detail_page"}, new int[]{2}, new int[]{R.layout.layout_post_detail_page});
        sViewsWithIds = null;
    }

    public PostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Id 1 takes the fragment and id 82 the view model; any other id returns false.
        if (1 == variableId) {
            setFrag((CollectionFrag) variable);
        } else if (82 == variableId) {
            setViewModel((PostDetailViewModel2) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included page counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (this.postDetailPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The included page is invalidated too, so its next run rebinds everything instead of only
        // its own dirty bits.
        this.postDetailPage.invalidateAll();
        requestRebind();
    }

    private PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped array is the list view, handed to the base class as listView; slot
        // 0 is the root and slot 2 the included page.
        super(bindingComponent, root, 1, (OuterListView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.postDetailPage = (PostDetailPageBinding) bindings[2];
        // Registers the included page as a child binding of this one.
        setContainedBinding(this.postDetailPage);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFrag(@Nullable CollectionFrag Frag) {
        this.frag = Frag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PostDetailViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included page gets the same owner, which LiveData bound inside it needs in order to
        // be observed.
        this.postDetailPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserList((LiveList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUserList(LiveList<PostUser> userList, int fieldId) {
        // Only field id 0 sets bit 1; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        OnLoadMoreBinding onLoadMoreBinding;
        PostUserAdapter postUserAdapter;
        List<PostUser> list;
        OnScrollBinding onScrollBinding;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CollectionFrag collectionFrag = this.frag;
        PostDetailViewModel2 RViewModel = this.viewModel;
        // Mask 15 is any bit, so the adapter and share users are re-read on any change, while
        // scroll and load-more use mask 10, the fragment and full-invalidation bits.
        long dirtyFlags2 = dirtyFlags & 15;
        if (dirtyFlags2 != 0) {
            if (collectionFrag != null) {
                postUserAdapter = collectionFrag.getAdapter();
            } else {
                postUserAdapter = null;
            }
            LiveData sh = null;
            if (RViewModel != null) {
                sh = RViewModel.getShareUsers();
            }
            // Rebinding slot 0 moves the observer to the current view model's LiveData, or drops
            // it when there is no view model, so a later value sets bit 1 through
            // onChangeUserList.
            updateLiveDataRegistration(0, sh);
            if (sh != null) {
                list = (List) sh.getValue();
            } else {
                list = null;
            }
            if ((dirtyFlags & 10) != 0 && collectionFrag != null) {
                OnScrollBinding onScroll = collectionFrag.getOnScroll();
                onLoadMoreBinding = collectionFrag.getOnLoadMore();
                onScrollBinding = onScroll;
            } else {
                onLoadMoreBinding = null;
                onScrollBinding = null;
            }
        } else {
            onLoadMoreBinding = null;
            onScrollBinding = null;
            postUserAdapter = null;
            list = null;
        }
        // Example: after setViewModel alone the flags are 4; 4 & 12 = 4 passes the view model to
        // the page, while 4 & 10 = 0 leaves the list's handlers untouched.
        if ((dirtyFlags & 12) != 0) {
            this.postDetailPage.setPostDetailViewModel(RViewModel);
        }
        if ((dirtyFlags & 10) != 0) {
            ListBindingAdapter.setOnLoadMore(this.listView, onLoadMoreBinding);
            ListBindingAdapter.setOnScroll(this.listView, onScrollBinding, null);
        }
        if ((dirtyFlags & 8) != 0) {
            // Bit 8 is set only by invalidateAll, so the list is disabled on the first pass after
            // construction and after each full invalidation.
            vector.text.ViewBindingAdapter.setEnabled(this.listView, false);
        }
        if (dirtyFlags2 != 0) {
            ListBindingAdapter.setItems(this.listView, postUserAdapter, null, list, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
        // Runs unconditionally, so the included page's dirty bindings execute within every pass of
        // this one.
        ViewDataBinding.executeBindingsOn(this.postDetailPage);
    }
}
