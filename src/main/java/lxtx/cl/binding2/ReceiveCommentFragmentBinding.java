/*
 * Binds a fragment layout to two values, a ReceiveCommentFrag and a ReceiveCommentViewModel,
 * without exposing any child view. The static factories pin the layout id and forward to
 * ViewDataBinding. The two abstract setters are where a subclass stores each value, which the
 * getters then return unchanged.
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
import lxtx.cl.design.ui.frag.me.ReceiveCommentFrag;
import lxtx.cl.design.viewModel.me.ReceiveCommentViewModel;

public abstract class ReceiveCommentFragmentBinding extends ViewDataBinding {
    @Bindable
    protected ReceiveCommentFrag fragment;

    @Bindable
    protected ReceiveCommentViewModel viewModel;

    /**
     * There are no view fields, so the constructor only forwards the base arguments.
     */
    protected ReceiveCommentFragmentBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable ReceiveCommentFrag fragment);

    public abstract void setViewModel(@Nullable ReceiveCommentViewModel viewModel);

    @Nullable
    public ReceiveCommentFrag getFragment() {
        return fragment;
    }

    @Nullable
    public ReceiveCommentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Forwards root and attachToRoot unchanged; passing true adds the inflated view to root while
     * the binding still wraps the layout's top view.
     */
    @NonNull
    public static ReceiveCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Produces a detached view, with a null parent and no attachment.
     */
    @NonNull
    public static ReceiveCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with the default component; the view should come from this layout.
     */
    public static ReceiveCommentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiveCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // The explicit type argument on inflateInternal gives the result this type without a cast.
        return ViewDataBinding.<ReceiveCommentFragmentBinding>inflateInternal(inflater, R.layout.frag_receive_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReceiveCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ReceiveCommentFragmentBinding>inflateInternal(inflater, R.layout.frag_receive_comment, null, false, component);
    }

    @Deprecated
    public static ReceiveCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type, since the inherited bind is declared as ViewDataBinding.
        return (ReceiveCommentFragmentBinding)bind(component, view, R.layout.frag_receive_comment);
    }
}
