/*
 * Binds the certification screen's layout to a CertificationActivity. The two EditTexts get the
 * activity's after-text-changed callbacks. The submit label and the status view share the
 * activity's certification click handler, and the status view is enabled only while the activity's
 * infoIsValid LiveData holds true. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and updates just the
 * views whose inputs changed.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.mediator.MediatorLiveBool;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.CertificationActivity;
import vector.text.EditTextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;

public class CertificationBinding extends CertificationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two id-bearing layouts in binding slots 5 and 6, which the private constructor
     * hands to the superclass as LinearLayouts after the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.setting_ll_certification_name, 5);
        sViewsWithIds.put(R.id.setting_ll_certification_card, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final EditText nameInput;
    @NonNull
    private final EditText cardIdInput;
    @NonNull
    private final TextView submitLabel;

    // bit 0: activity.infoIsValid, bit 1: activity, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * Collects the root and its descendants into a seven-slot array, then delegates to the private
     * constructor, which casts each slot to its view type.
     */
    public CertificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CertificationBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Reserves one local field slot, used at index 0 for the infoIsValid LiveData
        // registration.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (EditText) bindings[1];
        this.nameInput.setTag(null);
        this.cardIdInput = (EditText) bindings[2];
        this.cardIdInput.setTag(null);
        this.submitLabel = (TextView) bindings[3];
        this.submitLabel.setTag(null);
        this.mStatusView.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full pass, so no value reaches the views before that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 2 alone satisfies every mask in executeBindings, so
            // all reads and view updates run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false so the caller learns the
        // layout does not declare it. A wrong type for id 1 fails in the cast.
        if (1 == variableId) {
            setActivity((CertificationActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable CertificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps bits already pending, so an activity swap and a LiveData change before the
            // pending pass merge into one execution.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((MediatorLiveBool) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change id a LiveData observer reports. Returning true makes the base class
     * request a rebind; any other id is ignored.
     */
    private boolean onChangeInfo(MediatorLiveBool InfoIsValid, int fieldId) {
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
        // Reads and clears the flags in one locked step, so changes arriving while views are
        // updated set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData activityInfoIsValid = null;
        Boolean infoIsValidValue = null;
        boolean infoIsValidBoolean = false;
        OnClickBinding activityCertification = null;
        CertificationActivity activity = mActivity;
        AfterTextChangedBinding activityCardIdAfterTextChanged = null;
        AfterTextChangedBinding activityNameAfterTextChanged = null;

        // 0x7 covers infoIsValid, activity and full rebind. Example: if only infoIsValid changed
        // (0x1), this block rereads the value, but the 0x6 blocks below skip, leaving text
        // watchers and click handlers untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if (activity != null) {
                    // read activity.infoIsValid
                    activityInfoIsValid = activity.getInfoIsValid();
                }
                // Re-observes slot 0 with the current LiveData. When the activity is null, passing
                // null drops the earlier observation, so a stale LiveData no longer marks this
                // binding dirty.
                updateLiveDataRegistration(0, activityInfoIsValid);


                if (activityInfoIsValid != null) {
                    // read activity.infoIsValid.getValue()
                    infoIsValidValue = (Boolean) activityInfoIsValid.getValue();
                }
                // A null activity, LiveData or value unboxes to false, so the status view is then
                // disabled.
                infoIsValidBoolean = ViewDataBinding.safeUnbox(infoIsValidValue);
        }
        // Handlers are read only when the activity changed or on a full rebind, since they do not
        // depend on infoIsValid.
        if ((dirtyFlags & 0x6L) != 0) {

                if (activity != null) {
                    // read activity.certification
                    activityCertification = activity.getCertification();
                    // read activity.cardIdAfterTextChanged
                    activityCardIdAfterTextChanged = activity.getCardIdAfterTextChanged();
                    // read activity.nameAfterTextChanged
                    activityNameAfterTextChanged = activity.getNameAfterTextChanged();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            EditTextBindingAdapter.setTextWatcher(this.nameInput, null, null, activityNameAfterTextChanged);
            EditTextBindingAdapter.setTextWatcher(this.cardIdInput, null, null, activityCardIdAfterTextChanged);
            ViewBindingAdapter.setOnClick(this.submitLabel, activityCertification);
            // The submit label and the status view receive the same certification handler.
            ViewBindingAdapter.setOnClick(this.mStatusView, activityCertification);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setEnabled(this.mStatusView, infoIsValidBoolean);
        }
    }
}
