/*
 * Wraps the frag_contribution_item layout for data binding with two bindable variables: a
 * ContributionItemFrag held in the field named activity, and a ContributionViewModel. Static
 * inflate and bind methods create the instance, no child views are kept as fields, and getFragment
 * reads the activity field while setFragment is left to a subclass.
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
import lxtx.cl.design.ui.frag.node.ContributionItemFrag;
import app.node.manage.ContributionViewModel;

public abstract class FragContributionItemBinding extends ViewDataBinding {

	@Bindable
	protected ContributionItemFrag activity;

	@Bindable
	protected ContributionViewModel viewModel;
	
	/**
	 * With no view parameters, only elementCount reaches the base class, where it sizes the
	 * observed-field table.
	 */
	protected FragContributionItemBinding(Object obj, View root, int elementCount) {
		super(obj, root, elementCount);
	}

	@NonNull
	public static FragContributionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component, which stays null unless the app registered
		// one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static FragContributionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.frag_contribution_item, root, attachToRoot, obj);
	}

	@NonNull
	public static FragContributionItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static FragContributionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
		// The view is inflated without a parent, so the caller attaches it and its layout
		// parameters are not resolved against a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.frag_contribution_item, (ViewGroup) null, false, obj);
	}

	public static FragContributionItemBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	
	@Deprecated
	public static FragContributionItemBinding bind(@NonNull View root, @Nullable Object obj) {
		// The cast relies on root being the top view of a frag_contribution_item layout.
		return (FragContributionItemBinding) ViewDataBinding.bind(obj, root, R.layout.frag_contribution_item);
	}

	public abstract void setViewModel(@Nullable ContributionViewModel viewModel);

	@Nullable
	public ContributionViewModel getViewModel() {
		return this.viewModel;
	}


	/**
	 * The ContributionItemFrag passed here is what getFragment reads from the activity field.
	 */
	public abstract void setFragment(@Nullable ContributionItemFrag fragment);

	/**
	 * Returns the activity field; nothing in this class assigns it, so it is null until
	 * setFragment has run.
	 */
	@Nullable
	public ContributionItemFrag getFragment() {
		return this.activity;
	}

}
