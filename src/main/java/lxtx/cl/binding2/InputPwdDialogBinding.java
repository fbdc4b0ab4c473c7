/*
 * Binds the password input dialog to its view model. The icon click, action click and password
 * input callback come from the view model. The message text follows a hint LiveData, and the
 * action view's visibility follows a boolean LiveData. Bit 1 marks the visibility LiveData, 2 the
 * hint LiveData, 4 a new view model and 8 a full invalidation. Setters and field callbacks set
 * bits under the lock and request a rebind; executeBindings takes and clears them and updates only
 * the views whose mask matches.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import live.LiveString;
import live.LiveBool;
import lxtx.cl.binding.InputPwdEditTextBinding;
import lxtx.cl.dialog.InputPwdViewModel;
import lxtx.cl.view.InputPwdEditText;

import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class InputPwdDialogBinding extends DialogInputPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final ImageView iconView;

    @NonNull
    private final TextView messageText;
    @NonNull
    private final InputPwdEditText pwdEditText;

    @NonNull
    private final TextView actionText;

    public InputPwdDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five mapped views, indexes 0 to 4, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputPwdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared: id 0 for the visible LiveData and id 1 for the
        // hint.
        super(bindingComponent, root, 2);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.pwdEditText = (InputPwdEditText) bindings[3];
        this.pwdEditText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask (0xc, 0xd, 0xe), so one full pass sets up the callbacks, the text
            // and the visibility.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 maps to bit 1 and id 1 to bit 2. Other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((LiveBool) object, fieldId);
            case 1:
                return onChangeViewModelHint((LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(LiveBool ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(LiveString ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InputPwdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // The view model is this layout's only variable. It is announced under id 1, the same id
        // setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean viewModelVisible = false;
        String viewModelHint = null;
        LiveData viewModelHint1 = null;
        Function2<String, Boolean, Unit> viewModelOnPwdInput = null;
        InputPwdViewModel viewModel = this.mViewModel;
        OnClickBinding viewModelOnClickIcon = null;
        OnClickBinding viewModelOnClickAction = null;
        LiveData viewModelVisible1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is a full invalidation or a new view model. The three callbacks come only from
            // the view model, so a LiveData change alone skips reading them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPwdInput
                        viewModelOnPwdInput = viewModel.getOnPwdInput();
                        // read viewModel.onClickIcon
                        viewModelOnClickIcon = viewModel.getOnClickIcon();
                        // read viewModel.onClickAction
                        viewModelOnClickAction = viewModel.getOnClickAction();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible1 = viewModel.getVisible();
                    }
                    // Registration under id 0 follows the current view model. A null view model or
                    // a null value gives false through safeUnbox.
                    updateLiveDataRegistration(0, viewModelVisible1);


                    // read viewModel.visible.get()
                    viewModelVisible = ViewDataBinding.safeUnbox(viewModelVisible1 != null ? (Boolean) viewModelVisible1.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint1 = viewModel.getHint();
                    }
                    // Observing the hint under id 1 means later hint changes set bit 2.
                    updateLiveDataRegistration(1, viewModelHint1);



                    if (viewModelHint1 != null) {
                        // read viewModel.hint.get()
                        viewModelHint = (String) viewModelHint1.getValue();
                    }
            }
        }

        // All three callbacks are applied together, each as null when the view model is null.
        if ((dirtyFlags & 0xcL) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.iconView, viewModelOnClickIcon);
            // bindInputListener attaches the view model's callback, which takes a String and a
            // Boolean, to the password field.
            InputPwdEditTextBinding.bindInputListener(this.pwdEditText, viewModelOnPwdInput);
            vector.text.ViewBindingAdapter.setOnClick(this.actionText, viewModelOnClickAction);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelHint);
        }
        // The action view gets the unboxed flag, which is false when the LiveData or its value is
        // missing.
        if ((dirtyFlags & 0xdL) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.actionText, viewModelVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 1 is recognized, routed to setViewModel. Any other id returns false.
            if (1 == variableId) {
                setViewModel((InputPwdViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
