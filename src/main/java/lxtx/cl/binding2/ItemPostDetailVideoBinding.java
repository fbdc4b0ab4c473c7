/*
 * Declares the binding type for a video item in post detail, holding a comment presenter and a
 * comment model as bindable variables and exposing one LinearLayout. As in the other item
 * bindings, the short factories supply DataBindingUtil's default component and call the overloads
 * that inflate or bind layout_item_post_detail_video. The setters are abstract, so the reaction to
 * a new comment or presenter comes from a concrete subclass.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;

/**
 * 帖子详情视频类型
 */
public abstract class ItemPostDetailVideoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CommentPresenter presenter;
    @Bindable
    protected CommentModel comment;
    // views
    @NonNull
    public final LinearLayout layout;

    /**
     * The subclass passes in the layout it found in the inflated view; _localFieldCount is
     * forwarded as the base class's number of observed field slots.
     */
    protected ItemPostDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    @NonNull
    public static ItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before delegating to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPostDetailVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CommentModel getComment() {
        return this.comment;
    }

    @Nullable
    public CommentPresenter getPresenter() {
        return this.presenter;
    }

    @Deprecated
    @NonNull
    public static ItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the views and their binding; the cast gives callers this type
        // instead of the general one.
        return (ItemPostDetailVideoBinding) ViewDataBinding.<ItemPostDetailVideoBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is returned unattached.
        return (ItemPostDetailVideoBinding) ViewDataBinding.<ItemPostDetailVideoBinding>inflateInternal(inflater, R.layout.layout_item_post_detail_video, null, false, component);
    }

    @Deprecated
    public static ItemPostDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view as a binding for layout_item_post_detail_video.
        return (ItemPostDetailVideoBinding) bind(component, view, R.layout.layout_item_post_detail_video);
    }

    public abstract void setPresenter(@Nullable CommentPresenter presenter);

    /**
     * Abstract, leaving how the video layout reflects the comment to the implementing subclass.
     */
    public abstract void setComment(@Nullable CommentModel comment);
}
