/*
 * Binds a my-post list row built from three included child bindings: header, content and footer.
 * executeBindings passes the post model and its presenter into the children and then makes each
 * child bind in the same pass. The header and footer receive both objects, while the content
 * receives only the model. The model is observed under slot 0, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the three children.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lxtx.cl.app.R;
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;

public class MyPostBinding extends LayoutItemMyPostTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // 4 slots: the root at 0 and the three included layouts at 1 to 3, all directly under the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_item_my_post_header", "layout_item_my_post_content", "layout_item_my_post_footer"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_item_my_post_header, R.layout.layout_item_my_post_content, R.layout.layout_item_my_post_footer});
    }

    /**
     * Bits: 0x1 post model, 0x2 presenter, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final ItemMyPostHeaderBinding mIncludedHeader;
    @NonNull
    private final LinearLayout mRoot;
    @Nullable
    private final LayoutItemMyPostContentBinding mIncludedContent;
    @Nullable
    private final MyPostFooterItemBinding mIncludedFooter;

    public MyPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for the post model registered in setMyPost.
        super(bindingComponent, root, 1);
        this.mIncludedHeader = (ItemMyPostHeaderBinding) bindings[1];
        // Each child is registered as contained so its rebind requests are routed through this
        // row.
        setContainedBinding(this.mIncludedHeader);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIncludedContent = (LayoutItemMyPostContentBinding) bindings[2];
        setContainedBinding(this.mIncludedContent);
        this.mIncludedFooter = (MyPostFooterItemBinding) bindings[3];
        setContainedBinding(this.mIncludedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMyPost(@Nullable MyPostModel myPost) {
        // Registration comes first so the observer moves from any previous model to this one.
        updateRegistration(0, myPost);
        this.myPost = myPost;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMyPostViewModel(@Nullable MyPostPresenter myPostViewModel) {
        this.myPostViewModel = myPostViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Each included binding keeps its own lifecycle owner, so the owner is forwarded to all three.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedHeader.setLifecycleOwner(lifecycleOwner);
        mIncludedContent.setLifecycleOwner(lifecycleOwner);
        mIncludedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setMyPost((MyPostModel) variable);
        } else if (28 == variableId) {
            setMyPostViewModel((MyPostPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Pending if this row or any of its children has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedHeader.hasPendingBindings()) {
            return true;
        }
        if (mIncludedContent.hasPendingBindings()) {
            return true;
        }
        if (mIncludedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only 0x4 is set because both masks contain it; each child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mIncludedHeader.invalidateAll();
        mIncludedContent.invalidateAll();
        mIncludedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((MyPostModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (field 0) counts; it sets the same bit as setMyPost.
     */
    private boolean onChangeModel(MyPostModel Model, int fieldId) {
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
            // Snapshot and clear under the lock so that bits set mid-pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPostModel myPost = this.myPost;
        MyPostPresenter myPostViewModel = this.myPostViewModel;

        // Example: a presenter change gives 0x2, which matches 0x6 but not 0x5, so only the header
        // and footer receive the presenter and the model is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mIncludedHeader.setPostHeaderItem(myPostViewModel);
            this.mIncludedFooter.setPostItem(myPostViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mIncludedHeader.setMyPostModel(myPost);
            this.mIncludedContent.setMyPost(myPost);
            this.mIncludedFooter.setMyPostModel(myPost);
        }
        // Each child runs its own pending bindings right after receiving its variables, so this
        // row and its children are up to date after one pass.
        ViewDataBinding.executeBindingsOn(mIncludedHeader);
        ViewDataBinding.executeBindingsOn(mIncludedContent);
        ViewDataBinding.executeBindingsOn(mIncludedFooter);
    }
}
