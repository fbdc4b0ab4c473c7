/*
 * Declares the typed holder for a post-header layout. It holds eight views handed in by a subclass
 * constructor and three bindable variables whose setters a subclass implements. Static inflate and
 * bind methods create the binding for layout_node_post_header, or attach it to an inflated view,
 * through ViewDataBinding and return it as this type. The non-deprecated overloads pass
 * DataBindingUtil's default component, and the deprecated ones take the component explicitly.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.node.NodePostFrag;
import lxtx.cl.model.PostUsers;
import app.node.manage.UserHomeViewModel;

import vector.network.image.NImageView;

public abstract class NodePostHeaderBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final NImageView avatarView;
    @androidx.annotation.NonNull
    public final NImageView bannerView;
    @androidx.annotation.NonNull
    public final TextView nicknameText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final TextView likeCountText;
    @androidx.annotation.NonNull
    public final TextView commentCountText;
    @androidx.annotation.NonNull
    public final TextView shareCountText;
    @androidx.annotation.NonNull
    public final TextView actionText;

    /**
     * The subclass passes in views it found in the layout; the local field count is forwarded to
     * ViewDataBinding unchanged, which sizes the observable slots that the subclass can register.
     */
    protected NodePostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, NImageView avatarView, NImageView bannerView, TextView nicknameText, TextView timeText, TextView likeCountText, TextView commentCountText, TextView shareCountText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.bannerView = bannerView;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.shareCountText = shareCountText;
        this.actionText = actionText;
    }

    /**
     * The getters read the protected fields directly, so each returns null until something assigns
     * its field.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable UserHomeViewModel presenter);
    @androidx.annotation.Nullable
    public UserHomeViewModel getPresenter() {
        return presenter;
    }

    public abstract void setFragment(@androidx.annotation.Nullable NodePostFrag fragment);
    @androidx.annotation.Nullable
    public NodePostFrag getFragment() {
        return fragment;
    }

    public abstract void setPostUsers(@androidx.annotation.Nullable PostUsers postUsers);
    @androidx.annotation.Nullable
    public PostUsers getPostUsers() {
        return postUsers;
    }

    @androidx.databinding.Bindable
    protected UserHomeViewModel presenter;
    @androidx.databinding.Bindable
    protected NodePostFrag fragment;
    @androidx.databinding.Bindable
    protected PostUsers postUsers;

    @androidx.annotation.NonNull
    public static NodePostHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this call behave the same as the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static NodePostHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static NodePostHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding in one step; the result
        // comes back already typed through the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_node_post_header, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static NodePostHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and has no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_node_post_header, null, false, component);
    }
    public static NodePostHeaderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NodePostHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // bind works on a view already inflated from layout_node_post_header instead of inflating
        // a new one.
        return (NodePostHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_node_post_header);
    }
}
