/*
 * Declares the data-binding class for the activity_change_certification layout. It keeps a
 * ChangeCertificationActivity and a ChangeCertificationViewModel as bindable variables and exposes
 * the layout's ListView. The static inflate, inflateDefault and bind methods pass the default
 * binding component to the Deprecated variants. Those variants create or attach the binding
 * through ViewDataBinding against that one layout id. Subclasses implement the two setters, which
 * are the way the variables reach the protected fields.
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
import lxtx.cl.design.ui.activity.me.ChangeCertificationActivity;
import lxtx.cl.design.viewModel.me.ChangeCertificationViewModel;

import vector.view.scrollable.ListView;

public abstract class ChangeCertificationBinding extends ViewDataBinding {
    /**
     * Protected so subclass setters can store it; Java leaves it null until then, and getActivity
     * returns null before any activity is stored.
     */
    @Bindable
    protected ChangeCertificationActivity mActivity;
    @Bindable
    protected ChangeCertificationViewModel mViewModel;
    @NonNull
    public final ListView mListView;

    /**
     * localFieldCount is passed straight to ViewDataBinding. listView is stored once in a final
     * field, so callers may keep the reference for the binding's whole life.
     */
    protected ChangeCertificationBinding(Object bindingComponent, View root, int localFieldCount, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        mListView = listView;
    }

    @NonNull
    public static ChangeCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a container itself.
        return inflateWithOptions(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeCertificationBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_change_certification layout, because
        // bindWithComponent binds against that layout id and casts the result.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ChangeCertificationActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public ChangeCertificationViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static ChangeCertificationBinding inflateWithOptions(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChangeCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_certification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChangeCertificationBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeCertificationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object bindingComponent) {
        return (ChangeCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_certification, null, false, bindingComponent);
    }

    @Deprecated
    public static ChangeCertificationBinding bindWithComponent(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
        return (ChangeCertificationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_change_certification);
    }

    public abstract void setViewModel(@Nullable ChangeCertificationViewModel viewModel);

    public abstract void setActivity(@Nullable ChangeCertificationActivity activity);
}
