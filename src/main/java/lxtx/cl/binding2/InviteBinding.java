/*
 * Binds a LinearLayout holding one ViewPager to an activity that supplies a pager adapter and a
 * LiveData holding the current page index. Bit 0x1 marks a change of that LiveData, 0x2 a new
 * activity and 0x4 a full invalidation. executeBindings re-reads only what those bits require,
 * sets the current item and then installs the pager adapter.
 */
package lxtx.cl.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveInt;
import vector.text.ViewBindingAdapter2;
import vector.view.pager.adapter.Pager;

public class InviteBinding extends ActivityInviteFriendsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public InviteBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private InviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot for the current-page LiveData; bindings[1], the
        // ViewPager, goes to the superclass and is used afterwards through the inherited pager
        // field.
        super(bindingComponent, root, 1
                , (vector.view.pager.ViewPager) bindings[1] );
        this.pager.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both 0x7 and 0x6, so the first pass after construction re-reads both
            // the page index and the pager adapter.
            dirtyFlags = 0x4L;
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
        // Only id 1 is accepted; any other id returns false and nothing is marked dirty.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.integration.InviteActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.integration.InviteActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPagerChanged((LiveInt) object, fieldId);
        }
        return false;
    }

    private boolean onPagerChanged(LiveInt Pager, int fieldId) {
        // Only fieldId 0 sets 0x1; returning true lets the base class schedule a rebind.
        switch (fieldId) {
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
        // Flags are taken and zeroed under the lock, so bits set during this pass survive into the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData pagerGet = null;
        Pager viewPagerSetAdapter = null;
        int pagerGetA = 0;
        lxtx.cl.design.ui.activity.integration.InviteActivity activity = this.mActivity;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 means an activity change or a full invalidation; a page change alone (0x1)
            // leaves the pager adapter untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity.pager
                    viewPagerSetAdapter = activity.getPager();
                }
            }
            if (activity != null) {
                // read activity.currentPage
                pagerGet = activity.getCurrentPage();
            }
            // A null LiveData here unregisters slot 0, so an earlier activity's page value stops
            // triggering rebinds.
            updateLiveDataRegistration(0, pagerGet);


            // safeUnbox turns a missing LiveData or a null value into 0; for example, an activity
            // whose current page is still unset yields index 0.
            pagerGetA = ViewDataBinding.safeUnbox(pagerGet != null ? (Integer) pagerGet.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any dirty bit, so even an activity-only change re-applies the current
            // page before the new adapter is set below.
            vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, pagerGetA,
                    (boolean) true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            vector.text.ViewBindingAdapter2.setPager(this.pager, null, viewPagerSetAdapter, null, null);
        }
    }
}
