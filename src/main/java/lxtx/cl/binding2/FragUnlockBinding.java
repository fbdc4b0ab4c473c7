/*
 * Ties the frag_unlock layout to an UnLockFrag presenter, its only bound value. The inflate
 * overloads create a fresh view tree from the layout, and the bind overloads wrap an existing one.
 * Every shorter form supplies DataBindingUtil's default component and delegates to a deprecated
 * overload, which names R.layout.frag_unlock and does the work.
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
import lxtx.cl.design.ui.frag.me.UnLockFrag;

/**
 * 解锁
 */
public abstract class FragUnlockBinding extends ViewDataBinding {

    /**
     * Starts null; the only way to change it from outside is setPresenter, and getPresenter simply
     * returns it.
     */
    @Bindable protected UnLockFrag presenter;

    protected FragUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only valid for a view whose tree came from frag_unlock, because the two-argument overload
     * casts the result to this type.
     */
    public static FragUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public UnLockFrag getPresenter() {
        return presenter;
    }

    @Deprecated
    @NonNull
    public static FragUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_unlock, root, attachToRoot, component);
    }

    @NonNull
    public static FragUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root view gets no layout parameters from one, and it stays detached
        // until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_unlock, null, false, component);
    }

    @Deprecated
    public static FragUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding found for the view is not a FragUnlockBinding.
        return (FragUnlockBinding)bind(component, view, R.layout.frag_unlock);
    }

    public abstract void setPresenter(@Nullable UnLockFrag presenter);

}
