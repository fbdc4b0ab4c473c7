/*
 * Ties the bottom dialog item layout to three bindable values: an option adapter, a title and a
 * count. Every static inflate and bind entry point funnels into the ViewDataBinding helpers with
 * the layout id fixed, so each instance wraps that layout. The protected fields that the getters
 * read are left to the implementing class's abstract setters to write.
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
import lxtx.cl.dialog.BottomDialogItemAdapter;

public abstract class BottomDialogItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @Bindable
    protected BottomDialogItemAdapter dialogOption;

    @Bindable
    protected String title;

    /**
     * Boxed Integer rather than int, so the setter can take null as well as a number.
     */
    @Bindable
    protected Integer count;

    /**
     * _localFieldCount is forwarded untouched to ViewDataBinding, which sizes its slots for
     * observed fields from it.
     */
    protected BottomDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setDialogOption(@Nullable BottomDialogItemAdapter dialogOption);

    public abstract void setTitle(@Nullable String title);

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public BottomDialogItemAdapter getDialogOption() {
        return dialogOption;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Integer getCount() {
        return count;
    }

    /**
     * Supplies the default binding component and delegates to the four-argument overload. When
     * attachToRoot is true the view is added to root, yet the returned binding still wraps the
     * layout's own top view.
     */
    @NonNull
    public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<BottomDialogItemBinding>inflateInternal(inflater, R.layout.layout_item_bottom_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<BottomDialogItemBinding>inflateInternal(inflater, R.layout.layout_item_bottom_dialog, null, false, component);
    }

    @Deprecated
    public static BottomDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (BottomDialogItemBinding)bind(component, view, R.layout.layout_item_bottom_dialog);
    }
}
