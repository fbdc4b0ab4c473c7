/*
 * Shows a picked picture in an image view and wires a text view to a replace action. The picture
 * path comes from the picker's getCropPath LiveData, observed in slot 0. The image scale type and
 * the replace click callback come from the activity. Setters and the LiveData callback set bits in
 * mDirtyFlags and request a rebind. executeBindings then reloads the image on any change, but
 * resets the click callback only when the activity changes or everything is invalidated.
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
import androidx.lifecycle.LiveData;

import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.NodeBgReplaceActivity;
import app.node.manage.ArticlePicturePicker;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;

public class NodeBgReplaceBinding2 extends NodeBgReplaceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final NImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public NodeBgReplaceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no ids or includes, the 3 views are found at indexes 0 to 2: the root, the image
        // and the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((NodeBgReplaceActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((ArticlePicturePicker) variable);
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
            // 0x8 is in both masks, 0xf and 0xa, so a full pass follows.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private NodeBgReplaceBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 1 observed slot, for the crop path; the base class takes no view fields, so all three
        // views are held here.
        super(_bindingComponent, _root, 1
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (NImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable NodeBgReplaceActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x2 is in both masks, because the activity supplies both the image's scale type
            // and the replace callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ArticlePicturePicker ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 only needs mask 0xf, since the view model feeds only the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePicture((LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicture(LiveString Picture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickBinding replace = null;
        String viewModelPicturegetValue = null;
        NodeBgReplaceActivity activity = this.activity;
        ScaleType activityImgScaleType = null;
        ArticlePicturePicker viewModel = this.viewModel;
        LiveData<?> viewModelPicture = null;

        // 0xf covers every bit, so any change enters this block. Example: a new crop path sets
        // 0x1, so the scale type and path are re-read and the image is reloaded, but the 0xa test
        // fails and replace() is not called again.
        if ((dirtyFlags & 0xf) != 0) {
                    if ((dirtyFlags & 0xa) != 0 && activity != null) {
                        // read activity.Replace
                        replace = activity.replace();
                    }
                    // The scale type is read whenever this block runs, because loadImage below
                    // runs under the same 0xf mask.
                    if (activity != null) {
                        // read activity.ImgScaleType
                        activityImgScaleType = activity.getImgScaleType();
                    }

                    if (viewModel != null) {
                        // read viewModel.Picture
                        viewModelPicture = viewModel.getCropPath();
                    }
                    // Registering again follows a new picker to its LiveData; with no picker, the
                    // null argument drops the old observer.
                    updateLiveDataRegistration(0, viewModelPicture);

                    if (viewModelPicture != null) {
                        // read viewModel.Picture.getValue()
                        viewModelPicturegetValue = (String) viewModelPicture.getValue();
                    }
        }
        if ((dirtyFlags & 0xf) != 0) {
                // The path is null without a picker or a value, and the scale type is null without
                // an activity; the cover drawable is passed on every call.
                ImageBindingAdapter.loadImage(this.mboundView1, viewModelPicturegetValue, null, null
                    , ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.default_ic_publish_article_cover), null, null, activityImgScaleType, null, null, null, null);
        }
        if ((dirtyFlags & 0xa) != 0) {
            ViewBindingAdapter.setOnClick(this.mboundView2, replace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.Picture
            flag 1 (0x2L): activity
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): invalidateAll
        flag mapping end*/
}
