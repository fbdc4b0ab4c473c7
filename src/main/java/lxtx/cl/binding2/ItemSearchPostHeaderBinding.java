/*
 * Declares the binding type for the header of a search post list, with a search post presenter and
 * a search post model as bindable variables and no exposed views. Its inflate and bind factories
 * either take a component or fill in DataBindingUtil's default, and all of them end in a call that
 * names layout_item_search_post_header. The abstract setters mean a concrete subclass decides how
 * the header reacts to a new presenter or model.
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
import lxtx.cl.adapter.search.SearchPostPresenter;
import lxtx.cl.model.search.SearchPostModel;

public abstract class ItemSearchPostHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SearchPostPresenter presenter;
    @Bindable
    protected SearchPostModel model;

    /**
     * Takes no view arguments because callers reach this layout's views only through the bound
     * variables.
     */
    protected ItemSearchPostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSearchPostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchPostHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SearchPostPresenter getPresenter() {
        return this.presenter;
    }

    @Nullable
    public SearchPostModel getModel() {
        return this.model;
    }

    @Deprecated
    @NonNull
    public static ItemSearchPostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The general binding from inflateInternal is cast to this type; root and attachToRoot
        // keep their LayoutInflater meaning.
        return (ItemSearchPostHeaderBinding) ViewDataBinding.<ItemSearchPostHeaderBinding>inflateInternal(inflater, R.layout.layout_item_search_post_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchPostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching returns a detached root view that the caller must place.
        return (ItemSearchPostHeaderBinding) ViewDataBinding.<ItemSearchPostHeaderBinding>inflateInternal(inflater, R.layout.layout_item_search_post_header, null, false, component);
    }

    @Deprecated
    public static ItemSearchPostHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists as layout_item_search_post_header.
        return (ItemSearchPostHeaderBinding) bind(component, view, R.layout.layout_item_search_post_header);
    }

    public abstract void setPresenter(@Nullable SearchPostPresenter presenter);

    public abstract void setModel(@Nullable SearchPostModel model);
}
