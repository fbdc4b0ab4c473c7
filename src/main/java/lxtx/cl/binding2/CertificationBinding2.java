/*
 * Binds one certification row: a CertificationModel's picture, name and instructions fill the
 * cover image and two text views, and its selected state sets the radio button. The presenter's
 * avatar URL, circle shaper and size go into the avatar image. Setters and model property
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock and refreshes just the views whose inputs changed. The
 * model is observed as local field 0, while the presenter is read again only when it is set or
 * everything is invalidated.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.model.me.CertificationModel;
import lxtx.cl.design.ui.adapter.me.CertificationAdapter;

import vector.text.ImageBindingAdapter;
import vector.util.Size;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class CertificationBinding2 extends ItemChangeCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 certification, 0x2 presenter, 0x4 certification field 70, 0x8 invalidate all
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
    private final TextView instructionsView;
    @NonNull
    private final RadioButton radioButton;

    public CertificationBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 28 route to the typed setters; any other id returns false, telling the caller
        // this layout has no such variable.
        if (2 == variableId) {
            setCertification((CertificationModel) variable);
        } else if (28 == variableId) {
            setPresenter((CertificationAdapter) variable);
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
                // Replaces the initial -1L and any pending bits with 0x8, which falls inside every
                // mask in executeBindings (0xd, 0x9, 0xa), so one such pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private CertificationBinding2(DataBindingComponent component, View root, Object[] bindings) {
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
        this.instructionsView = (TextView) bindings[4];
        this.instructionsView.setTag(null);
        this.radioButton = (RadioButton) bindings[5];
        this.radioButton.setTag(null);
        // The root is tagged and a full pass scheduled only after all six view fields are
        // assigned, so executeBindings never sees an unset view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCertification(@Nullable CertificationModel variable) {
        // Local field 0 follows the current model, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, variable);
        this.certification = variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CertificationAdapter variable) {
        // No registration here: the presenter's own property changes are not observed, so avatar
        // values refresh only when this setter or invalidateAll runs.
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
                return onChangeModel((CertificationModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model with 0x1. fieldId 70 sets 0x4, which only the 0xd mask for
     * the radio button's checked state includes. Other ids return false and schedule nothing.
     */
    private boolean onChangeModel(CertificationModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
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
            // Copy-and-clear under the lock: bits set by another thread after this point stay in
            // mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificationModel model = this.certification;
        CertificationAdapter presenter = this.presenter;
        int modelInstructionsEmptyViewGONEViewVISIBLE = 0;
        String modelInstructions;
        String modelName;
        String modelPicture;
        boolean modelSelected;

        // 0xd is certification, field 70 or invalidate-all; with none of these set, the radio
        // button is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            long modelDirtyFlags = dirtyFlags & 0x9L;
            if (modelDirtyFlags != 0) {
                if (model != null) {
                    modelInstructions = model.getInstructions();
                    modelName = model.getName();
                    modelPicture = model.getPicture();
                } else {
                    modelInstructions = null;
                    modelName = null;
                    modelPicture = null;
                }
                boolean modelInstructionsEmpty;
                // A null instructions string counts as not empty, so the view stays VISIBLE with
                // no text; only "" hides it with GONE.
                if (modelInstructions != null) {
                    modelInstructionsEmpty = modelInstructions.isEmpty();
                } else {
                    modelInstructionsEmpty = false;
                }
                if (modelDirtyFlags != 0) {
                    dirtyFlags |= modelInstructionsEmpty ? 0x20L : 0x10L;
                }
                modelInstructionsEmptyViewGONEViewVISIBLE = modelInstructionsEmpty ? View.GONE : View.VISIBLE;
            } else {
                modelInstructions = null;
                modelName = null;
                modelPicture = null;
                modelInstructionsEmptyViewGONEViewVISIBLE = 0;
            }
            // The selected flag is re-read for field-70 changes too, whereas name, picture and
            // instructions need 0x9.
            if (model != null) {
                modelSelected = model.getSelected();
            } else {
                modelSelected = false;
            }
        } else {
            modelInstructions = null;
            modelName = null;
            modelPicture = null;
            modelSelected = false;
        }
        // 0xa is presenter or invalidate-all. A null presenter still reaches loadImage, with a
        // null URL, shaper and size.
        long presenterDirtyFlags = dirtyFlags & 0xaL;
        CircleShaper presenterCircleShaper;
        Size presenterCircleSize;
        String presenterButtonIcon;
        if (presenterDirtyFlags != 0 && presenter != null) {
            presenterCircleSize = presenter.getAvatarResize();
            presenterButtonIcon = presenter.getAvatarUrl();
            presenterCircleShaper = presenter.getCircleShape();
        } else {
            presenterButtonIcon = null;
            presenterCircleShaper = null;
            presenterCircleSize = null;
        }
        if (presenterDirtyFlags != 0) {
            // The avatar URL comes from the presenter, not the certification, with an app drawable
            // resource also supplied, so a certification change alone does not reload it.
            ImageBindingAdapter.loadImage(this.avatar, presenterButtonIcon, null, null, getDrawableFromResource(this.avatar, R.drawable.default_ic_square_recommend_attention), null, null, null, null, presenterCircleShaper, presenterCircleSize, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.loadImage(this.cover, modelPicture, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, modelName);
            TextViewBindingAdapter.setText(this.instructionsView, modelInstructions);
            this.instructionsView.setVisibility(modelInstructionsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, modelSelected);
        }
    }
}
