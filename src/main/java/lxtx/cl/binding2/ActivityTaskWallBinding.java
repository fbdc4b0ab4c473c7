/*
 * Inflates or attaches the activity_taskwall layout, exposes its task list, and holds two
 * independent layout variables: a TaskWallViewModel and a TaskWallActivity. The shorter factories
 * supply DataBindingUtil's default component and delegate to overloads that pass
 * R.layout.activity_taskwall to ViewDataBinding. Either variable can be set in any order or left
 * null, because each setter is separate and the getters simply return the stored field.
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
import lxtx.cl.design.ui.activity.taskwall.TaskWallActivity;
import lxtx.cl.taskwall.TaskWallViewModel;

import vector.view.scrollable.ListView;

public abstract class ActivityTaskWallBinding extends ViewDataBinding {
    @Bindable
    protected TaskWallViewModel viewModel;
    @Bindable
    protected TaskWallActivity activity;
    @NonNull
    public final ListView taskList;

    protected ActivityTaskWallBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView taskList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskList = taskList;
    }

    @NonNull
    public static ActivityTaskWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Choosing the component-taking overload with the default component keeps this path and
        // the deprecated one on the same ViewDataBinding call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TaskWallViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public TaskWallActivity getActivity() {
        return activity;
    }

    /**
     * Abstract; the concrete subclass stores the model and refreshes the bound views that depend
     * on it.
     */
    public abstract void setViewModel(@Nullable TaskWallViewModel viewModel);

    /**
     * Takes effect independently of setViewModel, so setting one variable leaves the other as it
     * was.
     */
    public abstract void setActivity(@Nullable TaskWallActivity activity);

    @Deprecated
    @NonNull
    public static ActivityTaskWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskWallBinding>inflateInternal(inflater, R.layout.activity_taskwall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskWallBinding>inflateInternal(inflater, R.layout.activity_taskwall, null, false, component);
    }

    @Deprecated
    public static ActivityTaskWallBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding result, so the view must come from the activity_taskwall
        // layout.
        return (ActivityTaskWallBinding)ViewDataBinding.bind(component, view, R.layout.activity_taskwall);
    }
}
