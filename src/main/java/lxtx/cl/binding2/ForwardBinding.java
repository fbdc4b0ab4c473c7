/*
 * Binds a screen with a text input, a cover image and a text view. The input gets the activity's
 * after-text-changed callback. The image takes its URL, visibility and size from the view model
 * and its corner shape from the activity. The text view shows spannable content with a movement
 * method from the view model. Three LiveData sources sit in observer slots 0 to 2, and each of
 * their changes, and each setActivity or setViewModel call, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then reads only the sources under the set bits and updates
 * only the views whose masks they hit; the 0x20 bit from invalidateAll covers all of them.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.ForwardActivity;
import lxtx.cl.view.ToolBarView;

public class ForwardBinding extends ActivityForwardBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar has an id but no binding expression, so it is found by id and lands at index
        // 4, after the tagged views 0 to 3.
        sViewsWithIds.put(R.id.comment_toolbar, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView descriptionText;

    public ForwardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array holds 5 entries: the four tagged views and the toolbar found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForwardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots are declared: the cover URL in slot 0, the cover visibility in slot
        // 1 and the content in slot 2, matching the branches of onFieldChange.
        super(bindingComponent, root, 3
            , (ToolBarView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (vector.network.image.NImageView) bindings[2]
            );
        // Only the tagged views have their tags cleared; the toolbar, found by its id, is left as
        // it is.
        this.contentInput.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this forces a full pass
                // that reads every source and sets every view.
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setActivity((ForwardActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.comment.reply.ForwardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable ForwardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 for the activity feeds mask 0x28 (the text watcher) and mask 0x39 (the image
            // load, because the corner shape comes from the activity).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.comment.reply.ForwardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 for the view model feeds every view-model mask: 0x30, 0x32, 0x34 and 0x39.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the cover URL, slot 1 to the cover visibility and slot 2 to the content;
        // an unknown slot returns false and causes no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelForwardContent((live.Live) object, fieldId);
            }
            return onChangeViewModelCoverMapVisible((live.LiveBool) object, fieldId);
        }
        return onChangeViewModelCoverMap((live.LiveString) object, fieldId);
    }

    private boolean onChangeViewModelCoverMap(live.LiveString viewModelCoverMap, int fieldId) {
        // Each of the three handlers reacts only to fieldId 0, a change of the whole value, and
        // sets the single bit for its own slot.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCoverMapVisible(live.LiveBool viewModelCoverMapVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelForwardContent(live.Live<SpannableString> viewModelForwardContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so bits set by changes that arrive
        // during the view updates remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelCoverMap = null;
        vector.callback.AfterTextChangedBinding activityAfterTextChanged = null;
        java.lang.String viewModelCoverMapGetValue5 = null;
        LiveData viewModelCoverMapVisible = null;
        vector.util.Size viewModelCoverMapSize2 = null;
        vector.network.image.CornerShaper activityShape2 = null;
        boolean viewModelCoverMapVisibleGetValue4 = false;
        lxtx.cl.comment.reply.ForwardViewModel viewModel = mViewModel;
        LiveData viewModelForwardContent = null;
        MovementMethod viewModelTvMovementMethod3 = null;
        SpannableString viewModelForwardContentGetValue6 = null;
        ForwardActivity activity = mActivity;
        // Mask 0x39 covers the activity, the view model, the cover URL and the initial pass, which
        // are the inputs of the image load; the shape is read under this mask because loadImage
        // needs it on every reload, while the text callback is read only under 0x28.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (activity != null) {
                    // read activity.getAfterTextChanged()
                    activityAfterTextChanged = activity.getAfterTextChanged();
                }
            }
            if (activity != null) {
                // read activity.getShape()
                activityShape2 = activity.getShape();
            }
        }
        // Mask 0x3f holds every flag, so any pending change enters here, and the inner masks keep
        // unrelated sources from being read again; for example, a cover-visibility change sets
        // only 0x2, so only the 0x32 block runs and setVisible is the only adapter called.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTvMovementMethod()
                    viewModelTvMovementMethod3 = viewModel.getTvMovementMethod();
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coverMapSize
                    viewModelCoverMapSize2 = viewModel.getCoverMapSize();
                    // read viewModel.coverMap
                    viewModelCoverMap = viewModel.getCoverMap();
                }
                // Registering slot 0 even with null replaces what was watched before, so a removed
                // or replaced view model no longer sends cover updates to this binding.
                updateLiveDataRegistration(0, viewModelCoverMap);
                if (viewModelCoverMap != null) {
                    // read viewModel.coverMap.getValue()
                    viewModelCoverMapGetValue5 = (java.lang.String) viewModelCoverMap.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coverMapVisible
                    viewModelCoverMapVisible = viewModel.getCoverMapVisible();
                }
                updateLiveDataRegistration(1, viewModelCoverMapVisible);
                // read viewModel.coverMapVisible.getValue()
                viewModelCoverMapVisibleGetValue4 = ViewDataBinding.safeUnbox(viewModelCoverMapVisible != null ? (java.lang.Boolean) viewModelCoverMapVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.forwardContent
                    viewModelForwardContent = viewModel.getForwardContent();
                }
                updateLiveDataRegistration(2, viewModelForwardContent);
                if (viewModelForwardContent != null) {
                    // read viewModel.forwardContent.getValue()
                    viewModelForwardContentGetValue6 = (SpannableString) viewModelForwardContent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The text watcher is attached again only when the activity changes or on the initial
            // pass, not when a LiveData changes.
            vector.text.EditTextBindingAdapter.setTextWatcher(this.contentInput, null, null, activityAfterTextChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.image, viewModelCoverMapVisibleGetValue4);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // For example, a new cover URL sets 0x1, which matches 0x39, so the image reloads with
            // the shape and size read again in the same pass; the placeholder drawable is fetched
            // from resources on every reload.
            vector.text.ImageBindingAdapter.loadImage(this.image, viewModelCoverMapGetValue5, null, null, ViewDataBinding.getDrawableFromResource(this.image, R.drawable.forward_ic_placeholder), null, null, null, null, activityShape2, viewModelCoverMapSize2, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelForwardContentGetValue6);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The movement method depends only on the view model (0x30), so a content change alone
            // does not set it again.
            vector.text.TextBindingAdapter.setMovementMethod(this.descriptionText, viewModelTvMovementMethod3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coverMap
        flag 1 (0x2L): viewModel.coverMapVisible
        flag 2 (0x4L): viewModel.forwardContent
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
