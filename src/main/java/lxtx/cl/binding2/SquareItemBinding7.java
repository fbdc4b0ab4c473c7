/*
 * Binds a forwarded square post by composing four included child bindings with a cover image taken
 * from the forwarded post. The SquareModel and SquareHandler are pushed down to the header,
 * content, forwarded-content and footer children. The model and its forwarded post are observed in
 * local field slots 0 and 1. Bits mark 0x1 for a model set or change, 0x2 for a forwarded post
 * change, 0x4 for the handler and 0x8 for a full invalidation. hasPendingBindings, invalidateAll
 * and setLifecycleOwner cascade to the children, and executeBindings flushes them in the same
 * pass.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.binding.ViewActionHolder;

import vector.text.ImageBindingAdapter;
import vector.network.image.NImageView;
import vector.util.Size;

public class SquareItemBinding7 extends ClForwardTextAndImgBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 8 slots in all, and each include declaration is keyed by the index of its
        // parent view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The contentLayout in slot 1 holds the header, content and footer includes, which land in
        // slots 4, 5 and 7.
        sIncludes.setIncludes(1,
                new String[]{"layout_item_cl_header", "layout_item_cl_content", "layout_item_cl_footer"},
                new int[]{4, 5, 7},
                new int[]{R.layout.layout_item_cl_header, R.layout.layout_item_cl_content, R.layout.layout_item_cl_footer});
        // The rootLayout in slot 2 holds the forwarded-content include, which lands in slot 6.
        sIncludes.setIncludes(2,
                new String[]{"layout_item_cl_forward_content"},
                new int[]{6},
                new int[]{R.layout.layout_item_cl_forward_content});
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout headerLayout;
    @androidx.annotation.NonNull
    private final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final LayoutItemClHeaderBinding headerBinding;
    @androidx.annotation.Nullable
    private final ClContentItemBinding contentBinding;
    @androidx.annotation.Nullable
    private final LayoutItemClForwardContentBinding forwardBinding;
    @androidx.annotation.Nullable
    private final ClFooterItemBinding footerBinding;
    // variables
    private long mDirtyFlags = -1L;

    public SquareItemBinding7(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                             @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SquareItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are declared: 0 for the square model and 1 for its forwarded post.
        // The cover image comes from slot 3.
        super(bindingComponent, root, 2, (NImageView) bindings[3]);
        image.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerBinding = (LayoutItemClHeaderBinding) bindings[4];
        // Each include is registered as a contained child of this binding as soon as it is
        // captured.
        setContainedBinding(headerBinding);
        this.contentBinding = (ClContentItemBinding) bindings[5];
        setContainedBinding(contentBinding);
        this.footerBinding = (ClFooterItemBinding) bindings[7];
        setContainedBinding(footerBinding);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.forwardBinding = (LayoutItemClForwardContentBinding) bindings[6];
        setContainedBinding(forwardBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 28 routes to setForwardHandler and id 26 to setSquareModel. Other ids return
        // false.
        if (28 == variableId) {
            setForwardHandler((SquareHandler) variable);
        } else if (26 == variableId) {
            setSquareModel((SquareModel) variable);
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
        // Pending work in any child counts too, so the item reports pending until every include
        // has been bound.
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so the first pass repopulates them along with this
        // binding.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        forwardBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the square model and slot 1 is the forwarded post registered in
                // executeBindings.
                return onChangeModel((SquareModel) object, fieldId);
            case 1:
                return onChangeForwardModel((SquareModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SquareModel model, int fieldId) {
        // Only field id 0 marks the square model dirty. Other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeForwardModel(SquareModel forwardModel, int fieldId) {
        // Only field id 0 marks the forwarded post dirty. Other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setForwardHandler(@androidx.annotation.Nullable SquareHandler forwardHandler) {
        this.forwardHandler = forwardHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSquareModel(@androidx.annotation.Nullable SquareModel squareModel) {
        // This starts observing the new model in slot 0, so its changes set 0x1, and it replaces
        // the observation of the previous model.
        updateRegistration(0, squareModel);
        this.squareModel = squareModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child so their observations follow the same lifecycle as
        // this item.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        forwardBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SquareHandler forwardHandler = this.forwardHandler;
        SquareModel squareModel = this.squareModel;
        Size size = null;
        ViewActionHolder itemClickListener = null;

        String imgUrl = null;

        if ((flags & 0xfL) != 0) {
            // The click listener depends on the handler and the model but not on the forwarded
            // post, hence mask 0xd, which leaves out 0x2.
            if ((flags & 0xdL) != 0) {
                if (forwardHandler != null) {
                    itemClickListener = forwardHandler.getItemClick();
                }
            }
            if (forwardHandler != null) {
                size = forwardHandler.getImageSize();
            }

            // The forwarded post is re-read from the model on every pass, so a new model switches
            // which post is observed.
            SquareModel forwardModel = null;
            if (squareModel != null) {
                forwardModel = squareModel.getForm_post();
            }
            // the forwarded post is observed as field 1
            updateRegistration(1, forwardModel);

            List<String> postImgs = null;
            String postImg = null;

            if (forwardModel != null) {
                postImgs = forwardModel.getPosts_pictures();
            }

            if (postImgs != null) {
                // getFromList yields null for an empty list, so a forwarded post without pictures
                // passes null to getImageUrl.
                postImg = ViewDataBinding.getFromList(postImgs, 0);
            }
            if (forwardHandler != null) {
                imgUrl = forwardHandler.getImageUrl(postImg);
            }
        }
        // The URL depends on the handler, the model and the forwarded post, so any bit reloads the
        // image. Example: a change inside only the forwarded post (0x2) reloads the image but
        // skips the click listener and the children.
        if ((flags & 0xfL) != 0) {
            NImageView imageView = this.image;
            ImageBindingAdapter.loadImage(imageView, imgUrl, null, null,
                    ViewDataBinding.getDrawableFromResource(imageView, R.drawable.default_ic_square_big_img), null,
                    null, null, null, null, size, null);
        }
        if ((flags & 0xdL) != 0) {
            // The click handler receives the square model, not the forwarded post.
            ItemViewBinding.setOnSingleClick(this.image, itemClickListener, squareModel);
        }
        if ((flags & 0xcL) != 0) {
            // Mask 0xc, meaning a handler change or full invalidation, pushes the handler to the
            // three children that take one. contentBinding receives no handler.
            this.headerBinding.setHandler(forwardHandler);
            this.footerBinding.setPresenter(forwardHandler);
            this.forwardBinding.setForwardContent(forwardHandler);
        }
        if ((flags & 0x9L) != 0) {
            // Mask 0x9, meaning a model change or full invalidation, pushes the model to the
            // children. A forwarded post change alone does not push it again, since the children
            // receive the same square model.
            this.headerBinding.setSquare(squareModel);
            this.contentBinding.setSquareModel(squareModel);
            this.footerBinding.setSquareModel(squareModel);
            this.forwardBinding.setModel(squareModel);
        }
        // The children are flushed in this pass, so the whole item is consistent once
        // executeBindings returns.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(contentBinding);
        ViewDataBinding.executeBindingsOn(forwardBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }

}
