/*
 * Typed binding for a topic row in the topic selection list, carrying a Topic and its
 * SelectTopicAdapter as bindable variables but exposing no child views as fields. The short
 * inflate and bind overloads fetch the default DataBindingComponent and pass it to the overloads
 * that take a component. Those hand layout_item_select_topic to the base class and cast the result
 * to this type. A concrete subclass supplies both setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.post.SelectTopicAdapter;
import lxtx.cl.model.post.Topic;

/**
 * 选择主题 Holder
 */
public abstract class SelectTopicBinding extends ViewDataBinding {

    /**
     * 主题
     */
    @androidx.databinding.Bindable
    protected Topic topic;
    /**
     * 适配器
     */
    @androidx.databinding.Bindable
    protected SelectTopicAdapter presenter;

    /**
     * No view fields are passed in, so the subclass is left to handle every view the row displays.
     */
    protected SelectTopicBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @androidx.annotation.NonNull
    public static SelectTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout params for the new root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SelectTopicBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public Topic getTopic() {
        // Null until setTopic has run.
        return topic;
    }

    /**
     * Implementations store the topic and decide which views it refreshes.
     */
    public abstract void setTopic(@androidx.annotation.Nullable Topic topic);

    @androidx.annotation.Nullable
    public SelectTopicAdapter getPresenter() {
        // Null until setPresenter has run.
        return presenter;
    }

    /**
     * The adapter is kept as the presenter, so the row can reach the adapter that owns it.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable SelectTopicAdapter presenter);

    @Deprecated
    @androidx.annotation.NonNull
    public static SelectTopicBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the layout maps to another binding class.
        return (SelectTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_select_topic, parent, attachToParent, component);
    }

    @androidx.annotation.NonNull
    public static SelectTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SelectTopicBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent, the inflated row is left detached for the caller to add.
        return (SelectTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_select_topic, null, false, component);
    }

    @Deprecated
    public static SelectTopicBinding bind(
            @androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Binds an already inflated row view instead of creating a new one.
        return (SelectTopicBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_select_topic);
    }
}
