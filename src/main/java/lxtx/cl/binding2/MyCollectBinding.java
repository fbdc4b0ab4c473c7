/*
 * Declares the data-binding class for activity_my_collect. It has no exposed views and two
 * bindable variables: a MyCollectActivity and a MyCollectViewModel. The public inflate,
 * inflateDefault and bind methods fill in DataBindingUtil's default component and delegate to the
 * Deprecated variants. Those variants call ViewDataBinding with the activity_my_collect layout id.
 * Subclasses implement setActivity and setViewModel.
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
import lxtx.cl.design.ui.activity.me.MyCollectActivity;
import lxtx.cl.design.viewModel.me.MyCollectViewModel;

public abstract class MyCollectBinding extends ViewDataBinding {
    @Bindable
    protected MyCollectActivity mActivity;
    @Bindable
    protected MyCollectViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; there are no view fields to assign here.
     */
    protected MyCollectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters and leaves attaching to the caller.
        return inflateWithOptions(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyCollectBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyCollectActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public MyCollectViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static MyCollectBinding inflateWithOptions(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyCollectBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCollectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Uses the same layout as inflateWithOptions, but with a null root and false, so the
        // result has no parent.
        return (MyCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collect, null, false, bindingComponent);
    }

    @Deprecated
    public static MyCollectBinding bindWithComponent(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind, so the view must be the root of an inflated
        // activity_my_collect layout.
        return (MyCollectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_collect);
    }

    public abstract void setViewModel(@Nullable MyCollectViewModel viewModel);

    public abstract void setActivity(@Nullable MyCollectActivity activity);
}
