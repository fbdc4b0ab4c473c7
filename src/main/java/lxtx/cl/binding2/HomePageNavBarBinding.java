/*
 * Binds the home page navigation bar layout to two variables, a HomepageActivity and a
 * PersonalInfoViewModel, and builds that binding either by inflating the layout or by attaching to
 * a view that is already inflated. Each short inflate or bind overload passes the default
 * component from DataBindingUtil to the matching overload that takes an explicit component. The
 * getters only read the protected fields. The setters are abstract, so a concrete subclass has to
 * write those fields, or the getters keep returning null.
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
import lxtx.cl.design.ui.activity.personal.HomepageActivity;
import app.profile.edit.PersonalInfoViewModel;

public abstract class HomePageNavBarBinding extends ViewDataBinding {
    @NonNull
    public static HomePageNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component along; with attachToRoot true the new view is added to
        // root, otherwise root, when given, only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageNavBarBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /** The bind HomePageActivity. */
    @Bindable
    protected HomepageActivity homePage;
    /** The bind PersonalInfoViewModel. */
    @Bindable
    protected PersonalInfoViewModel navHandler;

    /**
     * localFieldCount goes straight to ViewDataBinding, and this class stores no view references
     * of its own.
     */
    protected HomePageNavBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The bind PersonalInfoViewModel. */
    @Nullable
    public PersonalInfoViewModel getNavHandler() {
        return navHandler;
    }

    /** The bind PersonalInfoViewModel. */
    public abstract void setNavHandler(@Nullable PersonalInfoViewModel navHandler);
    /** The bind HomePageActivity. */
    public abstract void setHomePage(@Nullable HomepageActivity homePage);

    /** The bind HomePageActivity. */
    @Nullable
    public HomepageActivity getHomePage() {
        return homePage;
    }

    @Deprecated
    @NonNull
    public static HomePageNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument overload, both of which name the nav
        // bar layout id.
        return ViewDataBinding.<HomePageNavBarBinding>inflateInternal(inflater, R.layout.layout_item_home_page_nav_bar, root, attachToRoot, component);
    }

    @NonNull
    public static HomePageNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomePageNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view that has no parent-derived
        // layout params, so the caller must add it to a hierarchy.
        return ViewDataBinding.<HomePageNavBarBinding>inflateInternal(inflater, R.layout.layout_item_home_page_nav_bar, null, false, component);
    }

    @Deprecated
    public static HomePageNavBarBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes that the view was inflated from the nav bar layout.
        return (HomePageNavBarBinding)bind(component, root, R.layout.layout_item_home_page_nav_bar);
    }
}
