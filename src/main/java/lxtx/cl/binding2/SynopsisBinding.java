/*
 * Shows a synopsis in two text views. The data is read through a SynopsisFrag: setFragment stores
 * it and marks bit 0x1, invalidateAll marks 0x2, and executeBindings reads the fragment's Synopsis
 * and writes its short name and body text.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.design.ui.frag.SynopsisFrag;
import lxtx.cl.model.Synopsis;

public class SynopsisBinding extends FragSynopsisBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Dirty bits: 0x1 fragment, 0x2 everything. Mask 0x3 therefore covers any change.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final NestedScrollView scrollContainer;
    @androidx.annotation.NonNull
    private final TextView titleText;
    @androidx.annotation.NonNull
    private final TextView contentText;

    public SynopsisBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private SynopsisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // mapBindings found these three views by tag, and each tag is cleared after the view is
        // stored.
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. That bit alone satisfies the 0x3 masks, so any earlier
                // bits are not needed.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setFragment((SynopsisFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable SynopsisFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Marks the fragment bit under the lock shared with executeBindings, then
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentSynopsisSynopsis = null;
        java.lang.String fragmentSynopsisSynopsisShortName = null;
        SynopsisFrag fragment = this.fragment;
        Synopsis fragmentSynopsis = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getSynopsis is read on every pass, so a Synopsis replaced inside the same
                // fragment shows up only after setFragment or invalidateAll flags a rebind.
                if (fragment != null) {
                    // read fragment.getSynopsis()
                    fragmentSynopsis = fragment.getSynopsis();
                }


                // A null fragment or a null Synopsis leaves both strings null, and both views are
                // then cleared.
                if (fragmentSynopsis != null) {
                    // read fragment.synopsis.synopsis
                    fragmentSynopsisSynopsis = fragmentSynopsis.getSynopsis();
                    // read fragment.synopsis.shortName
                    fragmentSynopsisSynopsisShortName = fragmentSynopsis.getShortName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText gets the short name and contentText gets the synopsis body.
            TextViewBindingAdapter.setText(this.titleText, fragmentSynopsisSynopsisShortName);
            TextViewBindingAdapter.setText(this.contentText, fragmentSynopsisSynopsis);
        }
    }
}
