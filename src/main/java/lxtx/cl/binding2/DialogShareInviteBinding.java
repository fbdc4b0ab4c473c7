/*
 * Wraps the dialog_share_invite layout for data binding with one bindable variable, a ShareNode,
 * and no activity or view model. The constructor keeps ten views as final fields, among them two
 * NImageView images, a QR icon and several texts. Static inflate and bind methods, declared after
 * the fields, produce the instance; the ShareNode is supplied through an abstract setter and read
 * by getShareNode.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.model.node.ShareNode;

import vector.network.image.NImageView;

public abstract class DialogShareInviteBinding extends ViewDataBinding {

	@Bindable
	protected ShareNode shareNode;
	
	/**
	 * elementCount sizes the base class's observed-field table; the ten views are then stored in
	 * the order they are passed.
	 */
	protected DialogShareInviteBinding(Object obj, View root, int elementCount, 
		NImageView avatarViewView, TextView nameViewView, ImageView qrIconView, NImageView logoViewView, TextView titleViewView, TextView descViewView, TextView linkViewView, TextView copyViewView, TextView shareViewView, View dividerView) {
		super(obj, root, elementCount);
		this.avatarView = avatarViewView;
		this.nameView = nameViewView;
		this.qrIcon = qrIconView;
		this.logoView = logoViewView;
		this.titleView = titleViewView;
		this.descView = descViewView;
		this.linkView = linkViewView;
		this.copyView = copyViewView;
		this.shareView = shareViewView;
		this.divider = dividerView;
	}

	/**
	 * shareNode is never assigned in this class, so getShareNode returns null until this setter
	 * has run.
	 */
	public abstract void setShareNode(@Nullable ShareNode shareNode);

	@Nullable
	public ShareNode getShareNode() {
		return this.shareNode;
	}

	/**
	 * avatarView and logoView are NImageView from vector.network.image, while qrIcon is a plain
	 * platform ImageView.
	 */
	@NonNull
	public final NImageView avatarView;
@NonNull
public final TextView nameView;
@NonNull
public final ImageView qrIcon;
@NonNull
public final NImageView logoView;
@NonNull
public final TextView titleView;
@NonNull
public final TextView descView;
@NonNull
public final TextView linkView;
@NonNull
public final TextView copyView;
@NonNull
public final TextView shareView;
@NonNull
public final View divider;
@NonNull
public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with DataBindingUtil's default component, which is null unless the app set
		// one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
		// The layout id is fixed here; attachToRoot true adds the inflated dialog content to root,
		// false only takes root's layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_invite, root, attachToRoot, obj);
	}

	@NonNull
	public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
		// A null parent leaves the view detached, ready to be given to a dialog or added
		// elsewhere.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_invite, (ViewGroup) null, false, obj);
	}

	public static DialogShareInviteBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	
	@Deprecated
	public static DialogShareInviteBinding bind(@NonNull View root, @Nullable Object obj) {
		// The cast holds only when root is the top view of a dialog_share_invite layout.
		return (DialogShareInviteBinding) ViewDataBinding.bind(obj, root, R.layout.dialog_share_invite);
	}

}
