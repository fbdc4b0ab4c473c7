/*
 * Binds layout_item_cl_header_banner to a PopularBanner and the PopularBannerAdapter that hosts
 * it. A caller gets an instance from inflate or bind, then hands over the banner and adapter
 * through setBanner and setViewModel; a subclass supplies the bodies of those abstract methods.
 * Every factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_item_cl_header_banner. The overloads without a binding component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.square.PopularBanner;
import lxtx.cl.design.ui.adapter.cl.PopularBannerAdapter;

public abstract class ItemClHeaderBannerBinding extends ViewDataBinding {

    // layout_item_cl_header_banner
    @androidx.databinding.Bindable
    protected PopularBannerAdapter viewModel;

    // layout_item_cl_header_banner
    @androidx.databinding.Bindable
    protected PopularBanner banner;


    protected ItemClHeaderBannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable PopularBannerAdapter viewModel);

    public abstract void setBanner(@androidx.annotation.Nullable PopularBanner banner);

    @androidx.annotation.Nullable
    public PopularBannerAdapter getViewModel() {
        return viewModel;
    }

    @androidx.annotation.Nullable
    public PopularBanner getBanner() {
        return banner;
    }

    @androidx.annotation.NonNull
    public static ItemClHeaderBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component, so the view tree and
        // the binding are created together.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemClHeaderBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemClHeaderBannerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemClHeaderBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return (ItemClHeaderBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_header_banner, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemClHeaderBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemClHeaderBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_header_banner, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemClHeaderBannerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemClHeaderBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_cl_header_banner);
    }

}
