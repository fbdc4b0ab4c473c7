/*
 * Binds one screen's views to two variables: an activity that supplies a pager, a page-selection
 * callback, an invite handler and a current-index LiveData, and a view model that supplies
 * LiveData text, ints, booleans and click handlers. Variable setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and pushes values only to the views whose bits are set. The pager and the tab radio
 * group also write their selection back into the activity's current-index LiveData. That LiveData
 * is observed as local field 9, so a change from either view makes the next pass set both of them
 * to the same index.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import live.LiveBool;
import live.LiveInt;
import live.LiveString;
import lxtx.cl.design.ui.activity.integration.CLCActivitiesActivity;
import lxtx.cl.viewmodel.integration.ActivitiesViewModel;
import lxtx.cl.view.GradientTextView;

import vector.binding.adapter.RadioGroupBindingAdapter;
import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.text.ViewBindingAdapter2;
import vector.callback.OnClickBinding;
import vector.binding.callback.OnPageSelectedBinding;
import vector.view.pager.ViewPager;
import vector.view.pager.adapter.Pager;

/**
 * Dirty bits 0x1 to 0x2000 belong to the fourteen observed LiveData sources, numbered 0 to 13 as
 * in onFieldChange. 0x4000 marks a new activity, 0x8000 a new view model, and 0x10000 a full
 * invalidation. Each mask in executeBindings combines a field bit with the bits whose change could
 * replace that field's source object.
 */
