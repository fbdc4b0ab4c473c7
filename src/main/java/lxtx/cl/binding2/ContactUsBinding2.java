/*
 * Binds a LinearLayout holding one ListView to an activity and a view model. The activity supplies
 * the list adapter, and the view model supplies a LiveData whose value is the item list. Setters
 * and the LiveData observer only OR bits into dirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits and pushes the adapter and items into the list view
 * in one call. The bits are 0x1 for the observed list, 0x2 for the activity, 0x4 for the view
 * model and 0x8 for a full invalidation.
 */
package lxtx.cl.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import lxtx.cl.app.R;
import lxtx.cl.model.me.ContactUsModel;
import lxtx.cl.design.ui.adapter.me.ContactUsAdapter;
import lxtx.cl.design.viewModel.me.ContactUsViewModel;
import vector.text.ListBindingAdapter;
import vector.view.scrollable.ListView;

public class ContactUsBinding2 extends ActivityContactUsBinding {

    /**
     * With no included layouts and no views located by id, mapBindings finds both views through
     * their tags: the root at index 0 and the list at index 1 of the two-slot array.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @androidx.annotation.NonNull
    private final ListView listView;
    /**
     * Pending-change bits are guarded by this object's lock; the starting -1 is replaced with 0x8
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ContactUsBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ContactUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used as slot 0 for the view model's LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, but 0x8 alone still passes every
            // 0xf test in executeBindings, so everything is re-read.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 82 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.me.ContactUsActivity) variable);
        } else if (82 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.me.ContactUsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // With only 0x2 set, executeBindings still re-reads the view model's list, because one
            // 0xf test guards every read and the setItems call.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ContactUsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAdapterChanged((ListLiveData<ContactUsModel>) object, fieldId);
        }
        return false;
    }

    private boolean onAdapterChanged(ListLiveData<ContactUsModel> Adapter, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty; returning true tells the base class a rebind is
            // needed.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactUsAdapter adapterGetAdapter = null;
        List viewModelListData = null;
        lxtx.cl.design.ui.activity.me.ContactUsActivity activity = this.mActivity;
        ContactUsViewModel viewModel = this.mViewModel;
        LiveData viewModelAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (activity != null) {
                // read activity.adapter
                adapterGetAdapter = activity.getAdapter();
            }

            if (viewModel != null) {
                // read viewModel.contactUs
                viewModelAdapter = viewModel.getContactUs();
            }
            // This is called even when viewModelAdapter is null, which drops the observer on an
            // older LiveData after the view model is cleared or replaced.
            updateLiveDataRegistration(0, viewModelAdapter);

            if (viewModelAdapter != null) {
                // read viewModel.contactUs.value
                viewModelListData = (List) viewModelAdapter.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // applied only on a full invalidation
            ListBindingAdapter.setLoadMoreEnabled(this.listView, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: dirty bits 0x1 from a list update skip the load-more step, because 0x8 is
            // not set, but they pass 0xf, so the adapter and the fresh list value are handed over
            // together; a null activity or view model passes null for that argument.
            vector.text.ListBindingAdapter.setItems(this.listView, adapterGetAdapter, null, viewModelListData, null, null, R.layout.layout_list_empty_view);
        }
    }
}
