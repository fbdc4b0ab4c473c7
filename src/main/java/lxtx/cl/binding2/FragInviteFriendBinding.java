/*
 * Wraps the frag_invite_friend layout for data binding, whose content is an included layout with
 * its own LayoutInviteImageBinding kept as rootView. Static inflate and bind methods produce the
 * instance; an InviteFriendFrag and an InviteViewModel are then supplied through abstract setters
 * and read back by the getters.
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
import lxtx.cl.design.ui.frag.integration.InviteFriendFrag;
import lxtx.cl.viewmodel.integration.InviteViewModel;

public abstract class FragInviteFriendBinding extends ViewDataBinding {

	@Bindable
	protected InviteFriendFrag fragment;

	@Bindable
	protected InviteViewModel viewModel;
	
	/**
	 * elementCount sizes the base class's observed-field table, and the child binding arrives
	 * ready-made rather than as a plain view.
	 */
	protected FragInviteFriendBinding(Object obj, View root, int elementCount, 
		LayoutInviteImageBinding rootViewBinding) {
		super(obj, root, elementCount);
		this.rootView = rootViewBinding;
		// Links rootView to this binding as its container, so the data binding library handles the
		// included layout's binding as part of this one when pending bindings are executed.
		setContainedBinding(this.rootView);
	}

	@NonNull
	public static FragInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// DataBindingUtil's default component is null unless one was registered, so this usually
		// passes no component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static FragInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.frag_invite_friend, root, attachToRoot, obj);
	}

	@NonNull
	public static FragInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static FragInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
		// With a null parent the inflated view is returned detached for the caller to add.
		return ViewDataBinding.inflateInternal(inflater, R.layout.frag_invite_friend, (ViewGroup) null, false, obj);
	}

	public static FragInviteFriendBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	
	@Deprecated
	public static FragInviteFriendBinding bind(@NonNull View root, @Nullable Object obj) {
		// The cast holds only if root is the top view of a frag_invite_friend layout.
		return (FragInviteFriendBinding) ViewDataBinding.bind(obj, root, R.layout.frag_invite_friend);
	}

	public abstract void setViewModel(@Nullable InviteViewModel viewModel);

	@Nullable
	public InviteViewModel getViewModel() {
		return this.viewModel;
	}


	/**
	 * fragment is never written in this class, so getFragment returns null until this setter has
	 * been called.
	 */
	public abstract void setFragment(@Nullable InviteFriendFrag fragment);

	@Nullable
	public InviteFriendFrag getFragment() {
		return this.fragment;
	}

	/**
	 * rootView is a binding, not a View; its own views are reached through its fields.
	 */
	@NonNull
	public final LayoutInviteImageBinding rootView;
}
