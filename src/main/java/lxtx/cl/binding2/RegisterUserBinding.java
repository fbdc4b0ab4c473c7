/*
 * Fills one registered-user row with an account, a description and a time string that the
 * RegisterUserAdapter formats from the user's raw time. setRegisterUser sets flag 1,
 * setRegisterModel sets flag 2 and invalidateAll sets flag 4; executeBindings snapshots and clears
 * these flags and updates only the views whose mask matches. Nothing is observed, so onFieldChange
 * has no cases and only the setters start a rebind.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.integration.RegisterUserAdapter;
import lxtx.cl.model.integration.CLCActivities.RegisterUser;

/**
 * 集成用户列表
 */
public class RegisterUserBinding extends ItemClcRegisterUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView tvAccount;
    @NonNull
    private final TextView tvDescription;
    @NonNull
    private final TextView tvTime;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 4 before the first pass, and 4
     * satisfies both masks, 5 and 7.
     */
    private long mDirtyFlags = -1L;

    public RegisterUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root and 1 to 3 are the three text views read by the private
        // constructor; no views are mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegisterUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing in this row is registered for change callbacks.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        tvAccount = (TextView) bindings[1];
        tvAccount.setTag(null);
        tvDescription = (TextView) bindings[2];
        tvDescription.setTag(null);
        tvTime = (TextView) bindings[3];
        tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RegisterUser registerUser = this.registerUser;
        RegisterUserAdapter registerModel = this.registerModel;

        String account = null;
        String description = null;
        String time = null;

        // 7 covers both variables and a full refresh, so the time text is recomputed whenever
        // either object changes.
        if ((dirtyFlags & 7) != 0) {

            // 5 is user or full refresh: a model-only change (flag 2) leaves account and
            // description alone, since they depend only on the user.
            if ((dirtyFlags & 5) != 0) {
                if (registerUser != null) {
                    account = registerUser.getAccount();
                    description = registerUser.getDescription();
                }
            }

            // registerModel != null
            boolean RegisterModelJavaLangObjectNull = false;
            // registerUser != null
            boolean RegisterUserJavaLangObjectNull = false;
            // registerUser.time
            long RegisterUserTime = 0;
            // registerModel.formatTime(registerUser.time)
            String RegisterModelFormatTimeRegisterUserTime = null;
            // registerModel
            RegisterUserAdapter registerModel1 = registerModel;
            // registerUser
            RegisterUser registerUser1 = registerUser;


            // The time needs both objects. Example: with a model but no user, the raw time stays 0
            // and formatTime(0) is shown; with no model, the time text is null whatever the user
            // holds.
            RegisterModelJavaLangObjectNull = (registerModel1) != (null);
            RegisterUserJavaLangObjectNull = (registerUser1) != (null);
            if (RegisterUserJavaLangObjectNull) {


                RegisterUserTime = registerUser1.getTime();
            }
            if (RegisterModelJavaLangObjectNull) {


                RegisterModelFormatTimeRegisterUserTime = registerModel1.formatTime(RegisterUserTime);
            }
            time = RegisterModelFormatTimeRegisterUserTime;
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvAccount, account);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDescription, description);
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTime, time);
        }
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the user and 28 is the model; unknown ids return false, and each id must match
        // notifyPropertyChanged in its setter.
        if (2 == variableId) {
            setRegisterUser((RegisterUser) variable);
        } else if (28 == variableId) {
            setRegisterModel((RegisterUserAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setRegisterUser(@Nullable RegisterUser RegisterUser) {
        this.registerUser = RegisterUser;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRegisterModel(@Nullable RegisterUserAdapter RegisterModel) {
        this.registerModel = RegisterModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

}
