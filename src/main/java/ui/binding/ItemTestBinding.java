/*
 * Data-binding base for the layout_item_test layout: it exposes the layout's TextView and a
 * bindable DialogState view model, and its static factories either inflate that layout or attach
 * to an existing view. Each overload without a component argument gets DataBindingUtil's default
 * component and delegates to the overload that takes one, which calls ViewDataBinding to build the
 * concrete binding. Setting the view model is left to the subclass.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import app.ui.state.DialogState;

public abstract class ItemTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * Read by getViewModel; only the subclass setter writes it, so it stays null until
     * setViewModel runs.
     */
    @Bindable
    protected DialogState viewModel;

    protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable DialogState viewModel);
    @Nullable
    public DialogState getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_test, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated view comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_test, null, false, component);
    }
    public static ItemTestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for layout_item_test on the given view and casts it to this type.
        return (ItemTestBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_test);
    }
}
