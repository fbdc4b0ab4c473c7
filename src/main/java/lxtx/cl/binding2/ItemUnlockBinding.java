/*
 * Declares the binding type for an unlock record item, with an UnlockRecordAdapter as presenter
 * and a Record as bindable variables, and three exposed views: a plain view plus a first and a
 * second text. Short inflate and bind factories supply DataBindingUtil's default component and
 * call the overloads that name layout_item_unlock. The setters are abstract, so filling the two
 * texts from a record is the job of a concrete subclass.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.me.UnlockRecordAdapter;
import lxtx.cl.model.me.Record;

public abstract class ItemUnlockBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected UnlockRecordAdapter presenter;
    @Bindable
    protected Record record;
    // views
    @NonNull
    public final View view;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The subclass finds the three views in the inflated layout and passes them in this order;
     * _localFieldCount sets how many observed field slots the base class reserves.
     */
    protected ItemUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static ItemUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUnlockBinding bind(@NonNull View view) {
        // The local parameter name view is unrelated to the view field; it is the already inflated
        // root to bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Record getRecord() {
        return this.record;
    }

    @Nullable
    public UnlockRecordAdapter getPresenter() {
        return this.presenter;
    }

    @Deprecated
    @NonNull
    public static ItemUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast turns the general binding from inflateInternal into this type; root and
        // attachToRoot behave as in LayoutInflater.
        return (ItemUnlockBinding) ViewDataBinding.<ItemUnlockBinding>inflateInternal(inflater, R.layout.layout_item_unlock, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and must be added by the caller.
        return (ItemUnlockBinding) ViewDataBinding.<ItemUnlockBinding>inflateInternal(inflater, R.layout.layout_item_unlock, null, false, component);
    }

    @Deprecated
    public static ItemUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as layout_item_unlock.
        return (ItemUnlockBinding) bind(component, view, R.layout.layout_item_unlock);
    }

    public abstract void setPresenter(@Nullable UnlockRecordAdapter presenter);

    public abstract void setRecord(@Nullable Record record);
}
