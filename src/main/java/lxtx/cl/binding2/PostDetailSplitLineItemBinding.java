/*
 * Binds a layout that exposes no child views to a single CommentPresenter. Static inflate and bind
 * factories fill in the layout id and, unless given one, the default binding component before
 * calling into ViewDataBinding. The presenter sits in a protected field that setViewModel's
 * implementation is left to write and getViewModel reads.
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
import lxtx.cl.adapter.CommentPresenter;

public abstract class PostDetailSplitLineItemBinding extends ViewDataBinding {
    @Bindable
    protected CommentPresenter viewModel;

    /**
     * Only the three base arguments are taken, since no view of the layout is kept as a field.
     */
    protected PostDetailSplitLineItemBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CommentPresenter viewModel);

    @Nullable
    public CommentPresenter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PostDetailSplitLineItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root and the binding still wraps
        // the layout's own top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostDetailSplitLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the caller places the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PostDetailSplitLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostDetailSplitLineItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<PostDetailSplitLineItemBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_content_split_line, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PostDetailSplitLineItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // This deprecated overload is the target of the one-argument inflate, which passes null
        // and false for parent and attach.
        return ViewDataBinding.<PostDetailSplitLineItemBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_content_split_line, null, false, component);
    }

    @Deprecated
    public static PostDetailSplitLineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns ViewDataBinding.
        return (PostDetailSplitLineItemBinding)bind(component, view, R.layout.layout_item_post_detail_content_split_line);
    }
}
