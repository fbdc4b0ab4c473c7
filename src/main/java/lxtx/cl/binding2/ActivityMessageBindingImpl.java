/*
 * Binding for a layout with no bound expressions. setVariable stores the activity and view model,
 * but no view reads them and no field is observed. The dirty mask exists only so
 * hasPendingBindings and invalidateAll behave as the framework expects, and executeBindings just
 * clears it.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lxtx.cl.design.ui.activity.message.MessageActivity;
import lxtx.cl.design.viewModel.me.MessageViewModel;

/**
 * Binding for activity_message: its root only; it holds the screen and its view model, which its
 * layout reads nothing from.
 */
public class ActivityMessageBindingImpl extends MessageActivityBinding {
    /**
     * With every bit set at start, hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, the root itself, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 takes the activity and id 82 the view model. The casts throw if a value of another
        // class is passed under those ids.
        if (1 == variableId) {
            setActivity((MessageActivity) variable);
        } else if (82 == variableId) {
            setViewModel((MessageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable MessageActivity activity) {
        // Only stored: no dirty bit is set and no rebind follows.
        this.mActivity = activity;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is ever registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
