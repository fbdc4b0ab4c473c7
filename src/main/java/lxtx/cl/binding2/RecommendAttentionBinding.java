/*
 * Binds a recommended-user row: the model's picture, cover picture, nickname and profile text fill
 * the avatar, cover and two text views. Its has_mutual value drives both the attention button's
 * selected state and, through the presenter, its label. Clicks on the avatar and the button go
 * through PositionClickListener instances that call onItemClick with ids 1 and 2, and these hand
 * the current model to the presenter. Setters and model callbacks OR bits into mDirtyFlags.
 * executeBindings copies and clears them, then refreshes only views whose masks match.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.square.RecommendAttentionModel;
import lxtx.cl.design.ui.adapter.cl.RecommendAttentionAdapter;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class RecommendAttentionBinding extends ItemClRecommendAttentionBinding implements PositionClickListener.ItemClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 model, 0x2 presenter, 0x4 model field 43, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final NImageView avatar;
    @NonNull
    private final NImageView cover;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView profilesView;
    @NonNull
    private final TextView attentionButton;
    @Nullable
    private final View.OnClickListener attentionClickListener;
    @Nullable
    private final View.OnClickListener avatarClickListener;

    public RecommendAttentionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 28 go to the typed setters; other ids return false.
        if (2 == variableId) {
            setRecommendAttention((RecommendAttentionModel) variable);
        } else if (28 == variableId) {
            setPresenter((RecommendAttentionAdapter) variable);
        } else {
            return false;
        }
        return true;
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L and any pending bits with 0x8, which every mask in
                // executeBindings includes and which alone attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private RecommendAttentionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (NImageView) bindings[1];
        this.avatar.setTag(null);
        this.cover = (NImageView) bindings[2];
        this.cover.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.profilesView = (TextView) bindings[4];
        this.profilesView.setTag(null);
        this.attentionButton = (TextView) bindings[5];
        this.attentionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.attentionClickListener = new PositionClickListener(this, 2);
        // The int given to each listener comes back as callbackArg in onItemClick: 2 for the
        // attention button above, 1 for the avatar. Both are built once here and attached only on
        // an invalidate-all pass.
        this.avatarClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setRecommendAttention(@Nullable RecommendAttentionModel variable) {
        // Local field 0 follows the current model, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, variable);
        this.recommendAttention = variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RecommendAttentionAdapter variable) {
        // The presenter is not observed; its shaper and button label refresh only when a model
        // flag, this setter or invalidateAll marks the row dirty.
        this.presenter = variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RecommendAttentionModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model with 0x1. fieldId 43 sets 0x4, which only the 0xd
     * selected-state mask and the 0xf label mask cover, so it reloads no images or texts.
     */
    private boolean onChangeModel(RecommendAttentionModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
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
        RecommendAttentionModel model = this.recommendAttention;
        RecommendAttentionAdapter presenter = this.presenter;
        // 0xf covers every bit, so this is nonzero whenever anything changed.
        long modelDirtyFlags = 0xfL & dirtyFlags;
        String modelDvPicture;
        String modelProfiles;
        String presenterAttentionButtonText;
        String modelPicture;
        CircleShaper presenterCircleShaper;
        String modelNickname;
        boolean modelHasMutualBoolean0;

        if (modelDirtyFlags != 0) {
            // Nickname, profiles and cover picture need 0x9 (model or invalidate-all); a presenter
            // or field-43 change alone leaves them null and unused.
            if ((dirtyFlags & 0x9L) != 0 && model != null) {
                modelDvPicture = model.getDv_picture();
                modelProfiles = model.getProfiles();
                modelNickname = model.getNickname();
            } else {
                modelDvPicture = null;
                modelProfiles = null;
                modelNickname = null;
            }
            int modelHasMutual;
            if (model != null) {
                modelHasMutual = model.getHas_mutual();
            } else {
                modelHasMutual = 0;
            }
            // Example: has_mutual 1 after a field-43 change gives flags 0x4, and 0x4 & 0xd is
            // nonzero, so the button becomes selected. has_mutual 0 or a null model deselects it.
            modelHasMutualBoolean0 = (dirtyFlags & 0xdL) != 0 && modelHasMutual != 0;
            // The label is recomputed on any change, since both the model value and the presenter
            // feed it; a null presenter yields null text.
            presenterAttentionButtonText = presenter != null ? presenter.attentionBtnText(modelHasMutual) : null;
            if ((dirtyFlags & 0xbL) != 0) {
                modelPicture = model != null ? model.getPicture() : null;
                presenterCircleShaper = presenter != null ? presenter.getAvatarShaper() : null;
            } else {
                modelPicture = null;
                presenterCircleShaper = null;
            }
        } else {
            modelNickname = null;
            modelDvPicture = null;
            modelProfiles = null;
            presenterAttentionButtonText = null;
            modelPicture = null;
            presenterCircleShaper = null;
            modelHasMutualBoolean0 = false;
        }
        // Only invalidate-all sets 0x8, so listeners are attached on the first pass and again
        // after each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(avatarClickListener);
            this.attentionButton.setOnClickListener(attentionClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xb (model, presenter or invalidate-all) reloads the avatar, because its URL comes
            // from the model and its circle shaper from the presenter.
            ImageBindingAdapter.loadImage(this.avatar, modelPicture, null, null, getDrawableFromResource(this.avatar, R.drawable.default_ic_recommend_attention), null, null, null, null, presenterCircleShaper, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.loadImage(this.cover, modelDvPicture, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, modelNickname);
            TextViewBindingAdapter.setText(this.profilesView, modelProfiles);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            vector.text.ViewBindingAdapter.setSelected(this.attentionButton, modelHasMutualBoolean0);
        }
        if (modelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.attentionButton, presenterAttentionButtonText);
        }
    }

    @Override
    public final void onItemClick(int callbackArg, View extraArg) {
        // Fields are read at click time, so the presenter gets the model bound now, which may be
        // null. A null presenter ignores the click, and unknown ids do nothing.
        switch (callbackArg) {
            case 1: {
                RecommendAttentionModel recommendAttention = this.recommendAttention;
                RecommendAttentionAdapter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClickAvatar(recommendAttention);
                }
                break;
            }
            case 2: {
                RecommendAttentionModel recommendAttention = this.recommendAttention;
                RecommendAttentionAdapter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onClickAttention(recommendAttention);
                }
                break;
            }
        }
    }
}
