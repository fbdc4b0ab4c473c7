/*
 * Shows a DraftModel in a row: the title and time text views get the DraftBoxAdapter's
 * displayTitle and displayContent, and an info text view gets the draft's created_desc passed
 * through the adapter's replaceSpacesWithNewlines. setDraft and setViewModel set dirty bits and
 * schedule a rebind, the observed draft reports property changes through onFieldChange, and
 * executeBindings snapshots and clears the bits, then rewrites only the views whose inputs
 * changed.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.DraftBoxAdapter;
import lxtx.cl.model.me.DraftModel;

public class DraftItemBindingImpl extends DraftBoxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only draft_box_content is found by id, in slot 4; slots 1 to 3 are text views found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draft_box_content, 4);
    }
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final TextView mTimeView;
    @NonNull
    private final TextView mTitleView;

    public DraftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DraftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the draft registered in setDraft.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the binding tag on each expression-bound view once it has been located.
        this.infoView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTimeView = (TextView) bindings[2];
        this.mTimeView.setTag(null);
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDraft((DraftModel) variable);
        }
        else if (28 == variableId) {
            setViewModel((DraftBoxAdapter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDraft(@Nullable DraftModel Draft) {
        // Registers the draft in observer slot 0 so its property changes reach onFieldChange; a
        // new draft replaces the old registration, and null leaves nothing observed.
        updateRegistration(0, Draft);
        this.draft = Draft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable lxtx.cl.design.ui.adapter.me.DraftBoxAdapter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DraftModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DraftModel Model, int fieldId) {
        // Field id 0 means the whole draft changed, so bit 0x1 marks every draft-based view; 102
        // sets bit 0x4, which only the info line depends on; any other field returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits under the lock, so a change flagged while the views are being
        // written lands in a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayContentDraftCharSequence = null;
        java.lang.String viewModelDisplayTitleDraftCharSequence = null;
        lxtx.cl.model.me.DraftModel draft = this.draft;
        java.lang.String viewModelDisplayContentDraftCreatedDescString = null;
        java.lang.String draftCreatedDesc = null;
        lxtx.cl.design.ui.adapter.me.DraftBoxAdapter viewModel = this.viewModel;

        // 0xf covers all four bits, so the info line is redone on any change; with no adapter its
        // text stays null and setText clears the view.
        if ((dirtyFlags & 0xfL) != 0) {

                if (draft != null) {
                    // read draft.created_desc
                    draftCreatedDesc = draft.getCreated_desc();
                }

                if (viewModel != null) {
                    // read viewModel.replaceSpacesWithNewlines(draft.created_desc)
                    viewModelDisplayContentDraftCreatedDescString = viewModel.replaceSpacesWithNewlines(draftCreatedDesc);
                }
        }
        // 0xb leaves out 0x4: a created_desc change alone (flags 0x4, 0x4 & 0xb = 0) skips
        // displayTitle and displayContent, and only the info line is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayTitle(draft)
                    viewModelDisplayTitleDraftCharSequence = viewModel.displayTitle(draft);
                    // read viewModel.displayContent(draft)
                    viewModelDisplayContentDraftCharSequence = viewModel.displayContent(draft);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.infoView, viewModelDisplayContentDraftCreatedDescString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The time view shows displayContent and the title view shows displayTitle, as read
            // above.
            TextViewBindingAdapter.setText(this.mTimeView, viewModelDisplayContentDraftCharSequence);
            TextViewBindingAdapter.setText(this.mTitleView, viewModelDisplayTitleDraftCharSequence);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings is true from construction; invalidateAll then
     * sets only 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): draft
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): draft.created_desc
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
