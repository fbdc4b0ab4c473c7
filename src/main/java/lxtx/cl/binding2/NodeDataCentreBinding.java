/*
 * Binds a node data-centre screen. A view model's live DataCenterModel fills a deadline line,
 * grand-total and yesterday statistics, a ranking and four bonus-ratio texts. A second live
 * boolean from the view model sets the tip view's visibility, while the tip view's click handler
 * comes from the fragment. Setters and two live-data callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, recomputes only the
 * groups whose masks they hit, and re-points observation slots 0 and 1 whenever the view model
 * side is dirty.
 */
package lxtx.cl.binding2;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import eth.data.live.NLive;
import live.LiveBool;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.node.DataCentreFrag;
import lxtx.cl.model.node.DataCenterModel;
import lxtx.cl.model.node.DividendRatio;
import lxtx.cl.model.node.NodeData;
import app.node.manage.DataCentreViewModel;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class NodeDataCentreBinding extends lxtx.cl.binding2.DataCentreFragBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 view model data, 0x2 exit visibility, 0x4 fragment, 0x8 view model, 0x10 all
    private long dirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    private final TextView timeView;
    @androidx.annotation.NonNull
    private final TextView totalMiningRecordView;
    @androidx.annotation.NonNull
    private final TextView tipView;
    @androidx.annotation.NonNull
    private final TextView totalPostsView;
    @androidx.annotation.NonNull
    private final TextView totalWonderfulCommentView;
    @androidx.annotation.NonNull
    private final TextView totalMiningTimesView;
    @androidx.annotation.NonNull
    private final TextView yesterdayMiningRecordView;
    @androidx.annotation.NonNull
    private final TextView yesterdayPostsView;
    @androidx.annotation.NonNull
    private final TextView yesterdayWonderfulCommentView;
    @androidx.annotation.NonNull
    private final TextView yesterdayMiningTimesView;
    @androidx.annotation.NonNull
    private final TextView articleView;
    @androidx.annotation.NonNull
    private final TextView commentView;
    @androidx.annotation.NonNull
    private final TextView masterNodeView;
    @androidx.annotation.NonNull
    private final TextView masterNodeMemberView;
    @androidx.annotation.NonNull
    private final TextView rankingView;

    public NodeDataCentreBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 16-slot array from mapBindings holds the scroll root at index 0 and the text views
        // at indexes 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NodeDataCentreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the data live value and slot 1 for the
        // exit-visibility flag.
        super(bindingComponent, root, 2);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        // Fields are filled out of declaration order, so the array index, not field order, ties
        // each field to its view. Index 15 is the tip view, 11 to 14 are the grand totals, 7 to 10
        // are yesterday's figures, and 2 to 6 are the ratios and ranking.
        this.tipView = (TextView) bindings[15];
        this.tipView.setTag(null);
        this.totalMiningRecordView = (TextView) bindings[11];
        this.totalMiningRecordView.setTag(null);
        this.totalPostsView = (TextView) bindings[12];
        this.totalPostsView.setTag(null);
        this.totalWonderfulCommentView = (TextView) bindings[14];
        this.totalWonderfulCommentView.setTag(null);
        this.totalMiningTimesView = (TextView) bindings[13];
        this.totalMiningTimesView.setTag(null);
        this.yesterdayMiningRecordView = (TextView) bindings[7];
        this.yesterdayMiningRecordView.setTag(null);
        this.yesterdayPostsView = (TextView) bindings[8];
        this.yesterdayPostsView.setTag(null);
        this.yesterdayWonderfulCommentView = (TextView) bindings[10];
        this.yesterdayWonderfulCommentView.setTag(null);
        this.yesterdayMiningTimesView = (TextView) bindings[9];
        this.yesterdayMiningTimesView.setTag(null);
        this.articleView = (TextView) bindings[4];
        this.articleView.setTag(null);
        this.commentView = (TextView) bindings[5];
        this.commentView.setTag(null);
        this.masterNodeView = (TextView) bindings[2];
        this.masterNodeView.setTag(null);
        this.masterNodeMemberView = (TextView) bindings[3];
        this.masterNodeMemberView.setTag(null);
        this.rankingView = (TextView) bindings[6];
        this.rankingView.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every group, even with no fragment or view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings (0x14, 0x1b, 0x19, 0x1a), so
                // this one bit forces a full bind. Assigning it also clears the initial -1L.
                dirtyFlags = 0x10L;
        }
        // rebind immediately
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setFragment and 82 to setViewModel. Other ids return false, and an object
        // of the wrong type fails the cast.
        if (1 == variableId) {
            setFragment((DataCentreFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((DataCentreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable DataCentreFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new fragment refreshes just the tip click handler
            // and leaves the statistics and visibility untouched.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable DataCentreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 hits both 0x19 and 0x1a. A new view model therefore re-registers both live
            // values and rewrites all texts and the tip visibility, but not the click handler.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 is the data live value and 1 is
        // the exit flag.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCenterModel((NLive<DataCenterModel>) object, fieldId);
            case 1 :
                return onChangeLiveFlag((LiveBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCenterModel(NLive<DataCenterModel> DataCenterModel, int fieldId) {
        // Only field id 0 counts as a value change. True lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFlag(LiveBool LiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0x1a but not in 0x19, so a flag change re-reads visibility
                    // alone and skips every text view.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps any change that arrives
            // mid-bind for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataCentreFrag Fragment = this.fragment;
        DataCentreViewModel ViewModel = this.viewModel;
        OnClickBinding FragmentTipClick = null;
        String deadlineText = null;
        String totalWonderfulComment = null;
        String totalMiningTimes = null;
        String totalMiningRecord = null;
        String totalPosts = null;
        String yesterdayMiningRecord = null;
        String yesterdayMiningTimes = null;
        String yesterdayWonderfulComment = null;
        String yesterdayPosts = null;
        String yesterdayRanking = null;
        SpannableStringBuilder masterNodeRatio = null;
        SpannableStringBuilder masterNodeMemberRatio = null;
        SpannableStringBuilder articleRatio = null;
        SpannableStringBuilder commentatorRatio = null;
        boolean exitVisible = false;

        // Mask 0x14 is fragment or all. With a null fragment the handler stays null, and that null
        // is passed on to the tip view.
        if ((dirtyFlags & 0x14L) != 0 && Fragment != null) {
            FragmentTipClick = Fragment.getOnTipClick();
        }
        // Mask 0x1b covers every bit except the fragment bit 0x4, so a fragment-only change skips
        // all view model reads.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Mask 0x19 (data, view model, all) rebuilds every text value from the current
            // snapshot. Example: a data emission sets 0x1, which hits 0x19 but not 0x1a.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelData = null;
                if (ViewModel != null) {
                    viewModelData = ViewModel.getData();
                }
                // Re-points slot 0 to this view model's data. A null view model passes null and
                // ends observation of the earlier value.
                updateLiveDataRegistration(0, viewModelData);

                DataCenterModel data = null;
                if (viewModelData != null) {
                    data = (DataCenterModel) viewModelData.getValue();
                }

                String deadline = null;
                DividendRatio dividendRatio = null;
                NodeData grandTotal = null;
                NodeData yesterday = null;
                // Each nested object is null-checked in turn. A null data, ratio, total or
                // yesterday part leaves its strings null, so the matching views receive null text.
                if (data != null) {
                    deadline = data.getDeadline();
                    dividendRatio = data.getDividendRatio();
                    grandTotal = data.getGrandTotal();
                    yesterday = data.getYesterday();
                }

                // Formatted even when deadline is null, so timeView is always set from the
                // node_homepage_data_time resource with whatever deadline value is present.
                deadlineText = timeView.getResources().getString(R.string.node_homepage_data_time, deadline);

                String mainPointReward = null;
                String membersReward = null;
                String articleReward = null;
                String commentsReward = null;
                if (dividendRatio != null) {
                    mainPointReward = dividendRatio.getMainPointReward();
                    membersReward = dividendRatio.getMembersReward();
                    articleReward = dividendRatio.getArticleReward();
                    commentsReward = dividendRatio.getCommentsReward();
                }

                if (grandTotal != null) {
                    totalWonderfulComment = grandTotal.getWonderfulComment();
                    totalMiningTimes = grandTotal.getNumberOfMiningTimes();
                    totalMiningRecord = grandTotal.getMiningRecord();
                    totalPosts = grandTotal.getNumberOfPosts();
                }

                if (yesterday != null) {
                    yesterdayMiningRecord = yesterday.getMiningRecord();
                    yesterdayMiningTimes = yesterday.getNumberOfMiningTimes();
                    yesterdayWonderfulComment = yesterday.getWonderfulComment();
                    yesterdayPosts = yesterday.getNumberOfPosts();
                    yesterdayRanking = yesterday.getRanking();
                }

                // Each ratio text comes from getBonusRatio with a localized label and a reward
                // string that may be null. With no view model, all four ratio texts stay null.
                if (ViewModel != null) {
                    masterNodeRatio = ViewModel.getBonusRatio(masterNodeView.getResources().getString(R.string.node_homepage_data_centre_master_node), mainPointReward);
                    masterNodeMemberRatio = ViewModel.getBonusRatio(masterNodeMemberView.getResources().getString(R.string.node_homepage_data_centre_master_node_member), membersReward);
                    articleRatio = ViewModel.getBonusRatio(articleView.getResources().getString(R.string.node_homepage_data_centre_article), articleReward);
                    commentatorRatio = ViewModel.getBonusRatio(commentView.getResources().getString(R.string.node_homepage_data_centre_comment), commentsReward);
                }
            }
            // Mask 0x1a (exit flag, view model, all) re-reads only the visibility flag and
            // re-points slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData ViewModelExitVisible = null;
                if (ViewModel != null) {
                    ViewModelExitVisible = ViewModel.getVisibilityExitNode();
                }
                updateLiveDataRegistration(1, ViewModelExitVisible);

                // safeUnbox turns a null flag, from a missing view model or an unset live value,
                // into false.
                exitVisible = ViewDataBinding.safeUnbox(ViewModelExitVisible != null ? (Boolean) ViewModelExitVisible.getValue() : null);
            }
        }

        // Same mask as the block that builds the strings, so the views are written only on a pass
        // that rebuilt them and never with the null defaults of a skipped block.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, deadlineText);
            TextViewBindingAdapter.setText(this.yesterdayWonderfulCommentView, yesterdayWonderfulComment);
            TextViewBindingAdapter.setText(this.totalMiningRecordView, totalMiningRecord);
            TextViewBindingAdapter.setText(this.totalPostsView, totalPosts);
            TextViewBindingAdapter.setText(this.totalMiningTimesView, totalMiningTimes);
            TextViewBindingAdapter.setText(this.totalWonderfulCommentView, totalWonderfulComment);
            TextViewBindingAdapter.setText(this.masterNodeView, masterNodeRatio);
            TextViewBindingAdapter.setText(this.masterNodeMemberView, masterNodeMemberRatio);
            TextViewBindingAdapter.setText(this.articleView, articleRatio);
            TextViewBindingAdapter.setText(this.commentView, commentatorRatio);
            TextViewBindingAdapter.setText(this.rankingView, yesterdayRanking);
            TextViewBindingAdapter.setText(this.yesterdayMiningRecordView, yesterdayMiningRecord);
            TextViewBindingAdapter.setText(this.yesterdayPostsView, yesterdayPosts);
            TextViewBindingAdapter.setText(this.yesterdayMiningTimesView, yesterdayMiningTimes);
        }
        // Click and visibility for the tip view use separate masks, so either one can change
        // without rebinding the other.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setOnClick(this.tipView, FragmentTipClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setVisible(this.tipView, exitVisible);
        }
    }
}
