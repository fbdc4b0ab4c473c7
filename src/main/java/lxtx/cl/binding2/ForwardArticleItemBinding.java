/*
 * Binds a list item layout to a SquareHandler and a SquareModel without exposing any child view,
 * so the layout is reached only through the bindable values and getRoot. Static factories pin the
 * layout id and forward to ViewDataBinding. The abstract setters decide how the values reach the
 * views.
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

public abstract class ForwardArticleItemBinding extends ViewDataBinding {
    @Bindable
    protected SquareHandler viewModel;

    @Bindable
    protected SquareModel square;

    /**
     * No view references are taken here, only the arguments ViewDataBinding needs.
     */
    protected ForwardArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SquareHandler viewModel);

    /**
     * Within this class, this and setViewModel are the only public writers of the two protected
     * fields, and a concrete subclass must supply both.
     */
    public abstract void setSquare(@Nullable SquareModel square);

    @Nullable
    public SquareHandler getViewModel() {
        return viewModel;
    }

    @Nullable
    public SquareModel getSquare() {
        return square;
    }

    @NonNull
    public static ForwardArticleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with a null parent and no attachment, but reached through
     * the two-argument deprecated overload.
     */
    @NonNull
    public static ForwardArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ForwardArticleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ForwardArticleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // Routes through inflateInternal with an explicit type argument, so no cast is needed on
        // this path.
        return ViewDataBinding.<ForwardArticleItemBinding>inflateInternal(inflater, R.layout.layout_item_cl_forward_article, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ForwardArticleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ForwardArticleItemBinding>inflateInternal(inflater, R.layout.layout_item_cl_forward_article, null, false, component);
    }

    @Deprecated
    public static ForwardArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited static bind is declared to return
        // ViewDataBinding.
        return (ForwardArticleItemBinding)bind(component, view, R.layout.layout_item_cl_forward_article);
    }
}
