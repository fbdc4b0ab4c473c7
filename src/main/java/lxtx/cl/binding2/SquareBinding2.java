/*
 * Binds a feed card made of a LinearLayout root, a GridLayout of topic items, and four included
 * layouts (header, topic, content, footer), each with its own child binding. Two variables come
 * in: a SquareHandler stored as contentItem, and a SquareModel that is observed. executeBindings
 * forwards the handler to the header, topic and footer bindings and the model to all four. It
 * fills the grid from the handler's getTopicItems(model), then runs each child's pending bindings
 * in the same pass. hasPendingBindings, invalidateAll and setLifecycleOwner all pass through to
 * the four children, so the card behaves as one unit.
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

import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.SquareModel;
import vector.binding.adapter.GridItem;

public class SquareBinding2 extends ClTextAndMultipleImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Six slots: 0 is the root and 1 is the grid. The four includes sit inside the root (index
        // 0) at slots 2–5 in header, topic, content, footer order. The name, index and layout
        // arrays must stay aligned position by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_item_cl_header", "layout_item_cl_topic", "layout_item_cl_content", "layout_item_cl_footer"}
            , new int[] {2, 3, 4, 5}
            , new int[] {lxtx.cl.app.R.layout.layout_item_cl_header, lxtx.cl.app.R.layout.layout_item_cl_topic, lxtx.cl.app.R.layout.layout_item_cl_content, lxtx.cl.app.R.layout.layout_item_cl_footer});
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
            @NonNull
        private final GridLayout mTopicGrid;
    @Nullable
    private final TopicItemBinding2 mTopic;
    @Nullable
    private final ClContentItemBinding mContent;
    @Nullable
    private final ClFooterItemBinding mFooter;
    @Nullable
    private final LayoutItemClHeaderBinding mHeader;

        // ================================================================================================================
        // Life Cycle
        // ================================================================================================================
        public SquareBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // For the included layouts, mapBindings fills slots 2–5 with child binding objects
            // instead of views, which the private constructor casts.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }

        // ================================================================================================================
        // Binding
        // ================================================================================================================
        @Override
        public boolean setVariable(int variableId,
                                   @Nullable Object variable) {
            boolean variableSet = true;
        // Id 28 sets the handler and id 26 the model. Unknown ids return false.
        if (28 == variableId) {
            setContentItem((SquareHandler) variable);
        } else if (26 == variableId) {
            setSquareModel((SquareModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ================================================================================================================
    // Overrides: DataBinding
    // ================================================================================================================
        @Override
    public boolean hasPendingBindings() {
        // The card's own bits are checked first under the lock. Pending work in any child also
        // counts as pending for the card.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
                // ViewHolders
                if (mHeader.hasPendingBindings()) {
                    return true;
                }
                if (mTopic.hasPendingBindings()) {
                    return true;
                }
                if (mContent.hasPendingBindings()) {
                    return true;
                }
                if (mFooter.hasPendingBindings()) {
                    return true;
                }
                return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 lies in all three masks (0x5, 0x6, 0x7), so every forward to the
                    // children and the grid refresh run.
                    mDirtyFlags = 0x4L;
        }
                // ViewHolders
                mHeader.invalidateAll();
                mTopic.invalidateAll();
                mContent.invalidateAll();
                mFooter.invalidateAll();
                requestRebind();
    }

        private SquareBinding2(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
            // The 1 is the count of observable fields, which matches the slot 0 that
            // setSquareModel registers.
            super(bindingComponent,
                    root,
            1
        );
                // ViewHolders
                this.mHeader = (LayoutItemClHeaderBinding) bindings[2];
                // setContainedBinding records this card as the child's containing binding, so a
                // rebind the child requests goes through the card.
                setContainedBinding(this.mHeader);

                // View Init
                this.mRoot = (LinearLayout) bindings[0];
                this.mRoot.setTag(null);
                this.mTopic = (TopicItemBinding2) bindings[3];
                setContainedBinding(this.mTopic);
                this.mContent = (ClContentItemBinding) bindings[4];
                setContainedBinding(this.mContent);
                this.mFooter = (ClFooterItemBinding) bindings[5];
                setContainedBinding(this.mFooter);
                this.mTopicGrid = (GridLayout) bindings[1];
                this.mTopicGrid.setTag(null);

                // View Root

                setRootTag(root);
                invalidateAll();
    }

    @Override
    public void setContentItem(@Nullable SquareHandler contentItem) {
                this.contentItem = contentItem;
                synchronized (this) {
                            // Bit 0x2 lies in masks 0x6 and 0x7. The handler is forwarded and the
                            // grid rebuilt, but the model is not pushed to the children again.
                            mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(28);
                super.requestRebind();
    }

    @Override
    public void setSquareModel(@Nullable SquareModel squareModel) {
                // Registering moves the observer from the previous model to this one, so the old
                // model's notifications stop dirtying the card.
                updateRegistration(0, squareModel);
                this.squareModel = squareModel;
                synchronized (this) {
                            // Bit 0x1 lies in masks 0x5 and 0x7. The model is pushed to all four
                            // children and the grid is rebuilt, but the handler is not sent again.
                            mDirtyFlags |= 0x1L;
                }
            notifyPropertyChanged(26);
                super.requestRebind();
    }

    /**
     * Each child gets the same owner as the card, so they all share its lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                mHeader.setLifecycleOwner(lifecycleOwner);
                mTopic.setLifecycleOwner(lifecycleOwner);
                mContent.setLifecycleOwner(lifecycleOwner);
                mFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
                switch(localFieldId){
                    case 0 :
                            return onChangeSquareModel((SquareModel) object, fieldId);
                }
                return false;
    }

    private boolean onChangeSquareModel(SquareModel object,
                                            int fieldId) {
    // Only a whole-object change (field id 0) marks the card dirty. Notifications for a specific
    // property return false and trigger nothing at this level.
    if (fieldId == 0) {
                synchronized (this) {
                            mDirtyFlags |= 0x1L;
                }
                return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
        }
        SquareHandler contentItem = this.contentItem;
        SquareModel squareModel = this.squareModel;

        List<GridItem> topicItems = null;
        // The grid needs both inputs. With no handler, topicItems stays null and null is passed to
        // the grid.
        if ((dirtyFlags & 0x7L) != 0) {


            if (contentItem != null) {
                // read contentItem.getTopicItems(squareModel)
                topicItems = contentItem.getTopicItems(squareModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mHeader.setHandler(contentItem);
                this.mTopic.setViewModel(contentItem);
            // mContent is not given the handler. It receives only the model, in the next block.
            this.mFooter.setPresenter(contentItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                    this.mHeader.setSquare(squareModel);
                    this.mTopic.setTopic(squareModel);
                    this.mContent.setSquareModel(squareModel);
                this.mFooter.setSquareModel(squareModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setContentItem alone the dirty value is 0x2. Blocks 0x6 and 0x7
            // run, and block 0x5 is skipped because 0x2 & 0x5 is 0.
            vector.binding.adapter.GridBindingAdapter.setItems(this.mTopicGrid, topicItems, 3);
        }
            // These calls run on every pass, so whatever was just set on the children, along with
            // their own pending changes, is applied now and not in a later frame.
            ViewDataBinding.executeBindingsOn(mHeader);
            ViewDataBinding.executeBindingsOn(mTopic);
            ViewDataBinding.executeBindingsOn(mContent);
            ViewDataBinding.executeBindingsOn(mFooter);
    }
    // ================================================================================================================
            // No Override
            // ================================================================================================================
            // Flag
    private long mDirtyFlags = -1L;

}
