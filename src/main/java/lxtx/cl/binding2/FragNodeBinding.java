/*
 * Wraps the frag_node layout for data binding, keeping five of its views: an app bar, a content
 * LinearLayout, an icon page indicator, a pager and a collapsing toolbar. Static inflate and bind
 * methods create an instance; a NodeFragment and a NodeListViewModel are then stored through
 * abstract setters and returned by getters reading the protected bindable fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.NodeFragment;
import lxtx.cl.viewmodel.NodeListViewModel;

import vector.view.pager.ViewPager;
import vector.view.pager.indicator.IconPageIndicator;

public abstract class FragNodeBinding extends ViewDataBinding {

	@Bindable
	protected NodeFragment fragment;

	@Bindable
	protected NodeListViewModel viewModel;
	
	/**
	 * The five views are stored in parameter order after super, which uses elementCount to size
	 * its table of observed fields.
	 */
	protected FragNodeBinding(Object obj, View root, int elementCount, 
		AppBarLayout appBarView, LinearLayout contentLayoutView, IconPageIndicator pageIndicatorView, ViewPager pagerView, CollapsingToolbarLayout collapsingToolbarView) {
		super(obj, root, elementCount);
		this.appBar = appBarView;
		this.contentLayout = contentLayoutView;
		this.pageIndicator = pageIndicatorView;
		this.pager = pagerView;
		this.collapsingToolbar = collapsingToolbarView;
	}

	@NonNull
	public static FragNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passes DataBindingUtil's default component, which is null unless the app registered one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static FragNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
		// The binding component travels as a plain Object; attachToRoot true adds the inflated
		// tree to root, false only uses root's layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.frag_node, root, attachToRoot, obj);
	}

	@NonNull
	public static FragNodeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static FragNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
		// Without a parent the view is returned detached, and the caller must place it in a
		// hierarchy.
		return ViewDataBinding.inflateInternal(inflater, R.layout.frag_node, (ViewGroup) null, false, obj);
	}

	public static FragNodeBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	
	@Deprecated
	public static FragNodeBinding bind(@NonNull View root, @Nullable Object obj) {
		// The cast succeeds only when root is the top view of a frag_node layout.
		return (FragNodeBinding) ViewDataBinding.bind(obj, root, R.layout.frag_node);
	}

	/**
	 * This class never assigns viewModel, so getViewModel returns null until this setter has been
	 * called.
	 */
	public abstract void setViewModel(@Nullable NodeListViewModel viewModel);

	@Nullable
	public NodeListViewModel getViewModel() {
		return this.viewModel;
	}


	/**
	 * Likewise fragment stays null, and getFragment returns null, until this setter has stored a
	 * NodeFragment.
	 */
	public abstract void setFragment(@Nullable NodeFragment fragment);

	@Nullable
	public NodeFragment getFragment() {
		return this.fragment;
	}

	@NonNull
	public final AppBarLayout appBar;
@NonNull
public final LinearLayout contentLayout;
@NonNull
public final IconPageIndicator pageIndicator;
/**
 * pager and pageIndicator come from vector.view.pager, not androidx, so pager and indicator setup
 * uses that library's methods.
 */
@NonNull
public final ViewPager pager;
@NonNull
public final CollapsingToolbarLayout collapsingToolbar;
}
