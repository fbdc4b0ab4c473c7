/*
 * Binds a date-picker dialog layout to a DatePickerDialog view model, giving a text view, two
 * labels and a wheel picker their click handlers, text and picker settings. Setting the view
 * model, calling invalidateAll, or a change in one of five observed LiveData slots ORs a bit into
 * dirtyFlags. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask overlaps them. Slots 0, 1, 3 and 4 (pick-by-day, year, month, day) use bits 0x1, 0x2, 0x8
 * and 0x10, slot 2 (the date text) uses 0x4, the view model uses 0x20 and a full rebind uses 0x40.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;
import lxtx.cl.binding.WheelDatePickerBinding;
import lxtx.cl.ui.binding.IntActionHolder;
import lxtx.cl.dialog.DatePickerDialog;
import lxtx.cl.view.wheelview.widgets.WheelDatePicker;

import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class DatePickerBinding2 extends DatePickerBinding {

    /**
     * Both null: the layout includes no other layouts, and no unbound view has to be found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView startDateLabel;
    @NonNull
    private final WheelDatePicker datePicker;
    @NonNull
    private final TextView endDateLabel;
    // Bit mask of the bindings that still have to be re-evaluated.
    private long dirtyFlags = -1L;

    /**
     * Maps the five views under root, at indexes 0 to 4, into an array and hands it to the private
     * constructor.
     */
    public DatePickerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed to the parent is the number of LiveData slots this binding can observe, and the
     * text view at index 1 becomes the parent's dateText. The calling invalidateAll at the end
     * replaces the starting -1 flags with 0x40 and schedules the first full binding pass.
     */
    private DatePickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (TextView) bindings[1]
        );
        this.dateText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startDateLabel = (TextView) bindings[2];
        this.startDateLabel.setTag(null);
        this.datePicker = (WheelDatePicker) bindings[3];
        this.datePicker.setTag(null);
        this.endDateLabel = (TextView) bindings[4];
        this.endDateLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only variable id 96 is accepted and is cast to DatePickerDialog, so a value of another type
     * throws ClassCastException. Any other id returns false, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((DatePickerDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 lies in every mask used in executeBindings, so a new view model, or null, refreshes
     * listeners, text and picker settings on the next pass.
     */
    @Override
    public void setViewModel(@Nullable DatePickerDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * True while any bit set by a setter, invalidateAll or a LiveData change has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, which is enough because 0x40 is part of every mask in
     * executeBindings and so covers any finer bits it overwrites.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Routes a local slot to its handler; the slots match the updateLiveDataRegistration calls in
     * executeBindings, so slot 1 holds the selected-year LiveData and is handled by
     * onChangeViewModelRange. Returning true reports that the change marked something dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPicked((LiveBool) object, fieldId);
            case 1:
                return onChangeViewModelRange((LiveInt) object, fieldId);
            case 2:
                return onChangeViewModelLabel((LiveString) object, fieldId);
            case 3:
                return onChangeViewModelStartDate((LiveInt) object, fieldId);
            case 4:
                return onChangeViewModelEndDate((LiveInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, a change of the whole observed value, and ORs its own
     * bit: 0x1, 0x2, 0x4, 0x8 and 0x10 for slots 0 to 4.
     */
    private boolean onChangeViewModelPicked(LiveBool ViewModelPicked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRange(LiveInt ViewModelRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is the only bit outside mask 0x7b, so a change here resets the date text without
     * rebinding the wheel picker.
     */
    private boolean onChangeViewModelLabel(LiveString ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 lies in mask 0x7b but not in 0x64 or 0x60, so a month change rebinds only the
     * picker.
     */
    private boolean onChangeViewModelStartDate(LiveInt ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndDate(LiveInt ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a change that arrives while views are
     * updated sets fresh bits for a later pass instead of being lost. Values are read first, then
     * written to views in blocks keyed on the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model.
        DatePickerDialog viewModel = this.viewModel;
        OnClickBinding viewModelGetDateChange = null;
        OnClickBinding viewModelGetConfirm = null;
        int viewModelDatePickerItemSpace = 0;
        OnClickBinding viewModelGetCancel = null;
        IntActionHolder viewModelGetDatePickerSelectedChange = null;
        Boolean viewModelPickerByDay = null;
        String viewModel_dateByChange = null;
        Integer viewModelDateSelectedDay_a0 = null;
        int viewModelDatePickerTextSize = 0;
        Integer viewModelDateSelectedMonth_a0 = null;
        Integer viewModelDateSelectedYear_a0 = null;

        // 0x7f covers all seven bits; with nothing dirty, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0L) {

            // Mask 0x7b is every bit except 0x4. Example: a month change sets 0x8; 0x8 & 0x7b =
            // 0x8, so these values are read again, while 0x8 & 0x64 and 0x8 & 0x60 are both 0,
            // leaving the text and listeners alone.
            if ((dirtyFlags & 0x7bL) != 0L) {
                LiveData viewModelPickerByDayLive = null;
                LiveData viewModelDateSelectedYearLive = null;
                LiveData viewModelDateSelectedMonthLive = null;
                LiveData viewModelDateSelectedDayLive = null;
                if (viewModel != null) {
                    viewModelDatePickerItemSpace = viewModel.getDatePickerItemSpace();
                    viewModelPickerByDayLive = viewModel.getPickerByDay();
                    viewModelDateSelectedYearLive = viewModel.getDateSelectedYear();
                    viewModelDateSelectedMonthLive = viewModel.getDateSelectedMonth();
                    viewModelDateSelectedDayLive = viewModel.getDateSelectedDay();
                    viewModelDatePickerTextSize = viewModel.getDatePickerTextSize();
                }

                // Keeps each LiveData observed in its own slot so later changes reach
                // onFieldChange; passing null when there is no view model drops the slot's earlier
                // observer. Slot 2 is registered in the text block below.
                updateLiveDataRegistration(0, viewModelPickerByDayLive);
                updateLiveDataRegistration(1, viewModelDateSelectedYearLive);
                updateLiveDataRegistration(3, viewModelDateSelectedMonthLive);
                updateLiveDataRegistration(4, viewModelDateSelectedDayLive);

                // A missing LiveData leaves its value null, and without a view model the text size
                // and item space stay 0.
                if ((viewModelPickerByDayLive) != (null)) {
                    viewModelPickerByDay = (Boolean) viewModelPickerByDayLive.getValue();
                }

                if ((viewModelDateSelectedYearLive) != (null)) {
                    viewModelDateSelectedYear_a0 = (Integer) viewModelDateSelectedYearLive.getValue();
                } else {
                    viewModelDateSelectedYear_a0 = null;
                }

                if ((viewModelDateSelectedMonthLive) != (null)) {
                    viewModelDateSelectedMonth_a0 = (Integer) viewModelDateSelectedMonthLive.getValue();
                }

                if ((viewModelDateSelectedDayLive) != (null)) {
                    viewModelDateSelectedDay_a0 = (Integer) viewModelDateSelectedDayLive.getValue();
                } else {
                    viewModelDateSelectedDay_a0 = null;
                }
            }

            // 0x64 is the view model, a full rebind or slot 2.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData viewModelDateByChangeLive = null;
                if (viewModel != null) {
                    viewModelDateByChangeLive = viewModel.getDateByChangeLive();
                }

                updateLiveDataRegistration(2, viewModelDateByChangeLive);

                if ((viewModelDateByChangeLive) != (null)) {
                    viewModel_dateByChange = (String) viewModelDateByChangeLive.getValue();
                }
            }

            // The handlers come straight from the view model, not from LiveData, so they are
            // re-read only for 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0L) {
                if (viewModel != null) {
                    viewModelGetDateChange = viewModel.getDateChange();
                    viewModelGetConfirm = viewModel.getConfirm();
                    viewModelGetCancel = viewModel.getCancel();
                    viewModelGetDatePickerSelectedChange = viewModel.getDatePickerSelectedChange();
                }
            }
        }

        // startDateLabel gets the cancel handler and endDateLabel the confirm handler; with no
        // view model, all four views receive null.
        if ((dirtyFlags & 0x60L) != 0L) {
            ViewBindingAdapter.setOnClick(this.dateText, viewModelGetDateChange);
            ViewBindingAdapter.setOnClick(this.startDateLabel, viewModelGetCancel);
            WheelDatePickerBinding.bindDateSelectedChange(this.datePicker, viewModelGetDatePickerSelectedChange);
            ViewBindingAdapter.setOnClick(this.endDateLabel, viewModelGetConfirm);
        }

        // With no view model or LiveData, the text view is given null text.
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, viewModel_dateByChange);
        }

        // Runs after the selection listener is bound, and is skipped when only 0x4 changed.
        if ((dirtyFlags & 0x7bL) != 0L) {
            // 5 is a fixed argument to the picker adapter, and "2017-01-01" is passed as a fixed
            // date string. The values go in the adapter's parameter order; null year, month and day
            // values are passed through to the adapter unchanged.
            WheelDatePickerBinding.bindWheelDatePicker(this.datePicker, viewModelDatePickerTextSize, 5, null, null, null, null, null, viewModelPickerByDay, viewModelDateSelectedYear_a0, viewModelDateSelectedMonth_a0, viewModelDateSelectedDay_a0, null, null, null, viewModelDatePickerItemSpace, null, "2017-01-01");
        }
    }
}
