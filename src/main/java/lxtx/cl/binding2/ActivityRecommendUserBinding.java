/*
 * Builds or attaches the activity_recommend_user layout and carries one RecommendUserActivity
 * variable for the layout's expressions, with no view references of its own. Each short factory
 * passes DataBindingUtil's default component to an overload that names
 * R.layout.activity_recommend_user for ViewDataBinding, so both inflating and binding an existing
 * view end in the same layout id.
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
import lxtx.cl.design.ui.activity.square.RecommendUserActivity;

public abstract class ActivityRecommendUserBinding extends ViewDataBinding {
    @Bindable
    protected RecommendUserActivity activity;

    protected ActivityRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecommendUserBinding bind(@NonNull View view) {
        // The view must be the root of an activity_recommend_user layout, because bind(view,
        // component) casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RecommendUserActivity getActivity() {
        return activity;
    }

    /**
     * Left to the concrete subclass, which stores the activity and updates any bound expressions
     * that use it.
     */
    public abstract void setActivity(@Nullable RecommendUserActivity activity);

    @Deprecated
    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecommendUserBinding>inflateInternal(inflater, R.layout.activity_recommend_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityRecommendUserBinding>inflateInternal(inflater, R.layout.activity_recommend_user, null, false, component);
    }

    @Deprecated
    public static ActivityRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecommendUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_recommend_user);
    }
}
