/*
 * Binds a square feed item built from a forward-text TextView, a picture GridLayout and four
 * included layouts (header, topic, content, footer) nested in the right-hand LinearLayout. A
 * SquareHandler supplies the forward text, click holder, movement method and grid items, and is
 * also handed to three of the included bindings. A SquareModel is observed as slot 0 and handed to
 * all four. executeBindings first sets this binding's own views and the children's variables, then
 * runs each child's pending bindings, so one pass brings the whole item up to date. Invalidation,
 * pending checks and the lifecycle owner are passed on to all four children.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import vector.binding.adapter.GridItem;

import lxtx.cl.ui.binding.ViewActionHolder;
import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.SquareModel;
import vector.text.TextBindingAdapter;

public class SquareItemBinding extends ForwardTextMultipleImgItemBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    /**
     * Bits: 0x01 square model set or changed, 0x02 handler set, 0x04 full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout leftLayout;
    @NonNull
    private final LinearLayout rightLayout;
    @Nullable
    private final LayoutItemClHeaderBinding headerItem;
    @Nullable
    private final TopicItemBinding2 topicItem;
    @Nullable
    private final ClContentItemBinding contentItem;
    @Nullable
    private final ClFooterItemBinding footerItem;
    @NonNull
    private final GridLayout pictureGrid;

    public SquareItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight entries are mapped: indices 0 to 3 are this layout's own views and 4 to 7 the
        // included bindings declared in INCLUDES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEWS));
    }
    private SquareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.forwardText.setTag(null);
        this.leftLayout = (LinearLayout) bindings[0];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[1];
        this.rightLayout.setTag(null);
        this.headerItem = (LayoutItemClHeaderBinding) bindings[4];
        // Marks the child as contained, so a rebind the child requests is routed through this
        // binding.
        this.setContainedBinding(this.headerItem);
        this.topicItem = (TopicItemBinding2) bindings[5];
        this.setContainedBinding(this.topicItem);
        this.contentItem = (ClContentItemBinding) bindings[6];
        this.setContainedBinding(this.contentItem);
        this.footerItem = (ClFooterItemBinding) bindings[7];
        this.setContainedBinding(this.footerItem);
        this.pictureGrid = (GridLayout) bindings[3];
        this.pictureGrid.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            this.setForwardModel((SquareHandler) variable);
        } else if (26 == variableId) {
            this.setSquareModel((SquareModel) variable);
        } else {
            variableSet=false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Children are checked only when this binding has no dirty bits of its own, and the first
        // child with pending work ends the check.
        if (this.headerItem.hasPendingBindings()) {
            return true;
        } else if (this.topicItem.hasPendingBindings()) {
            return true;
        } else if (this.contentItem.hasPendingBindings()) {
            return true;
        } else {
            return this.footerItem.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x04 lies in masks 7, 6 and 5, so a full refresh sets every own view and child
            // variable; the children are invalidated as well so their own views are rebuilt.
            this.mDirtyFlags = 4L;
        }

        this.headerItem.invalidateAll();
        this.topicItem.invalidateAll();
        this.contentItem.invalidateAll();
        this.footerItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setForwardModel(@Nullable SquareHandler handler) {
        this.mForwardModel = handler;
        synchronized(this) {
            this.mDirtyFlags |= 0X02;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSquareModel(@Nullable SquareModel squareModel) {
        // Registering before storing moves the property-change observer to the new model, so its
        // later changes set bit 0x01 through onChangeModel.
        this.updateRegistration(0, squareModel);
        this.mSquareModel = squareModel;
        synchronized(this) {
            this.mDirtyFlags |= 0X01;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData inside the included layouts follow the same
        // lifecycle as this item.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerItem.setLifecycleOwner(lifecycleOwner);
        this.topicItem.setLifecycleOwner(lifecycleOwner);
        this.contentItem.setLifecycleOwner(lifecycleOwner);
        this.footerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeModel((SquareModel) object, fieldId);
        }
    }

    private boolean onChangeModel(SquareModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0X01;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SquareHandler forwardModel = this.mForwardModel;
        SquareModel squareModel = this.mSquareModel;
        SpannableString forward = null;
        ViewActionHolder viewActionHolder = null;
        MovementMethod method = null;
        List<GridItem> topic = null;
        if ((dirtyFlags & 7L) != 0) {
            // Mask 6 is handler or full refresh; the movement method depends only on the handler,
            // so a model change alone does not reread it.
            if ((dirtyFlags & 6L) != 0 && forwardModel != null) {
                method = forwardModel.getMovementMethod();
            }

            // These three depend on both handler and model, so they are reread under mask 7
            // whenever a handler exists; without a handler they stay null and the views are
            // cleared.
            if (forwardModel != null) {
                viewActionHolder = forwardModel.getViewActionHolder();
                forward = forwardModel.getForwardText(squareModel);
                topic = forwardModel.getGridItems(squareModel);
            }
        }

        // Example: setSquareModel alone sets 0x01; 0x01 & 7 is nonzero, so text, click and grid
        // refresh; 0x01 & 6 is 0, so the movement method and child handlers are kept; 0x01 & 5 is
        // nonzero, so all four children receive the new model.
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardText, forward);
            ItemViewBinding.setOnSingleClick(this.forwardText, viewActionHolder, squareModel);
            // pictures are laid out in three columns
            vector.binding.adapter.GridBindingAdapter.setItems(this.pictureGrid, topic, 3);
        }

        if ((dirtyFlags & 6L) != 0) {
            TextBindingAdapter.setMovementMethod(this.forwardText, method);
            this.headerItem.setHandler(forwardModel);
            this.topicItem.setViewModel(forwardModel);
            this.footerItem.setPresenter(forwardModel);
        }

        if ((dirtyFlags & 5L) != 0) {
            this.headerItem.setSquare(squareModel);
            this.topicItem.setTopic(squareModel);
            this.contentItem.setSquareModel(squareModel);
            this.footerItem.setSquareModel(squareModel);
        }

        // Children run after their variables were set above, so the new values show in this same
        // pass.
        executeBindingsOn(this.headerItem);
        executeBindingsOn(this.topicItem);
        executeBindingsOn(this.contentItem);
        executeBindingsOn(this.footerItem);
    }

    static {
        INCLUDES = new IncludedLayouts(8);
        // The four included layouts sit inside view index 1, the right LinearLayout, and map in
        // this order to binding indices 4 to 7.
        INCLUDES.setIncludes(1, new String[]{"layout_item_cl_header", "layout_item_cl_topic", "layout_item_cl_content", "layout_item_cl_footer"},
                new int[]{4, 5, 6, 7}, new int[]{R.layout.layout_item_cl_header
                        , R.layout.layout_item_cl_topic, R.layout.layout_item_cl_content, R.layout.layout_item_cl_footer});
        SPARSE_VIEWS = null;
    }



}
