/*
 * Binds the camp home page navigation bar layout to a CampHomePageActivity variable and keeps no
 * view fields of its own. A binding is created through the inflate overloads, which call
 * ViewDataBinding.inflateInternal with the nav bar layout id, or through bind for a view that
 * already holds that layout. Overloads without a component argument use DataBindingUtil's default
 * one. The activity is pushed in through the abstract setActivity, and getActivity returns the
 * protected field.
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
import lxtx.cl.design.ui.activity.camp.CampHomePageActivity;

public abstract class CampHomePageNavBarBinding extends ViewDataBinding {

    @Bindable
    protected CampHomePageActivity activity;

    /**
     * Holds no view references, so the constructor only forwards its arguments to ViewDataBinding.
     */
    protected CampHomePageNavBarBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    @NonNull
    public static CampHomePageNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CampHomePageNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or at its null-parent twin below, and bind uses the
        // same id. Changing the layout therefore means changing it on all of these paths.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_camp_homepager_nav_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CampHomePageNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CampHomePageNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_camp_homepager_nav_bar, null, false, bindingComponent);
    }

    public static CampHomePageNavBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CampHomePageNavBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CampHomePageNavBarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_camp_homepager_nav_bar);
    }

    public abstract void setActivity(@Nullable CampHomePageActivity activity);

    @Nullable
    public CampHomePageActivity getActivity() {
        return activity;
    }
}
