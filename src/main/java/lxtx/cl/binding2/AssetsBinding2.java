/*
 * Keeps an assets screen's views in step with an AssetsActivity and three LiveData values the
 * activity exposes: a TotalAssets record, an extracting flag and a conch flag. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits in one locked step and refreshes just the view groups whose inputs
 * changed. Each LiveData sits in a numbered slot (0 assets, 1 extracting, 2 conch) that
 * updateLiveDataRegistration re-points on each bind that touches it, and onFieldChange maps a
 * change in a slot back to its dirty bit.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import eth.data.live.NLive;

import live.LiveBool;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.assets.AssetsActivity;
import lxtx.cl.model.assets.TotalAssets;

import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

/**
 * Holds private references to the views it updates; the activity field that setActivity writes and
 * the three views passed to the superclass constructor live in AssetsBinding.
 */
public class AssetsBinding2 extends AssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry ids are placed at slots 15 to 17 of the array filled by mapBindings,
        // and those three go to the superclass constructor rather than to fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.war_sv_contain, 15);
        sViewsWithIds.put(R.id.total_tv_des, 16);
        sViewsWithIds.put(R.id.card, 17);
    }

    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final RelativeLayout availableContainer;
    @NonNull
    private final TextView assetsAvailableText;
    @NonNull
    private final RelativeLayout candyContainer;
    @NonNull
    private final TextView depositText;
    @NonNull
    private final RelativeLayout freezeContainer;
    @NonNull
    private final TextView freezeText;
    @NonNull
    private final LinearLayout poolContainer;
    @NonNull
    private final TextView totalAssetsText;
    @NonNull
    private final TextView transferText;
    @NonNull
    private final RelativeLayout unlockContainer;
    @NonNull
    private final RelativeLayout unlockedContainer;
    @NonNull
    private final TextView unlockedText;
    @NonNull
    private final TextView waitUnlockText;
    @NonNull
    private final TextView withdrawText;
    // dirty bits: 0x1 assets, 0x2 extracting, 0x4 conch, 0x8 activity, 0x10 initial bind
    private long mDirtyFlags = -1L;

    public AssetsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed to mapBindings is the array size, covering slots 0 to 17 read by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AssetsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (CardView) bindings[17]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[15]
        );
        this.scrollView = (ScrollView) bindings[0];
        // Each captured view has its tag cleared once mapBindings has located it.
        this.scrollView.setTag(null);
        this.availableContainer = (RelativeLayout) bindings[2];
        this.availableContainer.setTag(null);
        this.assetsAvailableText = (TextView) bindings[5];
        this.assetsAvailableText.setTag(null);
        this.candyContainer = (RelativeLayout) bindings[12];
        this.candyContainer.setTag(null);
        this.depositText = (TextView) bindings[13];
        this.depositText.setTag(null);
        this.freezeContainer = (RelativeLayout) bindings[10];
        this.freezeContainer.setTag(null);
        this.freezeText = (TextView) bindings[11];
        this.freezeText.setTag(null);
        this.poolContainer = (LinearLayout) bindings[4];
        this.poolContainer.setTag(null);
        this.totalAssetsText = (TextView) bindings[1];
        this.totalAssetsText.setTag(null);
        this.transferText = (TextView) bindings[14];
        this.transferText.setTag(null);
        this.unlockContainer = (RelativeLayout) bindings[6];
        this.unlockContainer.setTag(null);
        this.unlockedContainer = (RelativeLayout) bindings[8];
        this.unlockedContainer.setTag(null);
        this.unlockedText = (TextView) bindings[9];
        this.unlockedText.setTag(null);
        this.waitUnlockText = (TextView) bindings[7];
        this.waitUnlockText.setTag(null);
        this.withdrawText = (TextView) bindings[3];
        this.withdrawText.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the initial-bind bit, so the
        // first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops pending bits without loss, because 0x10 is in
            // every apply mask (0x18, 0x19, 0x1a, 0x1c), so every view group is refreshed anyway.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial-bind bit, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            setActivity((AssetsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AssetsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x8 is in every apply mask, so the next pass re-reads the click handlers, the
            // total text and all three LiveData from the new activity.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 1 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeAssets((NLive<TotalAssets>) object, fieldId);
            case 1:
                return onChangeExtracting((LiveBool) object, fieldId);
            case 2:
                return onChangeConch((LiveBool) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAssets(NLive<TotalAssets> Assets, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and leaves the flags as they
        // were.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExtracting(LiveBool Extracting, int fieldId) {
        // Same rule as onChangeAssets, for the extracting slot and bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConch(LiveBool Conch, int fieldId) {
        // Same rule as onChangeAssets, for the conch slot and bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local variables
        AssetsActivity activity = this.activity;
        // Locals start as null, false or 0, so a group whose source is null ends up applying those
        // defaults to its views.
        LiveData assets;
        OnClickBinding onClickPool = null;
        TotalAssets assetsGet = null;

        String assetsGetWaitUnlockNumber = null;
        String assetsGetWithdraw = null;
        LiveData extractingGet;
        boolean extractingGetGet = false;

        LiveData conch;
        String assetsGetFreeze = null;
        OnClickBinding onClickAvailable = null;
        boolean conchGetGet = false;

        String assetsGetAssetsAvailable = null;
        String assetsGetUnlocked = null;
        int extractingIntGetExtractingDynamicsVisibilityVISIBLEVisibilitGONE = 0;

        int conchIntGetConchDynamicsVisibilityVISIBLEVisibilitGONE = 0;


        OnClickBinding onClickCandy = null;
        OnClickBinding onClickTransfer = null;
        String assetsGetTotalAssets = null;

        OnClickBinding onClickDeposit = null;
        OnClickBinding onClickFreeze = null;
        OnClickBinding onClickUnlock = null;
        // end local variables

        if ((dirtyFlags & 0x1fL) != 0L) {
            // Mask 0x18 is activity change or initial bind; with a null activity the handlers and
            // total text stay null, so the apply step passes null to every click setter and to
            // totalAssetsText.
            if ((dirtyFlags & 0x18L) != 0L && activity != null) {
                onClickDeposit = activity.getOnClickDeposit();
                onClickPool = activity.getOnClickPool();
                onClickFreeze = activity.getOnClickFreeze();
                onClickUnlock = activity.getOnClickUnlock();
                assetsGetTotalAssets = activity.getTotalAssets();
                onClickCandy = activity.getOnClickCandy();
                onClickTransfer = activity.getOnClickTransfer();
                onClickAvailable = activity.getOnClickAvailable();
            }
            // Mask 0x19 adds the assets bit; for example a new TotalAssets in slot 0 sets 0x1, and
            // 0x1 & 0x19 is non-zero, so the five amount strings are re-read.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (activity != null) {
                    assets = activity.getData();
                } else {
                    assets = null;
                }
                // Re-points slot 0 at the activity's current LiveData, so swapping the activity
                // moves observation to the new object; a null argument leaves the slot unobserved.
                updateLiveDataRegistration(0, assets);
                if (assets != null) {
                    assetsGet = (TotalAssets) assets.getValue();
                }
                // A null LiveData or a null value leaves all five strings null, which blanks those
                // text views.
                if (assetsGet != null) {
                    assetsGetWaitUnlockNumber = assetsGet.getWaitUnlockNumber();
                    assetsGetWithdraw = assetsGet.getWithdraw();
                    assetsGetFreeze = assetsGet.getFreeze();
                    assetsGetAssetsAvailable = assetsGet.getAssetsAvailable();
                    assetsGetUnlocked = assetsGet.getUnlocked();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (activity != null) {
                    // Mask 0x1a is extracting, activity or initial bind; the LiveData is fetched
                    // again from the activity each time so slot 1 follows an activity swap.
                    extractingGet = activity.getExtracting();
                } else {
                    extractingGet = null;
                }
                updateLiveDataRegistration(1, extractingGet);
                // safeUnbox turns a null LiveData or null value into false.
                extractingGetGet = ViewDataBinding.safeUnbox(extractingGet != null ? (Boolean) extractingGet.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (extractingGetGet) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                // Extracting true hides unlockContainer with GONE; false or missing shows it.
                if (extractingGetGet) {
                    extractingIntGetExtractingDynamicsVisibilityVISIBLEVisibilitGONE = View.GONE;
                } else {
                    extractingIntGetExtractingDynamicsVisibilityVISIBLEVisibilitGONE = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (activity != null) {
                    conch = activity.getConch();
                } else {
                    conch = null;
                }
                // Slot 2 is re-pointed the same way as slots 0 and 1.
                updateLiveDataRegistration(2, conch);
                // As with extracting, a null LiveData or value becomes false.
                conchGetGet = ViewDataBinding.safeUnbox(conch != null ? (Boolean) conch.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0L) {
                    if (conchGetGet) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                // Conch true shows transferText and false or missing hides it, the opposite sense
                // from the extracting flag.
                if (conchGetGet) {
                    conchIntGetConchDynamicsVisibilityVISIBLEVisibilitGONE = View.VISIBLE;
                } else {
                    conchIntGetConchDynamicsVisibilityVISIBLEVisibilitGONE = View.GONE;
                }
            }
        }

        // Click handlers and the total text are reapplied only on activity change or initial bind,
        // since they come from the activity itself and from no observed slot.
        if ((dirtyFlags & 0x18L) != 0L) {

            TextViewBindingAdapter.setText(this.totalAssetsText, assetsGetTotalAssets);
            ViewBindingAdapter.setOnClick(this.freezeContainer, onClickFreeze);
            ViewBindingAdapter.setOnClick(this.candyContainer, onClickCandy);
            ViewBindingAdapter.setOnClick(this.depositText, onClickDeposit);
            ViewBindingAdapter.setOnClick(this.transferText, onClickTransfer);
            ViewBindingAdapter.setOnClick(this.availableContainer, onClickAvailable);
            ViewBindingAdapter.setOnClick(this.poolContainer, onClickPool);
            ViewBindingAdapter.setOnClick(this.unlockedContainer, onClickUnlock);
        }
        // For example, if only conch changed, dirtyFlags is 0x4 and 0x4 & 0x19 is zero, so these
        // five texts keep their current values.
        if ((dirtyFlags & 0x19L) != 0L) {

            TextViewBindingAdapter.setText(this.freezeText, assetsGetFreeze);
            TextViewBindingAdapter.setText(this.withdrawText, assetsGetWithdraw);
            TextViewBindingAdapter.setText(this.assetsAvailableText, assetsGetAssetsAvailable);
            TextViewBindingAdapter.setText(this.waitUnlockText, assetsGetWaitUnlockNumber);
            TextViewBindingAdapter.setText(this.unlockedText, assetsGetUnlocked);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {

            // Runs under the same mask 0x1c that computed the visibility, so the value is always
            // freshly derived from conch here.
            this.transferText.setVisibility(conchIntGetConchDynamicsVisibilityVISIBLEVisibilitGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {

            // Example: extracting posts true, onChangeExtracting sets 0x2, the next pass sees 0x2
            // & 0x1a non-zero, reads true and sets unlockContainer to GONE.
            this.unlockContainer.setVisibility(extractingIntGetExtractingDynamicsVisibilityVISIBLEVisibilitGONE);
        }

    }
}
