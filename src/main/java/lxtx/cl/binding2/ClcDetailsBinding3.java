/*
 * Binds the CLC details screen to an activity and a view model, and also drives an included
 * balance layout binding. Four LiveData values from the view model are observed as local fields 0
 * to 3, each with its own dirty bit (1, 2, 4, 8). The activity, the presenter and a full
 * invalidation use bits 0x10, 0x20 and 0x40. executeBindings snapshots the mask and computes
 * values only for the bit groups that are set. It writes those values to the views and then runs
 * the included binding's pending bindings. The activity supplies the listeners and the type number
 * that selects the view model's texts.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import live.LiveBool;
import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.assets.ClcDetailsActivity;
import lxtx.cl.design.viewModel.assets.IntegrationDetailViewModel;

import vector.text.OffsetBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OffsetChangedListener;
import vector.callback.OnClickBinding;

public class ClcDetailsBinding3 extends ClcDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; the included balance layout sits inside the view at index 2, and its
        // binding object is stored at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"layout_item_clc_balance"}, new int[]{8}, new int[]{R.layout.layout_item_clc_balance});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final AppBarLayout appBarLayout;
    @Nullable
    private final LayoutItemClcBalanceBinding balanceInclude;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView switchText;
    /**
     * Starts with all bits set; invalidateAll then reduces the mask to 0x40, which every mask in
     * executeBindings includes.
     */
    private long dirtyFlags = -1L;

    public ClcDetailsBinding3(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Reached for local field 3, the view model's available-amount LiveData; bit 8 makes the next
     * pass re-read it into the amount text.
     */
    private boolean onChangeSwitchState(LiveString switchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 1, the view model's title LiveData shown in the switch text; bit 2
     * selects that refresh.
     */
    private boolean onChangeDateState(LiveString dateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // variable ids: 1 = activity, 82 = presenter
        boolean handled = true;
        if (1 == variableId) {
            setActivity((ClcDetailsActivity) value);
        } else if (82 == variableId) {
            setPresenter((IntegrationDetailViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The screen counts as pending if its own mask or the included balance binding still
            // has work left.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return balanceInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask becomes 0x40 alone, and the included binding is invalidated too, so both
            // refresh on the next pass.
            dirtyFlags = 64;
        }
        balanceInclude.invalidateAll();
        requestRebind();
    }

    private ClcDetailsBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // Four local fields, one for each LiveData registered in executeBindings.
        super(component, view, 4);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        appBarLayout = (AppBarLayout) bindings[1];
        appBarLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[2];
        contentLayout.setTag(null);
        balanceInclude = (LayoutItemClcBalanceBinding) bindings[8];
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(balanceInclude);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        dateText = (TextView) bindings[4];
        dateText.setTag(null);
        typeText = (TextView) bindings[5];
        typeText.setTag(null);
        amountText = (TextView) bindings[6];
        amountText.setTag(null);
        switchText = (TextView) bindings[7];
        switchText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable ClcDetailsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable IntegrationDetailViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's LiveData observers use the same owner as this
        // screen's observers.
        balanceInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each local field id maps to one observer callback, and ids 0 to 3 match the
                // registrations in executeBindings.
                return onChangeTitle((LiveBool) object, fieldId);
            case 1:
                return onChangeDateState((LiveString) object, fieldId);
            case 2:
                return onChangeAmountState((LiveString) object, fieldId);
            case 3:
                return onChangeSwitchState((LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LiveBool title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 marks a change in the view model's selected flag, which decides whether
                // the amount text is enabled.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmountState(LiveString amountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Reached for local field 2, the date LiveData; bit 4 re-reads it into the date
                // text.
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float amountTextAlpha = 0.0F;
        String titleTextValue = null;
        OnClickBinding selectDate = null;
        String dateTextValue = null;
        String amountTextValue = null;
        String switchTextValue = null;
        boolean switchTextVisible = false;
        ClcDetailsActivity activity = this.activity;
        OffsetChangedListener appBarOffsetChange = null;
        boolean amountTextEnabled = false;
        String typeTextValue = null;
        int type = 0;
        OnClickBinding onClickSwitch = null;
        IntegrationDetailViewModel presenter = this.presenter;
        // With 0x10 for the activity, 0x20 for the presenter and 0x40 for invalidation, the type
        // number is re-read whenever any of these changed, because the presenter's texts depend on
        // it.
        if ((dirtyFlags & 0x70) != 0) {

            // Listeners come only from the activity, so they are read only when the activity
            // changed or on a full invalidation.
            if ((dirtyFlags & 0x50) != 0) {
                if (activity != null) {
                    selectDate = activity.getSelectDate();
                    onClickSwitch = activity.getOnClickSwitch();
                    appBarOffsetChange = activity.getAppBarOffsetChange();
                }
            }
            if (activity != null) {
                // Stays 0 when no activity is set, and the view model's texts are then requested
                // for type 0.
                type = activity.getType();
            }
        }
        // Matches any bit, including the four LiveData bits.
        if ((dirtyFlags & 0x7f) != 0) {

            if ((dirtyFlags & 0x61) != 0) {
                LiveBool isLocked = null;
                if (presenter != null) {
                    isLocked = presenter.getSelected();
                }
                // Points local field 0 at the current LiveData; with null, nothing is observed.
                updateLiveDataRegistration(0, isLocked);

                // safeUnbox turns a null value or a null LiveData into false, so the amount text
                // counts as not locked, enabled and fully opaque until the flag becomes true.
                boolean notLocked = !ViewDataBinding.safeUnbox(isLocked != null ? (Boolean) isLocked.getValue()
                        : null);
                if ((dirtyFlags & 0x61) != 0) {
                    if (notLocked) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
                // Example: selected true gives alpha 0.5 and a disabled amount text; selected
                // false gives alpha 1.0 and an enabled one.
                amountTextAlpha = notLocked ? 1.0F
                        : 0.5F;
                amountTextEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notLocked));
            }
            if ((dirtyFlags & 0x62) != 0) {
                LiveString switchTextData = null;
                if (presenter != null) {
                    // The view model's title text feeds the switch text view, not the title view.
                    switchTextData = presenter.getTitleText();
                }
                updateLiveDataRegistration(1, switchTextData);

                if (switchTextData != null) {
                    switchTextValue = (String) switchTextData.getValue();
                }
            }
            // The title, the type text and the switch visibility depend on both the presenter and
            // the activity's type, so any of bits 0x10, 0x20 or 0x40 recomputes them.
            if ((dirtyFlags & 0x70) != 0) {
                if (presenter != null) {
                    titleTextValue = presenter.getClcText(type);
                    typeTextValue = presenter.getInfoText(type);
                    switchTextVisible = presenter.isLockedState(type);
                }
            }
            if ((dirtyFlags & 0x64) != 0) {
                LiveString dateTextData = null;
                if (presenter != null) {
                    dateTextData = presenter.getDateText();
                }
                updateLiveDataRegistration(2, dateTextData);

                if (dateTextData != null) {
                    dateTextValue = (String) dateTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x68) != 0) {
                LiveString amountTextData = null;
                if (presenter != null) {
                    // The available-amount text goes into the amount view, which the activity's
                    // select-date handler also makes clickable.
                    amountTextData = presenter.getAvailableText();
                }
                updateLiveDataRegistration(3, amountTextData);

                if (amountTextData != null) {
                    amountTextValue = (String) amountTextData.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x50) != 0) {
            // The app bar offset listener and both click handlers are applied only when the
            // activity changed or on a full invalidation.
            OffsetBindingAdapter.setOnOffsetChanged(this.appBarLayout, appBarOffsetChange);

            // The included binding gets the same activity here and, below, the presenter as its
            // model, each only when that variable changed.
            balanceInclude.setActivity(activity);
            vector.text.ViewBindingAdapter.setOnClick(this.amountText, selectDate);
            vector.text.ViewBindingAdapter.setOnClick(this.switchText, onClickSwitch);
        }
        if ((dirtyFlags & 0x60) != 0) {

            balanceInclude.setModel(presenter);
        }
        if ((dirtyFlags & 0x70) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.typeText, typeTextValue);

            ViewBindingAdapter.setVisible(this.switchText, switchTextVisible);
        }
        if ((dirtyFlags & 0x64) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
        if ((dirtyFlags & 0x68) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountTextValue);
        }
        if ((dirtyFlags & 0x61) != 0) {
            ViewBindingAdapter.setEnabled(this.amountText, amountTextEnabled);

            // View.setAlpha exists only from API level 11, so older builds skip the fade.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.amountText.setAlpha(amountTextAlpha);
            }
        }
        if ((dirtyFlags & 0x62) != 0) {
            TextViewBindingAdapter.setText(this.switchText, switchTextValue);
        }
        // Runs the included binding's pending updates in this same pass, after its variables were
        // set above.
        ViewDataBinding.executeBindingsOn(balanceInclude);
    }
}
