/*
 * Binds the layout_item_camp_reached layout to a CampHomeAdapter presenter and a MyCamp camp. It
 * exposes a container, top and bottom rows, and three included rank item bindings as final fields.
 * The constructor stores these references and registers each of the three
 * LayoutItemCampReachedRankBinding children as a contained binding of this one. Instances come
 * from the inflate overloads or from bind on an existing root. The short forms pass the default
 * binding component to the deprecated forms, which call ViewDataBinding with the layout resource.
 * Presenter and camp are set only through the abstract setters.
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
import lxtx.cl.model.camp.MyCamp;
import lxtx.cl.adapter.CampHomeAdapter;

public abstract class LayoutItemCampReachedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LayoutItemCampReachedRankBinding itemFirst;

    @NonNull
    public final LayoutItemCampReachedRankBinding itemSecond;

    @NonNull
    public final LayoutItemCampReachedRankBinding itemThird;

    @NonNull
    public final LinearLayout rowBottom;

    @NonNull
    public final LinearLayout rowTop;

    /**
     * Null until a subclass setter stores a value; getPresenter returns it unchanged.
     */
    @Bindable
    protected CampHomeAdapter presenter;

    @Bindable
    protected MyCamp camp;

    protected LayoutItemCampReachedBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout container, LayoutItemCampReachedRankBinding itemFirst,
        LayoutItemCampReachedRankBinding itemSecond, LayoutItemCampReachedRankBinding itemThird,
        LinearLayout rowBottom, LinearLayout rowTop) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.itemFirst = itemFirst;
        // Registering the child makes executePendingBindings on it defer to this parent binding.
        // The included rank items are therefore refreshed as part of this binding's pass rather
        // than on their own.
        setContainedBinding(this.itemFirst);
        this.itemSecond = itemSecond;
        setContainedBinding(this.itemSecond);
        this.itemThird = itemThird;
        setContainedBinding(this.itemThird);
        this.rowBottom = rowBottom;
        this.rowTop = rowTop;
    }

    @NonNull
    public static LayoutItemCampReachedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemCampReachedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CampHomeAdapter getPresenter() {
        return presenter;
    }

    @Nullable
    public MyCamp getCamp() {
        return camp;
    }

    public abstract void setPresenter(@Nullable CampHomeAdapter presenter);

    public abstract void setCamp(@Nullable MyCamp camp);

    @Deprecated
    @NonNull
    public static LayoutItemCampReachedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the view is inflated from R.layout.layout_item_camp_reached.
        return (LayoutItemCampReachedBinding)inflateInternal(inflater, R.layout.layout_item_camp_reached, root, attachToRoot,
            bindingComponent);
    }

    @NonNull
    public static LayoutItemCampReachedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCampReachedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LayoutItemCampReachedBinding)inflateInternal(inflater, R.layout.layout_item_camp_reached, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutItemCampReachedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This calls ViewDataBinding's three-argument bind, whose parameter order differs. The
        // view must be the root of a layout_item_camp_reached hierarchy.
        return (LayoutItemCampReachedBinding)bind(bindingComponent, view, R.layout.layout_item_camp_reached);
    }
}
