/*
 * Binds layout_item_integration_detail to one Integration entry and the IntegrationDetailAdapter
 * it belongs to. An instance comes from inflate, which creates the views, or from bind, which
 * wraps existing ones. Both call into ViewDataBinding with R.layout.layout_item_integration_detail
 * and cast the result to this class. The caller then supplies data through setIntegration and
 * setViewModel, whose bodies are in a subclass, and the getters return what was stored.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.me.Integration;
import lxtx.cl.design.ui.adapter.me.IntegrationDetailAdapter;

public abstract class ItemIntegrationDetailBinding extends ViewDataBinding {

    // layout_item_integration_detail
    @androidx.databinding.Bindable
    protected IntegrationDetailAdapter viewModel;

    // layout_item_integration_detail
    @androidx.databinding.Bindable
    protected Integration integration;


    /**
     * Only the binding component, root view and field count reach ViewDataBinding; this class
     * declares no view fields.
     */
    protected ItemIntegrationDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable IntegrationDetailAdapter viewModel);

    public abstract void setIntegration(@androidx.annotation.Nullable Integration integration);

    @androidx.annotation.Nullable
    public Integration getIntegration() {
        return integration;
    }

    @androidx.annotation.Nullable
    public IntegrationDetailAdapter getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static ItemIntegrationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemIntegrationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; the two-argument form that takes an explicit component is marked
     * deprecated.
     */
    public static ItemIntegrationDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemIntegrationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemIntegrationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_integration_detail, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemIntegrationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument form, so these two calls are the
        // only places that name the layout for inflation.
        return (ItemIntegrationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_integration_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemIntegrationDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemIntegrationDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_integration_detail);
    }

}
