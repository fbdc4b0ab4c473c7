/*
 * Binds a row of the user's own posts made of included header, content and footer layouts plus a
 * grid of pictures. setPost and setPresenter store the variables, set dirty bits and request a
 * rebind. executeBindings pushes the post and presenter into the included bindings before running
 * their passes, and fills the grid with items the presenter builds from the post. Pending state,
 * invalidation and the lifecycle owner are passed on to all three included bindings.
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
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import vector.binding.adapter.GridItem;


public class ItemMyPostBinding extends LayoutItemMyPostTextAndMultipleImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All three included layouts sit in the root at slots 2 to 4; with the root at 0 and the
        // grid at 1, that gives the 5 slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_item_my_post_header", "layout_item_my_post_content", "layout_item_my_post_footer"}
                , new int[]{2, 3, 4}, new int[]{R.layout.layout_item_my_post_header,
                        R.layout.layout_item_my_post_content,
                        R.layout.layout_item_my_post_footer});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final GridLayout picturesGrid;
    @Nullable
    private final LayoutItemMyPostContentBinding contentBinding;
    @Nullable
    private final ItemMyPostHeaderBinding headerBinding;
    @Nullable
    private final MyPostFooterItemBinding footerBinding;
    /**
     * Bits: 0x1 post replaced or its observed field 0 changed, 0x2 presenter changed, 0x4 full
     * refresh from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMyPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2:
                setPost((MyPostModel) variable);
                return true;
            case 28:
                setPresenter((MyPostPresenter) variable);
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
        // The row still counts as pending while any included binding has work left, even after
        // this binding's own flags are cleared.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    private ItemMyPostBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.headerBinding = (ItemMyPostHeaderBinding)
                bindings[2];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentBinding = (LayoutItemMyPostContentBinding)
                bindings[3];
        setContainedBinding(this.contentBinding);
        this.footerBinding = (MyPostFooterItemBinding)
                bindings[4];
        setContainedBinding(this.footerBinding);
        this.picturesGrid = (GridLayout) bindings[1];
        this.picturesGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPost(@Nullable MyPostModel post) {
        // Observes the post in slot 0, so a change to its field 0 sets bit 0x1 through
        // onChangeModel and, because that returns true, schedules a rebind.
        updateRegistration(0, post);
        this.post = post;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MyPostPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MyPostModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field 0 of the post is acted on; other field ids return false and leave the flags as
     * they are.
     */
    private boolean onChangeModel(MyPostModel post, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPostModel post = this.post;
        MyPostPresenter presenter = this.presenter;
        List<GridItem> pictures = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The grid items need both the post and the presenter, so any bit rebuilds them. The
            // presenter is asked even when the post is null, and with no presenter the grid gets
            // null items.
            if (presenter != null) {
                // read presenter.getPictureItems(post)
                pictures = presenter.getPictureItems(post);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the header and footer take the presenter; the content binding gets the post
            // alone. Example: after setPresenter only, flags are 0x2, so these two setters run and
            // the post setters below are skipped.
            this.headerBinding.setPostHeaderItem(presenter);
            this.footerBinding.setPostItem(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.headerBinding.setMyPostModel(post);
            this.contentBinding.setMyPost(post);
            this.footerBinding.setMyPostModel(post);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            vector.binding.adapter.GridBindingAdapter.setItems(this.picturesGrid, pictures, 3);
        }
        // The included bindings execute last so that they see the post and presenter set above in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }
}
