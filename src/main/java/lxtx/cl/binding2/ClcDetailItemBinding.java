/*
 * Binds the layout_item_clc_detail layout to two values, a RecordAdapter exposed as ClcModel and
 * an Integration. The class keeps no view fields. Instances come from the inflate methods or from
 * bind on an existing view. Overloads without a component fetch DataBindingUtil's default and
 * forward to the deprecated overloads that take one. A subclass implements both setters, and the
 * getters return the protected fields it fills.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.model.me.Integration;

public abstract class ClcDetailItemBinding extends ViewDataBinding {
    /**
     * Returned by getClcModel. It is null until a subclass implementation of setClcModel writes
     * it.
     */
    @androidx.databinding.Bindable
    protected lxtx.cl.design.ui.adapter.record.RecordAdapter mClcModel;
    /**
     * Returned by getIntegration. It is null until setIntegration's implementation stores a value.
     */
    @androidx.databinding.Bindable
    protected Integration mIntegration;

    /**
     * The only state passed on is what ViewDataBinding needs: component, root view and the count
     * of locally tracked fields.
     */
    protected ClcDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClcModel(@androidx.annotation.Nullable lxtx.cl.design.ui.adapter.record.RecordAdapter ClcModel);

    @androidx.annotation.Nullable
    public lxtx.cl.design.ui.adapter.record.RecordAdapter getClcModel() {
        return mClcModel;
    }

    /**
     * Abstract, with null allowed by the annotation. How the integration reaches the layout is up
     * to the implementing subclass.
     */
    public abstract void setIntegration(@androidx.annotation.Nullable Integration Integration);

    @androidx.annotation.Nullable
    public Integration getIntegration() {
        return mIntegration;
    }

    /**
     * With attachToRoot true the new view is added to root. Otherwise root, which may be null,
     * only shapes layout parameters.
     */
    @androidx.annotation.NonNull
    public static ClcDetailItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static ClcDetailItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Fails with ClassCastException inside bindTo if the view was inflated from a layout other
     * than layout_item_clc_detail.
     */
    public static ClcDetailItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ClcDetailItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.layout_item_clc_detail, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ClcDetailItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the result is a detached view with no container
        // layout parameters.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.layout_item_clc_detail, null, false, component);
    }

    @Deprecated
    public static ClcDetailItemBinding bindTo(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ClcDetailItemBinding) ViewDataBinding.bind(component, view, lxtx.cl.app.R.layout.layout_item_clc_detail);
    }
}
