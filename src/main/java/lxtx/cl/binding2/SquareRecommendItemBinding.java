/*
 * Declares the typed holder for a square-recommend item layout that has a handler variable and a
 * model variable but no view fields. Static inflate and bind methods create the binding for
 * layout_item_square_rv, or attach it to an inflated view. They use DataBindingUtil's default
 * component unless a deprecated overload is given one.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.square.SquareRecommendAttentionModel;
import lxtx.cl.ui.square.SquareHandler;

public abstract class SquareRecommendItemBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected SquareHandler presenter;
    @androidx.databinding.Bindable
    protected SquareRecommendAttentionModel attentionModel;

    /**
     * No view is exposed here, so only the binding component, the root and the observed slot count
     * go to ViewDataBinding.
     */
    protected SquareRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The getters return the protected fields directly, so each returns null until something
     * assigns its field.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable SquareHandler presenter);
    @androidx.annotation.Nullable
    public SquareHandler getPresenter() {
        return presenter;
    }

    public abstract void setAttentionModel(@androidx.annotation.Nullable SquareRecommendAttentionModel attentionModel);
    @androidx.annotation.Nullable
    public SquareRecommendAttentionModel getAttentionModel() {
        return attentionModel;
    }

    @androidx.annotation.NonNull
    public static SquareRecommendItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SquareRecommendItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SquareRecommendItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_square_rv, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SquareRecommendItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent the item root is returned detached, with no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_square_rv, null, false, component);
    }
    public static SquareRecommendItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SquareRecommendItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // This reuses a view already inflated from layout_item_square_rv instead of inflating a
        // new one.
        return (SquareRecommendItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_square_rv);
    }
}
