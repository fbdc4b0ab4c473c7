/*
 * Ties the header banner layout to two bindable variables, a ClHeaderBannerModel and a
 * SquareHandler. It also holds direct references to the banner's ViewPager and IconPageIndicator.
 * Callers get an instance through the static inflate or bind overloads, and each of these ends in
 * ViewDataBinding with this layout's id and a cast to this type. The two abstract setters leave it
 * to a subclass how each variable reaches the views.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.ClHeaderBannerModel;

import vector.view.pager.ViewPager;
import vector.view.pager.indicator.IconPageIndicator;

public abstract class ClHeaderBannerBinding extends ViewDataBinding {

	/**
	 * Starts null. This class never writes it, and getBannerModel returns whatever a subclass has
	 * stored.
	 */
	@Bindable
	protected ClHeaderBannerModel bannerModel;

	/**
	 * A second, independent bindable variable. Setting one of the two does not touch the other.
	 */
	@Bindable
	protected SquareHandler viewModel;

	/**
	 * Final and assigned once in the constructor, so it keeps pointing at the indicator of the
	 * tree this binding was built for.
	 */
	@androidx.annotation.NonNull
	public final IconPageIndicator indicator;

	@androidx.annotation.NonNull
	public final ViewPager pager;

	/**
	 * The indicator and pager are stored as given, without checks. The fields are annotated
	 * non-null, so callers are expected to pass real views from the same inflated tree as root.
	 */
	protected ClHeaderBannerBinding(Object bindingComponent, View root, int localFieldCount, IconPageIndicator indicator, ViewPager pager) {
		super(bindingComponent, root, localFieldCount);
		this.indicator = indicator;
		this.pager = pager;
	}

	@androidx.annotation.NonNull
	public static ClHeaderBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot) {
		// Forwards with the default component and gives the same result as calling the
		// four-argument form with that component.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ClHeaderBannerBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setBannerModel(@androidx.annotation.Nullable ClHeaderBannerModel bannerModel);

	@androidx.annotation.Nullable
	public ClHeaderBannerModel getBannerModel() {
		return this.bannerModel;
	}

	/**
	 * Abstract, like setBannerModel. The getter pair below reads the protected field only.
	 */
	public abstract void setViewModel(@androidx.annotation.Nullable SquareHandler viewModel);

	@androidx.annotation.Nullable
	public SquareHandler getViewModel() {
		return this.viewModel;
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static ClHeaderBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
			boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// Inflates and binds in one step. attachToRoot decides whether root becomes the parent or
		// only lends layout parameters.
		return (ClHeaderBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cl_header_banner, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	public static ClHeaderBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static ClHeaderBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Uses a null root and attachToRoot false, so the caller must add the returned root view
		// to a parent.
		return (ClHeaderBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cl_header_banner, null, false, bindingComponent);
	}

	@Deprecated
	public static ClHeaderBannerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// Wraps an existing view tree. The cast assumes that tree came from the header banner
		// layout.
		return (ClHeaderBannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_cl_header_banner);
	}
}
