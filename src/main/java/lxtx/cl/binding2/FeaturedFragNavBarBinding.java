/*
 * Binds the layout layout_featured_frag_nav_bar to a FeaturedNavBarFrag. Callers get an instance
 * from inflate, which builds the view tree from that layout, or from bind, which attaches to a
 * view that already exists. The frag is then supplied through setFrag, whose body a concrete
 * subclass provides. The short overloads fill in DataBindingUtil's default binding component and
 * delegate to the deprecated overloads that take one explicitly, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.FeaturedNavBarFrag;

public abstract class FeaturedFragNavBarBinding extends ViewDataBinding {

    // layout_featured_frag_nav_bar
    @androidx.databinding.Bindable
    protected FeaturedNavBarFrag frag;


    /**
     * Forwards all three arguments unchanged to ViewDataBinding; the class is abstract, so only a
     * subclass reaches this.
     */
    protected FeaturedFragNavBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFrag(@androidx.annotation.Nullable FeaturedNavBarFrag frag);

    @androidx.annotation.Nullable
    public FeaturedNavBarFrag getFrag() {
        return frag;
    }

    @androidx.annotation.NonNull
    public static FeaturedFragNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeaturedFragNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the inflated root view is returned
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeaturedFragNavBarBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeaturedFragNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (FeaturedFragNavBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_featured_frag_nav_bar, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeaturedFragNavBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (FeaturedFragNavBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_featured_frag_nav_bar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FeaturedFragNavBarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (FeaturedFragNavBarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_featured_frag_nav_bar);
    }

}
