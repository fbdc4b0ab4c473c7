/*
 * Binds a ChoicePhoto and a PhotosAdapter to a photo tile made of a root view shown only for cover
 * photos, a network image, a selection-marker drawable and a numeric caption. Setters and observed
 * photo changes OR bits into dirtyFlags and request a rebind. executeBindings later takes those
 * bits and updates only the views whose mask overlaps them. Both click listeners go through
 * onItemClick to the adapter's onClickSelect with the current photo. The photo is observed through
 * registration slot 0; the handler is a plain field that is not observed.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.PhotosAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.ChoicePhoto;
import vector.text.ImageBindingAdapter;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;

public class ChoicePhotoItemBinding extends PhotosBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 5 of the mapped array is found by this id rather than by a binding tag, and the
        // private constructor passes it to the parent as the ConstraintLayout.
        viewsWithIds.put(R.id.photos_layout, 5);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private final View.OnClickListener photoCallback;
    @Nullable
    private final View.OnClickListener coverCallback;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 64, the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;

    public ChoicePhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills six slots, 0 to 5, which the private
        // constructor unpacks into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 49 routes to setPhoto and id 28 to setPhotosHandler; any other id returns false, so
        // the caller knows the variable does not belong to this layout.
        if (49 == variableId) {
            setPhoto((ChoicePhoto) variable);
        } else if (28 == variableId) {
            setPhotosHandler((PhotosAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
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
            // Assigns instead of ORing, and 64 alone is enough: every mask tested in
            // executeBindings includes 64, so each view and both click listeners are rebound.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    private ChoicePhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 1, (View) b[4], (NImageView) b[1], (ImageView) b[2], (TextView) b[3], (ConstraintLayout) b[5]);
        // The tags used while mapping are cleared from each bound view; setRootTag then attaches
        // this binding to the root so the binding can be looked up from the view.
        this.photoRoot.setTag(null);
        this.photoImage.setTag(null);
        this.thumbView.setTag(null);
        this.captionView.setTag(null);
        this.rootFrame = (FrameLayout) b[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The ids given here come back as the first argument of onItemClick: 2 for the thumb
        // marker and 1 for the photo image, as wired in executeBindings.
        photoCallback = new PositionClickListener(this, 2);
        coverCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPhoto(@Nullable ChoicePhoto photo) {
        // Registering in slot 0 makes the photo's property notifications arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, photo);
        this.photo = photo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setPhotosHandler(@Nullable PhotosAdapter photosHandler) {
        // The handler is not registered, so its corner shaper is re-read only on a pass whose
        // flags overlap mask 71.
        this.photosHandler = photosHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ChoicePhoto) object, fieldId);
        }
        return false;
    }

    /**
     * Maps photo notifications to dirty bits: field id 0 (whole object) sets 1, 55 sets 4, 59 sets
     * 8, 61 sets 16 and 19 sets 32; other ids return false. Example: id 59 sets bit 8, which among
     * the view masks overlaps only 73, so the next pass redraws just the thumb drawable.
     */
    private boolean onChangeModel(ChoicePhoto model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 55) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 59) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == 61) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the pending bits in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep both values fixed for the whole pass even if a setter runs meanwhile.
        ChoicePhoto choicePhoto = photo;
        PhotosAdapter photosAdapter = photosHandler;

        // These defaults apply when the photo is null: cover false hides the root, choice false
        // picks the white stroke oval, num 0 shows the caption "0", and the URL stays null.
        boolean choiceGet = false, cover = false;
        String stringValueNum = null, urlValue = null;
        CornerShaper cornerShaper = null;
        Drawable choiceBackground = null;
        int numVisibility = 0, coverVisibility = 0;

        // Flag bits: 1 photo, 2 handler, 4..32 single photo fields, 64 full rebind
        if ((dirtyFlags & 127L) != 0) {


            // Mask 97 = 64 | 32 | 1: a full rebind, a field-19 change or a new photo.
            if ((dirtyFlags & 97L) != 0) {
                if (choicePhoto != null) {
                    cover = choicePhoto.getCover();
                }
                if ((dirtyFlags & 97L) != 0) {
                    if (cover) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE: a cover photo shows photoRoot, and any
                // other photo hides it.
                coverVisibility = cover ? 0 : 8;
            }
            // Mask 71 = 64 | 4 | 2 | 1 includes the handler bit because the image load below runs
            // on that mask too and needs the URL; without it a handler change would reload with a
            // null URL.
            if ((dirtyFlags & 71L) != 0) {
                if (choicePhoto != null) {
                    urlValue = choicePhoto.getUrl();
                }
            }
            // Mask 73 = 64 | 8 | 1. A chosen photo gets the blue solid oval and any other gets the
            // white stroke oval, both resolved through thumbView.
            if ((dirtyFlags & 73L) != 0) {
                if (choicePhoto != null) {
                    choiceGet = choicePhoto.getChoice();
                }
                if ((dirtyFlags & 73L) != 0) {
                    if (choiceGet) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                choiceBackground = choiceGet ? ViewDataBinding.getDrawableFromResource(thumbView, R.drawable.shape_oval_blue_solid) : ViewDataBinding.getDrawableFromResource(thumbView, R.drawable.shape_oval_white_stroke);
            }
            // Mask 81 = 64 | 16 | 1. Integer.MIN_VALUE hides the caption: num 3 gives the text "3"
            // with visibility 0, while MIN_VALUE still sets its text but gives visibility 8.
            if ((dirtyFlags & 81L) != 0) {
                int num = 0;
                if (choicePhoto != null) {
                    num = choicePhoto.getNum();
                }
                stringValueNum = String.valueOf(num);
                boolean numIsMinValue = num == Integer.MIN_VALUE;
                if ((dirtyFlags & 81L) != 0) {
                    dirtyFlags |= numIsMinValue ? 256L : 128L;
                }
                numVisibility = numIsMinValue ? 8 : 0;
            }
        }
        if ((dirtyFlags & 71L) != 0) {
            // A null handler passes a null corner shaper to loadImage.
            if (photosAdapter != null) {
                cornerShaper = photosAdapter.getCornerShape();
            }
        }
        if ((dirtyFlags & 97L) != 0) {
            this.photoRoot.setVisibility(coverVisibility);
        }
        // Listeners are attached only on a full rebind; the callback objects never change, so
        // later passes need not reattach them.
        if ((dirtyFlags & 64) != 0) {
            this.photoImage.setOnClickListener(coverCallback);
            this.thumbView.setOnClickListener(photoCallback);
        }
        if ((dirtyFlags & 71L) != 0) {
            // Loads the URL into photoImage and passes the default photo drawable and the
            // adapter's corner shaper; every other argument is null.
            vector.text.ImageBindingAdapter.loadImage(this.photoImage, urlValue, null, null, ViewDataBinding.getDrawableFromResource(photoImage, R.drawable.drawable_default_photo), null, null, null, null, cornerShaper, null, null);
        }
        if ((dirtyFlags & 73L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbView, choiceBackground);
        }
        if ((dirtyFlags & 81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, stringValueNum);
            this.captionView.setVisibility(numVisibility);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1:
                PhotosAdapter photosAdapter = photosHandler;
                ChoicePhoto choicePhoto = photo;
                if (photosAdapter != null) {
                    photosAdapter.onClickSelect(choicePhoto);
                }
                break;
            case 2:
                PhotosAdapter photosAdapter1 = photosHandler;
                ChoicePhoto choicePhoto1 = photo;
                if (photosAdapter1 != null) {
                    photosAdapter1.onClickSelect(choicePhoto1);
                }
                break;
        }
    }
}
