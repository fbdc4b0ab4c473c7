/*
 * Binds a sign-in-success dialog object to a RelativeLayout that holds a button, three text views
 * and two images. Three LiveData strings fill the title, subtitle and time views, read from
 * getTotal(), getReward() and getInvite() respectively. Plain getters supply the click callbacks
 * for the button and both images and the cover image's visibility. mDirtyFlags uses 0x1 for the
 * title, 0x2 the subtitle, 0x4 the time, 0x8 the dialog object and 0x10 a full rebind. So a single
 * string change only re-reads and re-sets its own view.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageItemBinding extends SignInSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageButton actionButton;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final ImageView avatarImage;

    public PageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 is the root, 1 the button, 2 to 4 the text views, and 5
        // and 6 the images, as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots: 0 for the title, 1 for the subtitle and 2 for the time.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once it has been captured into its field.
        this.rootLayout.setTag(null);
        this.actionButton = (ImageButton) bindings[1];
        this.actionButton.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.coverImage = (ImageView) bindings[5];
        this.coverImage.setTag(null);
        this.avatarImage = (ImageView) bindings[6];
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case numbers must match the slot given to updateLiveDataRegistration for each
        // string.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((live.LiveString) object, fieldId);
            case 1 :
                return onChangeSubtitle((live.LiveString) object, fieldId);
            case 2 :
                return onChangeTime((live.LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(live.LiveString object, int fieldId) {
        // A string emission comes with fieldId 0; any other ID leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(live.LiveString object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(live.LiveString object, int fieldId) {
        if (fieldId == 0) {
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
            // The mask is copied and zeroed under the lock, so updates arriving during this pass
            // are kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGetValue = null;
        lxtx.cl.dialog.SignInSuccessDialog viewModel = this.viewModel;
        vector.callback.OnClickBinding viewModelCloseDialog = null;
        androidx.lifecycle.LiveData viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData viewModelTime = null;
        vector.callback.OnClickBinding viewModelBattleReport = null;
        androidx.lifecycle.LiveData viewModelTitle = null;
        vector.callback.OnClickBinding viewModelOnClickInvite = null;
        boolean viewModelShowBattleReport = false;

        // 0x1f matches any bit; each nested mask combines one string bit with 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title, dialog object or full rebind. Example: if only the subtitle LiveData
            // emits, the mask is 0x2. That fails 0x19, 0x18 and 0x1c and passes only 0x1a, so just
            // subtitleView is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTotal();
                    }
                    // With a null dialog object the slot is given null and the title value stays
                    // null.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                    }
            }
            // 0x18 fires only when the dialog object is replaced or everything is invalidated,
            // because these four values come from plain getters that have no observer.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showBattleReport
                        viewModelShowBattleReport = viewModel.getShowBattleReport();
                        // read viewModel.closeDialog
                        viewModelCloseDialog = viewModel.getCloseDialog();
                        // read viewModel.battleReport
                        viewModelBattleReport = viewModel.getBattleReport();
                        // read viewModel.onClickInvite
                        viewModelOnClickInvite = viewModel.getOnClickInvite();
                    }
            }
            // 0x1a is subtitle, dialog object or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getReward();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = (java.lang.String) viewModelSubtitle.getValue();
                    }
            }
            // 0x1c is time, dialog object or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getInvite();
                    }
                    updateLiveDataRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = (java.lang.String) viewModelTime.getValue();
                    }
            }
        }
        // Click handlers and the cover image's visibility are applied together under the same 0x18
        // condition as their reads.
        if ((dirtyFlags & 0x18L) != 0) {

            vector.text.ViewBindingAdapter.setOnClick(this.actionButton, viewModelCloseDialog);
            vector.text.ViewBindingAdapter.setOnClick(this.coverImage, viewModelBattleReport);
            vector.text.ViewBindingAdapter.setVisible(this.coverImage, viewModelShowBattleReport);
            vector.text.ViewBindingAdapter.setOnClick(this.avatarImage, viewModelOnClickInvite);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGetValue);
        }
    }
    // setters
    @Override
    public void setViewModel(@Nullable lxtx.cl.dialog.SignInSuccessDialog ViewModel) {
        // Bit 0x8 is in all four inner masks, so replacing the dialog object refreshes every view.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // ID 1 routes to setViewModel here; any other ID returns false.
            if (1 == variableId) {
                setViewModel((lxtx.cl.dialog.SignInSuccessDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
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
                // Full-rebind bit 0x10 is in every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
