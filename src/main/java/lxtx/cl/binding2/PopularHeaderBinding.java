/*
 * Wraps the layout_cl_popular_header layout and exposes its popularImage ImageView. It has no
 * bindable values, so it has no setters. Instances come from the static inflate methods or from
 * bind on an existing view. The component-free overloads delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
package lxtx.cl.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PopularHeaderBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView popularImage;

    /**
     * Forwards component, root and field count to ViewDataBinding, then stores the image view.
     */
    protected PopularHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView popularImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popularImage = popularImage;
    }

    /**
     * Follows LayoutInflater semantics. root is added to only when attachToRoot is true, and
     * otherwise only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static PopularHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static PopularHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must come from layout_cl_popular_header, or the cast in bindTo throws
     * ClassCastException.
     */
    public static PopularHeaderBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PopularHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Both inflate paths end in inflateInternal with this fixed layout id.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.layout_cl_popular_header, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PopularHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null parent and false give a detached header view that the caller must attach.
        return ViewDataBinding.inflateInternal
                (inflater, lxtx.cl.app.R.layout.layout_cl_popular_header, null, false, component);
    }

    @Deprecated
    public static PopularHeaderBinding bindTo(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (PopularHeaderBinding) ViewDataBinding.bind(component, view, lxtx.cl.app.R.layout.layout_cl_popular_header);
    }
}
