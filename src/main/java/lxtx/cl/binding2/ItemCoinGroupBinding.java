/*
 * Binds layout_item_coin_group to a single CoinGroup. inflate builds the views from that layout,
 * and bind wraps views already inflated from it. The group is then passed through setGroup, which
 * a subclass implements, and read back through getGroup. The short overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * the fixed layout id and cast the result.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.market.CoinGroup;

public abstract class ItemCoinGroupBinding extends ViewDataBinding {

    // layout_item_coin_group
    @androidx.databinding.Bindable
    protected CoinGroup group;


    protected ItemCoinGroupBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setGroup(@androidx.annotation.Nullable CoinGroup group);

    @androidx.annotation.Nullable
    public CoinGroup getGroup() {
        return group;
    }

    @androidx.annotation.NonNull
    public static ItemCoinGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemCoinGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCoinGroupBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCoinGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passing null and false means no parent layout parameters are applied, and the returned
        // root view has no parent.
        return (ItemCoinGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_coin_group, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCoinGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemCoinGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_coin_group, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemCoinGroupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast to ItemCoinGroupBinding fails if the binding returned for the view is of a
        // different class.
        return (ItemCoinGroupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_coin_group);
    }

}
