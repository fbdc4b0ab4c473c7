/*
 * Keeps the integration detail item's views in step with an IntegrationDetailItemFrag and an
 * IntegrationDetailViewModel through a 19-bit dirty mask. Each of the sixteen observed LiveData
 * slots sets its own bit in onFieldChange, the two setters set bits 16 and 17, and invalidateAll
 * sets bit 18. executeBindings takes and clears the mask under the lock. It then rereads and
 * re-registers only the sources whose bits are set, and writes only the views those sources feed.
 * Slot 8, the fragment's current page, drives the two tab views' styling; all other slots come
 * from the view model.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveBool;
import live.LiveInt;
import live.LiveString;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.me.IntegrationDetailItemFrag;
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel;

import vector.text.TextBindingAdapter;
import vector.callback.OnClickBinding;

/**
 * Binds the integration detail item layout to an IntegrationDetailItemFrag and an
 * IntegrationDetailViewModel. Each view property is refreshed only when the dirty bits it reads
 * from are set.
 */
public class IntegrationDetailBinding5 extends FragIntegrationDetailItemUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. These are the untagged views, at
        // slots 13 to 19; slots 0 to 12 are resolved from layout tags.
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by tag, and mapBindings stores each one at the
        // index given here.
        sViewsWithIds.put(R.id.integration_detail_register_tv_title, 13);
        sViewsWithIds.put(R.id.lock_integration_detail_register_pools_tv_info, 14);
        sViewsWithIds.put(R.id.integration_detail_line_register, 15);
        sViewsWithIds.put(R.id.integration_detail_invite_tv_title, 16);
        sViewsWithIds.put(R.id.lock_integration_detail_invite_pools_tv_info, 17);
        sViewsWithIds.put(R.id.integration_detail_line_invite, 18);
        sViewsWithIds.put(R.id.integration_detail_activity_tv_title, 19);
    }

    /**
     * These eight views are written only in executeBindings, each under the mask of the source it
     * shows.
     */
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView textTitle;
    @NonNull
    private final TextView textInfo;
    @NonNull
    private final TextView textPrimary;
    @NonNull
    private final TextView textSecondary;
    @NonNull
    private final TextView textAction;
    @NonNull
    private final TextView textRegister;
    @NonNull
    private final TextView textInvite;
    // Bits 0-15 track the observed LiveData fields, bit 16 the fragment and bit 17 the view model.
    private long mDirtyFlags = -1L;

    public IntegrationDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size of 20 must cover every slot used in the private constructor, which
        // reaches index 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the fragment and 82 is the view model. Any other id is rejected so the
        // caller can tell that this layout does not declare it.
        if (1 == variableId) {
            // A value of the wrong class under id 1 or 82 throws ClassCastException rather than
            // returning false.
            setFragment((IntegrationDetailItemFrag) variable);
        } else if (82 == variableId) {
            setViewModel((IntegrationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * True from construction until the first executeBindings. It is true again whenever a setter,
     * invalidateAll or a LiveData change leaves a bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 18 marks a full rebind. Every mask in executeBindings includes it, so each view
            // is rewritten at least once after construction.
            this.mDirtyFlags = 1L << 18;
        }
        requestRebind();
    }

    private IntegrationDetailBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 16 passed here is the number of LiveData slots observed through
        // updateLiveDataRegistration, which is ids 0 to 15. Adding a new observed field means
        // raising this count and adding a case in onFieldChange.
        super(bindingComponent, view, 16, (TextView) bindings[19], (TextView) bindings[16], (View) bindings[18], (View) bindings[15], (FrameLayout) bindings[11], (TextView) bindings[13], (FrameLayout) bindings[12], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[14], (RelativeLayout) bindings[2], (LinearLayout) bindings[7]);
        // Clearing the tags removes the binding markers that mapBindings relied on, so they are
        // not left on the live views.
        this.unlockContainer.setTag(null);
        this.unlockFrame.setTag(null);
        this.dateText.setTag(null);
        // Slot 0 is the layout's root container. Slots 1, 10, 4, 5, 6, 8 and 9 are the tagged text
        // views this class writes, matching the fields above in order.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.textTitle = (TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textInfo = (TextView) bindings[10];
        this.textInfo.setTag(null);
        this.textPrimary = (TextView) bindings[4];
        this.textPrimary.setTag(null);
        this.textSecondary = (TextView) bindings[5];
        this.textSecondary.setTag(null);
        this.textAction = (TextView) bindings[6];
        this.textAction.setTag(null);
        this.textRegister = (TextView) bindings[8];
        this.textRegister.setTag(null);
        this.textInvite = (TextView) bindings[9];
        this.textInvite.setTag(null);
        this.rootLayout.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable IntegrationDetailItemFrag frag) {
        // A null fragment is allowed. Click handlers, the page styling and the current-page
        // observer then fall back to null, 0 or false on the next rebind.
        this.fragment = frag;
        synchronized (this) {
            // Bit 16 is part of the 0x50000 and 0x50100 masks, so a fragment change refreshes the
            // click handlers and the tab styling.
            this.mDirtyFlags |= 1L << 16;
        }
        // Property id 1 is the same id setVariable maps to the fragment, so listeners on this
        // binding learn of the change. The rebind is only scheduled here, not run.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable IntegrationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 17 is in every view model mask (0x60000 | own bit), so a new view model
            // refreshes all fields it supplies.
            this.mDirtyFlags |= 1L << 17;
        }
        // Same pattern for the view model, under property id 82.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Each case must set
        // the same bit that executeBindings checks for that slot. Slot 8 is the fragment's current
        // page, not a view model field.
        switch (localFieldId) {
            case 0:
                return onChangeStringMain((LiveString) object, fieldId);
            case 1:
                return onChangeRefRegister((LiveInt) object, fieldId);
            case 2:
                return onChangeStringRegister((LiveString) object, fieldId);
            case 3:
                return onChangeStringInfo((LiveString) object, fieldId);
            case 4:
                return onChangeRefTitle((LiveInt) object, fieldId);
            case 5:
                return onChangeStringTitle((LiveString) object, fieldId);
            case 6:
                return onChangeBoolInviteFlag((LiveBool) object, fieldId);
            case 7:
                return onChangeStringSubtitle((LiveString) object, fieldId);
            case 8:
                return onChangeRefMain((LiveInt) object, fieldId);
            case 9:
                return onChangeBoolInvite((LiveBool) object, fieldId);
            case 10:
                return onChangeBoolMain((LiveBool) object, fieldId);
            case 11:
                return onChangeRefInvite((LiveInt) object, fieldId);
            case 12:
                return onChangeBoolRegister((LiveBool) object, fieldId);
            case 13:
                return onChangeStringInvite((LiveString) object, fieldId);
            case 14:
                return onChangeStringLimit((LiveString) object, fieldId);
            case 15:
                return onChangeStringActivity((LiveString) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStringMain(LiveString observable, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the binding dirty. Returning true asks the
        // framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 0 is getDescriptionText; bit 0 feeds textSecondary's text.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 1 is getActionVisibility; bit 1 (0x2) rereads it and resets actionLayout's visibility.
     */
    private boolean onChangeRefRegister(LiveInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 2 is getTodayLabel; bit 2 (0x4) rewrites textRegister's text.
     */
    private boolean onChangeStringRegister(LiveString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 3 is getSeeMoreLabel; bit 3 (0x8) rewrites textAction's text.
     */
    private boolean onChangeStringInfo(LiveString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 3;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 4 is getLimit; bit 4 (0x10) resets textTitle's maximum line count.
     */
    private boolean onChangeRefTitle(LiveInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 4;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 5 is getExtraLabel; bit 5 (0x20) rewrites textInfo.
     */
    private boolean onChangeStringTitle(LiveString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 5;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 6 is getLockedVisible; bit 6 (0x40) toggles textAction's visibility.
     */
    private boolean onChangeBoolInviteFlag(LiveBool observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 6;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 7 is getSubtitleText; bit 7 (0x80) rewrites textPrimary.
     */
    private boolean onChangeStringSubtitle(LiveString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 7;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 8 is the fragment's getCurrentPage. Bit 8 (0x100) restyles both tabs but rereads no
     * view model source, because 0x100 lies outside 0x6feff.
     */
    private boolean onChangeRefMain(LiveInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 8;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 9 is getFreezeVisible; bit 9 (0x200) toggles unlockFrame.
     */
    private boolean onChangeBoolInvite(LiveBool observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 9;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 10 is getUnlockVisible; bit 10 (0x400) toggles unlockContainer.
     */
    private boolean onChangeBoolMain(LiveBool observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 10;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 11 is getTabVisibility; bit 11 (0x800) sets the visibility of both tabs.
     */
    private boolean onChangeRefInvite(LiveInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 11;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 12 is getHeaderVisible; bit 12 (0x1000) toggles rootLayout.
     */
    private boolean onChangeBoolRegister(LiveBool observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 12;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 13 is getTotalLabel; bit 13 (0x2000) rewrites textTitle's text.
     */
    private boolean onChangeStringInvite(LiveString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 13;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 14 is getInfoLabel; bit 14 (0x4000) rewrites textInvite's text.
     */
    private boolean onChangeStringLimit(LiveString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 14;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 15 is getTitleText; bit 15 (0x8000) rewrites dateText.
     */
    private boolean onChangeStringActivity(LiveString observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 15;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock. A change arriving during the
            // rebind then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so one pass never mixes two fragments or two view
        // models. A setter that runs mid-pass leaves its bit set for the next pass.
        IntegrationDetailItemFrag frag = this.fragment;
        IntegrationDetailViewModel viewModel = this.viewModel;
        // 0x50100 is bits 8, 16 and 18: the current page LiveData, the fragment, or a full rebind.
        // Any of these means the tab styling must be recomputed.
        long pageDirtyFlags = dirtyFlags & 0x50100L;
        // Locals start at null, 0 or false, and a block skipped by the mask leaves its default.
        // Every write below checks the same mask as the read that fills its local, so a default
        // never overwrites a current value.
        OnClickBinding onClickSeeMore = null;
        OnClickBinding onClickRegister = null;
        OnClickBinding onClickInvite = null;
        Drawable drawableMain2 = null;
        Drawable drawableTitle = null;
        int intRefundTextColor = 0;
        int intRegisterTextColor = 0;
        boolean flagMain = false;
        boolean flagRegister = false;
        String stringRefundText = null;
        int actionVisibility = 0;
        String stringTitle = null;
        String stringTitleTitle = null;
        int intLimit = 0;
        String stringMain = null;
        boolean visibleMain = false;
        String stringMainSubtitle = null;
        boolean visibleFreeze = false;
        boolean visibleUnlock = false;
        int tabVisibility = 0;
        boolean visibleInvite = false;
        String stringInvite = null;
        String stringSubTitle = null;
        String stringActivity = null;
        // Example: setFragment alone leaves 0x10000. pageDirtyFlags is then non-zero, so the
        // handlers and the page are fetched again. But 0x10000 & 0x6feff is 0, so no view model
        // LiveData is touched.
        if (pageDirtyFlags != 0) {
            // 0x50000 is bits 16 and 18. Click handlers depend only on the fragment, so a page
            // change alone does not re-fetch them.
            if ((dirtyFlags & 0x50000L) != 0 && frag != null) {
                onClickSeeMore = frag.getOnClickSeeMore();
                onClickRegister = frag.getOnClickToday();
                onClickInvite = frag.getOnClickTotal();
            }
            LiveInt currentPage = frag != null ? frag.getCurrentPage() : null;
            // Registration runs even when the page is null, so that a previously observed page
            // LiveData is released.
            updateLiveDataRegistration(8, currentPage);
            if (frag != null) {
                // The styling getters receive the page LiveData itself, which is null when the
                // fragment gives none.
                drawableMain2 = frag.getTodayBg(currentPage);
                drawableTitle = frag.getTotalBg(currentPage);
                intRefundTextColor = frag.getTodayTextColor(currentPage);
                flagMain = frag.isBoleTabOne(currentPage);
                // Both tabs' backgrounds, colours and the bold flag come from the same page
                // LiveData, so they agree within one pass.
                intRegisterTextColor = frag.getTotalTextColor(currentPage);
            }
            // The second tab is bold exactly when the first is not, so one of the two tabs always
            // appears selected.
            flagRegister = !flagMain;
        }
        // 0x6feff is bits 0 to 7 and 9 to 15 plus bits 17 and 18. That covers every view model
        // slot; bit 8 is excluded because the page comes from the fragment.
        if ((dirtyFlags & 0x6feffL) != 0) {
            // Each block below uses 0x60000 plus its own slot bit. For example, 0x60001 rereads
            // slot 0 on a view model change, a full rebind, or a change to that one LiveData.
            if ((dirtyFlags & 0x60001L) != 0) {
                // Each read re-registers its slot first. A swapped view model's LiveData thus
                // replaces the old one as the observed source, and a null view model unregisters
                // the slot.
                LiveData stringMainObservable = viewModel != null ? viewModel.getDescriptionText() : null;
                updateLiveDataRegistration(0, stringMainObservable);
                // The value is cast straight to String. It is null when there is no view model or
                // no value yet.
                stringRefundText = stringMainObservable != null ? (String) stringMainObservable.getValue() : null;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData actionVisibilityObservable = viewModel != null ? viewModel.getActionVisibility() : null;
                updateLiveDataRegistration(1, actionVisibilityObservable);
                // safeUnbox turns a missing or null Integer into 0. With no view model, or no
                // value yet, this visibility becomes 0.
                actionVisibility = ViewDataBinding.safeUnbox(actionVisibilityObservable != null ? (Integer) actionVisibilityObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData stringTotalObservable = viewModel != null ? viewModel.getTodayLabel() : null;
                updateLiveDataRegistration(2, stringTotalObservable);
                stringTitle = stringTotalObservable != null ? (String) stringTotalObservable.getValue() : null;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData stringSeeMoreLabelObservable = viewModel != null ? viewModel.getSeeMoreLabel() : null;
                updateLiveDataRegistration(3, stringSeeMoreLabelObservable);
                stringTitleTitle = stringSeeMoreLabelObservable != null ? (String) stringSeeMoreLabelObservable.getValue() : null;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData intLimitObservable = viewModel != null ? viewModel.getLimit() : null;
                updateLiveDataRegistration(4, intLimitObservable);
                intLimit = ViewDataBinding.safeUnbox(intLimitObservable != null ? (Integer) intLimitObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData stringLimitObservable = viewModel != null ? viewModel.getExtraLabel() : null;
                updateLiveDataRegistration(5, stringLimitObservable);
                stringMain = stringLimitObservable != null ? (String) stringLimitObservable.getValue() : null;
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData refTodayObservable = viewModel != null ? viewModel.getLockedVisible() : null;
                updateLiveDataRegistration(6, refTodayObservable);
                // A null Boolean unboxes to false, so a missing value hides the view rather than
                // showing it.
                visibleMain = ViewDataBinding.safeUnbox(refTodayObservable != null ? (Boolean) refTodayObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData stringStageLabelObservable = viewModel != null ? viewModel.getSubtitleText() : null;
                updateLiveDataRegistration(7, stringStageLabelObservable);
                stringMainSubtitle = stringStageLabelObservable != null ? (String) stringStageLabelObservable.getValue() : null;
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData refWaitingObservable = viewModel != null ? viewModel.getFreezeVisible() : null;
                updateLiveDataRegistration(9, refWaitingObservable);
                visibleFreeze = ViewDataBinding.safeUnbox(refWaitingObservable != null ? (Boolean) refWaitingObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData refTotalObservable = viewModel != null ? viewModel.getUnlockVisible() : null;
                updateLiveDataRegistration(10, refTotalObservable);
                visibleUnlock = ViewDataBinding.safeUnbox(refTotalObservable != null ? (Boolean) refTotalObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                // Example: when only the tab-visibility LiveData changes, the mask is 0x800. This
                // read and the 0x60800 write below run, and every other read and write is skipped.
                LiveData tabVisibilityObservable = viewModel != null ? viewModel.getTabVisibility() : null;
                updateLiveDataRegistration(11, tabVisibilityObservable);
                tabVisibility = ViewDataBinding.safeUnbox(tabVisibilityObservable != null ? (Integer) tabVisibilityObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData refRegisterObservable = viewModel != null ? viewModel.getHeaderVisible() : null;
                updateLiveDataRegistration(12, refRegisterObservable);
                visibleInvite = ViewDataBinding.safeUnbox(refRegisterObservable != null ? (Boolean) refRegisterObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData stringRefundObservable = viewModel != null ? viewModel.getTotalLabel() : null;
                updateLiveDataRegistration(13, stringRefundObservable);
                stringInvite = stringRefundObservable != null ? (String) stringRefundObservable.getValue() : null;
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData stringInviteObservable = viewModel != null ? viewModel.getInfoLabel() : null;
                updateLiveDataRegistration(14, stringInviteObservable);
                stringSubTitle = stringInviteObservable != null ? (String) stringInviteObservable.getValue() : null;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData stringRefanObservable = viewModel != null ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(15, stringRefanObservable);
                stringActivity = stringRefanObservable != null ? (String) stringRefanObservable.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.unlockContainer, visibleUnlock);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.unlockFrame, visibleFreeze);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, stringActivity);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // This runs before the text below, so the line limit is already in place when the new
            // text is laid out. With no value the limit is 0.
            this.textTitle.setMaxLines(intLimit);
        }
        // textTitle shows slot 13's text under the line limit from slot 4.
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, stringInvite);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Called on the TextView directly, so the text is set even when unchanged, whereas the
            // TextViewBindingAdapter calls skip equal text.
            this.textInfo.setText(stringMain);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.textPrimary, stringMainSubtitle);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.textSecondary, stringRefundText);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.textAction, stringTitleTitle);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // textAction, textRegister and textInvite get their listeners from the fragment.
            // Setting null clears a listener left by an earlier fragment.
            vector.text.ViewBindingAdapter.setOnClick(this.textAction, onClickSeeMore);
            vector.text.ViewBindingAdapter.setOnClick(this.textRegister, onClickRegister);
            vector.text.ViewBindingAdapter.setOnClick(this.textInvite, onClickInvite);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // textAction's visibility comes from slot 6, separately from its text and its click
            // handler.
            vector.text.ViewBindingAdapter.setVisible(this.textAction, visibleMain);
        }
        // All six tab properties are written together, so both tabs change in the same pass and
        // never show two selected states at once.
        if (pageDirtyFlags != 0) {
            ViewBindingAdapter.setBackground(this.textRegister, drawableMain2);
            TextBindingAdapter.setTextColor(this.textRegister, intRefundTextColor);
            TextBindingAdapter.setBold(this.textRegister, flagMain);
            ViewBindingAdapter.setBackground(this.textInvite, drawableTitle);
            TextBindingAdapter.setTextColor(this.textInvite, intRegisterTextColor);
            // With no fragment, flagMain stays false. textInvite is then drawn bold and
            // textRegister plain, both with colour 0 and a null background.
            TextBindingAdapter.setBold(this.textInvite, flagRegister);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // textRegister's text comes from the view model while its styling follows the
            // fragment's page, so either can change without the other.
            TextViewBindingAdapter.setText(this.textRegister, stringTitle);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Both tabs always share one visibility value, so they appear and disappear as a pair.
            vector.text.ViewBindingAdapter.setVisibility(this.textRegister, tabVisibility);
            vector.text.ViewBindingAdapter.setVisibility(this.textInvite, tabVisibility);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.textInvite, stringSubTitle);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.rootLayout, visibleInvite);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // With no view model or no value, actionVisibility is 0, and that is what the
            // visibility adapter receives.
            vector.text.ViewBindingAdapter.setVisibility(this.actionLayout, actionVisibility);
        }
    }
}
