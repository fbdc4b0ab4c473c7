/*
 * Binds the my-post forward text item layout to a MyPostPresenter handler and a MyPostModel
 * without exposing any of its views as fields. A caller inflates the layout or binds an existing
 * view, and either route falls back to DataBindingUtil's default component when none is passed.
 * After that, the caller reaches the layout only through the two variables. The setters are
 * abstract, so a concrete subclass must store myPostHandler and myPost, or the getters stay null.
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
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;

public abstract class MyPostForwardTextBinding extends ViewDataBinding {
    @NonNull
    public static MyPostForwardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyPostForwardTextBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }


    /** The bind MyPostPresenter. */
    @Bindable
    protected MyPostPresenter myPostHandler;
    /** The bind MyPostModel. */
    @Bindable
    protected MyPostModel myPost;

    /**
     * Takes no view arguments because this binding holds no view fields, only the two bound
     * variables.
     */
    protected MyPostForwardTextBinding(Object bindingComponent, View root, int localFieldCount

    ) {
        super(bindingComponent, root, localFieldCount);

    }

    /** The bind MyPostPresenter. */
    @Nullable
    public MyPostPresenter getMyPostHandler() {
        return myPostHandler;
    }
    /** The bind MyPostModel. */
    @Nullable
    public MyPostModel getMyPost() {
        return myPost;
    }

    /** The bind MyPostPresenter. */
    public abstract void setMyPostHandler(@Nullable MyPostPresenter myPostHandler);
    /** The bind MyPostModel. */
    public abstract void setMyPost(@Nullable MyPostModel myPost);

    @Deprecated
    @NonNull
    public static MyPostForwardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the forward text layout; with attachToRoot false, root, when given, only
        // supplies layout params.
        return ViewDataBinding.<MyPostForwardTextBinding>inflateInternal(inflater, R.layout.layout_item_my_post_forward_text, root, attachToRoot, component);
    }

    @NonNull
    public static MyPostForwardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyPostForwardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view that the caller must add to a hierarchy.
        return ViewDataBinding.<MyPostForwardTextBinding>inflateInternal(inflater, R.layout.layout_item_my_post_forward_text, null, false, component);
    }

    @Deprecated
    public static MyPostForwardTextBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast relies on root having been inflated from the forward text layout.
        return (MyPostForwardTextBinding)bind(component, root, R.layout.layout_item_my_post_forward_text);
    }
}
