/*
 * Binds a date header row: month, day and week text from the newsletter model go into three text
 * views, and a badge is shown only when the model reports yesterday. The model is observed in slot
 * 0, so its own change notifications also trigger a rebind. Bit 0 tracks the model and bit 1
 * tracks invalidateAll. Both bits fall in the 0x3 mask, so either one refreshes all four views.
 * Bits 2 and 3 are only set in the local copy to record the badge branch.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.model.news.NewsletterModel;

public class NewsletterItemBinding extends NewsletterDateBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final TextView monthText;
    @androidx.annotation.NonNull
    private final TextView dayText;
    @androidx.annotation.NonNull
    private final TextView yesterdayBadge;
    @androidx.annotation.NonNull
    private final TextView weekText;

    public NewsletterItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsletterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is declared, for the newsletter model.
        super(bindingComponent, root, 1
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.monthText = (TextView) bindings[1];
        this.monthText.setTag(null);
        this.dayText = (TextView) bindings[2];
        this.dayText.setTag(null);
        this.yesterdayBadge = (TextView) bindings[3];
        this.yesterdayBadge.setTag(null);
        this.weekText = (TextView) bindings[4];
        this.weekText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setNewsletter(@androidx.annotation.Nullable NewsletterModel Newsletter) {
        // The model is registered before it is stored, so later notifications from it reach
        // onChangeNewsletter.
        updateRegistration(0, Newsletter);
        this.newsletter = Newsletter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted. Every other id returns false.
        if (6 == variableId) {
            setNewsletter((NewsletterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsletter((NewsletterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsletter(NewsletterModel Newsletter, int fieldId) {
        // Only field id 0 marks the model dirty. Notifications for any other single property
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 lies inside the 0x3 mask, so an invalidate recomputes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsletterModel newsletter = this.newsletter;

        int newsletterYesterdayViewVISIBLEViewGONE = 0;
        java.lang.String newsletterMonth = null;
        java.lang.String newsletterDay = null;
        java.lang.String newsletterWeek = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The flag starts false. Example: a null model leaves month, day and week null and
                // hides the badge.
                boolean newsletterIsYesterday = false;
                if (newsletter != null) {
                    // read newsletter.month
                    newsletterMonth = newsletter.getMonth();
                    // read newsletter.day
                    newsletterDay = newsletter.getDay();
                    // read newsletter.week
                    newsletterWeek = newsletter.getWeek();
                    // read newsletter.isYesterday()
                    newsletterIsYesterday = newsletter.isYesterday();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // The chosen side of the badge ternary is recorded in the local copy only: bit
                    // 3 for yesterday and bit 2 otherwise.
                    if(newsletterIsYesterday) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read newsletter.isYesterday() ? View.VISIBLE : View.GONE
                    newsletterYesterdayViewVISIBLEViewGONE = ((newsletterIsYesterday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, newsletterMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, newsletterDay);
            // The badge uses VISIBLE or GONE. GONE also removes the badge's space from the row's
            // layout.
            this.yesterdayBadge.setVisibility(newsletterYesterdayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, newsletterWeek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsletter
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): newsletter.isYesterday() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): newsletter.isYesterday() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
