/*
 * Fills a date header with the month, day, week and creation time of a NewsletterModel. The
 * superclass receives no views; the root LinearLayout and the four TextViews are kept in this
 * class, taken from slots 0 to 4 of the array built by mapBindings. Setting the model (variable id
 * 6) or a whole-model change sets bit 0x1, and invalidateAll sets 0x2. executeBindings rewrites
 * all four texts together when either bit is set.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.model.news.NewsletterModel;

public class NewsletterItemBinding2 extends LayoutItemNewletterShareDateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView monthText;
    @NonNull
    private final TextView dayText;
    @NonNull
    private final TextView weekText;
    @NonNull
    private final TextView createdAtText;

    public NewsletterItemBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five views are bound: the root layout in slot 0 and the texts in slots 1 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false, meaning the variable was not handled.
        if (6 == variableId) {
            setNewsletter((NewsletterModel) variable);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private NewsletterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // Each view's tag is cleared once the view has been collected, and setRootTag then marks
        // the root as belonging to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText = (TextView) bindings[1];
        this.monthText.setTag(null);
        this.dayText = (TextView) bindings[2];
        this.dayText.setTag(null);
        this.weekText = (TextView) bindings[3];
        this.weekText.setTag(null);
        this.createdAtText = (TextView) bindings[4];
        this.createdAtText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setNewsletter(@Nullable NewsletterModel Newsletter) {
        // Observing under local id 0 makes the model's notices arrive in onFieldChange. Passing
        // null stops observation of the previous model.
        updateRegistration(0, Newsletter);
        this.newsletter = Newsletter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((NewsletterModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(NewsletterModel Newsletter, int fieldId) {
        // Field id 0 marks the whole model dirty. Notices for any other field return false, so a
        // change to a single field is not shown until the model is set again or a whole-model
        // notice arrives.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step lets changes made during the pass trigger a
            // new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsletterModel newsletter = this.newsletter;

        String monthNewsletterMonth = null;
        String dayNewsletterDay = null;
        String createdAtNewsletterCreatedAt = null;
        String weekNewsletterWeek = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model all four strings stay null, and each text is set to null.
            if (newsletter != null) {
                // read newsletter.month
                monthNewsletterMonth = newsletter.getMonth();
                // read newsletter.day
                dayNewsletterDay = newsletter.getDay();
                // read newsletter.createdAt
                createdAtNewsletterCreatedAt = newsletter.getCreatedAt();
                // read newsletter.week
                weekNewsletterWeek = newsletter.getWeek();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are written together, so a change to any one value rewrites all of
            // them.
            TextViewBindingAdapter.setText(this.monthText, monthNewsletterMonth);
            TextViewBindingAdapter.setText(this.dayText, dayNewsletterDay);
            TextViewBindingAdapter.setText(this.weekText, weekNewsletterWeek);
            TextViewBindingAdapter.setText(this.createdAtText, createdAtNewsletterCreatedAt);
        }
    }
}
