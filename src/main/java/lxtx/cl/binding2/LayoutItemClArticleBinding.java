/*
 * Binds the layout_item_cl_article layout to a SquareHandler presenter and a SquareModel named
 * square. Both values live in protected @Bindable fields that start null, are read through
 * nullable getters and can be changed from outside only through the abstract setters. The static
 * inflate overloads create a new view tree and the bind overloads wrap an existing one. The short
 * forms supply DataBindingUtil's default component and delegate to the deprecated overloads that
 * carry the layout id.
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

/**
 * 文字样式
 */
public abstract class LayoutItemClArticleBinding extends ViewDataBinding {


    /**
     * Null until setPresenter is called; the constructor leaves it unset.
     */
    @Bindable protected SquareHandler presenter;

    /**
     * Null until setSquare is called, so code reading getSquare must handle null.
     */
    @Bindable protected SquareModel square;

    protected LayoutItemClArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutItemClArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters.
        // When attachToRoot is true, the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemClArticleBinding bind(@NonNull View view) {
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
    public static LayoutItemClArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here and in the overload below is what ties this binding type to
        // layout_item_cl_article.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_article, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemClArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemClArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_cl_article, null, false, component);
    }

    @Deprecated
    public static LayoutItemClArticleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casting the base bind result throws ClassCastException if the view was not inflated from
        // layout_item_cl_article.
        return (LayoutItemClArticleBinding)bind(component, view, R.layout.layout_item_cl_article);
    }

    public abstract void setPresenter(@Nullable SquareHandler presenter);

    public abstract void setSquare(@Nullable SquareModel square);

}
