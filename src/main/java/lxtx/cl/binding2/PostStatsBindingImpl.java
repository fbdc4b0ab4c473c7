/*
 * Shows three values from a BiddingViewModel2 in three text views under a LinearLayout:
 * maxPriceTitle goes into maxPriceView, maxPriceValue into bidView and maxPriceTime into timeView.
 * Each source is a LiveData observed in its own slot, 0 to 2, so an emitted value sets that slot's
 * dirty bit through onFieldChange; setViewModel sets bit 0x8 and invalidateAll sets bit 0x10.
 * executeBindings snapshots and clears the bits. For each view it re-reads and re-registers the
 * LiveData and rewrites the text only when that slot's bit, the view-model bit or the invalidate
 * bit is set.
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
import androidx.lifecycle.LiveData;

public class PostStatsBindingImpl extends MyBiddingMaxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;

    public PostStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 and the three text views, found by binding tag, in slots
        // 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per LiveData.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.maxPriceView.setTag(null);
        this.bidView.setTag(null);
        this.timeView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setViewModel((app.bidding.BiddingViewModel2) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.bidding.BiddingViewModel2 ViewModel) {
        // Bit 0x8 is in all three masks used by executeBindings, so a new view model makes every
        // LiveData be fetched again and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots in executeBindings: 0 is
        // maxPriceTime, 1 is maxPriceValue and 2 is maxPriceTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowCount((live.Live<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeLikeCount((live.Live<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewCount((live.Live<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowCount(live.Live<android.text.SpannableString> Model, int fieldId) {
        // A LiveData emission arrives with field id 0; setting 0x1 and returning true schedules a
        // rebind that touches timeView only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeCount(live.Live<android.text.SpannableString> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCount(live.Live<android.text.SpannableString> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData followCount = null;
        android.text.SpannableString viewModelLikeCountGet = null;
        app.bidding.BiddingViewModel2 viewModel = this.viewModel;
        android.text.SpannableString viewModelFollowCountGet = null;
        LiveData likeCount = null;
        android.text.SpannableString viewModelViewCountGet = null;
        LiveData viewCount = null;

        // 0x19 is 0x10 | 0x8 | 0x1: invalidate-all, a new view model, or a new maxPriceTime value.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxPriceTime
                    followCount = viewModel.getMaxPriceTime();
                }

                // Runs even when followCount is null, so a missing view model drops the old
                // observer; a non-null LiveData replaces whatever slot 0 watched.
                updateLiveDataRegistration(0, followCount);

                if (followCount != null) {
                    // read viewModel.maxPriceTime.getValue()
                    viewModelFollowCountGet = (SpannableString) followCount.getValue();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2; for example, a new maxPriceValue sets only 0x2, so this block
        // and the bidView update run while 0x2 & 0x19 and 0x2 & 0x1c are both 0 and the other
        // views are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxPriceValue
                        likeCount = viewModel.getMaxPriceValue();
                    }

                    updateLiveDataRegistration(1, likeCount);

                    if (likeCount != null) {
                        // read viewModel.maxPriceValue.getValue()
                        viewModelLikeCountGet = (SpannableString) likeCount.getValue();
                    }
            }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, tying maxPriceTitle to maxPriceView.
        if ((dirtyFlags & 0x1cL) != 0) {

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxPriceTitle
                        viewCount = viewModel.getMaxPriceTitle();
                    }

                    updateLiveDataRegistration(2, viewCount);

                    if (viewCount != null) {
                        // read viewModel.maxPriceTitle.getValue()
                        viewModelViewCountGet = (SpannableString) viewCount.getValue();
                    }
            }
        }
        // Views are written after all reads, each under the same mask that produced its value.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.maxPriceView, viewModelViewCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.bidView, viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, viewModelFollowCountGet);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x10, which every
     * mask includes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.followCount
        flag 1 (0x2L): viewModel.likeCount
        flag 2 (0x4L): viewModel.viewCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
