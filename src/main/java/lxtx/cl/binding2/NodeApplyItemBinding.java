/*
 * Holds four views of one list item layout plus one bindable NodeApplicationViewModel: an avatar
 * image, two text views and a plain divider view. Static factories inflate or bind that layout via
 * ViewDataBinding. The concrete class behind the abstract setViewModel is responsible for storing
 * the model that getViewModel returns.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import app.node.manage.NodeApplicationViewModel;

public abstract class NodeApplyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView statusView;

    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @Bindable
    protected NodeApplicationViewModel viewModel;

    /**
     * The views go into final fields and can't be swapped later. Argument order must match
     * avatarView, nameView, statusView, divider, since the two text views share a type.
     */
    protected NodeApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView avatarView, TextView nameView, TextView statusView,
                                   View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable NodeApplicationViewModel viewModel);

    @Nullable
    public NodeApplicationViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static NodeApplyItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NodeApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this layout and uses the default component.
     */
    public static NodeApplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NodeApplyItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // Root and attachToRoot are passed through unchanged; only the layout id is fixed by this
        // class.
        return ViewDataBinding.<NodeApplyItemBinding>inflateInternal(inflater, R.layout.layout_item_node_apply, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NodeApplyItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<NodeApplyItemBinding>inflateInternal(inflater, R.layout.layout_item_node_apply, null, false, component);
    }

    @Deprecated
    public static NodeApplyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the inherited bind is declared as ViewDataBinding.
        return (NodeApplyItemBinding)bind(component, view, R.layout.layout_item_node_apply);
    }
}
