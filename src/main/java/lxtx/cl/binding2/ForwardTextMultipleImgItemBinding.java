/*
 * Ties the layout_item_cl_forward_text_and_multiple_img layout to a SquareModel and a
 * SquareHandler exposed as ForwardModel. It also keeps a direct reference to the forwardText
 * TextView. Callers create it with inflate or attach it with bind. The component-free overloads
 * pass DataBindingUtil's default component into the deprecated overloads. Data arrives through the
 * two abstract setters, and the getters read the protected fields a subclass fills.
 */
package lxtx.cl.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.model.square.SquareModel;

public abstract class ForwardTextMultipleImgItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView forwardText;
    @androidx.databinding.Bindable
    protected SquareModel mSquareModel;
    @androidx.databinding.Bindable
    protected lxtx.cl.ui.square.SquareHandler mForwardModel;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding before
     * storing the text view.
     */
    protected ForwardTextMultipleImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView forwardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardText = forwardText;
    }

    /**
     * Abstract; the subclass decides how the model updates the layout. The annotation permits
     * null.
     */
    public abstract void setSquareModel(@androidx.annotation.Nullable SquareModel SquareModel);

    @androidx.annotation.Nullable
    public SquareModel getSquareModel() {
        return mSquareModel;
    }

    public abstract void setForwardModel(@androidx.annotation.Nullable lxtx.cl.ui.square.SquareHandler ForwardModel);

    @androidx.annotation.Nullable
    public lxtx.cl.ui.square.SquareHandler getForwardModel() {
        return mForwardModel;
    }

    /**
     * Follows LayoutInflater rules. With attachToRoot true the item joins root. With false, root
     * only provides layout parameters.
     */
    @androidx.annotation.NonNull
    public static ForwardTextMultipleImgItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static ForwardTextMultipleImgItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Works only for a view inflated from this layout, because bindTo casts the library's result
     * to this class.
     */
    public static ForwardTextMultipleImgItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForwardTextMultipleImgItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.layout_item_cl_forward_text_and_multiple_img, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ForwardTextMultipleImgItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.layout_item_cl_forward_text_and_multiple_img, null, false, component);
    }

    @Deprecated
    public static ForwardTextMultipleImgItemBinding bindTo(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ForwardTextMultipleImgItemBinding) ViewDataBinding.bind(component, view, lxtx.cl.app.R.layout.layout_item_cl_forward_text_and_multiple_img);
    }
}
