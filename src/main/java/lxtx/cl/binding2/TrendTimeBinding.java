/*
 * Binds one selectable time option. The TrendTime's text goes into the root TextView, and the
 * value of its choose-status LiveData drives the view's selected state. Setting the TrendTime (id
 * 2) sets bit 0x2, a change in the observed LiveData sets 0x1, and invalidateAll sets 0x8.
 * executeBindings reads these bits to refresh the text, the selection or both. The presenter
 * passed as id 1 is stored but not read in this class.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveBool;
import lxtx.cl.model.TrendTime;
import lxtx.cl.adapter.TrendTimeAdapter;
import vector.text.ViewBindingAdapter;

public class TrendTimeBinding extends LayoutItemMaretChooseTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1;
    @NonNull
    private final TextView timeText;

    public TrendTimeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // There is one bound view, the root TextView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setTrendTime((TrendTime) variable);
        } else if (1 == variableId) {
            setPresenter((TrendTimeAdapter) variable);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private TrendTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.timeText = (TextView) bindings[0];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTrendTime(@Nullable TrendTime TrendTime) {
        // The TrendTime itself is not observed; its LiveData is registered during executeBindings
        // instead.
        this.trendTime = TrendTime;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable TrendTimeAdapter Presenter) {
        // Only stored: no bit is set, no rebind is requested, and executeBindings does not read
        // it.
        this.presenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the LiveData registered in executeBindings. A value change arrives
                // with field id 0 and marks bit 0x1.
                return onChangeStatus((LiveBool) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatus(LiveBool status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during the pass
            // schedule another pass.
            this.dirtyFlags = 0;
        }
        TrendTime trendTime = this.trendTime;

        String trendTimeTime = null;
        boolean boolUnboxStatus = false;
        // 0xb covers a status change, a new TrendTime and invalidation. For example, a status
        // change alone leaves dirty 0x1: the status is re-read and the selected state updated,
        // while the 0xa text branches are skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            LiveData<Boolean> status = null;
            if (trendTime != null) {
                // read trendTime.chooseStatus
                status = trendTime.getChooseStatus();
            }
            // Registering again on each pass moves observation to the current TrendTime's
            // LiveData, and a null status drops the previous registration.
            updateLiveDataRegistration(0, status);

            // read safeUnbox(trendTime.chooseStatus.getValue())
            boolUnboxStatus = ViewDataBinding.safeUnbox((Boolean) (status != null ? status.getValue() : null));

            // Bit 0x1 is left out of this mask, so a status change does not rewrite the text.
            if ((dirtyFlags & 0xaL) != 0) {

                if (trendTime != null) {
                    // read trendTime.time
                    trendTimeTime = trendTime.getTime();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.timeText, trendTimeTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            vector.text.ViewBindingAdapter.setSelected(this.timeText, boolUnboxStatus);
        }
    }
}
