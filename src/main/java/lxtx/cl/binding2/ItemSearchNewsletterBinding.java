/*
 * Binds the search newsletter item layout, which exposes one TextView, to a NewsletterAdapter
 * presenter and a NewsletterModel. Inflating and binding layout_item_search_newslatter both go
 * through ViewDataBinding. The overloads that lack a component argument supply DataBindingUtil's
 * default one before delegating. Presenter and newsletter remain null until the abstract setters
 * assign them for the layout to use.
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
import lxtx.cl.adapter.search.NewsletterAdapter;
import lxtx.cl.model.news.NewsletterModel;

public abstract class ItemSearchNewsletterBinding extends ViewDataBinding {
    /**
     * The presenter field holds a NewsletterAdapter instance; getPresenter returns whatever
     * setPresenter last stored, or null before that.
     */
    @Bindable protected NewsletterAdapter presenter;
    @Bindable protected NewsletterModel newsletter;
    @NonNull public final TextView text;
    protected ItemSearchNewsletterBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
    public abstract void setPresenter(@Nullable NewsletterAdapter presenter);

    public abstract void setNewsletter(@Nullable NewsletterModel newsletter);

    @Nullable
    public NewsletterModel getNewsletter() {
        return newsletter;
    }

    @Nullable
    public NewsletterAdapter getPresenter() {
        return presenter;
    }

    @NonNull
    public static ItemSearchNewsletterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchNewsletterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchNewsletterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three layout references in this class must name the same resource, because each
        // result is cast to this binding type.
        return (ItemSearchNewsletterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_newslatter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchNewsletterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return (ItemSearchNewsletterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_newslatter, null, false, component);
    }

    @Deprecated
    public static ItemSearchNewsletterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchNewsletterBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_search_newslatter);
    }
}
