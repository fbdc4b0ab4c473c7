/*
 * Binds the news fragment layout to a BannerViewModel variable named fragment, and keeps the
 * layout's ViewPager as a final field. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it, and
 * the short forms use DataBindingUtil's default component. The view model is pushed in through the
 * abstract setFragment, and getFragment returns the protected field.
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
import lxtx.cl.design.ui.frag.BannerViewModel;

import vector.view.pager.ViewPager;

public abstract class NewsBinding extends ViewDataBinding {

    @Bindable
    protected BannerViewModel fragment;

    /**
     * Set once in the constructor and never replaced, so it stays the pager instance found in the
     * inflated layout.
     */
    @NonNull
    public final ViewPager pager;

    /**
     * The component parameter is named bindComponent here but is forwarded to ViewDataBinding just
     * as in the other bindings.
     */
    protected NewsBinding(Object bindComponent, View rootView, int localFieldCount, ViewPager pager) {
        super(bindComponent, rootView, localFieldCount);
        this.pager = pager;
    }

    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_news, null, false, bindingComponent);
    }

    public static NewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_news);
    }

    public abstract void setFragment(@Nullable BannerViewModel fragment);

    @Nullable
    public BannerViewModel getFragment() {
        return fragment;
    }
}
