/*
 * Shows the view model's log string in a text view and wires a clear button to a click callback
 * from the view model. The logs LiveData is observed in slot 0, so new log text sets bit 0x1 and
 * schedules a rebind. executeBindings then reads the value and pushes it to the text view. The
 * button's callback is fetched again only when the view model changes or everything is
 * invalidated.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import eth.data.live.StringLiveData;
import lxtx.cl.design.ui.activity.LogActivity;
import lxtx.cl.viewmodel.LogViewModel;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

/**
 * Binds a log text and a clear button to the view model; the activity is stored but not
 * observed.
 */
public class LogBinding2 extends LogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;

    public LogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views: the root at index 0, the button at 1 and the log text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((LogActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((LogViewModel) variable);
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
        synchronized (this) {
            // 0x8 is in both masks, 0xd and 0xc, so this bit alone redoes the text and the click
            // listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private LogBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 1 observed slot, for the logs LiveData.
        super(_bindingComponent, _root, 1
            , (TextView) bindings[2]
            , (Button) bindings[1]
            );
        this.logText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable LogActivity Activity) {
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable LogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new view model refreshes the text and the click
            // callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogs((StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogs(StringLiveData Logs, int fieldId) {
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
        OnClickBinding viewModelClearCache = null;
        LiveData<?> viewModelLogs = null;
        LogViewModel viewModel = this.viewModel;
        String viewModelLogsGetValue = null;

        // 0xd covers the logs, view model and invalidateAll bits. Example: a new log value sets
        // only 0x1, so the text is re-read and set, but the 0xc test fails and the button keeps
        // its listener.
        if ((dirtyFlags & 0xd) != 0) {
                    if ((dirtyFlags & 0xc) != 0 && viewModel != null) {
                        // read viewModel.clearCache
                        viewModelClearCache = viewModel.getClearCache();
                    }

                    if (viewModel != null) {
                        // read viewModel.logs
                        viewModelLogs = viewModel.getLogs();
                    }
                    // Registering again moves the observer to the current logs LiveData; with no
                    // view model, the null argument drops the old one.
                    updateLiveDataRegistration(0, viewModelLogs);

                    if (viewModelLogs != null) {
                        // read viewModel.logs.getValue()
                        viewModelLogsGetValue = (String) viewModelLogs.getValue();
                    }
        }
        if ((dirtyFlags & 0xd) != 0) {
            // A missing view model or log value reaches setText as null.
            TextViewBindingAdapter.setText(this.logText, viewModelLogsGetValue);
        }
        if ((dirtyFlags & 0xc) != 0) {
            // viewModelClearCache is null when there is no view model, and setOnClick receives
            // that null.
            ViewBindingAdapter.setOnClick(this.clearButton, viewModelClearCache);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.logs
            flag 2 (0x4L): viewModel
            flag 3 (0x8L): invalidateAll
        flag mapping end*/
}
