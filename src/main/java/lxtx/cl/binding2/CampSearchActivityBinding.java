/*
 * Wires the camp search header. The title, search input and clear button get handlers taken from a
 * CampSearchActivity, and the clear button's visibility follows a LiveData called refreshing on a
 * CampViewModel. Setters and the LiveData observer only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and updates only the
 * views whose inputs changed. Bit 0x1 is a change of the refreshing value, 0x2 the activity, 0x4
 * the presenter and 0x8 a full invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.design.ui.activity.camp.CampSearchActivity;
import lxtx.cl.camp.CampViewModel;
import live.LiveBool;
import vector.text.EditTextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.AfterTextChangedBinding;
import vector.callback.EditorActionListener;
import vector.callback.OnClickBinding;
import vector.trigger.ActionHolder;

public class CampSearchActivityBinding extends SearchCampHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, which sets every bit, so any check made before the constructor's invalidateAll
     * sees pending work.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public CampSearchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 tagged views into an array. The private constructor reads index 0 as the root
        // layout, 1 as the search input, 2 as the title and 3 as the clear button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 1 and 82 are the variable ids for activity and presenter. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((CampSearchActivity) value);
        } else if (82 == variableId) {
            setPresenter((CampViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Sets only bit 0x8, which both masks 0xa and 0xd contain, so the next executeBindings
            // refreshes every view. It replaces the pending bits instead of ORing into them.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    private CampSearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, used for the refreshing LiveData registered
        // under id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (EditText) bindings[1]
                , (ImageView) bindings[3]);
        this.title.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable CampSearchActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa but not in 0xd. Only the activity-derived handlers are
            // recomputed, and the visibility block is skipped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CampViewModel viewModel) {
        this.presenter = viewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd only. A new presenter therefore re-registers its refreshing
            // LiveData and recomputes visibility without reapplying the click handlers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the refreshing LiveData. No other slot is registered, so any other id
                // reports no change.
                return onChangeInput((LiveBool) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInput(LiveBool input, int fieldId) {
        // Field id 0 means the observed value changed. Bit 0x1 is in 0xd but not in 0xa, so only
        // the visibility block runs.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AfterTextChangedBinding activityCampNameAfterTextChanged = null;
        ActionHolder activityClearCampTrigger = null;
        EditorActionListener activityOnEditorAction = null;
        OnClickBinding activityClearInputTxt = null;
        OnClickBinding activityCancelSearch = null;
        boolean presenterRefreshingValue = false;
        CampSearchActivity activity = this.activity;
        CampViewModel presenter = this.presenter;
        LiveData presenterRefreshing = null;

        if ((dirtyFlags & 0xaL) != 0) {

            // With a null activity all handler locals stay null, and the adapters below receive
            // null.
            if (activity != null) {
                // read activity.campNameAfterTextChanged
                activityCampNameAfterTextChanged = activity.getCampNameAfterTextChanged();
                // read activity.clearInputTxt
                activityClearInputTxt = activity.getClearInputTxt();
                // read activity.onEditorAction
                activityOnEditorAction = activity.getOnEditorAction();
                // read activity.cancelSearch
                activityCancelSearch = activity.getCancelSearch();
                // read activity.clearCampTrigger
                activityClearCampTrigger = activity.getClearCampTrigger();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (presenter != null) {
                    // read presenter.refreshing
                    presenterRefreshing = presenter.getRefreshing();
                }
                // Runs even when presenterRefreshing is null. This drops the observation of the
                // previous LiveData when the presenter is cleared or replaced.
                updateLiveDataRegistration(0, presenterRefreshing);

                // safeUnbox turns a missing LiveData or a null value into false. For example, a
                // presenter whose refreshing holds null yields false for the clear button.
                presenterRefreshingValue = ViewDataBinding.safeUnbox(presenterRefreshing != null ? (Boolean) presenterRefreshing.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setOnClick(this.title, activityCancelSearch);
            EditTextBindingAdapter.setOnEditorAction(this.searchInput, activityOnEditorAction);
            EditTextBindingAdapter.setTrigger(this.searchInput, activityClearCampTrigger);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.searchInput, null, null, activityCampNameAfterTextChanged);
            ViewBindingAdapter.setOnClick(this.clearButton, activityClearInputTxt);
        }
        // Visibility depends on the presenter and the refreshing value, never on the activity, so
        // this block uses mask 0xd.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setVisible(this.clearButton, presenterRefreshingValue);
        }
    }
}
