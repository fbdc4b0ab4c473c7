/*
 * Binds the bidding screen's views to a BiddingViewModel2 and a BiddingActivity, and drives a
 * nested MyBiddingMaxItemBinding held in view slot 21. The setters and the LiveData change
 * handlers only OR bits into the shared mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Each LiveData is read from the view model and registered in a numbered slot during
 * executeBindings, so its later changes come back through onFieldChange as a dirty bit. The nested
 * binding gets its view model, lifecycle owner and execution pass from this one.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import eth.data.live.NLive;
import live.LiveString;
import live.LiveBool;
import live.LiveFloat;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.bidding.BiddingActivity;
import lxtx.cl.model.bidding.BiddingDetail;
import app.bidding.BiddingViewModel2;
import vector.text.EditTextBindingAdapter;
import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;

public class BiddingActivityBinding extends ActivityBiddingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by id rather than by binding tag and fill slots 22 to 31 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0x1-0x1000: observed live data, 0x2000: activity, 0x4000: view model, 0x8000: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Child binding for the included item layout; hasPendingBindings, invalidateAll,
     * setLifecycleOwner and executeBindings all pass their work on to it.
     */
    @Nullable
    private final MyBiddingMaxItemBinding mboundView21;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final EditText mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    static {
        // The 32 slots cover view indices 0 to 31: the included layout attaches under the root at
        // index 0 and its binding lands in slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[] {"layout_item_my_bidding_max"}, new int[] {21}, new int[] {R.layout.layout_item_my_bidding_max});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bidding_start_bg_cl, 22);
        sViewsWithIds.put(R.id.v_hour, 23);
        sViewsWithIds.put(R.id.time_finish_point_l_tv, 24);
        sViewsWithIds.put(R.id.v_min, 25);
        sViewsWithIds.put(R.id.time_finish_point_r_tv, 26);
        sViewsWithIds.put(R.id.v_sec, 27);
        sViewsWithIds.put(R.id.two_bg_v, 28);
        sViewsWithIds.put(R.id.three_bg_v, 29);
        sViewsWithIds.put(R.id.four_bg_v, 30);
        sViewsWithIds.put(R.id.five_bg_v, 31);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 32-entry array by tag, include and id;
     * the private constructor then takes its views from that array.
     */
    public BiddingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler follows one pattern. For fieldId 0, the whole-value change that a
     * LiveData registration reports, it ORs its bit into mDirtyFlags under the lock and returns
     * true so the base class schedules a rebind. Any other fieldId returns false and leaves the
     * flags alone. This handler serves slot 3 with bit 0x8, which gates the endBgAlphaLive read
     * and viewLine1's alpha.
     */
    private boolean onChangeBiddingFieldG(LiveFloat field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: gates the longArticleTipLive read and the text of mboundView10.
     */
    private boolean onChangeViewModelFieldL(LiveString field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: gates the myBiddingStatus read and the visibility of the included item's
     * root view.
     */
    private boolean onChangeBiddingFieldE(LiveBool field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: gates the secLive read and the text of tvRule.
     */
    private boolean onChangeViewModelFieldE(LiveString field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 82: viewModel
        if (1 == variableId) {
            setActivity((BiddingActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((BiddingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * The 13 passed to the base class is the number of observable slots, matching cases 0 to 12 in
     * onFieldChange. The casts hand views from fixed slots to the base class fields, so the slot
     * numbers must stay in step with the layout.
     */
    private BiddingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            );
        // mapBindings found these views through their tags; clearing the tags here leaves them
        // free for other uses.
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        this.tvStatus.setTag(null);
        this.viewLine1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (MyBiddingMaxItemBinding) bindings[21];
        // Registers the included binding as a child of this one.
        setContainedBinding(mboundView21);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvBidCount.setTag(null);
        this.tvRule.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings pass fills
        // every view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable BiddingActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Slot 4, bit 0x10: gates the articleTipVisibleLive read and the enabled state of
     * mboundView10.
     */
    private boolean onChangeBiddingFieldB(LiveBool field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: gates the clcTipsVisibleLive read and the selected state of mboundView8.
     */
    private boolean onChangeBiddingFieldC(LiveBool field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: gates the miniLive read and the text of tvBidCount.
     */
    private boolean onChangeViewModelFieldD(LiveString field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: gates the canChooseArticle read and the visibility of mboundView18 and
     * tvPrice.
     */
    private boolean onChangeBiddingFieldF(LiveBool field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: gates the lastRoundClc read and the text of mboundView8.
     */
    private boolean onChangeViewModelFieldB(LiveString field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BiddingViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBiddingDetail((LiveBool) object, fieldId);
            case 1 :
                return onChangeBiddingDetailObservable((NLive<BiddingDetail>) object, fieldId);
            case 2 :
                return onChangeViewModelFieldL((LiveString) object, fieldId);
            case 3 :
                return onChangeBiddingFieldG((LiveFloat) object, fieldId);
            case 4 :
                return onChangeBiddingFieldB((LiveBool) object, fieldId);
            case 5 :
                return onChangeBiddingFieldE((LiveBool) object, fieldId);
            case 6 :
                return onChangeBiddingFieldC((LiveBool) object, fieldId);
            case 7 :
                return onChangeViewModelFieldD((LiveString) object, fieldId);
            case 8 :
                return onChangeViewModelFieldE((LiveString) object, fieldId);
            case 9 :
                return onChangeBiddingFieldF((LiveBool) object, fieldId);
            case 10 :
                return onChangeBiddingPriceField((LiveFloat) object, fieldId);
            case 11 :
                return onChangeViewModelStateField((LiveString) object, fieldId);
            case 12 :
                return onChangeViewModelFieldB((LiveString) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: gates the biddingStatus read and the whole block of colours, alpha, focus
     * and enabled state driven by it.
     */
    private boolean onChangeBiddingDetail(LiveBool field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 sets bit 0x2, which gates the biddingDetail read and the tvStatus and
     * tvSubtitle texts.
     */
    private boolean onChangeBiddingDetailObservable(NLive<BiddingDetail> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: gates the startBgAlphaLive read and viewDivider's alpha.
     */
    private boolean onChangeBiddingPriceField(LiveFloat field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: gates the hourLive read and the text of tvDeposit.
     */
    private boolean onChangeViewModelStateField(LiveString field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under one lock, so a change that arrives
        // during the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiddingActivity activity = mActivity;
        BiddingViewModel2 viewModel = mViewModel;
        OnClickBinding activityOnClickEditClc;
        OnClickBinding activityOnClickChoose;
        OnClickBinding activityOnClickBiddingRecords;
        OnClickBinding activityOnClickBiddingRecordsPrice;
        OnClickBinding activityOnClickSubmit;
        // Listeners are read only on a full invalidation or a new activity. For example,
        // setActivity(null) leaves dirtyFlags at 0x2000; the else branch nulls all five listeners,
        // and the later 0xa000 block sets those nulls on the views, removing their click handling.
        if ((dirtyFlags & 0xa000L) != 0L && activity != null) {
            activityOnClickEditClc = activity.getOnClickEditClc();
            activityOnClickChoose = activity.getOnClickChoose();
            activityOnClickBiddingRecords = activity.getOnClickBiddingRecords();
            activityOnClickBiddingRecordsPrice = activity.getOnClickBiddingRecordsPrice();
            activityOnClickSubmit = activity.getOnClickSubmit();
        } else {
            activityOnClickSubmit = null;
            activityOnClickEditClc = null;
            activityOnClickChoose = null;
            activityOnClickBiddingRecords = null;
            activityOnClickBiddingRecordsPrice = null;
        }
        float viewModelStartBgAlpha = 0.0F;
        String viewModelLastRoundClc;
        int mboundView9TextColor;
        int mboundView12TextColor;
        int mboundView14Visibility;
        String viewModelMini;
        float mboundView11Alpha;
        int tvPriceTextColor;
        int mboundView18TextColor;
        int mboundView15TextColor;
        float viewModelEndBgAlpha;
        boolean viewModelArticleTipVisible;
        int mboundView10TextColor;
        boolean viewModelClcTipsVisible;
        String viewModelHour;
        String viewModelSec;
        AfterTextChangedBinding viewModelEditBidding;
        int viewModelMyBiddingStatusVisibility;
        String timeTips;
        String advertTime;
        String viewModelLongArticleTip;
        int mboundView13TextColor;
        boolean viewModelBiddingStatus;
        int viewModelCanChooseArticleVisibility;
        // 0xdfff is every low bit except 0x2000. With dirtyFlags 0x2000 alone the result is 0, and
        // every view-model value falls to the defaults in the outer else.
        if ((0xdfffL & dirtyFlags) != 0L) {
            // 0xc001 is full invalidation, a new view model, or a change in slot 0.
            long biddingStatusDirty = dirtyFlags & 0xc001L;
            if (biddingStatusDirty != 0L) {
                // read viewModel.biddingStatus
                LiveData viewModelBiddingStatusLive;
                if (viewModel != null) {
                    viewModelBiddingStatusLive = viewModel.getBiddingStatus();
                } else {
                    viewModelBiddingStatusLive = null;
                }
                // Registers the LiveData in slot 0 so its changes reach onChangeBiddingDetail;
                // passing null when there is no view model drops any earlier observer in that
                // slot.
                updateLiveDataRegistration(0, viewModelBiddingStatusLive);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value renders the dimmed, non-editable state.
                viewModelBiddingStatus = ViewDataBinding.safeUnbox(viewModelBiddingStatusLive != null ? (Boolean) viewModelBiddingStatusLive.getValue() : null);
                // These bits are ORed into the local copy only; mDirtyFlags was already cleared,
                // so they last only for this pass.
                if (biddingStatusDirty != 0L) {
                    long statusFlags;
                    long statusExtraFlag;
                    if (viewModelBiddingStatus) {
                        statusFlags = dirtyFlags | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x8000000L | 0x20000000L | 0x200000000L
                                | 0x800000000L;
                        statusExtraFlag = 137438953472L;
                    } else {
                        statusFlags = dirtyFlags | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x4000000L | 0x10000000L | 0x100000000L
                                | 0x400000000L;
                        statusExtraFlag = 68719476736L;
                    }
                    dirtyFlags = statusFlags | statusExtraFlag;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: mboundView14 is hidden while the status is
                // true and shown while it is false.
                if (viewModelBiddingStatus) {
                    mboundView14Visibility = 8;
                } else {
                    mboundView14Visibility = 0;
                }
                // Each colour pair takes its first resource when the status is true and its second
                // when it is false; the same split applies to the views below.
                tvPriceTextColor = viewModelBiddingStatus ? ViewDataBinding.getColorFromResource(tvPrice, R.color.color_444)
                        : ViewDataBinding.getColorFromResource(tvPrice, R.color.color_804444444);
                if (viewModelBiddingStatus) {
                    // mboundView11 is fully opaque while the status is true and half transparent
                    // (0.5) while it is false.
                    mboundView11Alpha = 1.0F;
                } else {
                    mboundView11Alpha = 0.5F;
                }
                mboundView10TextColor = viewModelBiddingStatus ? ViewDataBinding.getColorFromResource(mboundView10, R.color.text_9b9dab)
                        : ViewDataBinding.getColorFromResource(mboundView10, R.color.color_809b9dab);
                mboundView18TextColor = viewModelBiddingStatus ? ViewDataBinding.getColorFromResource(mboundView18, R.color.text_9b9dab)
                        : ViewDataBinding.getColorFromResource(mboundView18, R.color.color_809b9dab);
                mboundView15TextColor = viewModelBiddingStatus ? ViewDataBinding.getColorFromResource(mboundView15, R.color.color_444)
                        : ViewDataBinding.getColorFromResource(mboundView15, R.color.color_804444444);
                if (viewModelBiddingStatus) {
                    mboundView13TextColor = ViewDataBinding.getColorFromResource(mboundView13, R.color.text_9b9dab);
                } else {
                    mboundView13TextColor = ViewDataBinding.getColorFromResource(mboundView13, R.color.color_809b9dab);
                }
                mboundView9TextColor = viewModelBiddingStatus ? ViewDataBinding.getColorFromResource(mboundView9, R.color.color_444)
                        : ViewDataBinding.getColorFromResource(mboundView9, R.color.color_804444444);
                if (viewModelBiddingStatus) {
                    mboundView12TextColor = ViewDataBinding.getColorFromResource(mboundView12, R.color.color_444);
                } else {
                    mboundView12TextColor = ViewDataBinding.getColorFromResource(mboundView12, R.color.color_804444444);
                }
            } else {
                // Java requires each local to be assigned before use, so these defaults are set
                // when slot 0 is not dirty.
                mboundView18TextColor = 0;
                mboundView15TextColor = 0;
                mboundView10TextColor = 0;
                mboundView9TextColor = 0;
                mboundView12TextColor = 0;
                viewModelBiddingStatus = false;
                mboundView14Visibility = 0;
                mboundView11Alpha = 0.0F;
                mboundView13TextColor = 0;
                tvPriceTextColor = 0;
            }
            // 0xc002 covers full invalidation, a new view model or a change in slot 1. A null
            // LiveData or a null BiddingDetail yields null for both strings, which clears tvStatus
            // and tvSubtitle.
            if ((dirtyFlags & 0xc002L) != 0L) {
                // read viewModel.biddingDetail
                LiveData viewModelBiddingDetailLive;
                if (viewModel != null) {
                    viewModelBiddingDetailLive = viewModel.getBiddingDetail();
                } else {
                    viewModelBiddingDetailLive = null;
                }
                updateLiveDataRegistration(1, viewModelBiddingDetailLive);
                BiddingDetail biddingDetail;
                if (viewModelBiddingDetailLive != null) {
                    biddingDetail = (BiddingDetail) viewModelBiddingDetailLive.getValue();
                } else {
                    biddingDetail = null;
                }
                if (biddingDetail != null) {
                    advertTime = biddingDetail.getAdvertTime();
                    timeTips = biddingDetail.getTimeTips();
                } else {
                    timeTips = null;
                    advertTime = null;
                }
            } else {
                timeTips = null;
                advertTime = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                // read viewModel.longArticleTipLive
                LiveData viewModelLongArticleTipLive;
                if (viewModel != null) {
                    viewModelLongArticleTipLive = viewModel.getLongArticleTipLive();
                } else {
                    viewModelLongArticleTipLive = null;
                }
                updateLiveDataRegistration(2, viewModelLongArticleTipLive);
                if (viewModelLongArticleTipLive != null) {
                    viewModelLongArticleTip = (String) viewModelLongArticleTipLive.getValue();
                } else {
                    viewModelLongArticleTip = null;
                }
            } else {
                viewModelLongArticleTip = null;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                // read viewModel.endBgAlphaLive
                LiveData viewModelEndBgAlphaLive;
                if (viewModel != null) {
                    viewModelEndBgAlphaLive = viewModel.getEndBgAlphaLive();
                } else {
                    viewModelEndBgAlphaLive = null;
                }
                updateLiveDataRegistration(3, viewModelEndBgAlphaLive);
                // A null alpha unboxes to 0.0F, which makes viewLine1 fully transparent.
                viewModelEndBgAlpha = ViewDataBinding.safeUnbox(viewModelEndBgAlphaLive != null ? (Float) viewModelEndBgAlphaLive.getValue() : null);
            } else {
                viewModelEndBgAlpha = 0.0F;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                // read viewModel.articleTipVisibleLive
                LiveData viewModelArticleTipVisibleLive;
                if (viewModel != null) {
                    viewModelArticleTipVisibleLive = viewModel.getArticleTipVisibleLive();
                } else {
                    viewModelArticleTipVisibleLive = null;
                }
                updateLiveDataRegistration(4, viewModelArticleTipVisibleLive);
                viewModelArticleTipVisible = ViewDataBinding.safeUnbox(viewModelArticleTipVisibleLive != null ? (Boolean) viewModelArticleTipVisibleLive.getValue() : null);
            } else {
                viewModelArticleTipVisible = false;
            }
            long myBiddingStatusDirty = dirtyFlags & 0xc020L;
            if (myBiddingStatusDirty != 0L) {
                // read viewModel.myBiddingStatus
                LiveData viewModelMyBiddingStatusLive;
                if (viewModel != null) {
                    viewModelMyBiddingStatusLive = viewModel.getMyBiddingStatus();
                } else {
                    viewModelMyBiddingStatusLive = null;
                }
                updateLiveDataRegistration(5, viewModelMyBiddingStatusLive);
                // myBiddingStatus true shows the included item's root (0) and false or missing
                // hides it (8).
                boolean viewModelMyBiddingStatus = ViewDataBinding.safeUnbox(viewModelMyBiddingStatusLive != null ? (Boolean) viewModelMyBiddingStatusLive.getValue() : null);
                if (myBiddingStatusDirty != 0L) {
                    dirtyFlags |= viewModelMyBiddingStatus ? 2147483648L : 1073741824L;
                }
                viewModelMyBiddingStatusVisibility = viewModelMyBiddingStatus ? 0 : 8;
            } else {
                viewModelMyBiddingStatusVisibility = 0;
            }
            if ((0xc040L & dirtyFlags) != 0L) {
                // read viewModel.clcTipsVisibleLive
                LiveData viewModelClcTipsVisibleLive;
                if (viewModel != null) {
                    viewModelClcTipsVisibleLive = viewModel.getClcTipsVisibleLive();
                } else {
                    viewModelClcTipsVisibleLive = null;
                }
                updateLiveDataRegistration(6, viewModelClcTipsVisibleLive);
                // A null value unboxes to false, leaving mboundView8 unselected.
                viewModelClcTipsVisible = ViewDataBinding.safeUnbox(viewModelClcTipsVisibleLive != null ? (Boolean) viewModelClcTipsVisibleLive.getValue() : null);
            } else {
                viewModelClcTipsVisible = false;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                // read viewModel.miniLive
                LiveData viewModelMiniLive;
                if (viewModel != null) {
                    viewModelMiniLive = viewModel.getMiniLive();
                } else {
                    viewModelMiniLive = null;
                }
                updateLiveDataRegistration(7, viewModelMiniLive);
                if (viewModelMiniLive != null) {
                    viewModelMini = (String) viewModelMiniLive.getValue();
                } else {
                    viewModelMini = null;
                }
            } else {
                viewModelMini = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                // read viewModel.secLive
                LiveData viewModelSecLive;
                if (viewModel != null) {
                    viewModelSecLive = viewModel.getSecLive();
                } else {
                    viewModelSecLive = null;
                }
                updateLiveDataRegistration(8, viewModelSecLive);
                if (viewModelSecLive != null) {
                    viewModelSec = (String) viewModelSecLive.getValue();
                } else {
                    viewModelSec = null;
                }
            } else {
                viewModelSec = null;
            }
            long canChooseArticleDirty = dirtyFlags & 0xc200L;
            if (canChooseArticleDirty != 0L) {
                // read viewModel.canChooseArticle
                LiveData viewModelCanChooseArticleLive;
                if (viewModel != null) {
                    viewModelCanChooseArticleLive = viewModel.getCanChooseArticle();
                } else {
                    viewModelCanChooseArticleLive = null;
                }
                updateLiveDataRegistration(9, viewModelCanChooseArticleLive);
                // canChooseArticle false or missing hides mboundView18 and tvPrice (8); true shows
                // them (0).
                boolean viewModelCanChooseArticle = ViewDataBinding.safeUnbox(viewModelCanChooseArticleLive != null ? (Boolean) viewModelCanChooseArticleLive.getValue() : null);
                if (canChooseArticleDirty != 0L) {
                    dirtyFlags |= viewModelCanChooseArticle ? 33554432L : 16777216L;
                }
                if (!viewModelCanChooseArticle) {
                    viewModelCanChooseArticleVisibility = 8;
                } else {
                    viewModelCanChooseArticleVisibility = 0;
                }
            } else {
                viewModelCanChooseArticleVisibility = 0;
            }
            // There is no else here: viewModelStartBgAlpha keeps its 0.0F initializer, and the
            // view write uses the same 0xc400 mask, so that default never reaches viewDivider
            // unless the read ran.
            if ((dirtyFlags & 0xc400L) != 0L) {
                // read viewModel.startBgAlphaLive
                LiveData viewModelStartBgAlphaLive;
                if (viewModel != null) {
                    viewModelStartBgAlphaLive = viewModel.getStartBgAlphaLive();
                } else {
                    viewModelStartBgAlphaLive = null;
                }
                updateLiveDataRegistration(10, viewModelStartBgAlphaLive);
                viewModelStartBgAlpha = ViewDataBinding.safeUnbox(viewModelStartBgAlphaLive != null ? (Float) viewModelStartBgAlphaLive.getValue() : null);
            }
            if ((0xc800L & dirtyFlags) != 0L) {
                // read viewModel.hourLive
                LiveData viewModelHourLive;
                if (viewModel != null) {
                    viewModelHourLive = viewModel.getHourLive();
                } else {
                    viewModelHourLive = null;
                }
                updateLiveDataRegistration(11, viewModelHourLive);
                if (viewModelHourLive != null) {
                    viewModelHour = (String) viewModelHourLive.getValue();
                } else {
                    viewModelHour = null;
                }
            } else {
                viewModelHour = null;
            }
            // 0xd000 is full invalidation, a new view model, or a change in slot 12.
            if ((dirtyFlags & 0xd000L) != 0L) {
                // read viewModel.lastRoundClc
                LiveData viewModelLastRoundClcLive;
                if (viewModel != null) {
                    viewModelLastRoundClcLive = viewModel.getLastRoundClc();
                } else {
                    viewModelLastRoundClcLive = null;
                }
                updateLiveDataRegistration(12, viewModelLastRoundClcLive);
                if (viewModelLastRoundClcLive != null) {
                    viewModelLastRoundClc = (String) viewModelLastRoundClcLive.getValue();
                } else {
                    viewModelLastRoundClc = null;
                }
            } else {
                viewModelLastRoundClc = null;
            }
            // getEditBidding is read as a plain value with no registration, so it is refreshed
            // only on a new view model or a full invalidation.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                viewModelEditBidding = viewModel.getEditBidding();
            } else {
                viewModelEditBidding = null;
            }
        } else {
            // Reached only when the activity bit alone is set; none of these defaults are written,
            // because each view block below tests a mask that excludes 0x2000.
            viewModelStartBgAlpha = 0.0F;
            timeTips = null;
            advertTime = null;
            viewModelEndBgAlpha = 0.0F;
            viewModelMyBiddingStatusVisibility = 0;
            viewModelEditBidding = null;
            viewModelLongArticleTip = null;
            mboundView10TextColor = 0;
            mboundView12TextColor = 0;
            mboundView13TextColor = 0;
            viewModelBiddingStatus = false;
            mboundView14Visibility = 0;
            mboundView15TextColor = 0;
            mboundView18TextColor = 0;
            mboundView9TextColor = 0;
            tvPriceTextColor = 0;
            mboundView11Alpha = 0.0F;
            viewModelArticleTipVisible = false;
            viewModelCanChooseArticleVisibility = 0;
            viewModelLastRoundClc = null;
            viewModelClcTipsVisible = false;
            viewModelHour = null;
            viewModelMini = null;
            viewModelSec = null;
        }
        if ((dirtyFlags & 0xa000L) != 0L) {
            ViewBindingAdapter.setOnClick(tvTitle, activityOnClickBiddingRecords);
            ViewBindingAdapter.setOnClick(mboundView10, activityOnClickChoose);
            ViewBindingAdapter.setOnClick(mboundView14, activityOnClickEditClc);
            ViewBindingAdapter.setOnClick(mboundView18, activityOnClickBiddingRecordsPrice);
            ViewBindingAdapter.setOnClick(mboundView20, activityOnClickSubmit);
        }
        // setAlpha needs API level 11 or later, so on older builds the alpha is skipped.
        if ((dirtyFlags & 0xc400L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            viewDivider.setAlpha(viewModelStartBgAlpha);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextViewBindingAdapter.setText(tvStatus, advertTime);
            TextViewBindingAdapter.setText(tvSubtitle, timeTips);
        }
        if ((0xc008L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            viewLine1.setAlpha(viewModelEndBgAlpha);
        }
        if ((0xc020L & dirtyFlags) != 0L) {
            mboundView21.getRoot().setVisibility(viewModelMyBiddingStatusVisibility);
        }
        if ((0xc000L & dirtyFlags) != 0L) {
            // The included item shares this view model. The text watcher on mboundView13 is
            // replaced with editBidding as its after-text-changed callback and no before or
            // on-change callbacks; a null view model removes it.
            mboundView21.setViewModel(viewModel);
            EditTextBindingAdapter.setTextWatcher(mboundView13, null, null, viewModelEditBidding);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, viewModelLongArticleTip);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextBindingAdapter.setTextColor(mboundView10, mboundView10TextColor);
            TextBindingAdapter.setTextColor(mboundView12, mboundView12TextColor);
            TextBindingAdapter.setTextColor(mboundView13, mboundView13TextColor);
            // The hint uses the text colour, and focus follows the status, so a false status
            // leaves the field dimmed and unable to take focus by touch.
            mboundView13.setHintTextColor(mboundView13TextColor);
            mboundView13.setFocusable(viewModelBiddingStatus);
            mboundView13.setFocusableInTouchMode(viewModelBiddingStatus);
            mboundView14.setVisibility(mboundView14Visibility);
            TextBindingAdapter.setTextColor(mboundView15, mboundView15TextColor);
            TextBindingAdapter.setTextColor(mboundView18, mboundView18TextColor);
            // mboundView19 is enabled exactly when the status is true.
            ViewBindingAdapter.setEnabled(mboundView19, viewModelBiddingStatus);
            TextBindingAdapter.setTextColor(mboundView9, mboundView9TextColor);
            TextBindingAdapter.setTextColor(tvPrice, tvPriceTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mboundView11.setAlpha(mboundView11Alpha);
            }
        }
        if ((0xc010L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setEnabled(mboundView10, viewModelArticleTipVisible);
        }
        if ((0xc200L & dirtyFlags) != 0L) {
            mboundView18.setVisibility(viewModelCanChooseArticleVisibility);
            tvPrice.setVisibility(viewModelCanChooseArticleVisibility);
        }
        if ((0xd000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, viewModelLastRoundClc);
        }
        if ((0xc040L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setSelected(mboundView8, viewModelClcTipsVisible);
        }
        if ((0xc800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvDeposit, viewModelHour);
        }
        if ((0xc080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvBidCount, viewModelMini);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(tvRule, viewModelSec);
        }
        // Runs the included binding's pending work on every pass, even when no local bit was set.
        ViewDataBinding.executeBindingsOn(mboundView21);
    }
}
