/*
 * Binds a registered-users fragment's list view to the fragment's adapter and its user list live
 * data. Bits in mDirtyFlags mark the user list (0x1), the fragment (0x2) and a full invalidate
 * (0x4). Because mask 0x7 covers all three, any set bit makes executeBindings re-read the adapter
 * and list, re-register slot 0 and reset the items.
 */
package lxtx.cl.binding2;

import android.view.View;

public class FragClcRegisterUsersBinding2 extends FragClcRegisterUsersBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final vector.view.scrollable.ListView list;

    public FragClcRegisterUsersBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views are collected from their tags: the root layout at index 0 and the list at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragClcRegisterUsersBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the fragment's user list.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.list = (vector.view.scrollable.ListView) bindings[1];
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit of this layout's three-bit mask.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setFragment((lxtx.cl.design.ui.frag.integration.RegisterUsersFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable lxtx.cl.design.ui.frag.integration.RegisterUsersFrag fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // The 0x7 mask matches this bit, so a new fragment re-reads both the adapter and the
            // user list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterUserList((live.LiveList<lxtx.cl.model.integration.CLCActivities.RegisterUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterUserList(live.LiveList<lxtx.cl.model.integration.CLCActivities.RegisterUser> RegisterUserList, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a new live data value, marks the list dirty; other ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the same lock keeps a change that arrives mid-bind for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.frag.integration.RegisterUsersFrag fragment = mFragment;
        androidx.lifecycle.LiveData fragmentUserList = null;
        java.util.List<lxtx.cl.model.integration.CLCActivities.RegisterUser> fragmentUserListGetValue = null;
        lxtx.cl.adapter.integration.RegisterUserAdapter fragmentAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                    // read fragment.userList
                    fragmentUserList = fragment.getUserList();
                }
                // Moves the observer to the current user list; a null fragment or list leaves slot
                // 0 with nothing observed.
                updateLiveDataRegistration(0, fragmentUserList);


                // The live data is held raw, so its value is cast unchecked to a list of
                // RegisterUser; without live data the items stay null.
                if (fragmentUserList != null) {
                    // read fragment.userList.getValue()
                    fragmentUserListGetValue = (java.util.List) fragmentUserList.getValue();
                }
        }
        // This uses the same mask as above, so the items are set whenever the adapter and list
        // were read.
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter or items may be null here when the fragment, its list or the list's
            // value is missing.
            vector.text.ListBindingAdapter.setItems(this.list, fragmentAdapter, null, fragmentUserListGetValue, null, null, lxtx.cl.app.R.layout.layout_list_empty_view);
        }
    }
}
