/*
 * Binds a my-comment list row made of three included child bindings (header, content and post
 * content), an image grid and a clickable body. executeBindings pushes the row's comment model and
 * its adapter down into the children, then makes each child bind in the same pass. The model is
 * observed under slot 0, so whole-object changes rebind the row. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all fan out to the three children, and a body click goes back to the
 * adapter's onCommentClick.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.me.MyCommentModel;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;

import vector.binding.adapter.GridItem;

public class MyCommentBinding3 extends LayoutItemMyCommentTextAndMultipleImgBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // 6 slots: root 0, body 1, grid 2, the header and content includes at 3 and 4 under the
        // root, and the post include at 5 under the body.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"layout_item_my_comment_header", "layout_item_my_comment_content"},
                new int[]{3, 4},
                new int[]{R.layout.layout_item_my_comment_header, R.layout.layout_item_my_comment_content});
        sIncludes.setIncludes(1,
                new String[]{"layout_item_my_comment_post_content"},
                new int[]{5},
                new int[]{R.layout.layout_item_my_comment_post_content});
    }

    /**
     * Bits: 0x1 model, 0x2 adapter, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final ItemMyCommentHeaderBinding mIncludedHeader;
    @NonNull
    private final LinearLayout mRoot;
    @Nullable
    private final MyCommentContentBinding mIncludedContent;
    @NonNull
    private final LinearLayout mBody;
    @Nullable
    private final ItemMyCommentPostContentBinding mIncludedPost;
    @NonNull
    private final GridLayout mImages;

    @Nullable
    private final View.OnClickListener mCallback;

    public MyCommentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * 1 observable slot, used by the model registered in setMyComment.
     */
    private MyCommentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mIncludedHeader = (ItemMyCommentHeaderBinding) bindings[3];
        // Registering each child as contained routes the child's rebind requests through this row.
        setContainedBinding(this.mIncludedHeader);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIncludedContent = (MyCommentContentBinding) bindings[4];
        setContainedBinding(this.mIncludedContent);
        this.mBody = (LinearLayout) bindings[1];
        this.mBody.setTag(null);
        this.mIncludedPost = (ItemMyCommentPostContentBinding) bindings[5];
        setContainedBinding(this.mIncludedPost);
        this.mImages = (GridLayout) bindings[2];
        this.mImages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Registration comes before the store so the observer moves off any previous model;
     * whole-model changes then arrive through onChangeModel.
     */
    @Override
    public void setMyComment(@Nullable MyCommentModel myComment) {
        updateRegistration(0, myComment);
        this.myComment = myComment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMyCommentViewModel(@Nullable MyCommentAdapter myCommentViewModel) {
        this.myCommentViewModel = myCommentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The same owner goes to all three children, since each included binding keeps its own.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedHeader.setLifecycleOwner(lifecycleOwner);
        mIncludedContent.setLifecycleOwner(lifecycleOwner);
        mIncludedPost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setMyComment((MyCommentModel) variable);
        } else if (28 == variableId) {
            setMyCommentViewModel((MyCommentAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Pending if this row or any of the three children has dirty bits.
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
        if (mIncludedPost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A full rebind of the row also invalidates every child, so none is left showing stale data.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mIncludedHeader.invalidateAll();
        mIncludedContent.invalidateAll();
        mIncludedPost.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((MyCommentModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (field 0) counts, and it sets the same bit as setMyComment.
     */
    private boolean onChangeModel(MyCommentModel Model, int fieldId) {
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
            // Snapshot and clear together so changes during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCommentModel myComment = this.myComment;
        MyCommentAdapter myCommentViewModel = this.myCommentViewModel;
        List<GridItem> viewModelPictureList = null;

        // The picture items depend on both the model and the adapter, so either change rebuilds
        // them; a null adapter leaves the list null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (myCommentViewModel != null) {
                // read myCommentViewModel.getPictureItems(myComment)
                viewModelPictureList = myCommentViewModel.getPictureItems(myComment);
            }
        }
        // The adapter is pushed into the children when it changes or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mIncludedHeader.setCommentHeaderItem(myCommentViewModel);
            this.mIncludedContent.setCommentHandler(myCommentViewModel);
            this.mIncludedPost.setViewModel(myCommentViewModel);
        }
        // The model is pushed into the children when it changes or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mIncludedHeader.setMyCommentModel(myComment);
            this.mIncludedContent.setComment(myComment);
            this.mIncludedPost.setComment(myComment);
        }
        // The body listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mBody.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            vector.binding.adapter.GridBindingAdapter.setItems(this.mImages, viewModelPictureList, 3);
        }
        // Children bind right after receiving their variables, so the values set above appear in
        // this same pass; each child also flushes its own pending changes.
        ViewDataBinding.executeBindingsOn(mIncludedHeader);
        ViewDataBinding.executeBindingsOn(mIncludedContent);
        ViewDataBinding.executeBindingsOn(mIncludedPost);
    }

    /**
     * The position is not checked because this row has a single listener; only the adapter must be
     * non-null, and the model is passed even when it is null.
     */
    @Override
    public final void onItemClick(int realPosition, View view) {
        // read myComment
        MyCommentModel myComment = this.myComment;
        // read myCommentViewModel
        MyCommentAdapter myCommentViewModel = this.myCommentViewModel;
        // read myCommentViewModel != null
        boolean myCommentViewModelJavaLangObjectNull = (myCommentViewModel) != (null);

        if (myCommentViewModelJavaLangObjectNull) {
            myCommentViewModel.onCommentClick(myComment);
        }
    }
}
