/*
 * Binds a form of six EditTexts and two TextViews. The view model supplies a text watcher for each
 * EditText and a Boolean LiveData that enables or disables the apply view. The activity supplies
 * click handlers for the apply view and the protocol view. Setters and the LiveData callback only
 * set bits in mDirtyFlags and request a rebind: 0x1 is the LiveData, 0x2 the activity, 0x4 the
 * view model and 0x8 a full refresh. executeBindings then uses those bits and updates only the
 * view groups whose masks they hit.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.mediator.MediatorLiveBool;
import lxtx.cl.design.ui.activity.me.ApplyCooperationActivity;
import lxtx.cl.design.viewModel.me.ApplyCooperationViewModel;
import vector.callback.OnClickBinding;
import vector.callback.TextChangeBlock;

public class ApplyCooperationBinding extends CooperationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final TextView applyView;
    @NonNull
    private final TextView protocolView;

    public ApplyCooperationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array from the inflated tree, and the private constructor
        // casts each slot to its view by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ApplyCooperationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which is only the enabled-state LiveData in slot
        // 0. Slots 5, 4, 6, 2, 1 and 3 go to the superclass's EditTexts in its constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.companyEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.applyView = (android.widget.TextView) bindings[7];
        this.applyView.setTag(null);
        this.protocolView = (android.widget.TextView) bindings[8];
        this.protocolView.setTag(null);
        // invalidateAll schedules a first pass with every group dirty, so all views are filled
        // even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial -1. 0x8 lies in all three masks (0xa, 0xc, 0xd),
                // so watchers, clicks and the enabled state are all refreshed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is routed to setActivity and id 82 to setViewModel, each with a cast, so a variable
        // of the wrong type throws ClassCastException. Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.me.ApplyCooperationActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.design.viewModel.me.ApplyCooperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable lxtx.cl.design.ui.activity.me.ApplyCooperationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x2 meets only mask 0xa, so a new activity re-fetches the two click handlers and
            // leaves the watchers and the enabled state alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ApplyCooperationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 meets masks 0xc and 0xd, so the watchers are reattached and the enabled LiveData
            // is re-registered on the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MediatorLiveBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MediatorLiveBool ViewModelDataMediatorLiveBool, int fieldId) {
        // Only field id 0 sets 0x1 and returns true, which schedules a rebind. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the setters' lock, so a change during this pass sets a
        // new bit and starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        lxtx.cl.design.ui.activity.me.ApplyCooperationActivity activity = this.activity;
        ApplyCooperationViewModel viewModel = this.viewModel;
        long activityFlags = 0xaL & dirtyFlags;
        OnClickBinding activityOnClickApply;
        OnClickBinding activityOnClickProtocol;
        // With a null activity both handlers stay null and are still applied below, which clears
        // the old listeners.
        if (activityFlags != 0L && activity != null) {
            activityOnClickApply = activity.onClickApply();
            activityOnClickProtocol = activity.onClickProtocol();
        } else {
            activityOnClickProtocol = null;
            activityOnClickApply = null;
        }
        long viewModelFlags = 0xdL & dirtyFlags;
        TextChangeBlock companyTextChange;
        TextChangeBlock phoneTextChange;
        boolean applyEnabled;
        TextChangeBlock remarkTextChange;
        TextChangeBlock contentTextChange;
        TextChangeBlock emailTextChange;
        TextChangeBlock nameTextChange;
        if (viewModelFlags != 0L) {
            // A LiveData-only change (0x1) enters this branch with the watchers left null. The 0xc
            // guard below then skips applying them, so the existing watchers stay in place.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                companyTextChange = viewModel.getOnBankTextChanged();
                phoneTextChange = viewModel.getOnPhoneTextChanged();
                remarkTextChange = viewModel.getOnBankCardNumTextChanged();
                contentTextChange = viewModel.getOnAccountNameTextChanged();
                emailTextChange = viewModel.getOnIdTextChanged();
                nameTextChange = viewModel.getOnPartyNameTextChanged();
            } else {
                companyTextChange = null;
                phoneTextChange = null;
                remarkTextChange = null;
                contentTextChange = null;
                emailTextChange = null;
                nameTextChange = null;
            }
            LiveData viewModelApplyEnabled;
            if (viewModel != null) {
                viewModelApplyEnabled = viewModel.getFinishTvEnable();
            } else {
                viewModelApplyEnabled = null;
            }
            // Slot 0 now observes the current view model's LiveData. Passing null for a null view
            // model drops the old observation.
            updateLiveDataRegistration(0, viewModelApplyEnabled);
            // safeUnbox turns a missing LiveData or a null value into false, so the apply view
            // stays disabled until the value is true.
            applyEnabled = ViewDataBinding.safeUnbox(viewModelApplyEnabled != null ? (Boolean) viewModelApplyEnabled.getValue() : null);
        } else {
            nameTextChange = null;
            emailTextChange = null;
            companyTextChange = null;
            phoneTextChange = null;
            contentTextChange = null;
            remarkTextChange = null;
            applyEnabled = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            vector.text.EditTextBindingAdapter.setTextWatcher(this.nameEdit, null, nameTextChange, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.phoneEdit, null, phoneTextChange, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.emailEdit, null, emailTextChange, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.companyEdit, null, companyTextChange, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.contentEdit, null, contentTextChange, null);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.remarkEdit, null, remarkTextChange, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.applyView, activityOnClickApply);
            vector.text.ViewBindingAdapter.setOnClick(this.protocolView, activityOnClickProtocol);
        }
        // For example, when the LiveData emits, 0x1 is set. 0x1 & 0xd is nonzero, so setEnabled
        // runs, while 0x1 & 0xc and 0x1 & 0xa are zero.
        if ((dirtyFlags & 0xdL) != 0) {
            vector.text.ViewBindingAdapter.setEnabled(this.applyView, applyEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.applyEnabled
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
