/*
 * Binds one row of a follower list: two images, a nickname, follow and fan counts, further text
 * fields, and an action view whose text, background and click handler come from the adapter. The
 * FanModel is both a variable and an observed object. setFanModel registers it in observable slot
 * 0, so its change notifications reach onFieldChange and set dirty bits. The AttentionAdapter is
 * only stored. Bits 0x1 (model), 0x2 (adapter), 0x4 (one model property id) and 0x8
 * (invalidateAll) decide which of three groups executeBindings recomputes. Most strings shown are
 * adapter methods applied to model fields, so an adapter change rereads the model as well.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.adapter.me.AttentionAdapter;
import lxtx.cl.model.me.FanModel;

import vector.network.image.NImageView;

public class FanItemBinding extends AttentionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no expressions. They take slots 9–11 only so that they
        // can be passed to the superclass constructor.
        sViewsWithIds.put(lxtx.cl.app.R.id.tv_attention_flag, 9);
        sViewsWithIds.put(lxtx.cl.app.R.id.tv_fans_flag, 10);
        sViewsWithIds.put(lxtx.cl.app.R.id.tv_introduction, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mNickname;
    @NonNull
    private final NImageView mAvatar;

    // ================================================================================================================
    // Life Cycle
    // ================================================================================================================
    public FanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1–8 are views tagged for expressions, and 9–11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // ================================================================================================================
    // Binding
    // ================================================================================================================
    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFanModel((FanModel) variable);
        } else if (28 == variableId) {
            setAttentionItem((AttentionAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ================================================================================================================
    // Overrides: DataBinding
    // ================================================================================================================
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private FanItemBinding(DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        // The 1 is the count of observable fields, which matches the single slot 0 that
        // setFanModel registers. The order of the view arguments must match the superclass
        // constructor's parameters, or views land in the wrong fields.
        super(bindingComponent,
                root,
                1
                , (NImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
        );
        // Tags are cleared on every view that carries a binding expression. The three id-only
        // views in slots 9–11 are left untouched.
        this.avatarView.setTag(null);
        // View Init
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNickname = (TextView) bindings[8];
        this.mNickname.setTag(null);
        this.mAvatar = (NImageView) bindings[2];
        this.mAvatar.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.actionText.setTag(null);

        // View Root

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFanModel(@Nullable FanModel fanModel) {
        // Registering before storing moves the observer from the previous model to this one.
        // Passing null only drops the old registration.
        updateRegistration(0, fanModel);
        this.fanModel = fanModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAttentionItem(@Nullable AttentionAdapter attentionItem) {
        // The adapter is not observed, so its outputs are refreshed only when this setter or
        // invalidateAll is called again.
        this.attentionItem = attentionItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // Only slot 0, the FanModel, is ever registered. Any other local id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFanModel((FanModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFanModel(FanModel object,
                                     int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as a new model. Id
        // 101 sets 0x4, which only mask 0xf contains, so only the action view's text and
        // background are recomputed. Any other property id returns false and leaves the screen
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and zeroed under one lock, so a notification that arrives
            // mid-pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fanModelNickname = null;
        java.lang.String fanModelDvName = null;
        android.text.SpannableString attentionItemHighlightText = null;
        java.lang.String fanModelPicture = null;
        java.lang.String fanModelDvPicture = null;
        java.lang.String fanModelNicknameAttentionItemGetProfilesOrDefaultFanModelNickname = null;
        vector.network.image.CircleShaper attentionItemCircleShape3 = null;
        int fanModelFansCount = 0;
        java.lang.String fanModelNicknameAttentionItemDvNameOrDefaultFanModelDvName = null;
        vector.util.Size attentionItemAvatarResize = null;
        int attentionItemCurrentText = 0;
        vector.callback.OnClickBinding attentionItemCreateClickAttention = null;
        int fanModelFollowsCount = 0;
        int fanModelHasMutual = 0;
        java.lang.Integer attentionItemCurrentBg = null;
        lxtx.cl.model.me.FanModel fanModel = this.fanModel;
        lxtx.cl.design.ui.adapter.me.AttentionAdapter attentionItem = this.attentionItem;
        java.lang.String fanModelProfiles = null;
        java.lang.String fanModelFollowsCountString = null;
        java.lang.String fanModelFansCountString = null;
        int androidxDatabindingViewDataBindingSafeUnboxAttentionItemCurrentBgCurrentBg = 0;


        // 0xb is 0x1 | 0x2 | 0x8. This block runs for a new model, a new adapter or invalidateAll,
        // but not for 0x4 alone.
        if ((dirtyFlags & 0xbL) != 0) {

            if (fanModel != null) {
                // read fanModel.nickname
                fanModelNickname = fanModel.getNickname();
                // read fanModel.dvName
                fanModelDvName = fanModel.getDvName();
                // read fanModel.picture
                fanModelPicture = fanModel.getPicture();
                // read fanModel.profiles
                fanModelProfiles = fanModel.getProfiles();
            }
            // clickAttention receives the model itself, which may be null. The other two values
            // depend only on the adapter.
            if (attentionItem != null) {
                // read attentionItem.getCircleShape()
                attentionItemCircleShape3 = attentionItem.getCircleShape();
                // read attentionItem.getAvatarResize()
                attentionItemAvatarResize = attentionItem.getAvatarResize();
                // read attentionItem.clickAttention(fanModel)
                attentionItemCreateClickAttention = attentionItem.clickAttention(fanModel);
            }
            // Each of these adapter calls receives a model field, which is null when fanModel is
            // null.
            if (attentionItem != null) {
                // read attentionItem.getProfiles(fanModel.profiles)
                fanModelNicknameAttentionItemGetProfilesOrDefaultFanModelNickname = attentionItem.getProfiles(fanModelProfiles);
                // read attentionItem.getDvName(fanModel.dvName)
                fanModelNicknameAttentionItemDvNameOrDefaultFanModelDvName = attentionItem.getDvName(fanModelDvName);
                // read attentionItem.getHighlightText(fanModel.nickname)
                attentionItemHighlightText = attentionItem.getHighlightText(fanModelNickname);
            }
        }
        // 0x9 is 0x1 | 0x8. The counts and the second picture depend only on the model, so an
        // adapter change skips this block.
        if ((dirtyFlags & 0x9L) != 0) {

            if (fanModel != null) {
                // read fanModel.fansCount
                fanModelFansCount = fanModel.getFansCount();
                // read fanModel.followsCount
                fanModelFollowsCount = fanModel.getFollowsCount();
                // read fanModel.dvPicture
                fanModelDvPicture = fanModel.getDvPicture();
            }


            // read String.valueOf(fanModel.fansCount)
            fanModelFansCountString = java.lang.String.valueOf(fanModelFansCount);
            // read String.valueOf(fanModel.followsCount)
            fanModelFollowsCountString = java.lang.String.valueOf(fanModelFollowsCount);
        }
        // 0xf covers every bit, so this block runs on any change. For example, if property 101
        // fires, the dirty value is 0x4, masks 0xb and 0x9 both give 0, and only hasMutual is
        // reread and applied to the action view.
        if ((dirtyFlags & 0xfL) != 0) {

            if (fanModel != null) {
                // read fanModel.hasMutual
                fanModelHasMutual = fanModel.getHasMutual();
            }
            if (attentionItem != null) {
                // read attentionItem.getCurrentText(fanModel.hasMutual)
                attentionItemCurrentText = attentionItem.getCurrentText(fanModelHasMutual);
                // read attentionItem.getCurrentBg(fanModel.hasMutual)
                attentionItemCurrentBg = attentionItem.getCurrentBg(fanModelHasMutual);
            }


            // read ViewDataBinding.safeUnbox(attentionItem.getCurrentBg(fanModel.hasMutual))
            androidxDatabindingViewDataBindingSafeUnboxAttentionItemCurrentBgCurrentBg = safeUnbox(attentionItemCurrentBg);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Loads the model's picture into avatarView. It passes a drawable from resources and
            // the adapter's circle shape and resize values, and leaves every other option null.
            vector.text.ImageBindingAdapter.loadImage(
                    this.avatarView, fanModelPicture, null, null
                    , getDrawableFromResource(this.avatarView, lxtx.cl.app.R.drawable.default_ic_square_recommend_attention)
                    , null
                    , null
                    , null
                    , null
                    , attentionItemCircleShape3
                    , attentionItemAvatarResize
                    , null
            );

            // The nickname view shows getProfiles applied to the profiles field. The nickname
            // itself goes through getHighlightText into actionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNickname, fanModelNicknameAttentionItemGetProfilesOrDefaultFanModelNickname);

            // timeText acts as the action view. Its click handler is set here, and its text and
            // background are set in the 0xf block below.
            vector.text.ViewBindingAdapter.setOnClick(this.timeText, attentionItemCreateClickAttention);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, fanModelNicknameAttentionItemDvNameOrDefaultFanModelDvName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, attentionItemHighlightText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The second image gets only the model's dvPicture, with every other option null.
            vector.text.ImageBindingAdapter.loadImage(
                    this.mAvatar, fanModelDvPicture, null, null, null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
            );

            // nameText shows the follows count and countText the fans count, so the view names do
            // not match their contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fanModelFollowsCountString);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, fanModelFansCountString);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            vector.text.ViewBindingAdapter.setBackgroundRes(this.timeText, androidxDatabindingViewDataBindingSafeUnboxAttentionItemCurrentBgCurrentBg);

            // setText with an int treats the value as a string resource id; 0 (no attentionItem)
            // clears the text.
            if (attentionItemCurrentText != 0) {
                this.timeText.setText(attentionItemCurrentText);
            } else {
                this.timeText.setText(null);
            }
        }
    }
    // ================================================================================================================
    // No Override
    // ================================================================================================================
    // Flag
    private long mDirtyFlags = -1L;

}
