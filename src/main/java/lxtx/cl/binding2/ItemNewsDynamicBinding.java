/*
 * Binds the news dynamic item layout to its views and to a DynamicAdapter presenter plus a
 * DynamicModel. Static factories either inflate layout_item_news_dynamic or wrap a view already
 * inflated from it, and every route ends in ViewDataBinding. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that do the
 * work. The seven view fields are fixed at construction, while presenter and model arrive later
 * through the abstract setters, which a concrete subclass implements.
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
import lxtx.cl.home.adapter.newsletter.DynamicAdapter;
import lxtx.cl.model.news.DynamicModel;

import vector.network.image.NImageView;

public abstract class ItemNewsDynamicBinding extends ViewDataBinding {
    /**
     * Presenter and model stay null until their setters run, so both getters can return null on a
     * freshly inflated binding.
     */
    @Bindable protected DynamicAdapter presenter;
    @Bindable protected DynamicModel model;
    @NonNull public final NImageView avatar;
    @NonNull public final TextView translation;
    @NonNull public final TextView content;
    @NonNull public final TextView author;
    @NonNull public final TextView date;
    @NonNull public final View divider;
    @NonNull public final TextView translateLabel;
    /**
     * Each view has already been looked up from root; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ItemNewsDynamicBinding(Object bindingComponent, View root, int localFieldCount, NImageView avatar, TextView translation, TextView content, TextView author, TextView date, View divider, TextView translateLabel) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.translation = translation;
        this.content = content;
        this.author = author;
        this.date = date;
        this.divider = divider;
        this.translateLabel = translateLabel;
    }
    public abstract void setPresenter(@Nullable DynamicAdapter presenter);

    public abstract void setModel(@Nullable DynamicModel model);

    @Nullable
    public DynamicAdapter getPresenter() {
        return presenter;
    }

    @Nullable
    public DynamicModel getModel() {
        return model;
    }

    @NonNull
    public static ItemNewsDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already built from layout_item_news_dynamic instead of inflating a new one, so
     * the view must be the root of that layout.
     */
    public static ItemNewsDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNewsDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_news_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until one is added.
        return (ItemNewsDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_news_dynamic, null, false, component);
    }

    @Deprecated
    public static ItemNewsDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewsDynamicBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_news_dynamic);
    }
}
