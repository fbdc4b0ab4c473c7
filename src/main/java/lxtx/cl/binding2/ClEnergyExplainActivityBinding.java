/*
 * Shows the text of a ClEnergyExplainActivity's explain LiveData in the single TextView of a
 * ScrollView root. setActivity sets bit 0x2, a LiveData change sets 0x1 and invalidateAll sets
 * 0x4. executeBindings clears the bits and, when any of them is set, re-reads the LiveData,
 * re-registers it in slot 0 and writes the text.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveString;
import lxtx.cl.design.ui.activity.me.ClEnergyExplainActivity;

public class ClEnergyExplainActivityBinding extends ActivityClEnergyExplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds both views by
        // their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ClEnergyExplainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            setActivity((ClEnergyExplainActivity) variable);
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
        // Assigns 0x4, which falls inside the 0x7 mask in executeBindings, so the next pass reads
        // the LiveData again and rewrites the text.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ClEnergyExplainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the explain LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable ClEnergyExplainActivity Activity) {
        // Bit 0x2 makes the next pass fetch getExplain() from the new activity and move the slot 0
        // registration to it.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExplainField((LiveString) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0, the whole-value change a LiveData registration reports, this sets 0x1 and
     * returns true so a rebind is scheduled; other ids return false.
     */
    private boolean onChangeExplainField(LiveString field, int fieldId) {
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
        ClEnergyExplainActivity activity = mActivity;
        String explainA = null;

        // 0x7 covers all three bits, so any pending change redoes the whole read. A null activity
        // or a null LiveData leaves explainA null, which clears the text.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read activity.explain
                    LiveData activityExplain = null;
                    if (activity != null) {
                        activityExplain = activity.getExplain();
                    }
                    // Registering null when there is no activity drops any observer left from an
                    // earlier activity.
                    updateLiveDataRegistration(0, activityExplain);

                    if (activityExplain != null) {
                        // read activity.explain.getValue()
                        explainA = (String) activityExplain.getValue();
                    }
                TextViewBindingAdapter.setText(mboundView1, explainA);
            }
    }
}
