/*
 * Binds a report screen's layout to two sources: an activity that supplies four click handlers for
 * the share and save icons, and a view model that exposes seventeen observable values (twelve
 * strings, two booleans, two resource ints and a bitmap) plus an unobserved round-corner shaper.
 * Setters and observer callbacks only OR bits into a shared dirty mask under the instance lock and
 * ask for a rebind. executeBindings later takes and clears that mask, re-reads only the values
 * whose bits are set, re-registers their observers and writes them to the views. Each observed
 * value keeps one local field id, 0 to 16, used alike for its dirty bit, its registration slot and
 * its case in onFieldChange.
 */
package lxtx.cl.binding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;
import live.Live;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.BattleReportActivity;
import app.node.manage.BattleReportViewModel;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

/**
 * Holds the view references that the parent binding does not expose, plus the dirty-flag state.
 * All view writes happen in executeBindings, never directly in the setters.
 */
public class BattleReportBindingImpl extends BattleReportActivityBinding {

    /**
     * Null because the layout embeds no included layouts that need their own bindings, so
     * mapBindings handles only plain views.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 21 to 33 of the array built by mapBindings. Slots 0 to 20 are
     * filled from the views' binding tags instead, which is why the constructor clears those tags
     * afterward.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.war_v_stub, 21);
        sViewsWithIds.put(R.id.ll_yesterday_clc, 22);
        sViewsWithIds.put(R.id.v_right_circle, 23);
        sViewsWithIds.put(R.id.v_line, 24);
        sViewsWithIds.put(R.id.ll_yesterday_percent, 25);
        sViewsWithIds.put(R.id.v_right_circle_p, 26);
        sViewsWithIds.put(R.id.v_line_p, 27);
        sViewsWithIds.put(R.id.rl_article, 28);
        sViewsWithIds.put(R.id.rl_comment, 29);
        sViewsWithIds.put(R.id.tv_comment, 30);
        sViewsWithIds.put(R.id.rl_member, 31);
        sViewsWithIds.put(R.id.tv_member, 32);
        sViewsWithIds.put(R.id.tv_text_current_clc, 33);
    }

    /**
     * One bit per dirty source, following the flag mapping at the end of the class. Starting at -1
     * sets every bit, so hasPendingBindings reports true before the constructor's invalidateAll
     * narrows the mask to the single invalidate-all bit. Every read and write of this field is
     * synchronized on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * These ten views receive bound values but are not fields of the parent binding, so they are
     * kept here. They are assigned once in the constructor and never replaced.
     */
    @androidx.annotation.NonNull
    private final ImageView mBackgroundImage;
    @androidx.annotation.NonNull
    private final TextView mMemberClcText;
    @androidx.annotation.NonNull
    private final NImageView mAvatarImage;
    @androidx.annotation.NonNull
    private final TextView mYesterdayPercentText;
    @androidx.annotation.NonNull
    private final ImageView mQrCodeImage;
    @androidx.annotation.NonNull
    private final LinearLayout mBottomPanel;
    @androidx.annotation.NonNull
    private final TextView mDateText;
    @androidx.annotation.NonNull
    private final TextView mArticleClcText;
    @androidx.annotation.NonNull
    private final TextView mCommentClcText;
    @androidx.annotation.NonNull
    private final TextView mUserNameText;

