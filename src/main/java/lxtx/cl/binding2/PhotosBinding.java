/*
 * Binds the photos item layout to a PhotosAdapter handler and a ChoicePhoto, and exposes five of
 * its views as final fields: a plain View, an NImageView, an ImageView, a TextView and a
 * ConstraintLayout. The static overloads inflate the layout or bind an existing view, and they use
 * DataBindingUtil's default component when none is given. The constructor stores each view
 * reference exactly once. The two setters are abstract, so a concrete subclass must assign
 * photosHandler and photo before the getters can return them.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.ChoicePhoto;
import lxtx.cl.adapter.PhotosAdapter;

import vector.network.image.NImageView;

public abstract class PhotosBinding extends ViewDataBinding {
    @NonNull
    public static PhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotosBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * photoRoot is typed as a plain View, so code that needs a specific view type must cast it.
     */
    @NonNull
    public final View photoRoot;
    @NonNull
    public final NImageView photoImage;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final ConstraintLayout photoContainer;
    /** The bind PhotosAdapter. */
    @Bindable
    protected PhotosAdapter photosHandler;
    /** The bind ChoicePhoto. */
    @Bindable
    protected ChoicePhoto photo;

    /**
     * Each view argument maps one to one onto the field of the same name, and the order of the
     * parameters must match the order of the fields.
     */
    protected PhotosBinding(Object bindingComponent, View root, int localFieldCount,
        View photoRoot,
        NImageView photoImage,
        ImageView thumbView,
        TextView captionView,
        ConstraintLayout photoContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoRoot = photoRoot;
        this.photoImage = photoImage;
        this.thumbView = thumbView;
        this.captionView = captionView;
        this.photoContainer = photoContainer;
    }

    /** The bind PhotosAdapter. */
    @Nullable
    public PhotosAdapter getPhotosHandler() {
        return photosHandler;
    }
    /** The bind ChoicePhoto. */
    @Nullable
    public ChoicePhoto getPhoto() {
        return photo;
    }

    /** The bind PhotosAdapter. */
    public abstract void setPhotosHandler(@Nullable PhotosAdapter photosHandler);
    /** The bind ChoicePhoto. */
    public abstract void setPhoto(@Nullable ChoicePhoto photo);

    @Deprecated
    @NonNull
    public static PhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the photos item layout; the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<PhotosBinding>inflateInternal(inflater, R.layout.layout_item_photos, root, attachToRoot, component);
    }

    @NonNull
    public static PhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the binding is detached, so the caller attaches it, for example from an
        // adapter.
        return ViewDataBinding.<PhotosBinding>inflateInternal(inflater, R.layout.layout_item_photos, null, false, component);
    }

    @Deprecated
    public static PhotosBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes that the view was inflated from the photos item layout.
        return (PhotosBinding)bind(component, root, R.layout.layout_item_photos);
    }
}
