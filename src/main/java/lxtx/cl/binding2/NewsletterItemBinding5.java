/*
 * Binds one newsletter to a card layout that contains an included date layout. setNewsletter
 * stores the model, observes it in local slot 1 and marks it dirty. executeBindings later copies
 * the model's title and content into the two text views and passes the model on to the toolbar
 * binding. A long of dirty bits, updated while synchronized on the binding, connects the setters
 * and change callbacks to executeBindings: 0x1 for a change reported by the included layout, 0x2
 * for the newsletter, and 0x4 for a full rebind. The toolbar binding's own pending work is counted
 * in hasPendingBindings and is run at the end of every executeBindings.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import lxtx.cl.app.R;
import lxtx.cl.model.news.NewsletterModel;

public class NewsletterItemBinding5 extends ShareNewsletterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views are mapped from the layout. The include table says the view at index 1
        // contains the share-date layout, and that layout's binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[]{"layout_item_newletter_share_date"}
                , new int[]{4}
                , new int[]{R.layout.layout_item_newletter_share_date});
        sViewsWithIds = new SparseIntArray();
        // iv_head has no bound expression, but it gets index 5 so that it can be passed to the
        // superclass as an ImageView.
        sViewsWithIds.put(R.id.iv_head, 5);
    }

    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final CardView cardView;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with
     * only the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public NewsletterItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsletterItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding uses, which matches the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
                , (LayoutItemNewletterShareDateBinding) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work also includes the toolbar's, so a change that happens only inside the
        // included layout still reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setNewsletter((NewsletterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsletter(@Nullable NewsletterModel Newsletter) {
        // Observes the new model in slot 1, so a later property change on it comes back through
        // onFieldChange and sets bit 0x2 again.
        updateRegistration(1, Newsletter);
        this.newsletter = Newsletter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeShareDateBinding((LayoutItemNewletterShareDateBinding) object, fieldId);
            }
            case 1: {
                return onChangeNewsletterModel((NewsletterModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeShareDateBinding(LayoutItemNewletterShareDateBinding ShareDateBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNewsletterModel(NewsletterModel NewsletterModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsletterTitle = null;
        NewsletterModel newsletter = this.newsletter;
        String newsletterContent = null;

        // 0x6 means the newsletter changed or a full rebind was requested; bit 0x1 on its own
        // skips these reads. Example: after setNewsletter the flags are 0x2, 0x2 & 0x6 is nonzero,
        // so title and content are read. A null model leaves both values null, and null is what
        // the text views receive.
        if ((dirtyFlags & 0x6L) != 0) {
            if (newsletter != null) {
                // read newsletter.title
                newsletterTitle = newsletter.getTitle();
                // read newsletter.content
                newsletterContent = newsletter.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setNewsletter(newsletter);
            TextViewBindingAdapter.setText(this.titleView, newsletterTitle);
            TextViewBindingAdapter.setText(this.subtitleView, newsletterContent);
        }
        // Runs the toolbar binding's pending bindings on every pass, even when no bit in 0x6 was
        // set.
        executeBindingsOn(toolbar);
    }
}
