/*
 * Binds an invite card from an InviteViewModel set through setInviteModel with id 82. The model
 * exposes three LiveData values: a QR code bitmap, an avatar URL with its circle shaper, and a
 * user name. executeBindings registers an observer on each, in slots 0, 1 and 2, so a change to
 * any of them comes back through onFieldChange and sets its own dirtyFlags bit. Each bit then
 * controls only the view that depends on it: the QR image, the avatar image or the name label.
 */
package lxtx.cl.binding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.viewmodel.integration.InviteViewModel;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class PersonalInfoBinding extends LayoutInviteImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts R.id.bg_stub_v at slot 4 of the binds array so mapBindings can find that view by id;
     * the constructor passes it to the parent as a plain View.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_stub_v, 4);
    }
    @NonNull
    private final ImageView image2;

    /**
     * Bit 0x1 is the bitmap, 0x2 the avatar URL, 0x4 the name, 0x8 a new view model and 0x10 a
     * full rebind.
     */
    private long dirtyFlags = -1L;

    public PersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Observer for slot 0, the QR bitmap; field id 0 sets 0x1, and any other id returns false.
     */
    private boolean onChangeBitmap(@Nullable live.Live<Bitmap> Bitmap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Observer for slot 2, the user name; setting 0x4 rebinds only the label.
     */
    private boolean onChangeText(@Nullable live.Live<String> Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setInviteModel((InviteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x19, 0x1a and 0x1c), so this single
            // bit refreshes all three views.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // 3 is the number of observed LiveData slots that executeBindings registers.
        super(bindingComponent, root, 3
            , (NImageView) binds[2]
            , (View) binds[4]
            , (ConstraintLayout) binds[0]
            , (TextView) binds[3]
            );
        this.image.setTag(null);
        this.container.setTag(null);
        this.image2 = (ImageView) binds[1];
        this.image2.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInviteModel(@Nullable InviteViewModel InviteModel) {
        this.inviteModel = InviteModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for the bitmap, 1 for the
        // avatar URL, 2 for the name.
        switch (localFieldId) {
            case 0 :
                return onChangeBitmap((live.Live<Bitmap>) object, fieldId);
            case 1 :
                return onChangeName((live.Live<String>) object, fieldId);
            case 2 :
                return onChangeText((live.Live<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Observer for slot 1, the avatar URL; it sets 0x2.
     */
    private boolean onChangeName(@Nullable live.Live<String> Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Bitmap bitmap2 = null;
        CircleShaper circleShaper = null;
        InviteViewModel inviteModel = this.inviteModel;
        String avatarUrl = null;
        LiveData qrCodeBitmap = null;
        LiveData userNameLive = null;
        NImageView image_1 = this.image;
        String userName2 = null;
        LiveData avatarUrlLive = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers the bitmap, the view model and a full rebind. For example, a new QR
            // bitmap sets only 0x1, so this block runs while the 0x1a and 0x1c blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (inviteModel != null) {
                    // read inviteModel.getQrCodeBitmap()
                    qrCodeBitmap = inviteModel.getQrCodeBitmap();
                }

                // Registration also runs with null, so a cleared or replaced model detaches the
                // observer from its old bitmap LiveData.
                updateLiveDataRegistration(0, qrCodeBitmap);

                if (qrCodeBitmap != null) {
                    // read inviteModel.getQrCodeBitmap().getValue()
                    bitmap2 = (Bitmap) qrCodeBitmap.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // The shaper and the URL LiveData are read together; with no model, both stay null
                // and the avatar is loaded with a null URL and shaper.
                if (inviteModel != null) {
                    // read inviteModel.getAvatarShaper()
                    circleShaper = inviteModel.getAvatarShaper();
                    // read inviteModel.getAvatarUrlLive()
                    avatarUrlLive = inviteModel.getAvatarUrlLive();
                }

                updateLiveDataRegistration(1, avatarUrlLive);

                if (avatarUrlLive != null) {
                    // read inviteModel.getAvatarUrlLive().getValue()
                    avatarUrl = (String) avatarUrlLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (inviteModel != null) {
                    // read inviteModel.getUserNameLive()
                    userNameLive = inviteModel.getUserNameLive();
                }

                updateLiveDataRegistration(2, userNameLive);

                if (userNameLive != null) {
                    // read inviteModel.getUserNameLive().getValue()
                    userName2 = (String) userNameLive.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the default_ic_personal_info drawable, resolved through the image view,
            // together with the URL and the shaper.
            vector.text.ImageBindingAdapter.loadImage(this.image, avatarUrl, null, null, getDrawableFromResource(image_1, R.drawable.default_ic_personal_info), null, null, null, null, circleShaper, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // bitmap2 stays null when the model, its LiveData or its current value is null.
            vector.text.ImageBindingAdapter.setBitmap(this.image2, bitmap2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs only for a name, view-model or full-rebind change (0x1c).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, userName2);
        }
    }
}
