/*
 * Binds a list item layout to a SquareHandler and a SquareModel held under the name topic, and
 * keeps no child views. Static factories pin the layout id and call into ViewDataBinding, using
 * either the default component or one passed in.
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
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;

public abstract class TopicItemBinding2 extends ViewDataBinding {
    @Bindable
    protected SquareHandler viewModel;

    @Bindable
    protected SquareModel topic;

    /**
     * Takes only the base arguments, as no view is kept as a field.
     */
    protected TopicItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SquareHandler viewModel);

    /**
     * Together with setViewModel, this is one of only two setters the class declares; both are
     * abstract and left to a subclass.
     */
    public abstract void setTopic(@Nullable SquareModel topic);

    @Nullable
    public SquareHandler getViewModel() {
        return viewModel;
    }

    @Nullable
    public SquareModel getTopic() {
        return topic;
    }

    @NonNull
    public static TopicItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and the attach flag pass through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the caller must add the returned root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TopicItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopicItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        // The component may be null and is handed on unchanged to inflateInternal.
        return ViewDataBinding.<TopicItemBinding2>inflateInternal(inflater, R.layout.layout_item_cl_topic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TopicItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return ViewDataBinding.<TopicItemBinding2>inflateInternal(inflater, R.layout.layout_item_cl_topic, null, false, component);
    }

    @Deprecated
    public static TopicItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns ViewDataBinding, so the result is cast to TopicItemBinding2.
        return (TopicItemBinding2)bind(component, view, R.layout.layout_item_cl_topic);
    }
}
