/*
 * Binds the text body of a feed card: one TextView, which is also the root, shows the
 * SquareModel's content and is hidden when the model reports it empty. The model is registered in
 * observable slot 0, so a whole-object change notification sets the same dirty bit as calling
 * setSquareModel. executeBindings takes a snapshot of the flags and reads content and
 * contentIsEmpty once. It then writes the text and the visibility together.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.model.square.SquareModel;

public class SquareContentBinding extends ClContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // ================================================================================================================
    // Life Cycle
    // ================================================================================================================
    public SquareContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root, which is the TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    // ================================================================================================================
    // Binding
    // ================================================================================================================
    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted. Any other id returns false.
        if (26 == variableId) {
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
            // 0x2 is the full-refresh bit and lies inside mask 0x3, so a pass after this always
            // rewrites the view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SquareContentBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // The 1 is the count of observable fields, which matches the slot 0 that setSquareModel
        // registers.
        super(bindingComponent,
                root,
                1
        );
        // View Init
        this.mContentView = (TextView) bindings[0];
        this.mContentView.setTag(null);

        // View Root

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSquareModel(@Nullable SquareModel squareModel) {
        // Registering moves the observer to the new model. Passing null only removes the old
        // registration.
        updateRegistration(0, squareModel);
        this.squareModel = squareModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSquareContentModel((SquareModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSquareContentModel(SquareModel object,
                                               int fieldId) {
        // Only field id 0 refreshes the view. Notifications for a specific property return false,
        // so a change to content alone does not show until a whole-object change, a setter call or
        // invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String squareModelContent = null;
        boolean squareModelContentIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxSquareModelContentIsEmptyInt0 = 0;
        lxtx.cl.model.square.SquareModel squareModel = this.squareModel;

        // 0x3 covers both bits. For example, with a null model the content stays null and
        // contentIsEmpty false, so the view gets null text and visibility 0 (VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {

            if (squareModel != null) {
                // read squareModel.content
                squareModelContent = squareModel.getContent();
                // read squareModel.contentIsEmpty
                squareModelContentIsEmpty = squareModel.getContentIsEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (squareModelContentIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read squareModel.contentIsEmpty ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxSquareModelContentIsEmptyInt0 = ((squareModelContentIsEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, squareModelContent);
            // Text and visibility are written in the same block, so they always reflect the same
            // reading of the model.
            this.mContentView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSquareModelContentIsEmptyInt0);
        }
    }

    // ================================================================================================================
    // No Override
    // ================================================================================================================
    // Flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final TextView mContentView;
}
