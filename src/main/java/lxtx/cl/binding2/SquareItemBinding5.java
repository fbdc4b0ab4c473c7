/*
 * Builds a square list item from four included layouts (header, topic, content and footer), each
 * with its own child binding. It holds a SquareHandler presenter and a SquareModel, and on each
 * pass pushes the presenter into the header, topic and footer and the model into all four. It then
 * makes the children execute their own bindings. Pending state, full invalidation and the
 * lifecycle owner are all forwarded to every child.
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
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;

public class SquareItemBinding5 extends ClTextItemBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = 
            new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // All four layouts are included inside the view in slot 1 (topicContainer), and their
        // bindings fill slots 2 to 5 in this order; names, slots and layout ids must line up index
        // by index.
        INCLUDES.setIncludes(
            1
            , new String[] {"layout_item_cl_header", "layout_item_cl_topic", "layout_item_cl_content", "layout_item_cl_footer"}
            , new int[] {2, 3, 4, 5}
            , new int[] {
                R.layout.layout_item_cl_header, 
                R.layout.layout_item_cl_topic, 
                R.layout.layout_item_cl_content, 
                R.layout.layout_item_cl_footer});
        // No view is found by id; every slot comes from a binding tag or an include.
        VIEWS_WITH_IDS = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout topicContainer;
    /**
     * Filled from slots 2 to 5 by the private constructor and registered there as contained
     * bindings.
     */
    @Nullable
    private final LayoutItemClHeaderBinding headerItem;
    @Nullable
    private final TopicItemBinding2 topicItem;
    @Nullable
    private final ClContentItemBinding contentItem;
    @Nullable
    private final ClFooterItemBinding footerItem;
    private long dirtyFlags = -1L;

    public SquareItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setPresenter((SquareHandler) variable);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when this binding's flags or any child's are nonzero, so the item as a
        // whole counts as pending.
        return headerItem.hasPendingBindings() 
        || topicItem.hasPendingBindings() 
        || contentItem.hasPendingBindings() 
        || footerItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, 0x5 and 0x6, so the next pass pushes both values into the
            // children.
            dirtyFlags = 0x4;
        }
        // Invalidates each child as well, so its own views are fully redrawn, not just given new
        // inputs.
        headerItem.invalidateAll();
        topicItem.invalidateAll();
        contentItem.invalidateAll();
        footerItem.invalidateAll();
        requestRebind();
    }

    private SquareItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable local field that setSquareModel registers the model in.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicContainer = (LinearLayout) bindings[1];
        this.topicContainer.setTag(null);
        this.headerItem = (LayoutItemClHeaderBinding) bindings[2];
        // Registers the child as contained, so its rebinds run as part of this binding's pass.
        setContainedBinding(this.headerItem);
        this.topicItem = (TopicItemBinding2) bindings[3];
        setContainedBinding(this.topicItem);
        this.contentItem = (ClContentItemBinding) bindings[4];
        setContainedBinding(this.contentItem);
        this.footerItem = (ClFooterItemBinding) bindings[5];
        setContainedBinding(this.footerItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable SquareHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSquareModel(@Nullable SquareModel SquareModel) {
        // Moves the listener to the new model, so a whole-object notification from it reaches
        // onModelChanged.
        updateRegistration(0, SquareModel);
        this.squareModel = SquareModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
        topicItem.setLifecycleOwner(lifecycleOwner);
        contentItem.setLifecycleOwner(lifecycleOwner);
        footerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((SquareModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(SquareModel Model, int fieldId) {
        // Only field id 0 marks the model bit; every other property id returns false, so only that
        // notification pushes the model into the children again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SquareHandler presenter = this.presenter;
        SquareModel squareModel = this.squareModel;

        // The content child gets no presenter; only the header, topic and footer receive it.
        if ((dirtyFlags & 0x6L) != 0) {

                this.headerItem.setHandler(presenter);
                this.topicItem.setViewModel(presenter);
                this.footerItem.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The topic child gets the same square model through setTopic.
                this.headerItem.setSquare(squareModel);
                this.topicItem.setTopic(squareModel);
                this.contentItem.setSquareModel(squareModel);
                this.footerItem.setSquareModel(squareModel);
        }
        // Running the children right after the setters applies the pushed values in this same pass
        // instead of waiting for each child's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(headerItem);
        ViewDataBinding.executeBindingsOn(topicItem);
        ViewDataBinding.executeBindingsOn(contentItem);
        ViewDataBinding.executeBindingsOn(footerItem);
    }
}
