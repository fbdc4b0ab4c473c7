/*
 * Provides static factories that inflate the activity_clc layout or attach to a view already
 * inflated from it, yielding a binding that declares no variables of its own. The overloads
 * without a component pass DataBindingUtil's default component on to the explicit ones.
 */
package lxtx.cl.binding2;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public abstract class ClcActivityBinding extends androidx.databinding.ViewDataBinding {
    protected ClcActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @androidx.annotation.NonNull
    public static ClcActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ClcActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ClcActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
        // Casts inflateInternal's result for the activity_clc layout id; a binding of another
        // class would raise ClassCastException.
        return (ClcActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clc, root, attachToRoot, _bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ClcActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
        // A null parent and attachToRoot false return a root view that is not attached to any
        // parent.
        return (ClcActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clc, null, false, _bindingComponent);
    }
    public static ClcActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClcActivityBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object _bindingComponent) {
        // The view passed in must belong to activity_clc, because the same layout id drives both
        // the lookup and the cast.
        return (ClcActivityBinding)bind(_bindingComponent, view, R.layout.activity_clc);
    }
}
