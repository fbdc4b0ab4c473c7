/*
 * Keeps a nickname-editing screen in sync with an activity and a view model through Android data
 * binding. The two setters and the LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of the bits and clears them, reads only the
 * values those bits cover, re-registers LiveData observers and pushes the values into the views.
 * The input field works both ways: the view model's nicknameInput fills it, and nicknameListener
 * writes typed text back. Bits are 0x1 label LiveData, 0x2 event LiveData, 0x4 input LiveData, 0x8
 * activity, 0x10 view model and 0x20 full invalidation.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.profile.edit.UserNicknameViewModel;
import vector.text.EditTextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;

public class EditNicknameBinding extends EditNicknameActivityBinding  {

    //根布局
    @androidx.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // writes the text typed into the input back to the view model
    private androidx.databinding.InverseBindingListener nicknameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the field. If the view model or its nicknameInput is null,
            // the typed text is dropped and not stored anywhere.
            String nickname = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameInput);
            UserNicknameViewModel model = viewModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData nicknameInputLive = model.getNicknameInput();
                if (nicknameInputLive != null) {
                    // The new value fires the observer registered in slot 2, which sets bit 0x4
                    // and queues a rebind that applies this value to the input again.
                    nicknameInputLive.setValue(nickname);
                }
            }
        }
    };
    // one bit per observed value or variable that still has to be bound
    private long mDirtyFlags = -1L;

    public EditNicknameBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 4 views: slot 0 is the scroll view, 1 the clear button, 2 the input
        // and 3 the title. There are no included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditNicknameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding can observe, matching slots 0 to 2 used
        // in executeBindings. The input and clear button are handed to the base class.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.nicknameInput.setTag(null);
        this.clearButton.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);

        setRootTag(root);
        // Schedules the first full bind, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x20.
                // Any earlier bits are therefore already covered.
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
        // Only ids 1 and 82 are accepted. Any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.personal.EditNicknameActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((UserNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.personal.EditNicknameActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 covers only the activity-derived callbacks (mask 0x28).
            // notifyPropertyChanged(1) tells listeners on this binding, then a rebind is queued.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable UserNicknameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside masks 0x31, 0x32 and 0x34, so a new view model forces all
            // three LiveData values to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 label, 1 event, 2 input.
        // Returning true makes the base class request a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNicknameState((live.LiveString) object, fieldId);
            case 1 :
                return onChangeActivityState((live.LiveBool) object, fieldId);
            case 2 :
                return onChangeViewModelText((live.LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNicknameState(live.LiveString nicknameState, int fieldId) {
        // fieldId 0 means the whole observed value changed. Only that case marks the slot dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityState(live.LiveBool activityState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(live.LiveString viewModelText, int fieldId) {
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
        // The snapshot and reset happen under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AfterTextChangedBinding activityAfterTextChanged = null;
        boolean viewModelNicknameEventGetValue = false;
        OnClickBinding activityOnClickDel = null;
        lxtx.cl.design.ui.activity.personal.EditNicknameActivity activity = this.activity;
        UserNicknameViewModel viewModel = this.viewModel;
        java.lang.String viewModelNicknameLabelAndroidStringEditprofileNicknameTipsGetValue = null;
        // viewModel.nicknameInput
        LiveData viewModelNicknameInput = null;
        // viewModel.nicknameInput.getValue()
        java.lang.String viewModelNicknameInputGetValue = null;
        // viewModel.nicknameLabelLiveData
        LiveData viewModelNicknameLabelLiveData = null;
        // viewModel.nicknameEvent
        LiveData viewModelNicknameEvent = null;

        // 0x28 means the activity changed or a full invalidation happened. With a null activity
        // both callbacks stay null and are later cleared from the views.
        if ((dirtyFlags & 0x28L) != 0) {

                if (activity != null) {
                    // read activity.getAfterTextChanged()
                    activityAfterTextChanged = activity.getAfterTextChanged();
                    // read activity.getOnClickDel()
                    activityOnClickDel = activity.getOnClickDel();
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nicknameLabelLiveData
                    viewModelNicknameLabelLiveData = viewModel.getNicknameLabel();
                }
                // Runs even when the LiveData is null, so an observer from a previous view model
                // is dropped. Example: setViewModel(null) leaves the label null, and the title
                // text is set to null.
                updateLiveDataRegistration(0, viewModelNicknameLabelLiveData);


                if (viewModelNicknameLabelLiveData != null) {
                    // read viewModel.nicknameLabelLiveData.getValue()
                    viewModelNicknameLabelAndroidStringEditprofileNicknameTipsGetValue = (java.lang.String) viewModelNicknameLabelLiveData.getValue();
                }
            }
                if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nicknameEvent
                    viewModelNicknameEvent = viewModel.getNicknameEvent();
                }
                updateLiveDataRegistration(1, viewModelNicknameEvent);

                // read viewModel.nicknameEvent.getValue(), false when missing
                viewModelNicknameEventGetValue = safeUnbox(viewModelNicknameEvent != null ? (java.lang.Boolean) viewModelNicknameEvent.getValue() : null);
            }
                if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nicknameInput
                    viewModelNicknameInput = viewModel.getNicknameInput();
                }
                updateLiveDataRegistration(2, viewModelNicknameInput);


                if (viewModelNicknameInput != null) {
                    // read viewModel.nicknameInput.getValue()
                    viewModelNicknameInputGetValue = (java.lang.String) viewModelNicknameInput.getValue();
                }
            }
        }

            // The input text is rewritten only when the input LiveData, the view model or a full
            // invalidation is involved (mask 0x34).
            if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, viewModelNicknameInputGetValue);
            }
            if ((dirtyFlags & 0x20L) != 0) {

            // The two-way listener is attached only on full invalidation (0x20), that is, at
            // construction or after invalidateAll, and not on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, nicknameListener);
            }
            if ((dirtyFlags & 0x28L) != 0) {

                // The text watcher and the clear-button click are replaced together whenever the
                // activity changes.
                vector.text.EditTextBindingAdapter.setTextWatcher(this.nicknameInput, null, null, activityAfterTextChanged);
                ViewBindingAdapter.setOnClick(this.clearButton, activityOnClickDel);
            }

            if ((dirtyFlags & 0x32L) != 0) {

                // Visibility follows the event boolean read above: false when the event is
                // missing.
                ViewBindingAdapter.setVisible(this.clearButton, viewModelNicknameEventGetValue);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNicknameLabelAndroidStringEditprofileNicknameTipsGetValue);
            }

    }



}
