/*
 * Binds frag_search_user to a SearchUserFrag and a SearchUserViewModel. inflate builds the views
 * from R.layout.frag_search_user and bind wraps an existing root; both end in ViewDataBinding and
 * cast the result to this class. Afterwards the caller supplies values through setFrag and
 * setViewModel, implemented in a subclass, and reads them back through getFrag and getViewModel.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.search.SearchUserFrag;
import lxtx.cl.viewmodel.search.SearchUserViewModel;

public abstract class SearchUserFragBinding extends ViewDataBinding {

    // frag_search_user
    @androidx.databinding.Bindable
    protected SearchUserFrag frag;

    // frag_search_user
    @androidx.databinding.Bindable
    protected SearchUserViewModel viewModel;


    /**
     * Holds no view references, so only the base arguments are needed.
     */
    protected SearchUserFragBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable SearchUserViewModel viewModel);

    public abstract void setFrag(@androidx.annotation.Nullable SearchUserFrag frag);

    @androidx.annotation.Nullable
    public SearchUserFrag getFrag() {
        return frag;
    }

    @androidx.annotation.Nullable
    public SearchUserViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static SearchUserFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchUserFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates the views with no parent and leaves them unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchUserFragBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchUserFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // This call and the four-argument inflate are the only places in this class that name the
        // layout for inflation.
        return (SearchUserFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_user, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchUserFragBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (SearchUserFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_user, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static SearchUserFragBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Expects a view inflated from frag_search_user; the cast fails if the binding returned is
        // of another type.
        return (SearchUserFragBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_search_user);
    }

}