public class ClcActivitiesBinding extends ActivityClcActivitiesBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression of their own, so mapBindings stores
     * them at fixed slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 20 and 21 are past the expression-bound views (0 to 19), which is why the
        // constructor asks mapBindings for 22 slots.
        sViewsWithIds.put(lxtx.cl.app.R.id.clc_tv_clc, 20);
        sViewsWithIds.put(lxtx.cl.app.R.id.clc_ll_bottom, 21);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView titleTextView;
    @NonNull
    private final TextView subtitleTextView;
    @NonNull
    private final TextView statusTextView;
    @NonNull
    private final TextView timeTextView;
    @NonNull
    private final TextView inviteTextView;
    @NonNull
    private final TextView inviteButtonTextView;
    @NonNull
    private final ViewPager viewPager;
    /**
     * Inverse listener passed to the pager adapter in executeBindings; it is attached only when
     * the activity or everything is invalidated.
     */
    private InverseBindingListener pageChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the pager's current item back into the activity's index
            int currentItem = ViewBindingAdapter2.getCurrentItem(viewPager);
            // Reads the field at call time, so a later setActivity call is picked up without
            // reattaching the listener.
            CLCActivitiesActivity activity = ClcActivitiesBinding.this.mActivity;
            boolean notNull = activity != null;
            if (notNull) {
                // A null activity or a null index LiveData makes the write-back a no-op instead of
                // a crash.
                MutableLiveData<Integer> pageIndex = activity.getCurrIndex();
                if (pageIndex != null) {
                    pageIndex.setValue(currentItem);
                }
            }
        }
    };
    @NonNull
    private final RadioGroup tabRadioGroup;
    /**
     * Inverse listener for the tab radio group. It is attached once, in the pass that carries the
     * 0x10000 full-invalidation bit.
     */
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked tab back into the activity's index
            int checkedIndex = RadioGroupBindingAdapter.getCheckedIndex(tabRadioGroup);
            // The radio group and the pager write the same LiveData, so either input moves the
            // shared index.
            CLCActivitiesActivity activity = ClcActivitiesBinding.this.mActivity;
            boolean notNull = activity != null;
            if (notNull) {
                MutableLiveData<Integer> pageIndex = activity.getCurrIndex();
                if (pageIndex != null) {
                    pageIndex.setValue(checkedIndex);
                }
            }
        }
    };
    @NonNull
    private final TextView tagTextView;
    @NonNull
    private final GradientTextView gradientTitleTextView;
    @NonNull
    private final TextView priceTextView;
    @NonNull
    private final GradientTextView gradientPriceTextView;
    @NonNull
    private final TextView ruleTextView;
    @NonNull
    private final GradientTextView gradientRuleTextView;
    @NonNull
    private final TextView dateTextView;
    @NonNull
    private final TextView footerTextView;
    // one bit per variable or observed field that needs rebinding
    private long mDirtyFlags = -1L;

    /**
     * Public entry point; it maps the view tree into a 22-slot array before the private
     * constructor pulls views out of it.
     */
    public ClcActivitiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ClcActivitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable fields, matching cases 0 to 13 in onFieldChange.
        // Slots 7, 21, 18, 17 and 20 go to the superclass fields in the order its constructor
        // declares them.
        super(bindingComponent, root, 14
                , (TextView) bindings[7]
                , (LinearLayout) bindings[21]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[17]
                , (TextView) bindings[20]
        );
        // Clears the tags that mapBindings used to locate views, so these views are not matched as
        // bound views again.
        this.mTitleText.setTag(null);
        this.mRadioFirst.setTag(null);
        this.mRadioSecond.setTag(null);
        // Each slot index must match the position mapBindings assigned to that view. A wrong index
        // fails here with a ClassCastException or binds the wrong view.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.subtitleTextView = (TextView) bindings[10];
        this.subtitleTextView.setTag(null);
        this.statusTextView = (TextView) bindings[11];
        this.statusTextView.setTag(null);
        this.timeTextView = (TextView) bindings[12];
        this.timeTextView.setTag(null);
        this.inviteTextView = (TextView) bindings[13];
        this.inviteTextView.setTag(null);
        this.inviteButtonTextView = (TextView) bindings[14];
        this.inviteButtonTextView.setTag(null);
        this.viewPager = (ViewPager) bindings[15];
        this.viewPager.setTag(null);
        this.tabRadioGroup = (RadioGroup) bindings[16];
        this.tabRadioGroup.setTag(null);
        this.tagTextView = (TextView) bindings[19];
        this.tagTextView.setTag(null);
        this.gradientTitleTextView = (GradientTextView) bindings[2];
        this.gradientTitleTextView.setTag(null);
        this.priceTextView = (TextView) bindings[3];
        this.priceTextView.setTag(null);
        this.gradientPriceTextView = (GradientTextView) bindings[4];
        this.gradientPriceTextView.setTag(null);
        this.ruleTextView = (TextView) bindings[5];
        this.ruleTextView.setTag(null);
        this.gradientRuleTextView = (GradientTextView) bindings[6];
        this.gradientRuleTextView.setTag(null);
        this.dateTextView = (TextView) bindings[8];
        this.dateTextView.setTag(null);
        this.footerTextView = (TextView) bindings[9];
        this.footerTextView.setTag(null);
        // Marks the root as owned by this binding so later lookups on the view tree can find it.
        setRootTag(root);
        // Schedules the first full pass. Without it, no view would get a value or a listener until
        // some variable or LiveData changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Any field bits still pending become redundant, because every mask
     * in executeBindings includes 0x10000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        // The views change only later, when the scheduled executeBindings runs.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A variable of the wrong type fails here with a ClassCastException rather than
            // returning false.
            setActivity((lxtx.cl.design.ui.activity.integration.CLCActivitiesActivity) variable);
        } else if (82 == variableId) {
            setViewModel((ActivitiesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable lxtx.cl.design.ui.activity.integration.CLCActivitiesActivity Activity) {
        // Stored before the flag is set, so a rebind that sees 0x4000 always reads the new
        // activity.
        this.mActivity = Activity;
        synchronized (this) {
            // Sets the activity bit. The 0x14000 and 0x14200 masks then reread the pager,
            // callbacks and current index from the new object.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers that property id 1 changed, then asks for the views to be refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ActivitiesViewModel ViewModel) {
        // Same pattern as setActivity. The 0x8000 bit is in every view model mask, so a new view
        // model refreshes every LiveData-backed value and click handler.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case casts to the type its handler expects. A LiveData of another type
                // registered under the same slot would fail here.
                return onFinalRewardChanged((LiveString) object, fieldId);
            case 1:
                return onMySelfDividendsNumChanged((LiveString) object, fieldId);
            case 2:
                return onStateTextColorChanged((LiveInt) object, fieldId);
            case 3:
                return onInviteRegisterLinkChanged((LiveString) object, fieldId);
            case 4:
                return onTotalDividendsChanged((LiveString) object, fieldId);
            case 5:
                return onMySelfHoldNumChanged((LiveString) object, fieldId);
            case 6:
                return onHoursChanged((LiveString) object, fieldId);
            case 7:
                return onSecondsChanged((LiveString) object, fieldId);
            case 8:
                return onInviteDividendsChanged((LiveString) object, fieldId);
            case 9:
                return onPageIndexChanged((LiveInt) object, fieldId);
            case 10:
                return onLeftTabTextBoldChanged((LiveBool) object, fieldId);
            case 11:
                return onRegisterNumChanged((LiveString) object, fieldId);
            case 12:
                return onRefreshDataChanged((LiveBool) object, fieldId);
            case 13:
                return onMinutesChanged((LiveString) object, fieldId);
        }
        return false;
    }

    /**
     * All fourteen handlers have the same shape: they react only to BR._all, set their own bit and
     * return true; any other fieldId returns false so no rebind is requested.
     */
    private boolean onFinalRewardChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    // Bit 0x1 is checked by the 0x18001 mask, which updates mTitleText.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMySelfDividendsNumChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStateTextColorChanged(LiveInt object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onInviteRegisterLinkChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTotalDividendsChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMySelfHoldNumChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onHoursChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondsChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onInviteDividendsChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPageIndexChanged(LiveInt object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    // The current-index LiveData is slot 9, and bit 0x200 is part of the 0x14200
                    // mask. An index change therefore resyncs the pager and the radio group
                    // without rereading any view model data. For example, with dirty 0x200, 0x200
                    // & 0x14200 is nonzero, while 0x200 & 0x14000 is zero, so listeners are not
                    // reattached.
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLeftTabTextBoldChanged(LiveBool object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRegisterNumChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onRefreshDataChanged(LiveBool object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    // Bit 0x1000 feeds the first radio button's checked state through mask
                    // 0x19000.
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onMinutesChanged(LiveString object, int fieldId) {
        switch (fieldId) {
            case lxtx.cl.app.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the flags under the lock means a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CLCActivitiesActivity activity = mActivity;
        ActivitiesViewModel viewModel = mViewModel;
        // Covers the activity bit, the view model bit is not included, the full-invalidation bit,
        // and the current-index bit 0x200. Only these can change the index or the
        // activity-supplied objects.
        boolean onPageIndexChanged = (dirtyFlags & 0x14200L) != 0;
        OnClickBinding activityInviteFriend;
        Pager activityPager;
        OnPageSelectedBinding activityOnPageSelected;
        int activityCurrIndexValue;
        if (onPageIndexChanged) {
            // Handlers and pager are fetched only for a new activity or a full pass. A bare index
            // change leaves them null here, but they are then used only under the same 0x14000
            // mask, so the nulls are never applied.
            if ((dirtyFlags & 0x14000L) != 0 && activity != null) {
                activityInviteFriend = activity.inviteFriend();
                activityPager = activity.getPager();
                activityOnPageSelected = activity.getOnPageSelected();
            } else {
                activityInviteFriend = null;
                activityPager = null;
                activityOnPageSelected = null;
            }
            LiveData<Integer> activityCurrIndex = activity != null ? activity.getCurrIndex() : null;
            // Rebinds observation slot 9 to the current activity's LiveData, dropping any LiveData
            // from a previous activity. A null activity unregisters the slot.
            updateLiveDataRegistration(9, activityCurrIndex);
            // safeUnbox turns a missing or null value into 0, so the pager and radio group fall
            // back to index 0.
            activityCurrIndexValue = ViewDataBinding.safeUnbox(activityCurrIndex != null ? activityCurrIndex.getValue() : null);
        } else {
            activityCurrIndexValue = 0;
            activityInviteFriend = null;
            activityPager = null;
            activityOnPageSelected = null;
        }
        String viewModelFinalReward;
        String viewModelMySelfDividendsNum;
        int viewModelStateTextColor;
        OnClickBinding viewModelLoginCheck;
        boolean viewModelRefreshData;
        String viewModelMySelfHoldNum;
        String viewModelHours;
        String viewModelInviteDividends;
        boolean viewModelLeftTabTextBold;
        String viewModelRegisterNum;
        String viewModelTotalDividends;
        String viewModelInviteRegisterLink;
        OnClickBinding viewModelInviteClick;
        String viewModelMinutes;
        String viewModelSeconds;
        // 0x1bdff covers field bits 0 to 8 and 10 to 13, plus the view model and full-invalidation
        // bits. It leaves out the activity bit 0x4000 and the index bit 0x200. For example, dirty
        // 0x4000 skips all view model reads and leaves the defaults of the else branch.
        if ((dirtyFlags & 0x1bdffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                // read viewModel.getFinalReward()
                LiveData<String> finalRewardData = viewModel != null ? viewModel.getFinalReward() : null;
                // Registering every time the block runs keeps observation pointed at the LiveData
                // of the current view model, including after setViewModel swaps it.
                updateLiveDataRegistration(0, finalRewardData);
                viewModelFinalReward = finalRewardData != null ? finalRewardData.getValue() : null;
            } else {
                viewModelFinalReward = null;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                // read viewModel.getMySelfDividendsNum()
                LiveData<String> mySelfDividendsNumData = viewModel != null ? viewModel.getMySelfDividendsNum() : null;
                updateLiveDataRegistration(1, mySelfDividendsNumData);
                viewModelMySelfDividendsNum = mySelfDividendsNumData != null ? mySelfDividendsNumData.getValue() : null;
            } else {
                viewModelMySelfDividendsNum = null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                // read viewModel.getStateTextColor()
                LiveData<Integer> stateTextColorData = viewModel != null ? viewModel.getStateTextColor() : null;
                updateLiveDataRegistration(2, stateTextColorData);
                // A null LiveData or null value becomes 0 through safeUnbox. The view then
                // receives 0, not a skipped update.
                viewModelStateTextColor = ViewDataBinding.safeUnbox(stateTextColorData != null ? stateTextColorData.getValue() : null);
            } else {
                viewModelStateTextColor = 0;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                // read viewModel.getInviteRegisterLink()
                LiveData<String> inviteRegisterLinkData = viewModel != null ? viewModel.getInviteRegisterLink() : null;
                updateLiveDataRegistration(3, inviteRegisterLinkData);
                viewModelInviteRegisterLink = inviteRegisterLinkData != null ? inviteRegisterLinkData.getValue() : null;
            } else {
                viewModelInviteRegisterLink = null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                // read viewModel.getTotalDividends()
                LiveData<String> totalDividendsData = viewModel != null ? viewModel.getTotalDividends() : null;
                updateLiveDataRegistration(4, totalDividendsData);
                viewModelTotalDividends = totalDividendsData != null ? totalDividendsData.getValue() : null;
            } else {
                viewModelTotalDividends = null;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                // read viewModel.getMySelfHoldNum()
                LiveData<String> mySelfHoldNumData = viewModel != null ? viewModel.getMySelfHoldNum() : null;
                updateLiveDataRegistration(5, mySelfHoldNumData);
                viewModelMySelfHoldNum = mySelfHoldNumData != null ? mySelfHoldNumData.getValue() : null;
            } else {
                viewModelMySelfHoldNum = null;
            }
            // Click handlers depend on no LiveData, only on the view model object. They are
            // refetched only when the view model is replaced or everything is invalidated (mask
            // 0x18000).
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                viewModelLoginCheck = viewModel.loginCheck();
                viewModelInviteClick = viewModel.gotoRegister();
            } else {
                viewModelLoginCheck = null;
                viewModelInviteClick = null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                // read viewModel.getHours()
                LiveData<String> hoursData = viewModel != null ? viewModel.getHours() : null;
                updateLiveDataRegistration(6, hoursData);
                viewModelHours = hoursData != null ? hoursData.getValue() : null;
            } else {
                viewModelHours = null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                // read viewModel.getSeconds()
                LiveData<String> secondsData = viewModel != null ? viewModel.getSeconds() : null;
                updateLiveDataRegistration(7, secondsData);
                viewModelSeconds = secondsData != null ? secondsData.getValue() : null;
            } else {
                viewModelSeconds = null;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                // read viewModel.getInviteDividends()
                LiveData<String> inviteDividendsData = viewModel != null ? viewModel.getInviteDividends() : null;
                updateLiveDataRegistration(8, inviteDividendsData);
                viewModelInviteDividends = inviteDividendsData != null ? inviteDividendsData.getValue() : null;
            } else {
                viewModelInviteDividends = null;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // read viewModel.getLeftTabTextBold()
                LiveData<Boolean> leftTabTextBoldData = viewModel != null ? viewModel.getLeftTabTextBold() : null;
                updateLiveDataRegistration(10, leftTabTextBoldData);
                // A missing value unboxes to false, which unchecks the second radio button below.
                viewModelLeftTabTextBold = ViewDataBinding.safeUnbox(leftTabTextBoldData != null ? leftTabTextBoldData.getValue() : null);
            } else {
                viewModelLeftTabTextBold = false;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                // read viewModel.getRegisterNum()
                LiveData<String> registerNumData = viewModel != null ? viewModel.getRegisterNum() : null;
                updateLiveDataRegistration(11, registerNumData);
                viewModelRegisterNum = registerNumData != null ? registerNumData.getValue() : null;
            } else {
                viewModelRegisterNum = null;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                // read viewModel.getRefreshData()
                LiveData<Boolean> refreshDataData = viewModel != null ? viewModel.getRefreshData() : null;
                updateLiveDataRegistration(12, refreshDataData);
                viewModelRefreshData = ViewDataBinding.safeUnbox(refreshDataData != null ? refreshDataData.getValue() : null);
            } else {
                viewModelRefreshData = false;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                // read viewModel.getMinutes()
                LiveData<String> minutesData = viewModel != null ? viewModel.getMinutes() : null;
                updateLiveDataRegistration(13, minutesData);
                viewModelMinutes = minutesData != null ? minutesData.getValue() : null;
            } else {
                viewModelMinutes = null;
            }
        } else {
            viewModelTotalDividends = null;
            viewModelRefreshData = false;
            viewModelLeftTabTextBold = false;
            viewModelHours = null;
            viewModelLoginCheck = null;
            viewModelFinalReward = null;
            viewModelStateTextColor = 0;
            viewModelInviteClick = null;
            viewModelInviteRegisterLink = null;
            viewModelMySelfDividendsNum = null;
            viewModelMySelfHoldNum = null;
            viewModelMinutes = null;
            viewModelSeconds = null;
            viewModelInviteDividends = null;
            viewModelRegisterNum = null;
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, viewModelFinalReward);
        }
        // Runs only on a full pass, so listeners are attached once after construction or
        // invalidateAll. Changing the activity alone does not reattach the radio group listener.
        if ((dirtyFlags & 0x10000L) != 0) {
            vector.binding.adapter.RadioGroupBindingAdapter.setCheckedAttrChanged(this.mRadioFirst, null);
            vector.binding.adapter.RadioGroupBindingAdapter.setCheckedAttrChanged(this.mRadioSecond, null);
            // Passing checkedChangeListener here lets user taps flow back into the activity's
            // current index.
            RadioGroupBindingAdapter.setCheckedIndexListener(this.tabRadioGroup, null, checkedChangeListener);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // The checked states come from view model booleans, separate from the index-driven
            // setCheckedIndex call further down. Both may touch the same group in one pass, and
            // the index call runs later.
            TextBindingAdapter.setChecked(this.mRadioFirst, viewModelRefreshData);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextBindingAdapter.setChecked(this.mRadioSecond, viewModelLeftTabTextBold);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelHours);
            // The same hours value goes to a plain text view and a gradient text view. The minutes
            // and seconds blocks below follow the same pairing.
            TextViewBindingAdapter.setText(this.gradientTitleTextView, viewModelHours);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, viewModelMySelfDividendsNum);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The int from the state value is applied to both the subtitle and footer views
            // through setIntText, after the subtitle's text was set just above.
            TextBindingAdapter.setIntText(this.subtitleTextView, viewModelStateTextColor);
            TextBindingAdapter.setIntText(this.footerTextView, viewModelStateTextColor);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // One loginCheck handler is shared by the subtitle and footer views. A null view model
            // passes null handlers here.
            ViewBindingAdapter.setOnClick(this.subtitleTextView, viewModelLoginCheck);
            ViewBindingAdapter.setOnClick(this.inviteTextView, viewModelInviteClick);
            ViewBindingAdapter.setOnClick(this.footerTextView, viewModelLoginCheck);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.statusTextView, viewModelTotalDividends);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.timeTextView, viewModelInviteRegisterLink);
        }
        // A subset of 0x14200, so the activity branch above has always run when this block
        // executes and the handler and pager variables are current.
        if ((dirtyFlags & 0x14000L) != 0) {
            ViewBindingAdapter.setOnClick(this.inviteButtonTextView, activityInviteFriend);
            // Wires the activity's page-selected callback and the inverse listener together, so a
            // swipe both notifies the activity and updates the current index.
            ViewBindingAdapter2.setPageListeners(this.viewPager, null, null,
                    activityOnPageSelected, pageChangeListener);
            vector.text.ViewBindingAdapter2.setPager(this.viewPager,
                    null, activityPager, null, null);
        }
        if (onPageIndexChanged) {
            // Runs for a new activity, a full pass or an index change. The same value drives both
            // pager and radio group. For example, an index of 1 selects page 1 and tab 1.
            ViewBindingAdapter2.setCurrentItem(this.viewPager, activityCurrIndexValue, true);
            RadioGroupBindingAdapter.setCheckedIndex(this.tabRadioGroup, activityCurrIndexValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.tagTextView, viewModelMySelfHoldNum);
        }
        // Bit 0x2000 belongs to slot 13, the minutes LiveData. The 0x1a000 mask adds the view
        // model and full-invalidation bits.
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, viewModelMinutes);
            TextViewBindingAdapter.setText(this.gradientPriceTextView, viewModelMinutes);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.ruleTextView, viewModelSeconds);
            TextViewBindingAdapter.setText(this.gradientRuleTextView, viewModelSeconds);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, viewModelInviteDividends);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The footer also received the int state value above. This text update runs last in
            // the pass for that view.
            TextViewBindingAdapter.setText(this.footerTextView, viewModelRegisterNum);
        }
    }

}
