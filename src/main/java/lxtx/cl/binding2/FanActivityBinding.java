/*
 * Abstract binding for the fans layout. It keeps no view references, only the hosting activity and
 * a fan view model as bindable variables. Instances are created by the static inflate overloads or
 * by bind. The overloads with fewer arguments default the binding component and delegate to the
 * deprecated ones that name activity_fan. The concrete subclass implements both setters.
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
import lxtx.cl.design.ui.activity.me.FanActivity;
import lxtx.cl.design.viewModel.me.FanViewModel;

public abstract class FanActivityBinding extends ViewDataBinding {
    @Bindable
    protected FanActivity mActivity;
    @Bindable
    protected FanViewModel mViewModel;

    /**
     * Takes no view arguments because this class keeps no view fields.
     */
    protected FanActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FanActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FanActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public FanViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static FanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_fan and casts the result; root and attachToRoot keep LayoutInflater's
        // usual meaning.
        return (FanActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Variant for a detached root: null parent, never attached.
        return (FanActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fan, null, false, bindingComponent);
    }

    @Deprecated
    public static FanActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree that was already inflated from activity_fan.
        return (FanActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_fan);
    }

    public abstract void setViewModel(@Nullable FanViewModel viewModel);
    
    public abstract void setActivity(@Nullable FanActivity activity);
}
