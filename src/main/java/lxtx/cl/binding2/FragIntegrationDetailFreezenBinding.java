/*
 * Inflates or attaches the frag_integration_detail_freezen layout and stores an
 * IntegrationDetailFreezenFrag and an IntegrationDetailViewModel for the layout's expressions.
 * There are no typed view fields, so code reaches the views only through the root or through those
 * variables. The factories without a component parameter pass DataBindingUtil's default component
 * to overloads that give R.layout.frag_integration_detail_freezen to ViewDataBinding. The two
 * variables are independent; each has its own abstract setter and a getter that returns the stored
 * field.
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
import lxtx.cl.design.ui.frag.me.IntegrationDetailFreezenFrag;
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel;

public abstract class FragIntegrationDetailFreezenBinding extends ViewDataBinding {
    @Bindable
    protected IntegrationDetailFreezenFrag fragment;
    @Bindable
    protected IntegrationDetailViewModel viewModel;

    protected FragIntegrationDetailFreezenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragIntegrationDetailFreezenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params, and the caller adds the
        // view when needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragIntegrationDetailFreezenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public IntegrationDetailFreezenFrag getFragment() {
        return fragment;
    }

    /**
     * The concrete subclass implements storing the fragment and refreshing the expressions that
     * use it.
     */
    public abstract void setFragment(@Nullable IntegrationDetailFreezenFrag fragment);

    @Nullable
    public IntegrationDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Calling this with null clears the variable, so bindings that read it will then see null.
     */
    public abstract void setViewModel(@Nullable IntegrationDetailViewModel viewModel);

    @Deprecated
    @NonNull
    public static FragIntegrationDetailFreezenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragIntegrationDetailFreezenBinding>inflateInternal(inflater, R.layout.frag_integration_detail_freezen, root, attachToRoot, component);
    }

    @NonNull
    public static FragIntegrationDetailFreezenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragIntegrationDetailFreezenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no parent-derived layout params until it is
        // added somewhere.
        return ViewDataBinding.<FragIntegrationDetailFreezenBinding>inflateInternal(inflater, R.layout.frag_integration_detail_freezen, null, false, component);
    }

    @Deprecated
    public static FragIntegrationDetailFreezenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from frag_integration_detail_freezen; a binding of
        // any other type throws ClassCastException.
        return (FragIntegrationDetailFreezenBinding)ViewDataBinding.bind(component, view, R.layout.frag_integration_detail_freezen);
    }
}
