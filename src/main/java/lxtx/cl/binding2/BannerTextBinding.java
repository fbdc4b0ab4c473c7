/*
 * Binds a dialog model onto a frame that holds three text views. Two LiveData strings fill the
 * first and second texts, a LiveData boolean toggles the first text's visibility, and a click
 * callback is attached to the third text. Setters and LiveData callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then refreshes only the views whose masks intersect them. Each LiveData sits in a numbered
 * observer slot that executeBindings re-registers whenever it re-reads the getter, so replacing
 * the model moves the observers onto the new model's LiveData.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class BannerTextBinding extends DialogBottomTipsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    
    static {
        includes = null;
        viewsWithIds = null;
    }
    
    // one bit per observed LiveData and variable, plus a rebind-all bit
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.TextView thirdText;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView firstText;
    @androidx.annotation.NonNull
    private final android.widget.TextView secondText;

    public BannerTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings gathers four views into an array by index; with no includes and no extra
        // ids, entries 0 to 3 are the frame and the three texts that the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean result = true;
        if (1 == variableId) {
            // An object that is not a BottomTipsDialog fails this cast with a ClassCastException;
            // any other id returns false, so the caller can tell the variable was not taken.
            setModel((lxtx.cl.dialog.BottomTipsDialog) variable);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: 0x10 is the rebind-all bit and is part of every mask in
        // executeBindings, so the next pass re-reads every getter and re-sets every view.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private BannerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, matching slots 0 to 2 in onFieldChange
        // and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[3];
        this.thirdText.setTag(null);
        // The root keeps this binding as its tag, while each bound view's tag is cleared once the
        // view has been found.
        setRootTag(root);
        // This is called last so that every view field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable lxtx.cl.dialog.BottomTipsDialog Model) {
        this.model = Model;
        synchronized (this) {
            // 0x8 is part of every mask below, so a new model forces all three LiveData to be
            // re-read and re-registered, and the click callback to be fetched again.
            dirtyFlags |= 0x8L;
        }
        // This uses the same id 1 that setVariable accepts, so property listeners on this binding
        // hear about the model change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls: slot 0 is titleVisible,
        // slot 1 is content and slot 2 is title; the handler names do not match that data, so
        // onChangeBannerVisible, for example, marks the title text.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((live.LiveBool) object, fieldId);
            case 1 :
                return onChangeSubtitleData((live.LiveString) object, fieldId);
            case 2 :
                return onChangeBannerVisible((live.LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleData(live.LiveBool TitleData, int fieldId) {
        // Only change id 0 sets a bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleData(live.LiveString SubtitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerVisible(live.LiveString BannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean modelTitleDataBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelTitleData = false;
        LiveData modelTitleData = null;
        java.lang.String modelSubtitleDataString = null;
        LiveData modelSubtitleData = null;
        LiveData modelBannerVisible = null;
        java.lang.String modelBannerVisibleString = null;
        lxtx.cl.dialog.BottomTipsDialog model = this.model;
        vector.callback.OnClickBinding viewBindingAdapterAnonymousViewOnClickModelCancelDialog = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is rebind-all, model and slot 0. For example, a titleVisible change sets only
            // 0x1, so this block runs while the content and title blocks (0x1a, 0x1c) are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.titleVisible
                    modelTitleData = model.getTitleVisible();
                }
                // Re-registering with a null LiveData, from a null model or a null getter result,
                // detaches slot 0, so observers on an old model stop marking this binding.
                updateLiveDataRegistration(0, modelTitleData);

                if (modelTitleData != null) {
                    // read model.titleVisible.value
                    modelTitleDataBoolean = (java.lang.Boolean) modelTitleData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the first text.
                androidxDatabindingViewDataBindingSafeUnboxModelTitleData = ViewDataBinding.safeUnbox(modelTitleDataBoolean);
            }
            // The click callback is not observed; it is fetched again only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // read model.cancelDialog
                    viewBindingAdapterAnonymousViewOnClickModelCancelDialog = model.cancelDialog();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.content
                    modelSubtitleData = model.getContent();
                }
                updateLiveDataRegistration(1, modelSubtitleData);

                if (modelSubtitleData != null) {
                    // read model.content.value
                    modelSubtitleDataString = (java.lang.String) modelSubtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.title
                    modelBannerVisible = model.getTitle();
                }
                updateLiveDataRegistration(2, modelBannerVisible);

                if (modelBannerVisible != null) {
                    // read model.title.value
                    modelBannerVisibleString = (java.lang.String) modelBannerVisible.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null string clears the first text; its text and its visibility are bound through
            // separate masks, so a visibility change does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, modelBannerVisibleString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.firstText, androidxDatabindingViewDataBindingSafeUnboxModelTitleData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, modelSubtitleDataString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the third text gets a click handler; secondText has no visibility or click
            // binding.
            vector.text.ViewBindingAdapter.setOnClick(this.thirdText, viewBindingAdapterAnonymousViewOnClickModelCancelDialog);
        }
    }
}
