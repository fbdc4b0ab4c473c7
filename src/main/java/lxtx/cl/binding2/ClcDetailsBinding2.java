/*
 * Binds an asset details layout to a ClcDetailsActivity and an IntegrationDetailViewModel: four
 * LiveString texts from the model go into text views, and two sections are shown or hidden
 * according to the activity's type. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and refreshes only the views whose
 * inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 mark the lock, freeze, detail and financial texts,
 * 0x10 marks the activity, 0x20 the model and 0x40 a full invalidation. The four LiveData values
 * sit in observed slots 0 to 3, which is why onFieldChange dispatches on exactly those ids.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveString;
import lxtx.cl.design.ui.activity.assets.ClcDetailsActivity;
import lxtx.cl.design.viewModel.assets.IntegrationDetailViewModel;

public class ClcDetailsBinding2 extends lxtx.cl.binding2.LayoutItemClcBalanceBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that carry no binding expressions to slots 7 to 14 of the bindings
     * array; slots 0 to 6 are located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lxtx.cl.app.R.id.take_out_tv, 7);
        sViewsWithIds.put(lxtx.cl.app.R.id.integration_detail_register_tv_title, 8);
        sViewsWithIds.put(lxtx.cl.app.R.id.lock_integration_detail_register_pools_tv_info, 9);
        sViewsWithIds.put(lxtx.cl.app.R.id.integration_detail_line_register, 10);
        sViewsWithIds.put(lxtx.cl.app.R.id.integration_detail_invite_tv_title, 11);
        sViewsWithIds.put(lxtx.cl.app.R.id.lock_integration_detail_invite_pools_tv_info, 12);
        sViewsWithIds.put(lxtx.cl.app.R.id.integration_detail_line_invite, 13);
        sViewsWithIds.put(lxtx.cl.app.R.id.integration_detail_activity_tv_title, 14);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundLinearLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundRelativeLayout;
    @NonNull
    private final android.widget.TextView mfinancialTextView;
    @NonNull
    private final android.widget.TextView minviteTextView;
    @NonNull
    private final android.widget.TextView mactivityTextView;

    /**
     * mapBindings walks the inflated root and fills a 15-entry view array, which the private
     * constructor then hands out to fields.
     */
    public ClcDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for observed slot 0, the lock-text LiveData. Only field id 0
     * sets bit 0x1; any other id is ignored and reported as no change.
     */
    private boolean onChangeTitleData(LiveString TitleData, int fieldId) {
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

    /**
     * Slot 1 holds the freeze-text LiveData; field id 0 sets bit 0x2, and other ids are ignored.
     */
    private boolean onChangeSubtitleData(LiveString SubtitleData, int fieldId) {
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

    /**
     * Slot 3 holds the financial-text LiveData; field id 0 sets bit 0x8, and other ids are
     * ignored.
     */
    private boolean onChangeCountData(LiveString CountData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 takes the activity and 82 takes the model. An object of the wrong type fails
     * at the cast. Unknown ids return false, so the caller knows the value was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            setActivity((ClcDetailsActivity) variable);
        } else if (82 == variableId) {
            setModel((IntegrationDetailViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * True while any bit is set, including before the first executeBindings has consumed the
     * constructor's 0x40.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in. Every mask in executeBindings contains
     * 0x40, so the next pass rereads all inputs and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * The 4 passed to super is the number of observed field slots, matching cases 0 to 3 in
     * onFieldChange. The base class receives the views at slots 3, 4 and 7 to 14.
     */
    private ClcDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.amount.setTag(null);
        this.mboundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.mboundLinearLayout.setTag(null);
        this.mboundRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.mboundRelativeLayout.setTag(null);
        this.mfinancialTextView = (android.widget.TextView) bindings[2];
        this.mfinancialTextView.setTag(null);
        this.minviteTextView = (android.widget.TextView) bindings[5];
        this.minviteTextView.setTag(null);
        this.mactivityTextView = (android.widget.TextView) bindings[6];
        this.mactivityTextView.setTag(null);
        this.container.setTag(null);
        // invalidateAll comes last so that the first pass runs only after every view field has
        // been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the activity, sets 0x10 and schedules a rebind. 0x10 appears only in mask 0x70, so a
     * new activity refreshes just the two visibilities that depend on activity.getType().
     */
    @Override
    public void setActivity(@Nullable ClcDetailsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets 0x20, which is in every text and visibility mask. Swapping the model therefore
     * re-registers all four LiveData slots and rewrites every view.
     */
    @Override
    public void setModel(@Nullable IntegrationDetailViewModel ViewModel) {
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is the
     * lock text, 1 the freeze text, 2 the detail text and 3 the financial text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((LiveString) object, fieldId);
            case 1:
                return onChangeSubtitleData((LiveString) object, fieldId);
            case 2:
                return onChangeDetailData((LiveString) object, fieldId);
            case 3:
                return onChangeCountData((LiveString) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 2 holds the detail-text LiveData; field id 0 sets bit 0x4.
     */
    private boolean onChangeDetailData(LiveString DetailData, int fieldId) {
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
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.assets.ClcDetailsActivity activity = this.activity;
        IntegrationDetailViewModel viewModel = this.model;
        int activityType = 0;
        java.lang.String viewModelTitleData = null;
        java.lang.String viewModelCountData = null;
        java.lang.String viewModelDetailData = null;
        java.lang.String viewModelSubtitleData = null;
        int viewModelHeaderVisibility = 0;
        int viewModelContainerVisibility = 0;

        // With no activity the type stays 0, and that 0 is still passed to the model's visibility
        // checks below.
        if ((dirtyFlags & 0x70L) != 0) {
            if (activity != null) {
                // read activity.type
                activityType = activity.getType();
            }
        }
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a lock-text change sets only 0x1. 0x1 & 0x61 is nonzero, while 0x62, 0x64,
            // 0x68 and 0x70 each give zero, so only this read and the mfinancialTextView write
            // run.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitleData
                    viewModelTitle = viewModel.getLockText();
                }
                // Registering slot 0 with the current LiveData, or with null when there is no
                // model, replaces any earlier observation. Later values then reach
                // onChangeTitleData. A null LiveData or null value leaves the text null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleData = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.getSubtitleData
                    viewModelSubtitle = viewModel.getFreezeText();
                }
                updateLiveDataRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleData = (java.lang.String) viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                boolean viewModelHeaderVisible = false;
                boolean viewModelContainerVisible = false;

                // Without a model both flags stay false, so both sections become GONE.
                if (viewModel != null) {
                    // read viewModel.isHeaderVisible(activity.type)
                    viewModelHeaderVisible = viewModel.isLockedType(activityType);
                    // read viewModel.isContainerVisible(activity.type)
                    viewModelContainerVisible = viewModel.isFrozenState(activityType);
                }


                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelHeaderVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelContainerVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The choice is VISIBLE or GONE, so a hidden section takes no layout space.
                viewModelHeaderVisibility = viewModelHeaderVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelContainerVisibility = viewModelContainerVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelDetail = null;
                if (viewModel != null) {
                    // read viewModel.getDetailData
                    viewModelDetail = viewModel.getDetailText();
                }
                updateLiveDataRegistration(2, viewModelDetail);
                if (viewModelDetail != null) {
                    viewModelDetailData = (java.lang.String) viewModelDetail.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.getCountData
                    viewModelCount = viewModel.getFinancialText();
                }
                updateLiveDataRegistration(3, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountData = (java.lang.String) viewModelCount.getValue();
                }
            }
        }
        // amount receives the value from getFinancialText, only when bit 0x8, 0x20 or 0x40 is
        // pending.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelCountData);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The header RelativeLayout follows isLockedType, and container follows isFrozenState,
            // both evaluated for the activity's type.
            this.mboundRelativeLayout.setVisibility(viewModelHeaderVisibility);
            this.container.setVisibility(viewModelContainerVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mfinancialTextView shows the lock text, minviteTextView the freeze text and
            // mactivityTextView the detail text; each is written only when its own bit, the model
            // bit or the full bit is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mfinancialTextView, viewModelTitleData);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minviteTextView, viewModelSubtitleData);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mactivityTextView, viewModelDetailData);
        }
    }
}
