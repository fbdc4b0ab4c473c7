/*
 * Binds one recommended-attention row from two inputs. RecommendAttentionModel supplies the two
 * picture URLs and two text strings, and AttentionViewModel supplies the avatar's size and circle
 * shaper. The model is observed as local field 0, so its change notices mark the row dirty just as
 * replacing it does, while replacing the view model sets a separate bit. executeBindings reloads
 * the main avatar whenever any bit is set. The texts and the dv avatar are refreshed only for the
 * model and full-refresh bits, because they do not depend on the view model.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.ui.square.AttentionViewModel;
import lxtx.cl.model.square.RecommendAttentionModel;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.util.Size;

public class RecommendAttentionItemBinding extends SquareRvItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final NImageView dvAvatar;

    /**
     * Bit meanings: 0x1 means the model was set or changed, 0x2 means the view model was set, and
     * 0x4 means a full refresh from invalidateAll. The field starts at -1 until the constructor
     * resets it.
     */
    private long mDirtyFlags = -1L;

    public RecommendAttentionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled. Slot 0 is the root layout and slot 2 is dvAvatar; slots 1, 3 and
        // 4 go to the parent's avatar and its two text fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendAttentionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, the model, which matches the single case handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (NImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.followText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dvAvatar = (NImageView) bindings[2];
        this.dvAvatar.setTag(null);
        setRootTag(root);
        // rebind dirty conditions
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 sets the view model and id 109 sets the model. Any other id returns
        // false.
        if (28 == variableId) {
            setAttentionViewModel((AttentionViewModel) variable);
        }
        else if (109 == variableId) {
            setRecommendAttention((RecommendAttentionModel) variable);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with 0x4, which lies inside both the 0x7 and 0x5 masks,
            // so every view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RecommendAttentionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RecommendAttentionModel model, int fieldId) {
        switch (fieldId) {
            // Only notices with field id 0 mark the model bit. Other field ids return false and
            // leave the flags unchanged.
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setAttentionViewModel(@Nullable AttentionViewModel AttentionViewModel) {
        // The view model is not registered. A later change to its size or shaper appears only
        // after a setter call or invalidateAll.
        this.mAttentionViewModel = AttentionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setRecommendAttention(@Nullable RecommendAttentionModel RecommendAttention) {
        // Registering before storing moves the change listener to the new model, so its later
        // notices arrive at onChangeModel through local field 0.
        updateRegistration(0, RecommendAttention);
        this.mRecommendAttention = RecommendAttention;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttentionViewModel mAttentionViewModel = this.mAttentionViewModel;
        RecommendAttentionModel mRecommendAttention = this.mRecommendAttention;

        Size avatarSize = null;
        CircleShaper avatarShaper = null;
        java.lang.String recommendAttentionPicture = null;
        java.lang.String recommendAttentionNickname = null;
        java.lang.String recommendAttentionProfiles = null;
        java.lang.String recommendAttentionDvPicture = null;

        // Example: replacing only the view model gives flags 0x2. Since 0x2 & 0x7 is nonzero, the
        // size, shaper and picture are read and the avatar reloads. Since 0x2 & 0x5 is 0, the
        // nickname, profiles and dv picture stay null and are not applied.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mAttentionViewModel != null) {
                // read mAttentionViewModel.avatarSize
                avatarSize = mAttentionViewModel.getAvatarSize();
                // read mAttentionViewModel.avatarShaper
                avatarShaper = mAttentionViewModel.getAvatarShaper();
            }
            // The picture is read under the wider mask because the avatar reload needs the URL
            // even when only the view model changed.
            if (mRecommendAttention != null) {
                // read mRecommendAttention.picture
                recommendAttentionPicture = mRecommendAttention.getPicture();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (mRecommendAttention != null) {
                    // read mRecommendAttention.nickname
                    recommendAttentionNickname = mRecommendAttention.getNickname();
                    // read mRecommendAttention.profiles
                    recommendAttentionProfiles = mRecommendAttention.getProfiles();
                    // read mRecommendAttention.dvPicture
                    recommendAttentionDvPicture = mRecommendAttention.getDv_picture();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The avatar call also passes a drawable from resources along with the view model's
            // shaper and size. When the view model is null, the shaper and size are passed as
            // null.
            ImageBindingAdapter.loadImage(this.avatar, recommendAttentionPicture, null, null, ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.default_ic_square_recommend_attention), null, null, null, null, avatarShaper, avatarSize, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The name view shows profiles and followText shows the nickname.
            TextViewBindingAdapter.setText(this.name, recommendAttentionProfiles);
            TextViewBindingAdapter.setText(this.followText, recommendAttentionNickname);
            // dvAvatar receives only its URL. Every other argument to loadImage is null.
            ImageBindingAdapter.loadImage(this.dvAvatar, recommendAttentionDvPicture, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
