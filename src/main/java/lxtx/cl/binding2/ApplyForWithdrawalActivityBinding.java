/*
 * Declares the binding type for the activity_candy_apply_with_drawal layout, with two bindable
 * variables: an ApplyForWithdrawalActivity and a WithdrawalViewModel. Every inflate overload, with
 * or without a parent, ends in ViewDataBinding.inflateInternal with that layout id. Both bind
 * overloads end in the library bind with the same id. A concrete subclass supplies the two
 * setters, so callers inflate or bind first and then set the variables.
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
import lxtx.cl.design.ui.activity.candy.ApplyForWithdrawalActivity;
import lxtx.cl.candy.WithdrawalViewModel;

/**
 * Holds no view references, only the two bindable variables, which the subclass's setters write
 * and the getters read back.
 */
public abstract class ApplyForWithdrawalActivityBinding extends ViewDataBinding {
    @Bindable
    protected ApplyForWithdrawalActivity activity;
    @Bindable
    protected WithdrawalViewModel presenter;

    protected ApplyForWithdrawalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ApplyForWithdrawalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, so custom binding adapters registered
        // there apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyForWithdrawalActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ApplyForWithdrawalActivity getActivity() {
        return activity;
    }

    @Nullable
    public WithdrawalViewModel getPresenter() {
        return presenter;
    }

    @Deprecated
    @NonNull
    public static ApplyForWithdrawalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding class registered for this layout
        // id; any other type would throw ClassCastException here.
        return (ApplyForWithdrawalActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_candy_apply_with_drawal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApplyForWithdrawalActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApplyForWithdrawalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view, and the layout's root
        // layout params are not resolved against any parent.
        return (ApplyForWithdrawalActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_candy_apply_with_drawal, null, false, bindingComponent);
    }

    /**
     * Left abstract; the concrete subclass decides how storing a new presenter schedules a rebind.
     */
    public abstract void setPresenter(@Nullable WithdrawalViewModel presenter);

    public abstract void setActivity(@Nullable ApplyForWithdrawalActivity activity);

    @Deprecated
    public static ApplyForWithdrawalActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The caller must pass a view inflated from activity_candy_apply_with_drawal, because the
        // result is cast to this type.
        return (ApplyForWithdrawalActivityBinding) bind(bindingComponent, view, R.layout.activity_candy_apply_with_drawal);
    }
}
