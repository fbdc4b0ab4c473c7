/*
 * Declares the binding type for a node banner item with two bindable variables, a banner model and
 * a NodeBannerAdapter acting as presenter. It exposes no views of its own, so layout expressions
 * reach the views only through these variables. All inflate and bind factories funnel into
 * overloads that name layout_item_node_banner and take a component, with the shorter forms filling
 * in DataBindingUtil's default; the abstract setters are left to a concrete subclass.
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
import lxtx.cl.home.adapter.node.NodeBannerAdapter;
import lxtx.cl.model.node.NodeBanner;

public abstract class ItemNodeBannerBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected NodeBanner banner;
    @Bindable
    protected NodeBannerAdapter presenter;

    /**
     * No view arguments, unlike sibling item bindings, because the layout exposes no views with
     * ids to callers.
     */
    protected ItemNodeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNodeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the overload that performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNodeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NodeBannerAdapter getPresenter() {
        return this.presenter;
    }

    @Nullable
    public NodeBanner getBanner() {
        return this.banner;
    }

    @Deprecated
    @NonNull
    public static ItemNodeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general binding type, so the result is cast to this class.
        return (ItemNodeBannerBinding) ViewDataBinding.<ItemNodeBannerBinding>inflateInternal(inflater, R.layout.layout_item_node_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNodeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNodeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and must be added by the caller.
        return (ItemNodeBannerBinding) ViewDataBinding.<ItemNodeBannerBinding>inflateInternal(inflater, R.layout.layout_item_node_banner, null, false, component);
    }

    @Deprecated
    public static ItemNodeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as an instance of layout_item_node_banner.
        return (ItemNodeBannerBinding) bind(component, view, R.layout.layout_item_node_banner);
    }

    public abstract void setPresenter(@Nullable NodeBannerAdapter presenter);

    public abstract void setBanner(@Nullable NodeBanner banner);
}
