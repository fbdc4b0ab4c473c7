/*
 * Binds an avatar preview screen to an AvatarPreviewActivity. setActivity stores the activity and
 * marks bit 0x1, and invalidateAll marks bit 0x2. Both only flag work and call requestRebind. A
 * later executeBindings pass drains the flags, reads the activity's image URL, image shaper and
 * two click handlers, and pushes them to the views.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.me.AvatarPreviewActivity;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.ImageShaper;
import vector.network.image.NImageView;

public class AvatarPreviewBinding extends ActivityAvatarPreviewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the activity changed and 0x2 means rebind everything. The field starts
     * with every bit set, and the constructor's invalidateAll replaces that with 0x2 alone.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout containerLayout;
    @androidx.annotation.NonNull
    private final TextView titleText;
    @androidx.annotation.NonNull
    private final NImageView avatarImage;

    public AvatarPreviewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings finds the 4 tagged views. Slot 1 is the ImageView handed to the parent
        // constructor, and slots 0, 2 and 3 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private AvatarPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
        );
        // Clears the tag mapBindings used to locate each view. setRootTag then links this binding
        // to the root view, and invalidateAll queues the first full bind.
        this.avatarView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.avatarImage = (NImageView) bindings[3];
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone already matches the 0x3 mask
                // used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setActivity((AvatarPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable AvatarPreviewActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to drain the flags, so
            // a change made mid-pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter called
            // while views are being updated sets fresh bits instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvatarPreviewActivity activity = this.activity;
        ImageShaper activityAvatarShaper = null;
        OnClickBinding activityOnClickClose = null;
        OnClickBinding activityOnClickChangeAvatar = null;
        java.lang.String activityUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves all four values null, and the click handlers and image
                // are then bound with nulls.
                if (activity != null) {
                    // read activity.getAvatarShaper()
                    activityAvatarShaper = activity.getAvatarShaper();
                    // read activity.getOnClickClose()
                    activityOnClickClose = activity.getOnClickClose();
                    // read activity.getUrl()
                    activityUrl = activity.getUrl();
                    // read activity.getOnClickChangeAvatar()
                    activityOnClickChangeAvatar = activity.getOnClickChangeAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ImageView from the parent gets the close handler, and the title text gets the
            // change-avatar handler.
            ViewBindingAdapter.setOnClick(this.avatarView, activityOnClickClose);
            ViewBindingAdapter.setOnClick(this.titleText, activityOnClickChangeAvatar);
            // Only the URL and the shaper are supplied; every other loadImage argument is null.
            vector.text.ImageBindingAdapter.loadImage(this.avatarImage, activityUrl, null, null, null, null, null, null, null, activityAvatarShaper, null, null);
        }
    }
}
