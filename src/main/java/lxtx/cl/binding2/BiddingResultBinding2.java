/*
 * Binds the bidding result screen's views to an activity and a view model, and tracks what changed
 * in a bit mask of dirty flags. The setters and the LiveData observer only set bits and request a
 * rebind. executeBindings later takes the mask and updates only the views whose bits are set. The
 * activity decides which of two layouts is shown and sets the action button's click, while the
 * view model's countdown text fills both text views. The bits are 1 for the countdown text, 2 for
 * the activity, 4 for the presenter and 8 for a full invalidation.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.Live;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.bidding.BiddingResultActivity;
import lxtx.cl.model.bidding.BiddingResult;
import app.bidding.BiddingResultViewModel;

import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class BiddingResultBinding2 extends BiddingResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids have no binding expression and are placed at fixed slots 6 to 9 of
        // the array that mapBindings fills, which the constructor then hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bidding_success_bg, 6);
        sViewsWithIds.put(R.id.bidding_submit_success_tip, 7);
        sViewsWithIds.put(R.id.bidding_fail_bg, 8);
        sViewsWithIds.put(R.id.bidding_submit_fail_tip, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView actionButton;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 8, which
     * both masks in executeBindings (10 and 13) still match.
     */
    private long dirtyFlags = -1L;

    public BiddingResultBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // Walks the view tree into an array of 10 views, indexed by layout tag or by the
        // sViewsWithIds table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // variable ids: 1 = activity, 82 = presenter
        boolean handled = true;
        if (1 == variableId) {
            setActivity((BiddingResultActivity) value);
        } else if (82 == variableId) {
            setPresenter((BiddingResultViewModel) value);
        } else {
            // Unknown ids are reported back as unhandled, so setVariable(5, x) returns false and
            // changes nothing.
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it: bit 8 alone is enough because every
            // branch of executeBindings tests a mask that contains it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    private BiddingResultBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (ImageView) bindings[8], (ConstraintLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (ImageView) bindings[6], (ConstraintLayout) bindings[1]);
        // The tags were needed only to locate views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.layoutContainer.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.actionButton = (TextView) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(view);
        // Makes the first pass fill every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable BiddingResultActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies observers of bindable property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BiddingResultViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed LiveData; it is registered in
                // executeBindings.
                return onChangeCountdownText((Live<SpannableString>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCountdownText(Live<SpannableString> countdownText, int fieldId) {
        // fieldId 0 means the whole value changed, and bit 1 makes the next pass re-read the
        // countdown text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the mask under the lock means a setter running meanwhile adds
            // its bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int shopInfoLayoutVisibility = 0;
        OnClickBinding clickBack = null;
        BiddingResultActivity activity = this.activity;
        int submitStatusLayoutVisibility = 0;
        CharSequence countdownValue = null;
        boolean isSuccessValue = false;
        BiddingResultViewModel presenter = this.presenter;
        // Bits 2 and 8: the activity was replaced or everything was invalidated.
        long f0 = dirtyFlags & 10;
        if (f0 != 0) {
            if (activity != null) {
                clickBack = activity.getOnClickBack();
                isSuccessValue = activity.isSuccess();
            }
            if ((dirtyFlags & 10) != 0) {
                if (isSuccessValue) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so only one of the two layouts shows. With
            // isSuccess true the layout container is gone and the footer is visible. With a null
            // activity isSuccess stays false and the reverse holds.
            shopInfoLayoutVisibility = isSuccessValue ? 8 : 0;
            submitStatusLayoutVisibility = isSuccessValue ? 0 : 8;

        }
        // Bits 1, 4 and 8: the countdown value changed, the presenter was replaced, or everything
        // was invalidated.
        long f1 = dirtyFlags & 13;
        if (f1 != 0) {

            BiddingResult resultModel = null;
            if (presenter != null) {
                resultModel = presenter.getResultModel();
            }
            LiveData<SpannableString> countdownText = null;
            if (resultModel != null) {
                countdownText = resultModel.getCountdownText();
            }
            // Moves the observer for local field 0 to the current LiveData and drops the old one;
            // with a null LiveData nothing is observed and the text becomes null.
            updateLiveDataRegistration(0, countdownText);

            if (countdownText != null) {
                countdownValue = countdownText.getValue();
            }
        }
        if ((dirtyFlags & 10) != 0) {
            // Layout visibility and the action button's click handler change only when the
            // activity changes or on a full invalidation.
            this.layoutContainer.setVisibility(shopInfoLayoutVisibility);
            this.footerLayout.setVisibility(submitStatusLayoutVisibility);
            ViewBindingAdapter.setOnClick(this.actionButton, clickBack);
        }
        if (f1 != 0) {
            // Both text views receive the same countdown value.
            TextViewBindingAdapter.setText(this.titleText, countdownValue);
            TextViewBindingAdapter.setText(this.subtitleText, countdownValue);
        }

    }
}
