/*
 * Shows a user's avatar in a frame holding two images: a network image loaded from the PostUsers
 * picture and a plain ImageView. PostImageAdapter decides which of the two is visible and supplies
 * size, scale type and circle shaping. Flags are 1 for the users object (set or whole change), 2
 * for the adapter, 4 for a change to users property id 54, and 8 for a full refresh. Visibility is
 * recomputed under mask 11 and the image under mask 15, so a property-54 change reloads the
 * picture but leaves visibility as it was.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.post.PostImageAdapter;
import lxtx.cl.model.PostUsers;

import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.text.ImageBindingAdapter;
import vector.util.Size;

public class UserAvatarBinding extends ItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final ImageView ivAvatar;

    private long mDirtyFlags = -1L;

    public UserAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the frame, 1 is the network image kept by the base class as image, and
        // 2 is the plain ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NImageView) bindings[1]);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        ivAvatar = (ImageView) bindings[2];
        ivAvatar.setTag(null);
        image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PostUsers postUsers = this.postUsers;
        PostImageAdapter imageItem = this.imageItem;

        String users = null;
        Size imageOptions = null;
        ScaleType scaleType = null;
        CircleShaper circle = null;
        int boolean0Users = 0;
        int boolean1Users = 0;

        // 15 matches every flag; picture, options, scale type and shaper are re-read together
        // because loadImage below takes them all in one call.
        if ((dirtyFlags & 15) != 0) {

            if (postUsers != null) {
                users = postUsers.getPicture();
            }

            if (imageItem != null) {
                imageOptions = imageItem.getImageOptions();
                scaleType = imageItem.getScaleType();
                circle = imageItem.getImageShaper();
            }

            long visibilityFlags = dirtyFlags & 11;
            // 11 leaves out flag 4, so visibility is recomputed only when the users object, the
            // adapter or everything changes.
            if (visibilityFlags != 0) {
                boolean isLocalResource = false;
                if (imageItem != null) {
                    isLocalResource = imageItem.isLocalResource(postUsers);
                }
                // record which visibility branch was taken
                if (visibilityFlags != 0) {
                    if (isLocalResource) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                    }
                }
                // Both ints start at 0, which is View.VISIBLE. Example: a local resource gives
                // image GONE and the ImageView VISIBLE; otherwise, including when no adapter is
                // set, image is VISIBLE and the ImageView GONE, so exactly one of them shows.
                boolean0Users = isLocalResource ? View.GONE : View.VISIBLE;
                if (!isLocalResource) {
                    boolean1Users = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 11) != 0) {
            ivAvatar.setVisibility(boolean1Users);
            image.setVisibility(boolean0Users);
        }
        if ((dirtyFlags & 15) != 0) {
            // Passes the default personal-info drawable together with the picture URL and the
            // adapter's scale type, shaper and size options; values left null because users or
            // adapter are missing go in as null.
            ImageBindingAdapter.loadImage(this.image, users, null, null, getDrawableFromResource(this.image, R.drawable.default_ic_personal_info), null, null, scaleType, null, circle, imageOptions, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUsers((PostUsers) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUsers(PostUsers Users, int fieldId) {
        // Field id 0 is a change to the whole users object and sets flag 1; id 54 sets flag 4,
        // which only reloads the image; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the users object and 28 is the adapter; other ids return false.
        if (2 == variableId) {
            setPostUsers((PostUsers) variable);
        } else if (28 == variableId) {
            setImageItem((PostImageAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setPostUsers(@Nullable PostUsers PostUsers) {
        // Registers the users object in slot 0 so that its change notifications reach
        // onChangeUsers.
        updateRegistration(0, PostUsers);
        this.postUsers = PostUsers;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setImageItem(@Nullable PostImageAdapter ImageItem) {
        this.imageItem = ImageItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }


}
