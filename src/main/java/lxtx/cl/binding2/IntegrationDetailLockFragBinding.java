/*
 * Binds the frag_lock_integration_detail_lock layout to an IntegrationDetailLockFrag and an
 * IntegrationDetailViewModel. The class holds no view references, only those two bindable values.
 * Instances come from the static inflate methods or from bind on an already inflated view.
 * Overloads without a component fetch DataBindingUtil's default and forward to the deprecated
 * overloads. A subclass implements setLockFrag and setModel, and the getters return the fields it
 * sets.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntegrationDetailLockFragBinding extends ViewDataBinding {
    /**
     * Returned by getLockFrag. It is null until setLockFrag's implementation writes it.
     */
    @androidx.databinding.Bindable
    protected lxtx.cl.design.ui.frag.me.IntegrationDetailLockFrag mLockFrag;
    /**
     * Returned by getModel. It stays null until a subclass setModel assigns it.
     */
    @androidx.databinding.Bindable
    protected lxtx.cl.design.viewModel.me.IntegrationDetailViewModel mModel;

    /**
     * Passes component, root view and tracked field count straight to ViewDataBinding; no views
     * are stored.
     */
    protected IntegrationDetailLockFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract setter. The annotation allows a null fragment, and the concrete subclass handles
     * how it is used.
     */
    public abstract void setLockFrag(@androidx.annotation.Nullable lxtx.cl.design.ui.frag.me.IntegrationDetailLockFrag LockFrag);

    @androidx.annotation.Nullable
    public lxtx.cl.design.ui.frag.me.IntegrationDetailLockFrag getLockFrag() {
        return mLockFrag;
    }

    public abstract void setModel(@androidx.annotation.Nullable lxtx.cl.design.viewModel.me.IntegrationDetailViewModel Model);

    @androidx.annotation.Nullable
    public lxtx.cl.design.viewModel.me.IntegrationDetailViewModel getModel() {
        return mModel;
    }

    /**
     * root may be null. When attachToRoot is false it only supplies layout parameters, as with
     * LayoutInflater.
     */
    @androidx.annotation.NonNull
    public static IntegrationDetailLockFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static IntegrationDetailLockFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Throws ClassCastException inside bindTo when the view came from a layout other than
     * frag_lock_integration_detail_lock.
     */
    public static IntegrationDetailLockFragBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IntegrationDetailLockFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id is hard-wired, so the component argument changes only which binding
        // component is used, not what is inflated.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.frag_lock_integration_detail_lock, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IntegrationDetailLockFragBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.frag_lock_integration_detail_lock, null, false, component);
    }

    @Deprecated
    public static IntegrationDetailLockFragBinding bindTo(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (IntegrationDetailLockFragBinding) ViewDataBinding.bind(component, view, lxtx.cl.app.R.layout.frag_lock_integration_detail_lock);
    }
}
