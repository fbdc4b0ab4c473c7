/*
 * Connects one list item layout to a MyPostPresenter and a MyPostModel, and exposes its content
 * text view. Construction goes through static inflate and bind factories that all end in
 * ViewDataBinding with a fixed layout id. The two bindable values are read back from protected
 * fields that the abstract setters are left to fill.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;

public abstract class MyPostForwardContentItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and final, so it refers to the same view for the life of the
     * binding.
     */
    @NonNull
    public final TextView contentView;

    @Bindable
    protected MyPostPresenter viewModel;

    @Bindable
    protected MyPostModel post;

    protected MyPostForwardContentItemBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setViewModel(@Nullable MyPostPresenter viewModel);

    public abstract void setPost(@Nullable MyPostModel post);

    @Nullable
    public MyPostPresenter getViewModel() {
        return viewModel;
    }

    @Nullable
    public MyPostModel getPost() {
        return post;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies the layout parameters, the
     * usual pattern for list item views.
     */
    @NonNull
    public static MyPostForwardContentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyPostForwardContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view that already exists, using the default component.
     */
    public static MyPostForwardContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPostForwardContentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return ViewDataBinding.<MyPostForwardContentItemBinding>inflateInternal(inflater, R.layout.layout_item_my_post_forward_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyPostForwardContentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Uses the same layout id as every other factory here, with a null parent and no
        // attachment.
        return ViewDataBinding.<MyPostForwardContentItemBinding>inflateInternal(inflater, R.layout.layout_item_my_post_forward_content, null, false, component);
    }

    @Deprecated
    public static MyPostForwardContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type because the inherited bind is typed as ViewDataBinding.
        return (MyPostForwardContentItemBinding)bind(component, view, R.layout.layout_item_my_post_forward_content);
    }
}
