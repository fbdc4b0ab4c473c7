/*
 * Declares the binding type for the activity_edit_profile layout. It carries an
 * EditProfileActivity and an EditProfileViewModel as bindable variables, with no direct view
 * fields. Callers get an instance from one of the static inflate or bind methods, which all pass
 * the same layout id to the library. They then hand the variables to the subclass's setters, which
 * decide when views refresh.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.login.EditProfileActivity;
import lxtx.cl.design.viewmodel.login.EditProfileViewModel;

public abstract class EditProfileActivityBinding extends ViewDataBinding {
    /**
     * Read back through getActivity; only the subclass setter assigns it.
     */
    @Bindable
    protected EditProfileActivity activity;
    @Bindable
    protected EditProfileViewModel presenter;

    protected EditProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component; the four-argument form beneath it
        // lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditProfileActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public EditProfileActivity getActivity() {
        return activity;
    }

    @Nullable
    public EditProfileViewModel getPresenter() {
        return presenter;
    }

    @Deprecated
    @NonNull
    public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the parentless variant, both pinned to
        // activity_edit_profile.
        return (EditProfileActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag return a free-standing view for the caller to
        // place.
        return (EditProfileActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
    }

    /**
     * Implementations store the view model and request a rebind; the base class only declares the
     * contract.
     */
    public abstract void setPresenter(@Nullable EditProfileViewModel presenter);

    public abstract void setActivity(@Nullable EditProfileActivity activity);

    @Deprecated
    public static EditProfileActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casting assumes the bound view was inflated from activity_edit_profile.
        return (EditProfileActivityBinding) bind(bindingComponent, view, R.layout.activity_edit_profile);
    }
}
