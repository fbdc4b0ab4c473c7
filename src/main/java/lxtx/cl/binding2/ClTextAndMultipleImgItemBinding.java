/*
 * Binds the text and multiple image item layout to two variables: the SquareModel to show and a
 * SquareHandler stored as contentItem. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it. Those
 * without a component argument pass DataBindingUtil's default component. Each variable has an
 * abstract setter for the concrete binding and a getter that returns the protected field. The two
 * are set independently, so a binding may hold a model with no handler or a handler with no model.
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

public abstract class ClTextAndMultipleImgItemBinding extends ViewDataBinding {

    @Bindable
    protected SquareModel squareModel;

    /**
     * Holds a SquareHandler under the name contentItem. getContentItem returns it as stored, and
     * it is null until a handler is set.
     */
    @Bindable
    protected SquareHandler contentItem;

    protected ClTextAndMultipleImgItemBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    @NonNull
    public static ClTextAndMultipleImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClTextAndMultipleImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_text_and_multiple_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClTextAndMultipleImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClTextAndMultipleImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with no parent and attachToRoot false leaves the root view detached and
        // without parent layout parameters until a caller adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_text_and_multiple_img, null, false, bindingComponent);
    }

    public static ClTextAndMultipleImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClTextAndMultipleImgItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ClTextAndMultipleImgItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_cl_text_and_multiple_img);
    }

    public abstract void setSquareModel(@Nullable SquareModel squareModel);

    public abstract void setContentItem(@Nullable SquareHandler contentItem);

    @Nullable
    public SquareHandler getContentItem() {
        return contentItem;
    }

    @Nullable
    public SquareModel getSquareModel() {
        return squareModel;
    }
}
