/*
 * Binds a transfer screen's views to a ConchTransferActivity and a ConchTransferViewModel. The
 * activity supplies a click handler, a text watcher and a decimal input filter, which are applied
 * whenever the activity changes. The view model supplies three observed LiveData values in slots 0
 * to 2; these set the text of balanceText and amountEdit and the enabled state of transferTipText.
 * Changes only set bits in mDirtyFlags and request a rebind: 0x1 to 0x4 for the slots, 0x8 for the
 * activity, 0x10 for the view model and 0x20 for a full invalidation. executeBindings then applies
 * just the views whose masks those bits hit.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.conch.ConchTransferActivity;
import lxtx.cl.viewmodel.conch.ConchTransferViewModel;
import app.util.DecimalInputFilter;

public class ConchTransferActivityBindingImpl extends ActivityConchTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The views at indexes 4 and 5 are located by id rather than by binding tag and are passed
        // to the superclass without any data bound to them.
        sViewsWithIds.put(R.id.transfer_tip_tv, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    /**
     * Starts fully set, so a pass is reported as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView transferTipText;
    public ConchTransferActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }
    private ConchTransferActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching slots 0 to 2 registered in
        // executeBindings.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (View) bindings[5]
                , (EditText) bindings[1]
                , (TextView) bindings[4]
        );
        this.balanceText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 3 is kept here; it receives the enabled state from slot 1 and the activity's click
        // handler.
        this.transferTipText = (TextView) bindings[3];
        this.transferTipText.setTag(null);
        this.amountEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // Setting 0x20 alone is enough for a full pass, since every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 is getTip, 1 getMessage, 2
        // getGoBack; each handler sets the matching bit on a fieldId 0 change.
        switch (localFieldId) {
            case 0:
                return onTipChanged((live.LiveString) object, fieldId);
            case 1:
                return onEnabledChanged((live.LiveBool) object, fieldId);
            case 2:
                return onAmountChanged((live.LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onTipChanged(live.LiveString LiveData, int fieldId) {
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

    private boolean onEnabledChanged(live.LiveBool ObservableField, int fieldId) {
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

    private boolean onAmountChanged(live.LiveString LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 selects setActivity and 82 setViewModel; other ids return false without touching
        // state.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((ConchTransferActivity) variable);
        } else if (82 == variableId) {
            setViewModel((ConchTransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ConchTransferActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ConchTransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in all three view-model masks, so every observed slot is reread and
            // re-registered on the next pass.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConchTransferActivity mActivity = this.mActivity;
        ConchTransferViewModel mViewModel = this.mViewModel;
        // set when the activity changed or everything was invalidated
        boolean activityDirty = (dirtyFlags & 0x28L) != 0;
        vector.callback.TextChangeBlock TextChange = null;
        DecimalInputFilter InputFilter = null;
        LiveData TipLive = null;
        LiveData EnabledLive = null;
        LiveData AmountLive = null;
        boolean bindingFlag = false;
        vector.callback.OnClickBinding ClickBinding = null;
        String tipLiveGet = null;
        String amountLiveGet = null;
        // The three activity callbacks are read only for an activity change or full invalidation;
        // otherwise they stay null and are not applied.
        if (activityDirty && mActivity != null) {
            ClickBinding = mActivity.getOnTransferClick();
            TextChange = mActivity.getTransferTextChange();
            InputFilter = mActivity.getDecimalFilter();
        }

        // 0x37 is every bit except the activity bit 0x8, so an activity-only change skips the
        // view-model reads.
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: a change in slot 0 sets 0x1; masks 0x37 and 0x31 match, so only this value
            // is reread and written to amountEdit.
            if ((dirtyFlags & 0x31L) != 0) {
                if (mViewModel != null) {
                    TipLive = mViewModel.getTip();
                }
                updateLiveDataRegistration(0, TipLive);
                if (TipLive != null) {
                    tipLiveGet = (String) TipLive.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (mViewModel != null) {
                    EnabledLive = mViewModel.getMessage();
                }
                updateLiveDataRegistration(1, EnabledLive);
                // A null view model or unset value unboxes to false, which disables
                // transferTipText.
                bindingFlag = ViewDataBinding.safeUnbox(EnabledLive != null ? (Boolean) EnabledLive.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (mViewModel != null) {
                    AmountLive = mViewModel.getGoBack();
                }
                updateLiveDataRegistration(2, AmountLive);
                if (AmountLive != null) {
                    amountLiveGet = (String) AmountLive.getValue();
                }
            }
        }
        // The value read under mask 0x34 is written to balanceText.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, amountLiveGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            vector.text.ViewBindingAdapter.setEnabled(this.transferTipText, bindingFlag);
        }
        if (activityDirty) {

            vector.text.ViewBindingAdapter.setOnClick(this.transferTipText, ClickBinding);
            // On each activity pass the decimal filter is installed before the text watcher on
            // amountEdit.
            vector.text.EditTextBindingAdapter.setFilter(this.amountEdit, InputFilter);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.amountEdit, null, TextChange, null);
        }
        // The value read under mask 0x31 is written to amountEdit.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, tipLiveGet);
        }
    }
}
