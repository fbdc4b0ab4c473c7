/*
 * Binds a test screen's list. An activity supplies the item adapter, and a view model supplies the
 * item list and a click handler. Nothing is observed: the items are read as a plain list, so the
 * view changes only when the activity or model is set again or invalidateAll runs. Each setter ORs
 * a bit into the dirty mask and requests a rebind. executeBindings applies the items on any bit,
 * and the click handler only for a model change or a full rebind.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.TestActivity;
import lxtx.cl.viewmodel.TestModel;

import vector.view.scrollable.ListView;

public class TestListBinding extends TestActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final ListView mboundView1;

    /**
     * Dirty bits are 0x1 for a new activity, 0x2 for a new model and 0x4 for a full rebind. The
     * value -1 keeps all bits pending until invalidateAll.
     */
    private long mDirtyFlags = -1;

    public TestListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which matches onFieldChange returning false for
        // every input.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((TestActivity) variable);
        } else if (82 == variableId) {
            setModel((TestModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable TestActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 lies in the 0x7 mask but not in 0x6, so a new activity resets the items but
            // not the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable TestModel ViewModel) {
        this.mModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestActivity Activity = this.mActivity;
        app.ui.viewmodel.BaseTestViewModel ViewModel = this.mModel;
        java.util.List<app.ui.state.DialogState> ViewModelItems = null;
        vector.callback.OnItemClickBinding ViewModelClickBinding = null;
        app.ui.testitem.TestItemBinder ActivityAdapter = null;

        // Example: after setModel alone, dirtyFlags is 0x2. Both 0x7 and 0x6 pass, so the adapter,
        // items and click handler are all read and applied.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Activity != null) {
                // read Activity.adapter
                ActivityAdapter = Activity.getAdapter();
            }


            // The list is read once per pass, so changes made inside it later reach the view only
            // on another pass.
            if (ViewModel != null) {
                // read ViewModel.items
                ViewModelItems = ViewModel.getItems();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.clickBinding
                    ViewModelClickBinding = ViewModel.getClickBinding();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            vector.text.ListBindingAdapter.setItems(this.mboundView1, ActivityAdapter, null, ViewModelItems, null, null, R.layout.layout_list_empty_view);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model set, the handler stays null and null is what setOnItemClick receives.
            vector.text.ListBindingAdapter.setOnItemClick(this.mboundView1, ViewModelClickBinding, null, null);
        }
    }
}
