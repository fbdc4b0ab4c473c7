/*
 * Binds a BottomDialog view model to a bottom-dialog layout that holds a title, a divider, a list
 * and an empty view. Setting the view model, or a change in one of its three observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and pushes only the affected values to their views. Bit 0x1 is the
 * divider LiveData, 0x2 the title visibility, 0x4 the title text, 0x8 a new view model and 0x10 a
 * full invalidation. Every mask also contains 0x18, so a new view model or invalidateAll refreshes
 * everything.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;

import lxtx.cl.app.R;
import lxtx.cl.dialog.BottomDialog;

import vector.view.scrollable.ListView;

public class ListBinding extends DialogBottomBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView titleView;
    @androidx.annotation.NonNull
    private final View dividerView;
    // 标注变量的更改，如果变量被更改了，那么设置标记位
    private long mDirtyFlags = -1L;

    public ListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 5 views into bindings[0..4], which the private constructor below
        // unpacks. With sViewsWithIds null, views are found only through their binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((BottomDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x10 is in every mask used in executeBindings
            // (0x1f, 0x18, 0x19, 0x1a, 0x1c), so the next pass redoes every view anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, local ids 0 to 2, which onFieldChange
        // dispatches and executeBindings registers.
        super(bindingComponent, root, 3
                , (ListView) bindings[3]//listView
                , (TextView) bindings[4]//emptyView
        );
        // The binding tags have served their purpose once mapBindings has run, so they are
        // cleared. This happens on every bound view, including the two passed to the superclass.
        this.listView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Without this the flags alone would not schedule the first pass, and the views would stay
        // empty until something changed.
        invalidateAll();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable BottomDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of every mask, so swapping the view model re-reads its callbacks,
            // adapter, items and all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings: 0
        // is divider, 1 is title visibility, 2 is title. An unknown slot returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDividerVisible((LiveBool) object, fieldId);
            case 1 :
                return onChangeTitleVisibility((LiveInt) object, fieldId);
            case 2 :
                return onChangeTitle((LiveString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDividerVisible(LiveBool dividerVisible, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the divider dirty and returns true. Any other id returns false
            // and leaves the flags untouched.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleVisibility(LiveInt titleVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(LiveString title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.dialog.BottomDialog viewModel = this.viewModel;
        vector.callback.OnItemClickBinding listViewOnItemClick = null;
        java.util.List<java.lang.String> listViewItems = null;
        androidx.lifecycle.LiveData<java.lang.String> titleGet4 = null;
        boolean dividerVisibleGet0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> titleVisibilityGet2 = null;
        vector.callback.OnClickBinding emptyViewOnEmptyClick = null;
        lxtx.cl.dialog.BottomDialogItemAdapter listViewAdapter = null;
        int titleVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dividerVisibleGet = null;
        java.lang.String titleGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The list adapter, items and click callbacks are plain getters, not LiveData. They
            // are refreshed only when the view model is set or everything is invalidated (0x18),
            // never by a LiveData change.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getOnItemClick
                    listViewOnItemClick = (((lxtx.cl.dialog.BottomDialog)viewModel).getOnItemClick());
                    // read viewModel::getAdapter
                    listViewAdapter = ((viewModel)).getAdapter();
                    // read viewModel::getItems
                    listViewItems = (((lxtx.cl.dialog.BottomDialog)viewModel).getItems());
                    // read viewModel::getOnEmptyClick
                    emptyViewOnEmptyClick = (((lxtx.cl.dialog.BottomDialog)viewModel).getOnEmptyClick());
                }
            }
            // 0x19 is the divider bit plus 0x18. For example, a divider LiveData change sets 0x1:
            // 0x19 & 0x1 is nonzero, while 0x1a, 0x1c and 0x18 all give 0, so only the divider is
            // recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getDividerVisible()
                    dividerVisibleGet = viewModel.getDividerVisible();
                }


                // Slot 0 is pointed at the current LiveData on every pass, so a replaced view
                // model's LiveData stops being observed. When viewModel is null the slot gets
                // null.
                updateLiveDataRegistration(0, dividerVisibleGet);

                // read viewModel::getDividerVisible()::get()
                dividerVisibleGet0 = ViewDataBinding.safeUnbox(dividerVisibleGet != null ? dividerVisibleGet.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel::getVisibility()
                    titleVisibilityGet2 = viewModel.getVisibility();
                }


                // With no view model or no value, safeUnbox gives 0. That equals View.VISIBLE, so
                // the title is shown by default.
                updateLiveDataRegistration(1, titleVisibilityGet2);

                // read viewModel::getVisibility()::get()
                titleVisibilityGet = ViewDataBinding.safeUnbox(titleVisibilityGet2 != null ? titleVisibilityGet2.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel::getTitle()
                    titleGet4 = viewModel.getTitle();
                }


                // titleGet stays null when there is no view model or no value, and the title text
                // is then set to null.
                updateLiveDataRegistration(2, titleGet4);

                // read viewModel::getTitle()::get()
                titleGet = titleGet4 != null ? titleGet4.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The list receives the adapter, the items and the layout_list_empty_view resource
            // together. All three come from the same 0x18 read, so they change as a set.
            vector.text.ListBindingAdapter.setItems(this.listView, listViewAdapter, null, listViewItems, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
            vector.text.ListBindingAdapter.setOnItemClick(this.listView, listViewOnItemClick, null, null);
            vector.text.ViewBindingAdapter.setOnClick(this.emptyView, emptyViewOnEmptyClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the title text is updated here. Its visibility is handled separately under
            // 0x1a, so either can change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleView.setVisibility(titleVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            vector.text.ViewBindingAdapter.setVisible(this.dividerView, dividerVisibleGet0);
        }
    }
}
