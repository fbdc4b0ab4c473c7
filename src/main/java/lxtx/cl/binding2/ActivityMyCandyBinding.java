/*
 * Binding for the activity_my_candy layout that exposes no view fields, only two bindable
 * variables: a CandyInfoViewModel and a MyCandyActivity. Instances are created through the static
 * inflate or bind methods. These resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_my_candy, using
 * DataBindingUtil.getDefaultComponent() unless a component is given. The setters are abstract, and
 * the getters return the protected fields.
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
import lxtx.cl.design.ui.activity.candy.MyCandyActivity;
import lxtx.cl.candy.CandyInfoViewModel;

public abstract class ActivityMyCandyBinding extends ViewDataBinding {

    /**
     * Both variable fields start as null and are not assigned in this class.
     */
    @Bindable
    protected CandyInfoViewModel mViewModel;

    @Bindable
    protected MyCandyActivity mActivity;

    /**
     * The constructor takes no view arguments, so views in this layout are reachable only through
     * the root or the bound expressions.
     */
    protected ActivityMyCandyBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Abstract; storing the view model and any rebind are up to a subclass.
     */
    public abstract void setViewModel(@Nullable CandyInfoViewModel viewModel);

    public abstract void setActivity(@Nullable MyCandyActivity activity);

    @Nullable
    public CandyInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public MyCandyActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMyCandyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCandyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyCandyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_candy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyCandyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_candy, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating, with the default component.
     */
    public static ActivityMyCandyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCandyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyCandyBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_candy);
    }
}
