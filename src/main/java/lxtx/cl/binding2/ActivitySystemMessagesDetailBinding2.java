/*
 * Binds the system message detail screen. Two texts follow LiveData from the view model, and a
 * third view gets the activity's delete click handler. The superclass receives two of the four
 * mapped views and exposes them as titleText and contentText; the root layout and contentText2 are
 * held here. Bits 1 and 2 track the two observed LiveData, 4 the activity, 8 the view model and 16
 * a full invalidation. Setters and field callbacks set bits under the lock, and executeBindings
 * takes and clears them before refreshing only the matching views.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveString;
import lxtx.cl.design.ui.activity.message.SystemMessagesDetailActivity;
import lxtx.cl.design.viewModel.message.CodeViewModel;

import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class ActivitySystemMessagesDetailBinding2 extends ActivitySystemMessagesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView contentText2;

    public ActivitySystemMessagesDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views. Indexes 0 and 2 are kept here and 3 and 1 go to the
        // superclass constructor, so the array must cover index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySystemMessagesDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText2 = (TextView) bindings[2];
        this.contentText2.setTag(null);
        // The inherited views are stored by the superclass, but their tags are still cleared here
        // like the others.
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask executeBindings tests (0x1b, 0x19, 0x1a, 0x14), so a full
            // invalidation refreshes all three bound views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the view model's error LiveData and id 1 its loading LiveData, as registered in
        // executeBindings. Only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveString) object, fieldId);
            case 1:
                return onChangeViewModelContent((LiveString) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1, which refreshes titleText from the error value (mask 0x19).
     */
    private boolean onChangeViewModelTitle(LiveString ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which refreshes contentText2 from the loading value (mask 0x1a).
     */
    private boolean onChangeViewModelContent(LiveString ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable SystemMessagesDetailActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in both LiveData masks. A new view model therefore re-registers both
            // observers and rewrites both texts.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String viewModelError = null;
        LiveData viewModelError1 = null;
        SystemMessagesDetailActivity activity = this.mActivity;
        String viewModelLoading = null;
        LiveData viewModelLoading1 = null;
        OnClickBinding activityOnClickDel = null;
        CodeViewModel viewModel = this.mViewModel;

        // 0x1b groups the full, view model and both LiveData bits. A new activity alone skips the
        // LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError1 = viewModel.getError();
                    }
                    updateLiveDataRegistration(0, viewModelError1);



                    if (viewModelError1 != null) {
                        // read viewModel.error.get()
                        viewModelError = (String) viewModelError1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    // The loading value is cast to String, so this LiveData must hold a String or
                    // null.
                    updateLiveDataRegistration(1, viewModelLoading1);



                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.get()
                        viewModelLoading = (String) viewModelLoading1.getValue();
                    }
            }
        }
        // 0x14 is a full invalidation or a new activity. With a null activity, the handler stays
        // null and null is passed to setOnClick.
        if ((dirtyFlags & 0x14L) != 0) {


                if (activity != null) {
                    // read activity.onClickDel
                    activityOnClickDel = activity.getOnClickDel();
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.contentText2, viewModelLoading);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelError);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.contentText, activityOnClickDel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 1 and 82 match the ids the two setters notify. Any other id returns false.
            if (1 == variableId) {
                setActivity((SystemMessagesDetailActivity) variable);
            }
            else if (82 == variableId) {
                setViewModel((CodeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
