/*
 * Fills a search-result newsletter row. Title and content pass through the NewsletterAdapter's
 * highlight, the good and bad counts through its format methods, and created_desc is shown as it
 * is. Setters and the observed NewsletterModel OR bits into dirtyFlags. executeBindings clears
 * them in one step and recomputes only the texts whose mask intersects the pending bits: 0x1
 * newsletter, 0x2 presenter, 0x4 model property 63, 0x8 model property 9 and 0x10 full
 * invalidation. Three PositionClickListeners, attached once, route clicks through onItemClick to
 * the adapter's dispatch methods with the current newsletter.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.news.NewsletterModel;
import lxtx.cl.adapter.search.NewsletterAdapter;

public class NewsletterItemBinding3 extends ItemSearchNewsletterBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set at construction, so work stays pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView titleView;

    @NonNull
    private final TextView createdDescView;

    @NonNull
    private final TextView contentView;

    @NonNull
    private final TextView badView;

    @NonNull
    private final TextView goodView;

    @Nullable
    private final View.OnClickListener likeListener;

    @Nullable
    private final View.OnClickListener badListener;

    @Nullable
    private final View.OnClickListener goodListener;

    public NewsletterItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 7 tagged views. Index 4 goes to the inherited text view, and the private
        // constructor stores the others here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 2 is the newsletter and 1 the presenter. Other ids return false.
        if (2 == variableId) {
            setNewsletter((NewsletterModel) value);
        } else if (1 == variableId) {
            setPresenter((NewsletterAdapter) value);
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
            // 16 is bit 0x10, which every mask below contains, so every text and all listeners are
            // refreshed.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    private NewsletterItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.createdDescView = (TextView) bindings[2];
        this.createdDescView.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        this.badView = (TextView) bindings[5];
        this.badView.setTag(null);
        this.goodView = (TextView) bindings[6];
        this.goodView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        likeListener = new PositionClickListener(this, 2);
        badListener = new PositionClickListener(this, 3);
        goodListener = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setNewsletter(@Nullable NewsletterModel newsletter) {
        // Observing the model lets property notifications reach onChangeNewsletter. A null
        // newsletter removes the old observation.
        updateRegistration(0, newsletter);
        this.newsletter = newsletter;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable NewsletterAdapter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x2 lies in masks 0x13, 0x17 and 0x1b, because highlight and both format calls
            // depend on the presenter. created_desc, under mask 0x11, is untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsletter((NewsletterModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsletter(NewsletterModel newsletter, int fieldId) {
        // Field 0 is a whole-object change and marks everything derived from the newsletter. Ids
        // 63 and 9 mark narrower bits, so only one text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps notifications that arrive during the update
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String newsletterCreated_desc = null;
        int newsletterGood = 0;
        SpannableString presenterTitle = null;
        SpannableString presenterContent = null;
        int newsletterBad = 0;
        String presenterGoodText = null;
        String presenterBadText = null;
        NewsletterModel newsletter = this.newsletter;
        String newsletterTitle = null;
        NewsletterAdapter presenter = this.presenter;
        String newsletterContent = null;

        // 0x1f is the union of all bits. With none set, the whole computation is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                    if (newsletter != null) {
                        // read newsletter.created_desc
                        newsletterCreated_desc = newsletter.getCreated_desc();
                    }
            }
            // Example: after setPresenter the flags are 0x2. 0x2 & 0x13 is nonzero, so title and
            // content are read and highlighted again. 0x2 & 0x11 is zero, so created_desc is left
            // alone.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (newsletter != null) {
                        // read newsletter.title
                        newsletterTitle = newsletter.getTitle();
                        // read newsletter.content
                        newsletterContent = newsletter.getContent();
                    }
                    // With no presenter the highlighted values stay null, so titleView and
                    // contentView get null text even when the newsletter has a title.
                    if (presenter != null) {
                        presenterTitle = presenter.highlight(newsletterTitle);
                        presenterContent = presenter.highlight(newsletterContent);
                    }
            }
            if ((dirtyFlags & 0x17L) != 0) {

                    // A null newsletter leaves the count at 0, which is still passed to
                    // formatGoodText when a presenter exists.
                    if (newsletter != null) {
                        // read newsletter.good
                        newsletterGood = newsletter.getGood();
                    }
                    if (presenter != null) {
                        presenterGoodText = presenter.formatGoodText(newsletterGood);
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (newsletter != null) {
                        // read newsletter.bad
                        newsletterBad = newsletter.getBad();
                    }
                    if (presenter != null) {
                        presenterBadText = presenter.formatNegativeText(newsletterBad);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, presenterTitle);
            TextViewBindingAdapter.setText(this.contentView, presenterContent);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.createdDescView, newsletterCreated_desc);
        }
        // Listeners are attached only on a full invalidation, and they read the fields when
        // clicked, so they never need rebinding. badView gets the id-2 listener, goodView id 3 and
        // text id 1.
        if ((dirtyFlags & 0x10L) != 0) {
            this.badView.setOnClickListener(likeListener);
            this.goodView.setOnClickListener(badListener);
            this.text.setOnClickListener(goodListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // badView shows the formatNegativeText result, while text shows the formatGoodText
            // result.
            TextViewBindingAdapter.setText(this.badView, presenterBadText);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.text, presenterGoodText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNullComment = false;
        // comment
        lxtx.cl.model.news.NewsletterModel comment = null;
        // presenter
        NewsletterAdapter presenter = null;

        // A null presenter makes the click a no-op. Otherwise the current newsletter, possibly
        // null, is forwarded.
        switch(sourceId) {
            case 2 : {

                comment = newsletter;
                presenter = this.presenter;
                presenterJavaLangObjectNullComment = (presenter) != (null);

                if(presenterJavaLangObjectNullComment) {
                    presenter.dispatchNegative(comment);
                }
                break;
            }
            case 3 : {

                comment = newsletter;
                presenter = this.presenter;
                presenterJavaLangObjectNullComment = (presenter) != (null);

                if(presenterJavaLangObjectNullComment) {
                    presenter.dispatchItemClick(comment);
                }
                break;
            }
            case 1 : {

                comment = newsletter;
                presenter = this.presenter;
                presenterJavaLangObjectNullComment = (presenter) != (null);

                if(presenterJavaLangObjectNullComment) {
                    presenter.dispatchGood(comment);
                }
                break;
            }
        }
    }
}
