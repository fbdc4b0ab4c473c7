/*
 * Wraps one list item inflated from the layout_item_camp_my layout: it holds thirteen view
 * references and two bindable values, a MyCamp and a CampHomeAdapter. Callers get an instance from
 * a static inflate method, or from bind when the view is already inflated. The short overloads
 * fetch the default component from DataBindingUtil and pass it to the deprecated overloads that
 * take a component explicitly. A concrete subclass implements setCamp and setAdapter, and the
 * getters return whatever those implementations have written to the protected fields.
 */
package lxtx.cl.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.model.camp.MyCamp;

import vector.network.image.NImageView;

public abstract class CampMyItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final NImageView campImage;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final ImageView leftIcon;
    @androidx.annotation.NonNull
    public final ImageView rightIcon;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView infoText;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final TextView actionText;
    @androidx.annotation.NonNull
    public final ImageView actionIcon;
    @androidx.annotation.NonNull
    public final TextView extraText;
    @androidx.databinding.Bindable
    protected MyCamp mCamp;
    @androidx.databinding.Bindable
    protected lxtx.cl.adapter.CampHomeAdapter mAdapter;

    /**
     * Stores each view from the inflated hierarchy in its final field. Several parameters share
     * the type TextView or ImageView, so two swapped arguments would still compile but point
     * fields at the wrong views. The component, root and local field count go unchanged to
     * ViewDataBinding.
     */
    protected CampMyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, NImageView campImage, View divider, TextView titleText, TextView subtitleText, ImageView leftIcon, ImageView rightIcon, TextView nameText, TextView infoText, View bottomDivider, TextView statusText, TextView actionText, ImageView actionIcon, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campImage = campImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.nameText = nameText;
        this.infoText = infoText;
        this.bottomDivider = bottomDivider;
        this.statusText = statusText;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.extraText = extraText;
    }

    /**
     * Left abstract so the concrete subclass decides how the camp is stored and pushed to the
     * views. The annotation allows null.
     */
    public abstract void setCamp(@androidx.annotation.Nullable MyCamp Camp);

    @androidx.annotation.Nullable
    public MyCamp getCamp() {
        return mCamp;
    }

    public abstract void setAdapter(@androidx.annotation.Nullable lxtx.cl.adapter.CampHomeAdapter Adapter);

    @androidx.annotation.Nullable
    public lxtx.cl.adapter.CampHomeAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * As with LayoutInflater, root only supplies layout parameters when attachToRoot is false.
     * When attachToRoot is true, the inflated item is added to root.
     */
    @androidx.annotation.NonNull
    public static CampMyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static CampMyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must come from layout_item_camp_my. The cast in bindTo throws ClassCastException if
     * the library returns a binding of another type.
     */
    public static CampMyItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CampMyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id is fixed here, so every inflate path of this class produces the same
        // layout whatever component is passed.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.layout_item_camp_my, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CampMyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root has no layout parameters
        // from a container.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.layout_item_camp_my, null, false, component);
    }

    @Deprecated
    public static CampMyItemBinding bindTo(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (CampMyItemBinding) ViewDataBinding.bind(component, view, lxtx.cl.app.R.layout.layout_item_camp_my);
    }
}
