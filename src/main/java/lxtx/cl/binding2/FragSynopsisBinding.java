/*
 * Inflates or attaches the frag_synopsis layout and carries a single SynopsisFrag variable for its
 * expressions, with no typed view fields. The short factories add DataBindingUtil's default
 * component and forward to overloads that pass R.layout.frag_synopsis to ViewDataBinding, so every
 * path names the same layout id.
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
import lxtx.cl.design.ui.frag.SynopsisFrag;

public abstract class FragSynopsisBinding extends ViewDataBinding {
    @Bindable
    protected SynopsisFrag fragment;

    protected FragSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same route as the deprecated four-argument overload, with the default component
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragSynopsisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SynopsisFrag getFragment() {
        return fragment;
    }

    /**
     * The concrete subclass implements this, saving the fragment and refreshing the expressions
     * that reference it.
     */
    public abstract void setFragment(@Nullable SynopsisFrag fragment);

    @Deprecated
    @NonNull
    public static FragSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragSynopsisBinding>inflateInternal(inflater, R.layout.frag_synopsis, root, attachToRoot, component);
    }

    @NonNull
    public static FragSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller attaches the root view itself.
        return ViewDataBinding.<FragSynopsisBinding>inflateInternal(inflater, R.layout.frag_synopsis, null, false, component);
    }

    @Deprecated
    public static FragSynopsisBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting means the view must belong to the frag_synopsis layout; a binding of another
        // type throws ClassCastException.
        return (FragSynopsisBinding)ViewDataBinding.bind(component, view, R.layout.frag_synopsis);
    }
}
