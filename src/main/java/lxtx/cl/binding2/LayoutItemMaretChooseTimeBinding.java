/*
 * Binds one item of the layout_item_maret_choose_time layout to a TrendTimeAdapter presenter and a
 * TrendTime value. Callers create the binding with a static inflate method, or rewrap an existing
 * item view with bind, then set both values through the abstract setters. Each getter returns null
 * until its own value has been set. All static paths reach ViewDataBinding.inflateInternal or the
 * base bind with this single layout id, after the short forms add DataBindingUtil's default
 * component.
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
import lxtx.cl.model.TrendTime;
import lxtx.cl.adapter.TrendTimeAdapter;

/**
 * 行情时间选择列表
 */
public abstract class LayoutItemMaretChooseTimeBinding extends ViewDataBinding {

    /**
     * Null on a new binding; the constructor does not touch it.
     */
    @Bindable protected TrendTimeAdapter presenter;

    /**
     * Null until setTrendTime is called.
     */
    @Bindable protected TrendTime trendTime;

    protected LayoutItemMaretChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutItemMaretChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false keeps the parent's layout parameters on the
        // root view without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemMaretChooseTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * May return null, so callers reading the time value before it is set must check for it.
     */
    @Nullable
    public TrendTime getTrendTime() {
        return trendTime;
    }

    @Nullable
    public TrendTimeAdapter getPresenter() {
        return presenter;
    }

    @Deprecated
    @NonNull
    public static LayoutItemMaretChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_maret_choose_time, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemMaretChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemMaretChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent means no layout parameters from one, and the returned tree stays detached
        // until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_maret_choose_time, null, false, component);
    }

    @Deprecated
    public static LayoutItemMaretChooseTimeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casting the base bind result throws ClassCastException if the view came from a different
        // layout.
        return (LayoutItemMaretChooseTimeBinding)bind(component, view, R.layout.layout_item_maret_choose_time);
    }

    public abstract void setPresenter(@Nullable TrendTimeAdapter presenter);

    public abstract void setTrendTime(@Nullable TrendTime trendTime);

}
