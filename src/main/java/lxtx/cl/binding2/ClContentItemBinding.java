/*
 * Binds the content item layout to one SquareModel variable and keeps no view fields. Instances
 * come from the inflate overloads, which inflate the item layout through
 * ViewDataBinding.inflateInternal, or from bind, which attaches to a view already inflated from
 * it. The short overloads supply DataBindingUtil's default component. The model is pushed in with
 * the abstract setSquareModel and read back with getSquareModel.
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
import lxtx.cl.model.square.SquareModel;

public abstract class ClContentItemBinding extends ViewDataBinding {

    @Bindable
    protected SquareModel squareModel;

    protected ClContentItemBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    @NonNull
    public static ClContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_content, null, false, bindingComponent);
    }

    public static ClContentItemBinding bind(@NonNull View view) {
        // Delegates with the default component. The cast in the two-argument bind assumes the view
        // was inflated from the content item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClContentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ClContentItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_cl_content);
    }

    public abstract void setSquareModel(@Nullable SquareModel squareModel);

    @Nullable
    public SquareModel getSquareModel() {
        return squareModel;
    }
}
