/*
 * Binds an IntegrationDetailItemFrag and an IntegrationDetailViewModel to a detail layout with a
 * header, two tab views and several text labels. The view model supplies fifteen LiveData values.
 * The fragment supplies click handlers and a currentPage LiveInt, from which the tab backgrounds,
 * text colours and bold state are derived. Each observed value owns one dirtyFlags bit from 0x1 to
 * 0x8000, with currentPage at 0x100; the two setters own 0x10000 and 0x20000, and 0x40000 forces
 * everything. executeBindings takes the flags under the lock, reads only the sources whose mask
 * matches, re-registers each LiveData under its local id and then writes the values to the views.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;
import lxtx.cl.app.R;
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel;
import lxtx.cl.design.ui.frag.me.IntegrationDetailItemFrag;
import vector.callback.OnClickBinding;

public class IntegrationDetailBinding3 extends IntegrationDetailItemFragBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.integration_detail_register_tv_title, 13);
        sViewsWithIds.put(R.id.lock_integration_detail_register_pools_tv_info, 14);
        sViewsWithIds.put(R.id.integration_detail_line_register, 15);
        sViewsWithIds.put(R.id.integration_detail_invite_tv_title, 16);
        sViewsWithIds.put(R.id.lock_integration_detail_invite_pools_tv_info, 17);
        sViewsWithIds.put(R.id.integration_detail_line_invite, 18);
        sViewsWithIds.put(R.id.integration_detail_activity_tv_title, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.TextView titleView;

    @NonNull
    private final android.widget.TextView subtitleView;

    @NonNull
    private final android.widget.TextView rateView;

    @NonNull
    private final android.widget.TextView nameView;

    @NonNull
    private final android.widget.TextView statusView;

    @NonNull
    private final android.widget.TextView amountView;

    @NonNull
    private final android.widget.TextView balanceView;

    // variables

    // bits 0x1..0x8000: observed fields 0..15, 0x10000: fragment, 0x20000: viewModel, 0x40000: full rebind
    private long dirtyFlags = -1L;

    public IntegrationDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots hold the 13 tagged views plus the 7 located through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private IntegrationDetailBinding3(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // 16 is the number of local observable slots, ids 0 to 15 as used by
        // updateLiveDataRegistration; the views that follow fill the base class's fields in its
        // constructor's parameter order.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Base-class views that receive bound values also have their binding tags cleared here.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[10];
        this.subtitleView.setTag(null);
        this.rateView = (android.widget.TextView) bindings[4];
        this.rateView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[5];
        this.nameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[6];
        this.statusView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[8];
        this.amountView.setTag(null);
        this.balanceView = (android.widget.TextView) bindings[9];
        this.balanceView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with everything stale so the first executeBindings reads both variables and all
        // sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40000 alone overlaps every mask in executeBindings, including 0x50000, 0x50100
            // and each 0x6xxxx mask.
            dirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 (fragment) and 82 (view model) are accepted; anything else returns false
        // without changing state.
        if (1 == variableId) {
            setFragment((IntegrationDetailItemFrag) variable);
        }
        else if (82 == variableId) {
            setViewModel((IntegrationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable IntegrationDetailItemFrag fragment) {
        // The field is set before the bit is raised so a following rebind sees the new fragment.
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x10000 reaches only the 0x50000 and 0x50100 masks, so click handlers and tab
            // styling refresh while no view model value is re-read.
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IntegrationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20000 is part of every 0x6xxxx mask, so all fifteen view model values are
            // re-read and re-registered while fragment-derived values stay as they are.
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Each local id is the one passed to updateLiveDataRegistration and maps to bit 1 << id;
        // id 8 is the fragment's currentPage, the others are view model LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleText((LiveString) object, fieldId);
            case 1 :
                return onChangeAmountHolder((LiveInt) object, fieldId);
            case 2 :
                return onChangeTitleText((LiveString) object, fieldId);
            case 3 :
                return onChangeNameText((LiveString) object, fieldId);
            case 4 :
                return onChangeStatusHolder((LiveInt) object, fieldId);
            case 5 :
                return onChangeRateText((LiveString) object, fieldId);
            case 6 :
                return onChangeRateValue((LiveBool) object, fieldId);
            case 7 :
                return onChangeNoteText((LiveString) object, fieldId);
            case 8 :
                return onChangeLabelHolder((LiveInt) object, fieldId);
            case 9 :
                return onChangeStatusValue((LiveBool) object, fieldId);
            case 10 :
                return onChangeAmountValue((LiveBool) object, fieldId);
            case 11 :
                return onChangeIconHolder((LiveInt) object, fieldId);
            case 12 :
                return onChangeLabelValue((LiveBool) object, fieldId);
            case 13 :
                return onChangeDescText((LiveString) object, fieldId);
            case 14 :
                return onChangeBalanceText((LiveString) object, fieldId);
            case 15 :
                return onChangeTagText((LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitleText(LiveString SubtitleText, int fieldId) {
        // Field id 0 is a whole-value change; any other id returns false and queues no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountHolder(LiveInt AmountHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(LiveString TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameText(LiveString NameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusHolder(LiveInt StatusHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateText(LiveString RateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateValue(LiveBool RateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteText(LiveString NoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelHolder(LiveInt LabelHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 is the only observed bit outside 0x6feff and inside
                    // pageDirtyFlags, so a page switch restyles the two tabs without touching view
                    // model values.
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusValue(LiveBool StatusValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountValue(LiveBool AmountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconHolder(LiveInt IconHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelValue(LiveBool LabelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescText(LiveString DescText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceText(LiveString BalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagText(LiveString TagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // this pass for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IntegrationDetailItemFrag fragment = this.fragment;
        IntegrationDetailViewModel viewModel = this.viewModel;
        // 0x50100 is full rebind 0x40000 | fragment 0x10000 | currentPage 0x100; a page switch
        // gives 0x100, which is non-zero here but matches neither 0x50000 nor any view model mask.
        long pageDirtyFlags = dirtyFlags & 0x50100L;
        OnClickBinding fragmentOnClickSeeMore = null;
        OnClickBinding fragmentOnClickToday = null;
        OnClickBinding fragmentOnClickTotal = null;
        Drawable todayBg = null;
        Drawable totalBg = null;
        int todayTextColor = 0;
        int totalTextColor = 0;
        boolean todaySelected = false;
        boolean totalSelected = false;

        if (pageDirtyFlags != 0) {
            // Handlers are not observed, so they are re-read only for a new fragment or a full
            // rebind; on a page switch they stay null, but the setOnClick step uses the same mask
            // and is skipped too.
            if ((dirtyFlags & 0x50000L) != 0 && fragment != null) {
                    // read fragment.onClickSeeMore
                    fragmentOnClickSeeMore = fragment.getOnClickSeeMore();
                    // read fragment.onClickToday
                    fragmentOnClickToday = fragment.getOnClickToday();
                    // read fragment.onClickTotal
                    fragmentOnClickTotal = fragment.getOnClickTotal();
            }

                // read fragment.currentPage
                LiveInt currentPage = (fragment != null) ? fragment.getCurrentPage() : null;
                // currentPage is registered on every page-related pass; with a null fragment the
                // null registration drops any earlier observation.
                updateLiveDataRegistration(8, currentPage);

                if (fragment != null) {
                    // Each style getter receives the LiveInt itself, not its current value.
                    todayBg = fragment.getTodayBg(currentPage);
                    totalBg = fragment.getTotalBg(currentPage);
                    todayTextColor = fragment.getTodayTextColor(currentPage);
                    todaySelected = fragment.isBoleTabOne(currentPage);
                    totalTextColor = fragment.getTotalTextColor(currentPage);
                }
                // Exactly one tab gets bold: totalSelected is the negation of isBoleTabOne. With
                // no fragment, todaySelected stays false, so the second tab is bold and both
                // colours are 0.
                totalSelected = !todaySelected;
        }

        java.lang.String subtitleText = null;
        int amountHolder = 0;
        java.lang.String titleText = null;
        java.lang.String nameText = null;
        int statusHolder = 0;
        java.lang.String rateText = null;
        boolean rateValue = false;
        java.lang.String noteText = null;
        boolean statusValue = false;
        boolean amountValue = false;
        int iconHolder = 0;
        boolean labelValue = false;
        java.lang.String descText = null;
        java.lang.String balanceText = null;
        java.lang.String tagText = null;

        // 0x6feff is view model | full rebind | every observed bit except 0x100, so a page switch
        // alone skips this whole block.
        if ((dirtyFlags & 0x6feffL) != 0) {

            if ((dirtyFlags & 0x60001L) != 0) {
                    // Each block below uses mask 0x60000 plus its own bit. A null view model or
                    // null value yields null for text, and 0 or false after safeUnbox for ints and
                    // flags. Example: a change at id 0 gives flags 0x1, which matches only
                    // 0x60001, so only nameView's text is reset.
                    LiveData data = (viewModel != null) ? viewModel.getTitleText() : null;
                    updateLiveDataRegistration(0, data);
                    subtitleText = data != null ? (String) data.getValue() : null;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getActionVisibility() : null;
                    updateLiveDataRegistration(1, data);
                    amountHolder = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getTodayLabel() : null;
                    updateLiveDataRegistration(2, data);
                    titleText = data != null ? (String) data.getValue() : null;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getSeeMoreLabel() : null;
                    updateLiveDataRegistration(3, data);
                    nameText = data != null ? (String) data.getValue() : null;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getLimit() : null;
                    updateLiveDataRegistration(4, data);
                    // getLimit's value later becomes titleView's max line count.
                    statusHolder = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getDescriptionText() : null;
                    updateLiveDataRegistration(5, data);
                    rateText = data != null ? (String) data.getValue() : null;
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getLockedVisible() : null;
                    updateLiveDataRegistration(6, data);
                    // Drives statusView's visibility below.
                    rateValue = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getSubtitleText() : null;
                    updateLiveDataRegistration(7, data);
                    noteText = data != null ? (String) data.getValue() : null;
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getAvailableVisible() : null;
                    updateLiveDataRegistration(9, data);
                    statusValue = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getUnitVisible() : null;
                    updateLiveDataRegistration(10, data);
                    amountValue = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getTabVisibility() : null;
                    updateLiveDataRegistration(11, data);
                    // A single int that both tab views use as their visibility.
                    iconHolder = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getHeaderVisible() : null;
                    updateLiveDataRegistration(12, data);
                    // Drives the header layout's visibility.
                    labelValue = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getInfoLabel() : null;
                    updateLiveDataRegistration(13, data);
                    descText = data != null ? (String) data.getValue() : null;
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getTotalLabel() : null;
                    updateLiveDataRegistration(14, data);
                    balanceText = data != null ? (String) data.getValue() : null;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    LiveData data = (viewModel != null) ? viewModel.getExtraLabel() : null;
                    updateLiveDataRegistration(15, data);
                    tagText = data != null ? (String) data.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60200L) != 0) {
            // leftContainer and rightContainer visibility come from ids 9 and 10, each with its
            // own mask.
            vector.text.ViewBindingAdapter.setVisible(this.leftContainer, statusValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.rightContainer, amountValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, tagText);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // maxLines comes from getLimit at id 4; a null value or missing view model unboxes to
            // 0.
            this.titleView.setMaxLines(statusHolder);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // titleView also takes text from getInfoLabel at id 13; its line limit and its text
            // have separate masks and change independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, descText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // This text step calls TextView.setText directly instead of going through
            // TextViewBindingAdapter.
            this.subtitleView.setText(rateText);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateView, noteText);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, subtitleText);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // statusView takes text from id 3, a click handler from the fragment and visibility
            // from id 6, each under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, nameText);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // Reading and setting the handlers share mask 0x50000, so a page switch never replaces
            // them with null.
            vector.text.ViewBindingAdapter.setOnClick(this.statusView, fragmentOnClickSeeMore);
            vector.text.ViewBindingAdapter.setOnClick(this.amountView, fragmentOnClickToday);
            vector.text.ViewBindingAdapter.setOnClick(this.balanceView, fragmentOnClickTotal);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.statusView, rateValue);
        }
        if (pageDirtyFlags != 0) {
            // amountView and balanceView act as the two tabs; both take background, text colour
            // and bold state from the fragment's page-derived values in the same step.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.amountView, todayBg);
            vector.text.TextBindingAdapter.setTextColor(this.amountView, todayTextColor);
            vector.text.TextBindingAdapter.setBold(this.amountView, todaySelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.balanceView, totalBg);
            vector.text.TextBindingAdapter.setTextColor(this.balanceView, totalTextColor);
            vector.text.TextBindingAdapter.setBold(this.balanceView, totalSelected);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // Tab texts come from ids 2 and 14 and are applied in separate steps from the page
            // styling.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, titleText);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Both tabs share one visibility value from getTabVisibility at id 11.
            vector.text.ViewBindingAdapter.setVisibility(this.amountView, iconHolder);
            vector.text.ViewBindingAdapter.setVisibility(this.balanceView, iconHolder);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, balanceText);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // Header visibility comes from id 12 (getHeaderVisible).
            vector.text.ViewBindingAdapter.setVisible(this.headerLayout, labelValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // contentLayout's visibility is the int from getActionVisibility at id 1.
            vector.text.ViewBindingAdapter.setVisibility(this.contentLayout, amountHolder);
        }
    }
}
