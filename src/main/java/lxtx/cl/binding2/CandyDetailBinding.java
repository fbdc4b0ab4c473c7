/*
 * Binds a layout holding a linear layout, a clickable relative layout, a text view and a
 * scrollable list to an activity and a view model, using one dirty bit per input. The setters and
 * the LiveData observers only set bits in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits, reads the activity's callbacks and adapter plus the view
 * model's title and item LiveData, and pushes each value only to the views whose bits are set.
 * Observing the two LiveData sources through slots 0 and 1 makes later value changes re-enter
 * through onFieldChange.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.candy.CandyDetailActivity;
import lxtx.cl.model.candy.CandyDetailModel;
import lxtx.cl.adapter.candy.CandyDetailAdapter;
import lxtx.cl.candy.CandyViewModel;

import eth.data.live.ListLiveData;
import live.LiveString;
import lib.cl.view.list.LinearLayoutDecoration;
import vector.text.ListBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.trigger.typed.BooleanPairTrigger;
import vector.view.scrollable.ListView;

public class CandyDetailBinding extends ActivityApplyFinanceCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag, mapped to their slots in the bindings array:
     * stub_v lands at 4 and stub_bg at 5, which the constructor hands to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stub_v, 4);
        sViewsWithIds.put(R.id.stub_bg, 5);
    }
    /**
     * Bits: 0x1 title LiveData changed, 0x2 item LiveData changed, 0x4 activity set, 0x8 view
     * model set, 0x10 full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ListView mboundView3;

    public CandyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 come from tagged views, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CandyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 2 is the number of observed LiveData slots, matching the registrations at indexes 0 and
        // 1 in executeBindings.
        super(bindingComponent, root, 2
                , (View) bindings[5]
                , (View) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, now that a direct reference is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ListView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, since 0x10 is part of every mask in
        // executeBindings (0x1e, 0x14, 0x19, 0x1f).
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((CandyDetailActivity) variable);
        }
        else if (80 == variableId) {
            setViewModel((CandyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CandyDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 drives the listener block (mask 0x14) and the adapter in the list block
            // (mask 0x1e), but not the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CandyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes both LiveData sources be fetched and re-registered, so a new view
            // model's instances are the ones observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every block, so bits pending
                // from before add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title, 1 the item
        // list. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveString) object, fieldId);
            case 1 :
                return onChangeViewModelCandyDetails((ListLiveData<CandyDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveString ViewModelTitle, int fieldId) {
        // A LiveData value change arrives with fieldId 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCandyDetails(ListLiveData<CandyDetailModel> ViewModelCandyDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while binding
        // runs sets a fresh bit and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CandyDetailActivity activity = this.activity;
        CandyViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        List<CandyDetailModel> viewModelCandyDetails = null;
        OnLoadMoreBinding androidViewViewOnClickListenerMboundView3 = null;
        CandyDetailAdapter apply2AdapterList = null;
        OnClickBinding androidViewViewOnClickListenerMboundView30 = null;
        ScrollableBlock applyCashListSwipeCallback = null;
        LinearLayoutDecoration applyCashDecoration = null;
        BooleanPairTrigger applyCashRefreshTrigger = null;

        // 0x1e leaves out only bit 0x1, so a title-only change skips every activity read.
        if ((dirtyFlags & 0x1eL) != 0) {



                // The listeners and decoration are read only when the activity changed or on full
                // invalidation; with a null activity they stay null and are bound as null below.
                if ((dirtyFlags & 0x14L) != 0 && activity != null) {
                    // read activity.onSwipe
                    applyCashListSwipeCallback = activity.getOnSwipe();
                    // read activity.direction
                    applyCashDecoration = activity.getDirection();
                    // read activity.refreshTrigger
                    applyCashRefreshTrigger = activity.getRefreshTrigger();
                    // read activity.onClickCoin
                    androidViewViewOnClickListenerMboundView30 = activity.getOnClickCoin();
                    // read activity.onLoadMore
                    androidViewViewOnClickListenerMboundView3 = activity.getOnLoadMore();
                }


                // The adapter is read on every list update, including an item-only change (0x2),
                // because setItems below needs the adapter and the items together.
                if (activity != null) {
                    // read activity.applyCashAdapter
                    apply2AdapterList = activity.getApplyCashAdapter();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: after setViewModel the flags are 0x8; 0x8 & 0x19 and 0x8 & 0x1e are
            // nonzero, so both sources are refetched, while 0x8 & 0x14 is zero and the listeners
            // are left as they were.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelTitleData = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleData = viewModel.getTitle();
                }
                // Moves the observer in slot 0 onto this LiveData; with a null source the slot has
                // none, and the title stays null.
                updateLiveDataRegistration(0, viewModelTitleData);
                if (viewModelTitleData != null) {
                    viewModelTitle = (String) viewModelTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData viewModelCandyDetailsData = null;
                if (viewModel != null) {
                    // read viewModel.candyDetails
                    viewModelCandyDetailsData = viewModel.getCandyDetails();
                }
                // Slot 1 matches the case 1 branch of onFieldChange, which sets bit 0x2 when the
                // item list emits.
                updateLiveDataRegistration(1, viewModelCandyDetailsData);
                if (viewModelCandyDetailsData != null) {
                    viewModelCandyDetails = (List<CandyDetailModel>) viewModelCandyDetailsData.getValue();
                }
            }
        }

        // Runs only on an activity change or full invalidation, so a title or item update never
        // rebinds the click, decoration, load-more, swipe or refresh callbacks.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setOnClick(this.mboundView1, androidViewViewOnClickListenerMboundView30);
            vector.text.ListBindingAdapter.setDecoration(this.mboundView3, applyCashDecoration);
            ListBindingAdapter.setOnLoadMore(this.mboundView3, androidViewViewOnClickListenerMboundView3);
            ListBindingAdapter.setOnSwipe(this.mboundView3, applyCashListSwipeCallback);
            ListBindingAdapter.setRefreshTrigger(this.mboundView3, applyCashRefreshTrigger);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A title-only change (flags 0x1) reaches this call alone: 0x1 & 0x19 is nonzero while
            // 0x1 & 0x14 and 0x1 & 0x1e are zero.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Passes the adapter and the current item list to the list view, together with the
            // resource for its empty-state layout.
            vector.text.ListBindingAdapter.setItems(this.mboundView3, apply2AdapterList, null, viewModelCandyDetails, null, null,
                    Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
}
