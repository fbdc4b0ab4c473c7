/*
 * Inflates or attaches the activity_avatar_preview layout and gives typed access to its avatar
 * ImageView and to an AvatarPreviewActivity variable that the layout can read. Every public
 * factory fills in DataBindingUtil's default binding component and forwards to an overload that
 * takes a component. That overload hands R.layout.activity_avatar_preview to ViewDataBinding,
 * which returns the concrete binding typed or cast as this class.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.AvatarPreviewActivity;

public abstract class ActivityAvatarPreviewBinding extends ViewDataBinding {
    @Bindable
    protected AvatarPreviewActivity activity;
    @NonNull
    public final ImageView avatarView;

    protected ActivityAvatarPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    @NonNull
    public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the parent supply layout params without adding
        // the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAvatarPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AvatarPreviewActivity getActivity() {
        return activity;
    }

    /**
     * Abstract, so each concrete subclass decides how storing the activity refreshes the layout's
     * expressions; null clears the variable.
     */
    public abstract void setActivity(@Nullable AvatarPreviewActivity activity);

    @Deprecated
    @NonNull
    public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAvatarPreviewBinding>inflateInternal(inflater, R.layout.activity_avatar_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAvatarPreviewBinding>inflateInternal(inflater, R.layout.activity_avatar_preview, null, false, component);
    }

    @Deprecated
    public static ActivityAvatarPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if ViewDataBinding returns a binding of another type
        // for this view.
        return (ActivityAvatarPreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_avatar_preview);
    }
}
