/*
 * Binds the layout_item_cl_header layout to a SquareModel square and a SquareHandler handler. It
 * exposes the title and subtitle TextViews, a ConstraintLayout Guideline and two NImageView images
 * as final fields, filled once by the constructor. A binding is obtained by inflating the layout
 * or by wrapping an existing root with bind. The overloads without a component argument forward
 * the default binding component to the deprecated ones, which call ViewDataBinding. The square and
 * handler reach the views only through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;

import vector.network.image.NImageView;

public abstract class LayoutItemClHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NImageView imageFirst;

    @NonNull
    public final NImageView imageSecond;

    /**
     * Null until a subclass setter stores a value; getSquare returns it unchanged, as getHandler
     * does for handler.
     */
    @Bindable
    protected SquareModel square;

    @Bindable
    protected SquareHandler handler;

    protected LayoutItemClHeaderBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleText, Guideline guideline, TextView subtitleText, NImageView imageFirst, NImageView imageSecond) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.guideline = guideline;
        this.subtitleText = subtitleText;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }

    @NonNull
    public static LayoutItemClHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. Otherwise root, if non-null, only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemClHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SquareHandler getHandler() {
        return handler;
    }

    @Nullable
    public SquareModel getSquare() {
        return square;
    }

    public abstract void setHandler(@Nullable SquareHandler handler);

    public abstract void setSquare(@Nullable SquareModel square);

    @Deprecated
    @NonNull
    public static LayoutItemClHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutItemClHeaderBinding)inflateInternal(inflater, R.layout.layout_item_cl_header, root, attachToRoot,
            bindingComponent);
    }

    @NonNull
    public static LayoutItemClHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemClHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent, so the root view returned is not attached to any container.
        return (LayoutItemClHeaderBinding)inflateInternal(inflater, R.layout.layout_item_cl_header, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutItemClHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This resolves to ViewDataBinding's bind(Object, View, int) because of the reversed
        // argument order. The view must be the root of a layout_item_cl_header hierarchy.
        return (LayoutItemClHeaderBinding)bind(bindingComponent, view, R.layout.layout_item_cl_header);
    }
}
