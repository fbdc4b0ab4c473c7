/*
 * Binds the layout_item_cl_text_and_img layout to a SquareHandler presenter and a SquareModel, and
 * also exposes one view directly, an NImageView held in a final field. The static inflate methods
 * create a new tree from the layout and the bind methods wrap an existing one. The short forms add
 * DataBindingUtil's default component before reaching the deprecated overloads that name the
 * layout. The two bound values are null until their abstract setters are called.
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
import lxtx.cl.ui.square.SquareHandler;

import vector.network.image.NImageView;

/**
 * 文图
 */
public abstract class LayoutItemClTextAndImgBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned. Callers can reach the image view through
     * this field without looking it up by id.
     */
    @NonNull public final NImageView image;

    /**
     * Null on a new binding; only setPresenter changes it from outside.
     */
    @Bindable protected SquareHandler presenter;

    @Bindable protected SquareModel square;

    /**
     * The extra image argument is stored before any caller can read the field, so the view passed
     * here must come from the inflated layout.
     */
    protected LayoutItemClTextAndImgBinding(Object _bindingComponent, View _root, int _localFieldCount, NImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static LayoutItemClTextAndImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemClTextAndImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SquareHandler getPresenter() {
        return presenter;
    }

    @Nullable
    public SquareModel getSquare() {
        return square;
    }

    @Deprecated
    @NonNull
    public static LayoutItemClTextAndImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the tree is added to root, when root is given. If it is false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_text_and_img, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemClTextAndImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemClTextAndImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach return a detached tree that the caller must add to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_text_and_img, null, false, component);
    }

    @Deprecated
    public static LayoutItemClTextAndImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding for the view is not of this type.
        return (LayoutItemClTextAndImgBinding)bind(component, view, R.layout.layout_item_cl_text_and_img);
    }

    public abstract void setPresenter(@Nullable SquareHandler presenter);

    public abstract void setSquare(@Nullable SquareModel square);

}
