/*
 * Binds the frag_contribution layout to a ContributionFrag and exposes seven views from it: two
 * bars, a mask view, and a top and a bottom pair, each made of a FragmentContainerView and a
 * FrameLayout. Instances come from the static inflate or bind methods, which pass
 * R.layout.frag_contribution and a binding component to ViewDataBinding. No view model is
 * declared; the fragment is the only bindable variable.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.node.ContributionFrag;

public abstract class FragContributionBinding extends ViewDataBinding {
  /**
   * Argument order must match the assignments. Swapping the two FragmentContainerView or the two
   * FrameLayout arguments would still compile but would bind the wrong views.
   */
  protected FragContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topBar, View bottomBar, View maskView, FragmentContainerView topFragmentContainer,
      FrameLayout topFrameLayout, FragmentContainerView bottomFragmentContainer,
      FrameLayout bottomFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.maskView = maskView;
    this.topFragmentContainer = topFragmentContainer;
    this.topFrameLayout = topFrameLayout;
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.bottomFrameLayout = bottomFrameLayout;
  }

  @androidx.annotation.NonNull
  public static FragContributionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragContributionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public ContributionFrag getFragment() {
    // Returns the fragment last stored through setFragment, or null by Java default before that.
    return fragment;
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragContributionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_contribution, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragContributionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragContributionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // until the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_contribution, null, false, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static FragContributionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragContributionBinding) ViewDataBinding.bind(component, view, R.layout.frag_contribution);
  }

  /**
   * The concrete subclass implements this and decides how the fragment field gets updated.
   */
  public abstract void setFragment(@androidx.annotation.Nullable ContributionFrag fragment);

  @androidx.annotation.NonNull
  public final View topBar;

  @androidx.annotation.NonNull
  public final View bottomBar;

  @androidx.databinding.Bindable
  protected ContributionFrag fragment;

  @androidx.annotation.NonNull
  public final View maskView;

  @androidx.annotation.NonNull
  public final FragmentContainerView topFragmentContainer;

  @androidx.annotation.NonNull
  public final FrameLayout topFrameLayout;

  @androidx.annotation.NonNull
  public final FragmentContainerView bottomFragmentContainer;

  @androidx.annotation.NonNull
  public final FrameLayout bottomFrameLayout;
}
