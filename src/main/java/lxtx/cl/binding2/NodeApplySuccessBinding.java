/*
 * Typed data-binding handle for activity_node_apply_success, holding ten of its views in final
 * fields plus two bindable variables: a NodeSettingViewModel presenter and a
 * NodeApplySuccessActivity. The inflate and bind factories pass DataBindingUtil's default
 * component to the deprecated *WithComponent methods, which are the only places in this class that
 * name the layout id. A concrete subclass implements both setters; the getters return the stored
 * fields, or null before those setters run.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.NodeApplySuccessActivity;
import app.node.manage.NodeSettingViewModel;
import lxtx.cl.view.percentcircle.CircleProportionBar;

import vector.network.image.NImageView;

public abstract class NodeApplySuccessBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CircleProportionBar progressBar;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final NImageView avatarView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Assigned only by the subclass's setPresenter; it is null until then, so callers of
     * getPresenter must handle null.
     */
    @Bindable
    protected NodeSettingViewModel presenter;

    @Bindable
    protected NodeApplySuccessActivity activity;

    /**
     * Takes the ten views in a fixed order and stores each in its matching final field; a subclass
     * must pass them in exactly this order, since several share a type and a swap would still
     * compile.
     */
    protected NodeApplySuccessBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, CircleProportionBar progressBar, ImageView iconView, NImageView avatarView, RelativeLayout contentLayout, TextView titleView, TextView messageView, TextView actionView, View topDivider, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.actionView = actionView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static NodeApplySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflateWithComponent with the default component;
        // attachToRoot decides whether root only sizes the view or also becomes its parent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NodeApplySuccessBinding bind(@NonNull View view) {
        // Binds with the default component against activity_node_apply_success, so view should be
        // that layout's root.
        return (NodeApplySuccessBinding)bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NodeApplySuccessActivity getActivity() {
        return this.activity;
    }

    public abstract void setActivity(@Nullable NodeApplySuccessActivity activity);

    @Nullable
    public NodeSettingViewModel getPresenter() {
        return this.presenter;
    }

    @NonNull
    public static NodeApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null root with attachToRoot false: the returned root view is unattached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NodeApplySuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, cast here to this type.
        return (NodeApplySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_apply_success, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NodeApplySuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NodeApplySuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_node_apply_success, null, false, bindingComponent);
    }

    @Deprecated
    public static NodeApplySuccessBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (NodeApplySuccessBinding)bind(bindingComponent, view, R.layout.activity_node_apply_success);
    }

    public abstract void setPresenter(@Nullable NodeSettingViewModel presenter);
}
