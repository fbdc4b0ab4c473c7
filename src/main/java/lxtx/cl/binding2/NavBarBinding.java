/*
 * Binds a fragment layout to an ImageStripFragment and holds its SlideIndicatorView. Static
 * factories pin the layout id and forward to ViewDataBinding, optionally with a caller-supplied
 * component. The fragment is stored through the abstract setFragment and read back through
 * getFragment.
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
import lxtx.cl.design.ui.frag.ImageStripFragment;
import lxtx.cl.view.SlideIndicatorView;

public abstract class NavBarBinding extends ViewDataBinding {
    /**
     * Typed as the custom SlideIndicatorView rather than a framework view, so callers can use its
     * own API without a cast.
     */
    @NonNull
    public final SlideIndicatorView indicator;

    @Bindable
    protected ImageStripFragment fragment;

    protected NavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            SlideIndicatorView indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }

    public abstract void setFragment(@Nullable ImageStripFragment fragment);

    @Nullable
    public ImageStripFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static NavBarBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call, not cached in this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NavBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object component) {
        // The type argument on inflateInternal fixes the return type, so no cast is needed here.
        return ViewDataBinding.<NavBarBinding>inflateInternal(inflater, R.layout.layout_cl_frag_nav_bar,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NavBarBinding>inflateInternal(inflater, R.layout.layout_cl_frag_nav_bar,
                null, false, component);
    }

    @Deprecated
    public static NavBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the inherited bind's ViewDataBinding result to this type, relying on the given
        // view having come from the same layout.
        return (NavBarBinding)bind(component, view, R.layout.layout_cl_frag_nav_bar);
    }
}
