/*
 * Binds an item in the list of the user's own posts. A root layout includes header, content and
 * footer layouts, a nested forward layout includes a forward-content layout, and an image grid is
 * filled with the presenter's images for the post. Setters OR bits into mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits, passes the post model and presenter to the
 * included bindings, refreshes the grid, and then executes all four included bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to all four included
 * bindings.
 */
package lxtx.cl.binding2;

import android.view.View;

import lxtx.cl.app.R;

public class MyPostItemBinding8 extends MyPostItemBinding7 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 7 bound views. Index 0 includes the header, content and footer layouts at 3, 4
        // and 6. Index 1, the forward layout, includes the forward content layout at 5, which is
        // why the first list skips 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"layout_item_my_post_header", "layout_item_my_post_content", "layout_item_my_post_footer"},
                new int[] {3, 4, 6},
                new int[] {R.layout.layout_item_my_post_header, R.layout.layout_item_my_post_content, R.layout.layout_item_my_post_footer});
        sIncludes.setIncludes(1,
                new String[] {"layout_item_my_post_forward_content"},
                new int[] {5},
                new int[] {R.layout.layout_item_my_post_forward_content});
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout forwardLayout;
    @androidx.annotation.NonNull
    private final androidx.gridlayout.widget.GridLayout imageGrid;
    @androidx.annotation.Nullable
    private final lxtx.cl.binding2.MyPostForwardContentItemBinding forwardBinding;
    @androidx.annotation.Nullable
    private final lxtx.cl.binding2.LayoutItemMyPostContentBinding contentBinding;
    @androidx.annotation.Nullable
    private final lxtx.cl.binding2.ItemMyPostHeaderBinding headerBinding;
    @androidx.annotation.Nullable
    private final lxtx.cl.binding2.MyPostFooterItemBinding footerBinding;

    public MyPostItemBinding8(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyPostItemBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: slot 0 holds the post model, and the presenter is not
        // observed.
        super(bindingComponent, root, 1
        );
        this.headerBinding = (lxtx.cl.binding2.ItemMyPostHeaderBinding) bindings[3];
        setContainedBinding(headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentBinding = (lxtx.cl.binding2.LayoutItemMyPostContentBinding) bindings[4];
        setContainedBinding(contentBinding);
        this.footerBinding = (lxtx.cl.binding2.MyPostFooterItemBinding) bindings[6];
        setContainedBinding(footerBinding);
        this.forwardLayout = (android.widget.LinearLayout) bindings[1];
        this.forwardLayout.setTag(null);
        this.forwardBinding = (lxtx.cl.binding2.MyPostForwardContentItemBinding) bindings[5];
        setContainedBinding(forwardBinding);
        this.imageGrid = (androidx.gridlayout.widget.GridLayout) bindings[2];
        this.imageGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for the post model, 0x2 for the presenter and 0x4 for a full
                // refresh.
                mDirtyFlags = 0x4L;
        }
        // All four included bindings are invalidated too, so a full refresh reaches every part of
        // the item.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        forwardBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked in the order header, content, forward, footer, and the
        // first one with pending work ends the check.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (forwardBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 28 are accepted; any other id returns false.
        if (2 == variableId) {
            setPostModel((lxtx.cl.model.me.MyPostModel) variable);
        }
        else if (28 == variableId) {
            setHandler((lxtx.cl.design.ui.adapter.me.MyPostPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        forwardBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostModel((lxtx.cl.model.me.MyPostModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostModel(lxtx.cl.model.me.MyPostModel PostModel, int fieldId) {
        // Only a whole-object change (field id 0) of the post model marks it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPostModel(@androidx.annotation.Nullable lxtx.cl.model.me.MyPostModel PostModel) {
        // Slot 0 now tracks the new post, so its later changes arrive through onChangePostModel.
        updateRegistration(0, PostModel);
        this.postModel = PostModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable lxtx.cl.design.ui.adapter.me.MyPostPresenter Handler) {
        // The presenter is stored without registration, so only calling this setter again
        // refreshes what depends on it.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means changes made during this pass
            // set new bits and are handled in the next pass.
            mDirtyFlags = 0;
        }
        lxtx.cl.model.me.MyPostModel myPost = postModel;

        lxtx.cl.design.ui.adapter.me.MyPostPresenter adapter = handler;
        // field MyPostItemBinding8.imageGrid
        java.util.List<vector.binding.adapter.GridItem> imageGridAdapterGetImages = null;
        // The image list depends on both the post and the presenter, so it is recomputed on any
        // bit. With no presenter it stays null and the grid is given null.
        if (((dirtyFlags & 0x7L) != 0)) {
            if(adapter!= null) {
                // read adapter.getImages
                imageGridAdapterGetImages = adapter.getImages(myPost);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The presenter goes to the header, footer and forward bindings but not to the content
            // binding, which only receives the post below.
            this.headerBinding.setPostHeaderItem(adapter);
            this.footerBinding.setPostItem(adapter);
            this.forwardBinding.setViewModel(adapter);
        }
        // Example: setHandler alone leaves 0x2. 0x2 & 0x6 is nonzero, so the presenter is handed
        // on; 0x2 & 0x5 is 0, so the post is not sent again; 0x2 & 0x7 is nonzero, so the images
        // are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.headerBinding.setMyPostModel(myPost);
            this.contentBinding.setMyPost(myPost);
            this.footerBinding.setMyPostModel(myPost);
            this.forwardBinding.setPost(myPost);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The grid is refilled whenever any bit is set, with the constant 3 passed unchanged
            // each time.
            vector.binding.adapter.GridBindingAdapter.setItems(this.imageGrid, imageGridAdapterGetImages, 3);
        }
        // The children are executed last, so they use the post and presenter set just above in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(forwardBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerBinding);
    }
}