    /**
     * Public entry point. It asks mapBindings to walk the inflated root and collect 34 views into
     * an array indexed by binding slot, then hands that array to the private constructor.
     */
    public BattleReportBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast below assumes the layout puts a view of exactly that type at that slot. A layout
     * change that moves or retypes a view fails here with a ClassCastException.
     */
    private BattleReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed first is the number of local observable slots, which matches the cases 0
        // to 16 in onFieldChange. The remaining arguments fill the parent's view fields in its
        // declared order, drawn from both tagged slots and id slots.
        super(bindingComponent, root,
                17
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[26]
                , (android.widget.LinearLayout) bindings[15]
                , (RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[21]
                );
        // Clearing the binding tags keeps each view's tag free for other use once its slot has
        // been resolved. The same step repeats below for every tagged view.
        this.shareMomentsIcon.setTag(null);
        this.shareClIcon.setTag(null);
        this.savePhotoIcon.setTag(null);
        this.shareWeChatIcon.setTag(null);
        // Private views are taken from their slots here rather than passed to super. Each one's
        // tag is cleared right after it is stored.
        this.mBackgroundImage = (android.widget.ImageView) bindings[1];
        this.mBackgroundImage.setTag(null);
        this.mMemberClcText = (android.widget.TextView) bindings[10];
        this.mMemberClcText.setTag(null);
        this.mAvatarImage = (vector.network.image.NImageView) bindings[11];
        this.mAvatarImage.setTag(null);
        this.mYesterdayPercentText = (android.widget.TextView) bindings[13];
        this.mYesterdayPercentText.setTag(null);
        this.mQrCodeImage = (android.widget.ImageView) bindings[14];
        this.mQrCodeImage.setTag(null);
        this.mBottomPanel = (android.widget.LinearLayout) bindings[2];
        this.mBottomPanel.setTag(null);
        this.mDateText = (android.widget.TextView) bindings[20];
        this.mDateText.setTag(null);
        this.mArticleClcText = (android.widget.TextView) bindings[7];
        this.mArticleClcText.setTag(null);
        this.mCommentClcText = (android.widget.TextView) bindings[8];
        this.mCommentClcText.setTag(null);
        this.mUserNameText = (android.widget.TextView) bindings[9];
        this.mUserNameText.setTag(null);
        this.yesterdayClcText.setTag(null);
        this.nodeNameText.setTag(null);
        this.nodeCreatorText.setTag(null);
        this.tipsText.setTag(null);
        this.totalClcText.setTag(null);
        this.shareLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind. Until a view model arrives, the safeUnbox defaults apply,
        // so both booleans read false and the share layout is set to GONE.
        invalidateAll();
    }
    /**
     * Any nonzero bit, including the invalidate-all bit, counts as pending. The flag is read under
     * the same lock that executeBindings uses to clear it.
     */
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
            // Assigns instead of OR-ing, because bit 19 alone is enough: every mask tested in
            // executeBindings includes 0x80000, so a single pass re-reads and re-applies
            // everything.
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((BattleReportActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((BattleReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable BattleReportActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 17 selects only the click-handler block, because the view-model mask 0xdffff
            // excludes it. Replacing the activity therefore re-reads no view-model value.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable BattleReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalClc((LiveString) object, fieldId);
            case 1 :
                return onChangeViewModelArticleClc((LiveString) object, fieldId);
            case 2 :
                return onChangeViewModelMemberClc((LiveString) object, fieldId);
            case 3 :
                return onChangeViewModelYesterdayClc((LiveString) object, fieldId);
            case 4 :
                return onChangeViewModelNodeCreator((LiveString) object, fieldId);
            case 5 :
                return onChangeViewModelDate((LiveString) object, fieldId);
            case 6 :
                return onChangeViewModelCommentClc((LiveString) object, fieldId);
            case 7 :
                return onChangeViewModelTips((LiveString) object, fieldId);
            case 8 :
                return onChangeViewModelShareVisible((LiveBool) object, fieldId);
            case 9 :
                return onChangeViewModelCreator((LiveBool) object, fieldId);
            case 10 :
                return onChangeViewModelUserName((LiveString) object, fieldId);
            case 11 :
                return onChangeViewModelQrCodeBitmap((Live<android.graphics.Bitmap>) object, fieldId);
            case 12 :
                return onChangeViewModelBackgroundImage((LiveInt) object, fieldId);
            case 13 :
                return onChangeViewModelBackgroundBottomImage((LiveInt) object, fieldId);
            case 14 :
                return onChangeViewModelNodeName((LiveString) object, fieldId);
            case 15 :
                return onChangeViewModelAvatar((LiveString) object, fieldId);
            case 16 :
                return onChangeViewModelYesterdayPercent((LiveString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. A fieldId of 0 means the whole value changed, so the
     * handler sets that slot's bit and returns true to request a rebind. Any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelTotalClc(LiveString ViewModelTotalClc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArticleClc(LiveString ViewModelArticleClc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberClc(LiveString ViewModelMemberClc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesterdayClc(LiveString ViewModelYesterdayClc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNodeCreator(LiveString ViewModelNodeCreator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(LiveString ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentClc(LiveString ViewModelCommentClc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(LiveString ViewModelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareVisible(LiveBool ViewModelShareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreator(LiveBool ViewModelCreator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(LiveString ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bitmap slot, 11, uses the generic Live type instead of a typed wrapper. The flow is the
     * same as the string handlers and sets bit 0x800.
     */
    private boolean onChangeViewModelQrCodeBitmap(Live<android.graphics.Bitmap> ViewModelQrCodeBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 12 and 13 hold resource ints. Their bits, 0x1000 and 0x2000, lead only to background
     * updates.
     */
    private boolean onChangeViewModelBackgroundImage(LiveInt ViewModelBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundBottomImage(LiveInt ViewModelBackgroundBottomImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNodeName(LiveString ViewModelNodeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(LiveString ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesterdayPercent(LiveString ViewModelYesterdayPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads and re-registers every value whose mask matches, then it
     * writes the views under the same masks. A local left at its default because its read block
     * was skipped is never written, since the write uses an identical test.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in for a missing source: null for strings and the bitmap, false for
        // booleans and 0 for ints. A null view model or a null value therefore reaches the views
        // as these defaults.
        java.lang.String viewModelTotalClcGet = null;
        OnClickBinding activityOnClickWeChat = null;
        OnClickBinding activityOnClickCL = null;
        OnClickBinding activityOnClickFriendCircle = null;
        OnClickBinding activityOnClickSavePhoto = null;
        java.lang.String viewModelArticleClcGet = null;
        android.graphics.Bitmap viewModelQrCodeBitmapGet = null;
        java.lang.String viewModelYesterdayClcGet = null;
        int viewModelBackgroundImageGet = 0;
        BattleReportActivity activity = this.activity;
        java.lang.String viewModelNodeCreatorGet = null;
        java.lang.String viewModelDateGet = null;
        int viewModelBackgroundBottomImageGet = 0;
        java.lang.String viewModelCommentClcGet = null;
        CircleShaper viewModelRoundCorner3 = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelNodeNameGet = null;
        int viewModelShareVisibleInt2Visibility = 0;
        BattleReportViewModel viewModel = this.viewModel;
        java.lang.String viewModelYesterdayPercentGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelTipsGet = null;
        boolean viewModelCreatorBooleanReadOnly = false;
        LiveString viewModelTotalClc = null;
        LiveString viewModelArticleClc = null;
        LiveString viewModelMemberClc = null;
        LiveInt viewModelBackgroundImage = null;
        LiveString viewModelYesterdayClc = null;
        LiveString viewModelNodeCreator = null;
        LiveString viewModelDate = null;
        LiveInt viewModelBackgroundBottomImage = null;
        LiveString viewModelCommentClc = null;
        LiveString viewModelTips = null;
        java.lang.String viewModelMemberClcGet = null;
        LiveBool viewModelShareVisible = null;
        LiveBool viewModelCreator = null;
        boolean viewModelShareVisibleBooleanReadOnly = false;
        LiveString viewModelUserName = null;
        Live<android.graphics.Bitmap> viewModelQrCodeBitmap = null;
        LiveString viewModelNodeName = null;
        LiveString viewModelAvatar = null;
        LiveString viewModelYesterdayPercent = null;

        // 0xa0000 is bit 17 (activity) or bit 19 (invalidate all). For example, setViewModel alone
        // leaves 0x40000, and 0x40000 & 0xa0000 is 0, so the click handlers are neither re-read
        // nor reset.
        if ((dirtyFlags & 0xa0000L) != 0) {



                // With a null activity all four handlers stay null and are passed on as null to
                // setOnClick in the write phase.
                if (activity != null) {
                    // read activity.onClickWeChat
                    activityOnClickWeChat = activity.getOnClickWeChat();
                    // read activity.onClickCL
                    activityOnClickCL = activity.getOnClickCL();
                    // read activity.onClickFriendCircle
                    activityOnClickFriendCircle = activity.getOnClickFriendCircle();
                    // read activity.onClickSavePhoto
                    activityOnClickSavePhoto = activity.getOnClickSavePhoto();
                }
        }
        // 0xdffff is bits 0 to 16 plus bits 18 and 19, leaving out only bit 17. After setActivity
        // alone the mask is 0x20000, and 0x20000 & 0xdffff is 0, so the whole view-model section
        // is skipped.
        if ((dirtyFlags & 0xdffffL) != 0) {


                // Each block tests its own bit together with 0xc0000, meaning a new view model or
                // invalidate all. For example, a userName change sets 0x400, and 0x400 & 0xc0001
                // is 0, so totalClc is neither read nor written on that pass.
                if ((dirtyFlags & 0xc0001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalClc
                            viewModelTotalClc = viewModel.getTotalClc();
                        }
                        // Registration runs even when the value is null. That moves the observer
                        // from the old view model's object to the new one, and a null value drops
                        // the slot's old registration so a replaced model stops driving this view.
                        updateLiveDataRegistration(0, viewModelTotalClc);


                        // A registered wrapper whose value is null still yields null text, which
                        // is the same as having no view model at all.
                        if (viewModelTotalClc != null) {
                            // read viewModel.totalClc.get()
                            viewModelTotalClcGet = viewModelTotalClc.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.articleClc
                            viewModelArticleClc = viewModel.getArticleClc();
                        }
                        updateLiveDataRegistration(1, viewModelArticleClc);


                        if (viewModelArticleClc != null) {
                            // read viewModel.articleClc.get()
                            viewModelArticleClcGet = viewModelArticleClc.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memberClc
                            viewModelMemberClc = viewModel.getMemberClc();
                        }
                        updateLiveDataRegistration(2, viewModelMemberClc);


                        if (viewModelMemberClc != null) {
                            // read viewModel.memberClc.get()
                            viewModelMemberClcGet = viewModelMemberClc.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.yesterdayClc
                            viewModelYesterdayClc = viewModel.getYesterdayClc();
                        }
                        updateLiveDataRegistration(3, viewModelYesterdayClc);


                        if (viewModelYesterdayClc != null) {
                            // read viewModel.yesterdayClc.get()
                            viewModelYesterdayClcGet = viewModelYesterdayClc.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nodeCreator
                            viewModelNodeCreator = viewModel.getNodeCreator();
                        }
                        updateLiveDataRegistration(4, viewModelNodeCreator);


                        if (viewModelNodeCreator != null) {
                            // read viewModel.nodeCreator.get()
                            viewModelNodeCreatorGet = viewModelNodeCreator.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        updateLiveDataRegistration(5, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commentClc
                            viewModelCommentClc = viewModel.getCommentClc();
                        }
                        updateLiveDataRegistration(6, viewModelCommentClc);


                        if (viewModelCommentClc != null) {
                            // read viewModel.commentClc.get()
                            viewModelCommentClcGet = viewModelCommentClc.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tips
                            viewModelTips = viewModel.getTips();
                        }
                        updateLiveDataRegistration(7, viewModelTips);


                        if (viewModelTips != null) {
                            // read viewModel.tips.get()
                            viewModelTipsGet = viewModelTips.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shareVisible
                            viewModelShareVisible = viewModel.getShareVisible();
                        }
                        updateLiveDataRegistration(8, viewModelShareVisible);


                        // read viewModel.shareVisible.get()
                        viewModelShareVisibleBooleanReadOnly = ViewDataBinding.safeUnbox(viewModelShareVisible != null ? viewModelShareVisible.getValue() : null);
                    // This repeats the enclosing test, so it always passes here. It records the
                    // outcome in the local copy only: bit 21 when visible and bit 20 when hidden.
                    if((dirtyFlags & 0xc0100L) != 0) {
                        if(viewModelShareVisibleBooleanReadOnly) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // GONE rather than INVISIBLE, so a hidden share layout also gives up its
                    // space. With a null view model or a null value, safeUnbox returns false and
                    // the layout is hidden.
                    viewModelShareVisibleInt2Visibility = viewModelShareVisibleBooleanReadOnly ? android.view.View.VISIBLE : android.view.View.GONE
                ;
                }
                // creator feeds only the nodeNameText visibility. Its text is driven separately by
                // nodeName under slot 14.
                if ((dirtyFlags & 0xc0200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.creator
                            viewModelCreator = viewModel.isCreator();
                        }
                        updateLiveDataRegistration(9, viewModelCreator);


                        // read viewModel.creator.get()
                        viewModelCreatorBooleanReadOnly = ViewDataBinding.safeUnbox(viewModelCreator != null ? viewModelCreator.getValue() : null);
                }
                if ((dirtyFlags & 0xc0400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateLiveDataRegistration(10, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qrCodeBitmap
                            viewModelQrCodeBitmap = viewModel.getQrCodeBitmap();
                        }
                        updateLiveDataRegistration(11, viewModelQrCodeBitmap);


                        if (viewModelQrCodeBitmap != null) {
                            // read viewModel.qrCodeBitmap.get()
                            viewModelQrCodeBitmapGet = viewModelQrCodeBitmap.getValue();
                        }
                }
                // safeUnbox turns a missing value into 0, which is then passed to setBackgroundRes
                // as the resource id. The bottom background at slot 13 behaves the same way.
                if ((dirtyFlags & 0xc1000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundImage
                            viewModelBackgroundImage = viewModel.getBackgroundImage();
                        }
                        updateLiveDataRegistration(12, viewModelBackgroundImage);


                        // read viewModel.backgroundImage.get()
                        viewModelBackgroundImageGet = ViewDataBinding.safeUnbox(viewModelBackgroundImage != null ? viewModelBackgroundImage.getValue() : null);
                }
                if ((dirtyFlags & 0xc2000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundBottomImage
                            viewModelBackgroundBottomImage = viewModel.getBackgroundBottomImage();
                        }
                        updateLiveDataRegistration(13, viewModelBackgroundBottomImage);


                        // read viewModel.backgroundBottomImage.get()
                        viewModelBackgroundBottomImageGet = ViewDataBinding.safeUnbox(viewModelBackgroundBottomImage != null ? viewModelBackgroundBottomImage.getValue() : null);
                }
                // Only the avatar is observed here. The shaper from getRoundCorner is read without
                // registration, so changing it alone triggers no rebind; it is re-read only when
                // the avatar bit, a new view model or invalidate all selects this block.
                if ((dirtyFlags & 0xc8000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.roundCorner3
                            viewModelRoundCorner3 = viewModel.getRoundCorner();
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.getAvatar();
                        }
                        // Slot 15 is registered before slot 14 below. The order does not matter,
                        // since each slot registers independently and its case in onFieldChange is
                        // fixed.
                        updateLiveDataRegistration(15, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                            viewModelAvatarGet = viewModelAvatar.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nodeName
                            viewModelNodeName = viewModel.getNodeName();
                        }
                        updateLiveDataRegistration(14, viewModelNodeName);


                        if (viewModelNodeName != null) {
                            // read viewModel.nodeName.get()
                            viewModelNodeNameGet = viewModelNodeName.getValue();
                        }
                }
                // 0xd0000 is bit 16 together with bits 18 and 19. It has the same form as the
                // other masks; only the hex digits differ because bit 16 falls in the fifth digit.
                if ((dirtyFlags & 0xd0000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.yesterdayPercent
                            viewModelYesterdayPercent = viewModel.getYesterdayPercent();
                        }
                        updateLiveDataRegistration(16, viewModelYesterdayPercent);


                        if (viewModelYesterdayPercent != null) {
                            // read viewModel.yesterdayPercent.get()
                            viewModelYesterdayPercentGet = viewModelYesterdayPercent.getValue();
                        }
                }
        }

        // Click handlers are applied only on activity or invalidate-all passes. A handler already
        // set on a view survives view-model changes.
        if ((dirtyFlags & 0xa0000L) != 0) {

            ViewBindingAdapter.setOnClick(this.shareMomentsIcon, activityOnClickFriendCircle);
            ViewBindingAdapter.setOnClick(this.shareClIcon, activityOnClickCL);
            ViewBindingAdapter.setOnClick(this.savePhotoIcon, activityOnClickSavePhoto);
            ViewBindingAdapter.setOnClick(this.shareWeChatIcon, activityOnClickWeChat);
        }
        // The background resource is written only when its value was re-read, so a stale 0 from a
        // skipped read never reaches the view.
        if ((dirtyFlags & 0xc1000L) != 0) {

            vector.text.ViewBindingAdapter.setBackgroundRes(this.mBackgroundImage, viewModelBackgroundImageGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            TextViewBindingAdapter.setText(this.mMemberClcText, viewModelMemberClcGet);
        }
        // The avatar view and the shaper share one mask, so the image is reloaded with the current
        // shaper each time the avatar string, the view model or a full invalidate selects it.
        if ((dirtyFlags & 0xc8000L) != 0) {

            // The avatar string goes in the second position and the shaper in the tenth, with
            // every other option null.
            vector.text.ImageBindingAdapter.loadImage(this.mAvatarImage, viewModelAvatarGet, null, null, null, null, null, null, null, viewModelRoundCorner3, null, null);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            TextViewBindingAdapter.setText(this.mYesterdayPercentText, viewModelYesterdayPercentGet);
        }
        // A null bitmap, from a missing view model or an unset value, is passed through unchanged
        // to setBitmap.
        if ((dirtyFlags & 0xc0800L) != 0) {

            vector.text.ImageBindingAdapter.setBitmap(this.mQrCodeImage, viewModelQrCodeBitmapGet);
        }
        // The bottom panel gets its background from slot 13, independently of the top image's slot
        // 12.
        if ((dirtyFlags & 0xc2000L) != 0) {

            vector.text.ViewBindingAdapter.setBackgroundRes(this.mBottomPanel, viewModelBackgroundBottomImageGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            TextViewBindingAdapter.setText(this.mDateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            TextViewBindingAdapter.setText(this.mArticleClcText, viewModelArticleClcGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            TextViewBindingAdapter.setText(this.mCommentClcText, viewModelCommentClcGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            TextViewBindingAdapter.setText(this.mUserNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            TextViewBindingAdapter.setText(this.yesterdayClcText, viewModelYesterdayClcGet);
        }
        // nodeNameText has two bindings under separate masks. Visibility follows creator, bit 9,
        // and text follows nodeName, bit 14. A full refresh applies both.
        if ((dirtyFlags & 0xc0200L) != 0) {

            ViewBindingAdapter.setVisible(this.nodeNameText, viewModelCreatorBooleanReadOnly);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            TextViewBindingAdapter.setText(this.nodeNameText, viewModelNodeNameGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            TextViewBindingAdapter.setText(this.nodeCreatorText, viewModelNodeCreatorGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            TextViewBindingAdapter.setText(this.tipsText, viewModelTipsGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            TextViewBindingAdapter.setText(this.totalClcText, viewModelTotalClcGet);
        }
        // Visibility is set directly on the view instead of through an adapter, using the VISIBLE
        // or GONE value computed in the read phase.
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.shareLayout.setVisibility(viewModelShareVisibleInt2Visibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalClc
        flag 1 (0x2L): viewModel.articleClc
        flag 2 (0x4L): viewModel.memberClc
        flag 3 (0x8L): viewModel.yesterdayClc
        flag 4 (0x10L): viewModel.nodeCreator
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.commentClc
        flag 7 (0x80L): viewModel.tips
        flag 8 (0x100L): viewModel.shareVisible
        flag 9 (0x200L): viewModel.creator
        flag 10 (0x400L): viewModel.userName
        flag 11 (0x800L): viewModel.qrCodeBitmap
        flag 12 (0x1000L): viewModel.backgroundImage
        flag 13 (0x2000L): viewModel.backgroundBottomImage
        flag 14 (0x4000L): viewModel.nodeName
        flag 15 (0x8000L): viewModel.avatar
        flag 16 (0x10000L): viewModel.yesterdayPercent
        flag 17 (0x20000L): activity
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): invalidate all
        flag 20 (0x100000L): viewModel.shareVisible is false
        flag 21 (0x200000L): viewModel.shareVisible is true
    flag mapping end*/
}
