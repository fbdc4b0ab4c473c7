/*
 * Binds layout_item_camp_reach_image to two values for one item view: a MyCamp and a
 * CampHomeAdapter. inflate creates the views from that layout, and bind wraps a view that already
 * exists. Either route gives a binding whose setCamp and setViewModel are implemented by a
 * subclass. The convenience overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the fixed layout id and cast the result to this type.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.camp.MyCamp;
import lxtx.cl.adapter.CampHomeAdapter;

public abstract class ItemCampReachImageBinding extends ViewDataBinding {

    // layout_item_camp_reach_image
    @androidx.databinding.Bindable
    protected MyCamp camp;

    // layout_item_camp_reach_image
    @androidx.databinding.Bindable
    protected CampHomeAdapter viewModel;


    protected ItemCampReachImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable CampHomeAdapter viewModel);

    public abstract void setCamp(@androidx.annotation.Nullable MyCamp camp);

    @androidx.annotation.Nullable
    public MyCamp getCamp() {
        return camp;
    }

    @androidx.annotation.Nullable
    public CampHomeAdapter getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static ItemCampReachImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemCampReachImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of a layout_item_camp_reach_image layout. The cast in the two-argument
     * bind fails if the binding returned is of another type.
     */
    public static ItemCampReachImageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCampReachImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemCampReachImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_camp_reach_image, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCampReachImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // root and attachToRoot go to the inflater. With attachToRoot true the new views are added
        // to root; with false, root only supplies layout parameters.
        return (ItemCampReachImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_camp_reach_image, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemCampReachImageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemCampReachImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_camp_reach_image);
    }

}
