/*
 * Binds the system message item layout, which exposes one TextView, to a SystemMessageAdapter
 * presenter and a SystemMessageModel. Static factories inflate layout_item_system_messages or bind
 * a view already built from it, and each ends in ViewDataBinding. The versions without a component
 * pass DataBindingUtil's default component on. The message and presenter are supplied after
 * construction through the abstract setters and read back through plain getters.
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
import lxtx.cl.adapter.SystemMessageAdapter;
import lxtx.cl.model.me.SystemMessageModel;

public abstract class ItemSystemMessagesBinding extends ViewDataBinding {
    @Bindable protected SystemMessageAdapter presenter;
    /**
     * Null until setMessage runs; getMessage returns the last value stored, unchanged.
     */
    @Bindable protected SystemMessageModel message;
    @NonNull public final TextView text;
    protected ItemSystemMessagesBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
    public abstract void setPresenter(@Nullable SystemMessageAdapter presenter);

    public abstract void setMessage(@Nullable SystemMessageModel message);

    @Nullable
    public SystemMessageModel getMessage() {
        return message;
    }

    @Nullable
    public SystemMessageAdapter getPresenter() {
        return presenter;
    }

    @NonNull
    public static ItemSystemMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSystemMessagesBinding bind(@NonNull View view) {
        // The given view must be the root of layout_item_system_messages for the cast to this type
        // to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSystemMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSystemMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_system_messages, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSystemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSystemMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no container layout parameters at inflation.
        return (ItemSystemMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_system_messages, null, false, component);
    }

    @Deprecated
    public static ItemSystemMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSystemMessagesBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_system_messages);
    }
}
