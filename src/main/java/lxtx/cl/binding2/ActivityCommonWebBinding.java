/*
 * Exposes the activity_common_web layout as a binding with one X5WebViewEx view and two bindable
 * variables, a CommonWebViewModel and a CommonWebActivity. Instances come from the static inflate
 * or bind methods. The convenience overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms. Those forms call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_common_web. Both setters are abstract; the getters
 * only read back the protected fields.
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
import lxtx.cl.design.ui.activity.CommonWebActivity;
import lxtx.cl.viewmodel.CommonWebViewModel;

import lib.cl.view.X5WebViewEx;

/**
 * Abstract binding for the common web layout, exposing its X5WebViewEx and the bindable view model
 * and activity.
 */
public abstract class ActivityCommonWebBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; annotated non-null.
     */
    @NonNull
    public final X5WebViewEx webView;

    /**
     * Neither variable field is assigned here, so both getters return null until a subclass sets
     * them.
     */
    @Bindable
    protected CommonWebViewModel mViewModel;

    @Bindable
    protected CommonWebActivity mActivity;

    protected ActivityCommonWebBinding(Object bindingComponent, View root, int localFieldCount
    , X5WebViewEx webView
    ) {
        // localFieldCount is forwarded to the base class, which uses it to size its observed-field
        // table.
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable CommonWebViewModel viewModel);

    public abstract void setActivity(@Nullable CommonWebActivity activity);

    @Nullable
    public CommonWebViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public CommonWebActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // An explicit root with attachToRoot true adds the inflated view to that parent. With
        // false, the parent is only used for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, passing a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
    }

    /**
     * Binds an existing view hierarchy through the default component instead of inflating.
     */
    public static ActivityCommonWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommonWebBinding) ViewDataBinding.bind(component, view, R.layout.activity_common_web);
    }
}
