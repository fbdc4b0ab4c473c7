/*
 * Fills a node-application screen from an activity and a view model. The view model supplies nine
 * live values, eight strings and one flag, which end up as text or as titleOne's enabled state,
 * and the activity supplies titleOne's click handler. Setters and live-value callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads only the flagged values and pushes them to their views. Bits 0x1 to 0x100 stand
 * for the values registered under ids 0 to 8, 0x200 for a new activity, 0x400 for a new view model
 * and 0x800 for a full refresh.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import live.LiveString;
import live.LiveBool;
import lxtx.cl.app.R;
import app.node.manage.NodeApplyStandardViewModel;
import lxtx.cl.design.ui.activity.node.NodeApplyReqActivity;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class NodeApplyReqBinding2 extends NodeApplyReqBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView nodeNameView;
    @androidx.annotation.NonNull
    private final TextView nodeDescView;
    @androidx.annotation.NonNull
    private final TextView nodeTimeView;
    @androidx.annotation.NonNull
    private final TextView nodeCountView;
    private long mDirtyFlags;

    static {
        includes = null;
        // Views with an id but no binding expression, placed in array slots 9 to 17 after the
        // bound views in slots 0 to 8. mapBindings stores each one in the slot given here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider_one_v, 9);
        viewsWithIds.put(R.id.v_long_article, 10);
        viewsWithIds.put(R.id.ic_node, 11);
        viewsWithIds.put(R.id.divider_two_v, 12);
        viewsWithIds.put(R.id.v__fans, 13);
        viewsWithIds.put(R.id.ic_fans, 14);
        viewsWithIds.put(R.id.divider_three_v, 15);
        viewsWithIds.put(R.id.v_clc, 16);
        viewsWithIds.put(R.id.ic_node_clc, 17);
    }

    public NodeApplyReqBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 18 slots: 0 to 8 for bound views and 9 to 17 for the id-only views listed
        // in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((NodeApplyReqActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((NodeApplyStandardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private NodeApplyReqBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed live values, registration ids 0 to 8. The slots that follow
        // go to the parent's view fields in the order its constructor takes them; each is cast, so
        // a slot holding the wrong kind of view throws.
        super(bindingComponent, root, 9
                , (View) bindings[9]
                , (View) bindings[15]
                , (View) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (View) bindings[16]
                , (View) bindings[13]
                , (View) bindings[10]
        );
        // All bits are set while the views are wired; invalidateAll below narrows this to 0x800.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nodeNameView = (TextView) bindings[1];
        this.nodeNameView.setTag(null);
        this.nodeDescView = (TextView) bindings[3];
        this.nodeDescView.setTag(null);
        this.nodeTimeView = (TextView) bindings[5];
        this.nodeTimeView.setTag(null);
        this.nodeCountView = (TextView) bindings[7];
        this.nodeCountView.setTag(null);
        // The parent's titleOne, titleTwo, titleThree and subtitle receive bound values, so their
        // mapping tags are cleared like those of the views above.
        this.titleOne.setTag(null);
        this.titleTwo.setTag(null);
        this.titleThree.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 lies in every mask used by executeBindings, so all nine values are re-read and
            // the click handler is fetched again.
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable NodeApplyReqActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable NodeApplyStandardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabelOne((LiveString) object, fieldId);
            case 1 :
                return onChangeLabelThree((LiveString) object, fieldId);
            case 2 :
                return onChangeLabelTwo((LiveString) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((LiveBool) object, fieldId);
            case 4 :
                return onChangeLabelFour((LiveString) object, fieldId);
            case 5 :
                return onChangeViewModelText((LiveString) object, fieldId);
            case 6 :
                return onChangeLabelSix((LiveString) object, fieldId);
            case 7 :
                return onChangeLabelEight((LiveString) object, fieldId);
            case 8 :
                return onChangeLabelNine((LiveString) object, fieldId);
        }
        return false;
    }
    /**
     * Registration id 0, the view model's OriginalLongPost value, sets bit 0x1, which feeds
     * titleTwo. Only fieldId 0 counts; other field ids return false and schedule nothing.
     */
    private boolean onChangeLabelOne(LiveString LabelOne, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 1, StandardTips, sets bit 0x2, which feeds titleOne's text.
     */
    private boolean onChangeLabelThree(LiveString LabelThree, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 2, OriginalFansNumber, sets bit 0x4, which feeds subtitle.
     */
    private boolean onChangeLabelTwo(LiveString LabelTwo, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 3, the MeetConditions flag, sets bit 0x8, which feeds titleOne's enabled
     * state.
     */
    private boolean onChangeViewModelIcon(LiveBool ViewModelIcon, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 4, OriginalClcCount, sets bit 0x10, which feeds titleThree.
     */
    private boolean onChangeLabelFour(LiveString LabelFour, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 5, ClcCount, sets bit 0x20, which feeds nodeCountView.
     */
    private boolean onChangeViewModelText(LiveString ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 6, FansNumber, sets bit 0x40, which feeds nodeTimeView.
     */
    private boolean onChangeLabelSix(LiveString LabelSix, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 7, LongPost, sets bit 0x80, which feeds nodeDescView.
     */
    private boolean onChangeLabelEight(LiveString LabelEight, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration id 8, the value from getLongArticleStandard, sets bit 0x100, which feeds
     * nodeNameView.
     */
    private boolean onChangeLabelNine(LiveString LabelNine, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set during this pass start another pass
        // rather than being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String LabelTwoGet = null;
        String LabelSixGet = null;
        String LabelEightGet = null;
        String LabelNineGet = null;
        boolean ViewModelIconGet = false;
        String LabelOneGet = null;
        String LabelThreeGet = null;
        String ViewModelTextGet = null;
        String LabelFourGet = null;
        NodeApplyReqActivity Activity = activity;
        LiveString LabelSix = null;
        LiveString LabelEight = null;
        OnClickBinding ActivityGetOnClickCreate = null;
        LiveString LabelNine = null;
        LiveString LabelFour = null;
        LiveString LabelOne = null;
        LiveString ViewModelText = null;
        LiveString LabelThree = null;
        LiveBool ViewModelIcon = null;
        NodeApplyStandardViewModel ViewModel = viewModel;
        LiveString LabelTwo = null;

        // Mask 0xa00 is new activity or full refresh; a null activity leaves the handler null.
        if ((dirtyFlags & 0xa00L) != 0) {



                if (Activity != null) {
                    // read activity.OnClickCreate
                    ActivityGetOnClickCreate = Activity.getOnClickCreate();
                }
        }
        // Mask 0xdff is every bit except 0x200. This block runs for any value change, a new view
        // model or a full refresh, but not for a new activity alone.
        if ((dirtyFlags & 0xdffL) != 0) {


                // Each sub-block tests its own bit together with 0xc00, which is new view model or
                // full refresh. For example, if only OriginalLongPost changed, dirtyFlags is 0x1:
                // it passes 0xdff and 0xc01 and fails every other sub-mask, so only titleTwo is
                // updated.
                if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.OriginalLongPost
                    if (ViewModel != null) {
                        LabelOne = ViewModel.getOriginalLongPost();
                    }
                    // Re-registering under the same id moves observation to the current live
                    // value, or drops it when the view model or its getter gives null. A null
                    // value leaves the text null.
                    updateLiveDataRegistration(0, LabelOne);

                    // read viewModel.OriginalLongPost.getValue()
                    if (LabelOne != null) {
                        LabelOneGet = (String) LabelOne.getValue();
                    }
                }

                if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.StandardTips
                    if (ViewModel != null) {
                        LabelThree = ViewModel.getStandardTips();
                    }
                    updateLiveDataRegistration(1, LabelThree);

                    // read viewModel.StandardTips.getValue()
                    if (LabelThree != null) {
                        LabelThreeGet = (String) LabelThree.getValue();
                    }
                }

                if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.OriginalFansNumber
                    if (ViewModel != null) {
                        LabelTwo = ViewModel.getOriginalFansNumber();
                    }
                    updateLiveDataRegistration(2, LabelTwo);

                    // read viewModel.OriginalFansNumber.getValue()
                    if (LabelTwo != null) {
                        LabelTwoGet = (String) LabelTwo.getValue();
                    }
                }

                if ((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel.MeetConditions
                    if (ViewModel != null) {
                        ViewModelIcon = ViewModel.getMeetConditions();
                    }
                    updateLiveDataRegistration(3, ViewModelIcon);

                    // read viewModel.MeetConditions.getValue()
                    ViewModelIconGet = safeUnbox(ViewModelIcon != null ? (Boolean) ViewModelIcon.getValue() : null);
                }

                if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.OriginalClcCount
                    if (ViewModel != null) {
                        LabelFour = ViewModel.getOriginalClcCount();
                    }
                    updateLiveDataRegistration(4, LabelFour);

                    // read viewModel.OriginalClcCount.getValue()
                    if (LabelFour != null) {
                        LabelFourGet = (String) LabelFour.getValue();
                    }
                }

                if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel.ClcCount
                    if (ViewModel != null) {
                        ViewModelText = ViewModel.getClcCount();
                    }
                    updateLiveDataRegistration(5, ViewModelText);

                    // read viewModel.ClcCount.getValue()
                    if (ViewModelText != null) {
                        ViewModelTextGet = (String) ViewModelText.getValue();
                    }
                }

                if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.FansNumber
                    if (ViewModel != null) {
                        LabelSix = ViewModel.getFansNumber();
                    }
                    updateLiveDataRegistration(6, LabelSix);

                    // read viewModel.FansNumber.getValue()
                    if (LabelSix != null) {
                        LabelSixGet = (String) LabelSix.getValue();
                    }
                }

                if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.LongPost
                    if (ViewModel != null) {
                        LabelEight = ViewModel.getLongPost();
                    }
                    updateLiveDataRegistration(7, LabelEight);

                    // read viewModel.LongPost.getValue()
                    if (LabelEight != null) {
                        LabelEightGet = (String) LabelEight.getValue();
                    }
                }

                if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel.LongArticle
                    if (ViewModel != null) {
                        LabelNine = ViewModel.getLongArticleStandard();
                    }
                    updateLiveDataRegistration(8, LabelNine);

                    // read viewModel.LongArticle.getValue()
                    if (LabelNine != null) {
                        LabelNineGet = (String) LabelNine.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {

            // Each setter runs under the same mask as its read above, so the value passed was read
            // in this same pass.
            TextViewBindingAdapter.setText(this.nodeNameView, LabelNineGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.nodeDescView, LabelEightGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.nodeTimeView, LabelSixGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.nodeCountView, ViewModelTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // titleOne takes three separate bindings, each under its own mask: enabled state from
            // MeetConditions, text from StandardTips and click handler from the activity. Any one
            // can refresh without the others.
            ViewBindingAdapter.setEnabled(this.titleOne, ViewModelIconGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.titleOne, LabelThreeGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // A null activity passes a null handler.
            ViewBindingAdapter.setOnClick(this.titleOne, ActivityGetOnClickCreate);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.titleTwo, LabelOneGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.titleThree, LabelFourGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, LabelTwoGet);
        }
    }
}
