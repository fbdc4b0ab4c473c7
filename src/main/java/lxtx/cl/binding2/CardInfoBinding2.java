/*
 * Binds a HtmlDialog model to a frame holding three text views. The title view's visibility and
 * text follow two LiveData values from the model. The value view shows the model's spanned
 * content, and the count view runs the model's cancel handler on click. Setting the model, or a
 * change in either observed LiveData, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes the flags under the lock and updates only the views whose mask
 * overlaps those bits, re-registering the LiveData it reads under local ids 0 and 1 so that
 * observation follows the current model.
 */
package lxtx.cl.binding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveString;
import live.LiveBool;
import lxtx.cl.dialog.HtmlDialog;
import vector.callback.OnClickBinding;

public class CardInfoBinding2 extends NodeListTipsDialogBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    @NonNull
    private final android.widget.TextView titleView;

    @NonNull
    private final android.widget.TextView valueView;

    @NonNull
    private final android.widget.TextView countView;

    // variables

    // bits 0x1 and 0x2: observed fields, 0x4: model, 0x8: full rebind
    private long dirtyFlags = -1L;

    public CardInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots with the tagged views; with no
        // includes and no id map, slots 0 to 3 come only from layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardInfoBinding2(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 2 is the number of local observable slots kept by the base class, matching ids 0 and
        // 1 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each view's binding tag was only needed by mapBindings, so it is cleared once the view
        // is stored.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        this.countView = (android.widget.TextView) bindings[3];
        this.countView.setTag(null);
        setRootTag(root);
        // Marks every value stale so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: bit 0x8 alone overlaps every mask in executeBindings
            // (0xf, 0xd, 0xe, 0xc).
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 from the field initializer if
            // checked before the constructor reaches invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setModel((HtmlDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HtmlDialog model) {
        // The model is stored before bit 0x4 is raised, so a rebind triggered by requestRebind
        // reads the new model.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 holds model.getTitleVisible(), registered in executeBindings; its bit
                // 0x1 is in mask 0xd only, so just the title visibility is redone.
                return onChangeTitle((LiveBool) object, fieldId);
            case 1 :
                // Local id 1 holds model.getTitle(); its bit 0x2 falls only in mask 0xe, so just
                // the title text is reset.
                return onChangeCount((LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LiveBool Title, int fieldId) {
        // Field id 0 is a whole-value change; other ids return false and queue nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(LiveString Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean titleBooleanVisibility = false;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleString = null;
        Spanned countString = null;
        OnClickBinding modelCancelDialog = null;
        HtmlDialog model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: the visibility LiveData fired, the model changed or a full
            // rebind; a null model or null value unboxes to false.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read model.titleVisible
                    LiveData titleVisibleData = (model != null) ? model.getTitleVisible() : null;
                    updateLiveDataRegistration(0, titleVisibleData);
                    titleBooleanVisibility = ViewDataBinding.safeUnbox(titleVisibleData != null ? (Boolean) titleVisibleData.getValue() : null);
            }

            // Cancel handler and content are not observed, so they are re-read only for a new
            // model (0x4) or a full rebind (0x8); with a null model both stay null.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                    // read model.cancelDialog
                    modelCancelDialog = model.cancelDialog();
                    // read model.contentSpanned
                    countString = model.getContentSpanned();
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    // read model.title
                    LiveData titleData = (model != null) ? model.getTitle() : null;
                    updateLiveDataRegistration(1, titleData);
                    titleString = titleData != null ? (String) titleData.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.titleView, titleBooleanVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setModel leaves flags at 0x4, which overlaps 0xe, 0xd and 0xc, so all three
            // view updates run; a title change alone gives 0x2 and only the setText on titleView
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, countString);
            vector.text.ViewBindingAdapter.setOnClick(this.countView, modelCancelDialog);
        }
    }
}
