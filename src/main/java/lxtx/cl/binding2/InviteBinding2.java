/*
 * Binds an invite-friend fragment and its view model to four text views inside a RelativeLayout,
 * plus a nested binding for the included layout_invite_image layout. The fragment supplies two
 * click handlers; the view model supplies two LiveData strings and is also handed to the nested
 * binding. Setters and LiveData callbacks OR bits into dirtyFlags, and executeBindings snapshots
 * them, updates only the affected views, then runs the nested binding's pending work.
 * Invalidation, pending-state checks and the lifecycle owner are all forwarded to the nested
 * binding held in rootView.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.integration.InviteFriendFrag;
import lxtx.cl.viewmodel.integration.InviteViewModel;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class InviteBinding2 extends FragInviteFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts all-ones; invalidateAll in the constructor replaces it with 0x20, which every mask in
     * executeBindings includes.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView amountText;

    static {
        // Six binding slots; the included layout sits inside view 0 and its binding is placed in
        // slot 5, which the constructor passes to the superclass.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"layout_invite_image"}, new int[]{5}, new int[]{R.layout.layout_invite_image});
        sViewsWithIds = null;
    }

    public InviteBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    /**
     * Local field 1 is the LiveData from getUserNameLive; a value change sets bit 0x2, which
     * re-reads that value and rewrites amountText.
     */
    private boolean onChangeInviteVm(LiveString inviteVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((InviteFriendFrag)variable);
        } else if (82 == variableId) {
            setViewModel((InviteViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the nested binding, since its views are part of this
        // layout.
        if (rootView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Forwards invalidation so the nested binding also rebinds fully.
        rootView.invalidateAll();

        requestRebind();
    }

    private InviteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: 0 for the nested binding, 1 and 2 for the view model's
        // two LiveData strings.
        super(bindingComponent, root, 3

                , (LayoutInviteImageBinding) bindings[5]

        );

        containerLayout = (RelativeLayout) bindings[0];
        containerLayout.setTag(null);

        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);
        countText = (TextView) bindings[3];
        countText.setTag(null);
        amountText = (TextView) bindings[4];
        amountText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInviteData((LayoutInviteImageBinding) object, fieldId);
            case 1 :
                return onChangeInviteVm((LiveString) object, fieldId);
            case 2 :
                return onChangeInviteStatus((LiveString) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the nested binding reports a change with field id 0.
     */
    private boolean onChangeInviteData(LayoutInviteImageBinding inviteData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the LiveData from getInviteRule; bit 0x4 re-reads it and rewrites
     * titleText.
     */
    private boolean onChangeInviteStatus(LiveString inviteStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable InviteFriendFrag fragment) {
        // Bit 0x8 re-reads both click handlers from the new fragment.
        this.fragment = fragment;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable InviteViewModel viewModel) {
        // Bit 0x10 re-registers both LiveData strings and passes the new view model to the nested
        // binding.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData observation in the nested binding follows the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        rootView.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        OnClickBinding shareDialog = null;
        String vmIntegrationInviteStatus = null;
        String vmIntegrationUserName = null;
        OnClickBinding loading3 = null;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes arriving during the pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteFriendFrag fragment = this.fragment;
        InviteViewModel viewModel = this.viewModel;
        // 0x8: fragment, 0x10: view model, 0x2/0x4: live text fields, 0x20: full rebind
        if ((dirtyFlags & 0x28L) != 0) {
            if (fragment != null) {
                shareDialog = fragment.invite();
            }
            if (fragment != null) {
                loading3 = fragment.copyCode();
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Mask 0x32 is the user-name LiveData bit, the view-model bit and the full bit, so a
            // change to only the invite-rule LiveData (0x4) skips this block.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData vmIntegrationInviteVm = null;
                if (viewModel != null) {
                    vmIntegrationInviteVm = viewModel.getUserNameLive();
                }
                // Registers the current LiveData as local field 1, replacing any earlier one; with
                // a null view model it registers null and the text stays null.
                updateLiveDataRegistration(1, vmIntegrationInviteVm);
                if (vmIntegrationInviteVm != null) {
                    vmIntegrationUserName = (String) vmIntegrationInviteVm.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData vmIntegrationInviteRule = null;
                if (viewModel != null) {
                    vmIntegrationInviteRule = viewModel.getInviteRule();
                }
                // Same for local field 2 with the invite-rule LiveData.
                updateLiveDataRegistration(2, vmIntegrationInviteRule);
                if (vmIntegrationInviteRule != null) {
                    vmIntegrationInviteStatus = (String) vmIntegrationInviteRule.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: an invite-rule update sets only 0x4; 0x4 & 0x34 is nonzero so titleText is
            // rewritten, while 0x4 & 0x32 and 0x4 & 0x28 are zero and amountText and the click
            // handlers are untouched.
            TextViewBindingAdapter.setText(this.titleText, vmIntegrationInviteStatus);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // subtitleText runs the handler from copyCode and countText the one from invite.
            ViewBindingAdapter.setOnClick(this.subtitleText, loading3);
            ViewBindingAdapter.setOnClick(this.countText, shareDialog);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, vmIntegrationUserName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only a view-model change or a full rebind passes the model on; LiveData value
            // changes do not.
            this.rootView.setInviteModel(viewModel);
        }
        // Runs the nested binding's pending work now, after its model was set, so both layouts
        // update in the same pass.
        executeBindingsOn(this.rootView);
    }

}
