/*
 * Binds a transfer-result screen from two variables. The activity supplies the back-click
 * callback, and the view model exposes three LiveData values: the countdown title, the tip message
 * and the icon resource. The setters and the LiveData listeners raise bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits under a lock, rereads only
 * the affected inputs, and writes each value into its view under the same mask it was read with.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveInt;
import live.LiveString;
import live.Live;
import lxtx.cl.design.ui.activity.conch.TransferResultActivity;
import lxtx.cl.viewmodel.conch.TransferResultViewModel;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class TransferResultBinding extends TransferResultActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; all five array slots, 0 to 4, are located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final ImageView resultIcon;

    @NonNull
    private final TextView messageView;

    @NonNull
    private final TextView titleView;

    @NonNull
    private final TextView actionView;

    // bits 0-2: observed LiveData, bit 3: activity, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags = -1;

    public TransferResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, one slot per view, which the private constructor casts
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 82 match the ids the setters pass to notifyPropertyChanged. Other ids return
        // false, telling the caller the variable is not part of this layout.
        if (1 == variableId) {
            setActivity((TransferResultActivity) variable);
        } else if (82 == variableId) {
            setViewModel((TransferResultViewModel) variable);
        } else {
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
            // 0x20 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private TransferResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, one per LiveData that onFieldChange handles.
        super(bindingComponent, root, 3);
        // Each view keeps its reference, and its lookup tag is cleared once it is held.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultIcon = (ImageView) bindings[1];
        this.resultIcon.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.actionView = (TextView) bindings[4];
        this.actionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable TransferResultActivity Activity) {
        // Raises 0x8, which only the back-click mask 0x28 tests, so a new activity leaves the
        // LiveData registrations untouched.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TransferResultViewModel ViewModel) {
        // Raises 0x10, which the three LiveData masks 0x31, 0x32 and 0x34 all include, so a new
        // view model rereads and re-registers every value.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings; change
        // them together.
        switch (localFieldId) {
            case 0:
                // Slot 0 is cast to Live, yet it is registered through
                // updateLiveDataRegistration, so the object in that slot must also be a LiveData.
                return onChangeViewModelTitle((Live<SpannableString>) object, fieldId);
            case 1:
                return onChangeViewModelMessage((LiveString) object, fieldId);
            case 2:
                return onChangeViewModelIcon((LiveInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets bit 1 << slot when fieldId is 0, the id a LiveData observer reports, and
     * returns true so the base class schedules a rebind. For example, a countdown update sets 0x1
     * and only titleView is rewritten.
     */
    private boolean onChangeViewModelTitle(Live<SpannableString> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(LiveString ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon(LiveInt ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps any flag raised mid-pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferResultActivity activity = this.activity;
        Integer viewModelIconGet = null;
        SpannableString viewModelTitleGet = null;
        TransferResultViewModel viewModel = this.viewModel;
        String viewModelMessageGet = null;
        OnClickBinding onClickBack = null;

        // 0x28 is the activity bit 0x8 plus the full-rebind bit 0x20. With a null activity the
        // callback stays null and is still set on actionView.
        if ((dirtyFlags & 0x28L) != 0) {
            if (activity != null) {
                onClickBack = activity.getOnClickBack();
            }
        }
        // 0x37 is every bit except the activity bit 0x8, so a change of activity alone skips all
        // LiveData reads.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getCountDownText();
                } else {
                    viewModelTitle = null;
                }
                // A null view model passes null here, which drops the observer this slot held
                // before.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (SpannableString) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelMessage;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getTransferTip();
                } else {
                    viewModelMessage = null;
                }
                updateLiveDataRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = (String) viewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.getTransferSrc();
                } else {
                    viewModelIcon = null;
                }
                updateLiveDataRegistration(2, viewModelIcon);
                if (viewModelIcon != null) {
                    // The value stays null when the LiveData is missing or unset, and it is passed
                    // to setImageResource as that nullable Integer.
                    viewModelIconGet = (Integer) viewModelIcon.getValue();
                }
            }
        }
        // Each write below uses the same mask as its read above, so a local left null by a skipped
        // read is never written into a view.
        if ((dirtyFlags & 0x34L) != 0) {
            vector.text.ImageBindingAdapter.setImageResource(this.resultIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.actionView, onClickBack);
        }
    }
}
