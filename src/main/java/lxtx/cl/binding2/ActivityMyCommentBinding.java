/*
 * Declares the binding for the my-comments screen. It exposes one ViewPager as a final field and
 * one bindable variable, the screen, filled in by an abstract setter. The static factories inflate
 * R.layout.activity_my_commnet, or bind a view built from it, through ViewDataBinding, and cast
 * the result to this type. The overloads without a component pass DataBindingUtil's default
 * component.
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
import lxtx.cl.design.ui.activity.me.MyCommentActivity;

import vector.view.pager.ViewPager;

public abstract class ActivityMyCommentBinding extends ViewDataBinding {

    /**
     * Bindable property read by getActivity. It stays null until a subclass's setActivity assigns
     * it.
     */
    @Bindable
    protected MyCommentActivity mActivity;

    //控件
    @NonNull
    public final ViewPager viewPager;

    /**
     * The base class takes the root and the observed-field count first, and then the pager from
     * the layout is stored.
     */
    protected ActivityMyCommentBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    @Nullable
    public MyCommentActivity getActivity() {
        return mActivity;
    }

    //方法
    public abstract void setActivity(@Nullable lxtx.cl.design.ui.activity.me.MyCommentActivity activity);

    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root, which may be null only when
        // attachToRoot is false.
        return (ActivityMyCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_commnet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_commnet, null, false, component);
    }

    /**
     * Binds an existing view inflated from activity_my_commnet with the default component.
     */
    public static ActivityMyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyCommentBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_commnet);
    }
}
