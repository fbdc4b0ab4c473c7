/*
 * Binds one item of the layout_item_newletter_share_date layout to a NewsletterModel, its only
 * bound value. The static inflate methods create a new tree from the layout and the bind methods
 * wrap a view already inflated from it. Every short form supplies DataBindingUtil's default
 * component and delegates to the deprecated overload that names the layout. The model is null
 * until setNewsletter is called, and getNewsletter only returns the field.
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
import lxtx.cl.model.news.NewsletterModel;

/**
 * 日报_日期选择（分享）
 */
public abstract class LayoutItemNewletterShareDateBinding extends ViewDataBinding {

    /**
     * The constructor leaves this unset, so it starts null.
     */
    @Bindable protected NewsletterModel newsletter;

    protected LayoutItemNewletterShareDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutItemNewletterShareDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true and root is non-null, the tree is added to root. If it is false,
        // root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemNewletterShareDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NewsletterModel getNewsletter() {
        return newsletter;
    }

    @Deprecated
    @NonNull
    public static LayoutItemNewletterShareDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This call and its counterpart below are the only places that fix the layout id, which
        // ties this binding type to its layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_newletter_share_date, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemNewletterShareDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemNewletterShareDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the root view gets no layout parameters from one and is returned
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_newletter_share_date, null, false, component);
    }

    @Deprecated
    public static LayoutItemNewletterShareDateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casting the base bind result throws ClassCastException if the view was not inflated from
        // layout_item_newletter_share_date.
        return (LayoutItemNewletterShareDateBinding)bind(component, view, R.layout.layout_item_newletter_share_date);
    }

    /**
     * Accepts null, matching the nullable getter.
     */
    public abstract void setNewsletter(@Nullable NewsletterModel newsletter);

}
