/*
 * Typed data-binding handle for activity_lock_record, exposing its ViewPager as a final field and
 * a single bindable LockRecordActivity variable, with no presenter. Inflate overloads build the
 * layout and bind wraps an existing root, all through the deprecated *WithComponent methods with
 * the default component. A subclass implements setActivity, and getActivity returns null until it
 * is called.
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
import lxtx.cl.design.ui.activity.me.LockRecordActivity;

import vector.view.pager.ViewPager;

public abstract class LockRecordBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;

    @Bindable
    protected LockRecordActivity activity;

    /**
     * pager arrives already located by the subclass and stays fixed for the life of the binding.
     */
    protected LockRecordBinding(Object bindingComponent, View root, int localFieldCount, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    @NonNull
    public static LockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout parameters; the caller then
        // attaches the view.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LockRecordBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LockRecordActivity getActivity() {
        return this.activity;
    }

    public abstract void setActivity(@Nullable LockRecordActivity activity);

    @Deprecated
    @NonNull
    public static LockRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LockRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LockRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and no attachment, so the returned root view has no parent yet.
        return (LockRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_record, null, false, bindingComponent);
    }

    @Deprecated
    public static LockRecordBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Always uses the activity_lock_record layout id, so view should be that layout's root.
        return (LockRecordBinding)bind(bindingComponent, view, R.layout.activity_lock_record);
    }
}
