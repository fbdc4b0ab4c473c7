/*
 * Binds the layout_item_invite_record layout to an InviteRecordAdapter presenter and an
 * InviteRecord record. Its LinearLayout container is exposed as a final field set by the
 * constructor. Bindings are created by inflating the layout or by wrapping an existing root with
 * bind. Each short overload passes the default binding component to a deprecated overload, which
 * calls ViewDataBinding with the layout resource. The presenter and record reach the layout only
 * through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.integration.InviteRecord;
import lxtx.cl.adapter.integration.InviteRecordAdapter;

public abstract class LayoutItemInviteRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * Null until a subclass setter stores a value; getPresenter returns it unchanged.
     */
    @Bindable
    protected InviteRecordAdapter presenter;

    @Bindable
    protected InviteRecord record;

    protected LayoutItemInviteRecordBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static LayoutItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, a non-null root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemInviteRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public InviteRecordAdapter getPresenter() {
        return presenter;
    }

    @Nullable
    public InviteRecord getRecord() {
        return record;
    }

    public abstract void setPresenter(@Nullable InviteRecordAdapter presenter);

    public abstract void setRecord(@Nullable InviteRecord record);

    @Deprecated
    @NonNull
    public static LayoutItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemInviteRecordBinding)inflateInternal(inflater, R.layout.layout_item_invite_record, root, attachToRoot,
            bindingComponent);
    }

    @NonNull
    public static LayoutItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root view detached, for the
        // caller to add.
        return (LayoutItemInviteRecordBinding)inflateInternal(inflater, R.layout.layout_item_invite_record, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutItemInviteRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves to ViewDataBinding's bind(Object, View, int) because the arguments are
        // reordered.
        return (LayoutItemInviteRecordBinding)bind(bindingComponent, view, R.layout.layout_item_invite_record);
    }
}
