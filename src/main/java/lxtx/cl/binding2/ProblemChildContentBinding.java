/*
 * Declares the binding type for the layout_item_problem_child_content layout, which holds one
 * Problem as a bindable variable. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, using the default component when none is given. A subclass supplies setProblem.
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
import lxtx.cl.model.me.Problem;

public abstract class ProblemChildContentBinding extends ViewDataBinding {
    @Bindable
    protected Problem problem;

    /**
     * Passes the local field count straight to ViewDataBinding; no views are exposed as fields.
     */
    protected ProblemChildContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProblemChildContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the deprecated overload that
        // inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemChildContentBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the deprecated bind, which casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Problem getProblem() {
        return problem;
    }

    public abstract void setProblem(@Nullable Problem problem);

    @NonNull
    @Deprecated
    public static ProblemChildContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<ProblemChildContentBinding>inflateInternal(inflater, R.layout.layout_item_problem_child_content, root, attachToRoot, component);
    }

    @NonNull
    public static ProblemChildContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's layout params are not set from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProblemChildContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProblemChildContentBinding>inflateInternal(inflater, R.layout.layout_item_problem_child_content, null, false, component);
    }

    @Deprecated
    public static ProblemChildContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the binding to this type.
        return (ProblemChildContentBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_problem_child_content);
    }
}
