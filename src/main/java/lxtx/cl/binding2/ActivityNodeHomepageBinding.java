/*
 * Wraps the activity_node_homepage layout. It keeps thirteen views found in it (the collapsing
 * toolbar and app bar, the banner and avatar images, six text views, a content container, a spacer
 * and a pager), plus two bindable variables, a NodeHomepageActivity and a NodeHomepageViewModel
 * named presenter. Instances come only from the static inflate and bind methods. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass R.layout.activity_node_homepage to ViewDataBinding. setPresenter and setActivity are
 * abstract, so a subclass holds the logic that pushes new values into the views.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.NodeHomepageActivity;
import app.node.manage.NodeHomepageViewModel;

import vector.network.image.NImageView;
import vector.view.pager.ViewPager;

public abstract class ActivityNodeHomepageBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View spacer;

  @NonNull
  public final NImageView banner;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewPager pager;

  @Bindable
  protected NodeHomepageActivity activity;

  @Bindable
  protected NodeHomepageViewModel presenter;

  /**
   * Views arrive by position and each is stored once in a final field. Six of them are TextView,
   * so passing two in the wrong order compiles and shows text in the wrong place. _localFieldCount
   * goes to the superclass, which tracks that many observable fields.
   */
  protected ActivityNodeHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, View spacer, NImageView banner, AppBarLayout appBar,
      FrameLayout contentContainer, NImageView avatar, TextView nameText, TextView titleText,
      TextView subtitleText, TextView countText, TextView descriptionText, TextView statusText,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.spacer = spacer;
    this.banner = banner;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.avatar = avatar;
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.pager = pager;
  }

  @NonNull
  public static ActivityNodeHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With a non-null root and false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNodeHomepageBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind below, not the inherited three-argument one, so the
    // default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NodeHomepageActivity getActivity() {
    return activity;
  }

  @Nullable
  public NodeHomepageViewModel getPresenter() {
    return presenter;
  }

  /**
   * Until this is called, getPresenter returns null, and layout expressions that read presenter
   * see null as well.
   */
  public abstract void setPresenter(@Nullable NodeHomepageViewModel presenter);

  public abstract void setActivity(@Nullable NodeHomepageActivity activity);

  @Deprecated
  @NonNull
  public static ActivityNodeHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNodeHomepageBinding)inflateInternal(inflater, R.layout.activity_node_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNodeHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNodeHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
    // view hierarchy.
    return (ActivityNodeHomepageBinding)inflateInternal(inflater, R.layout.activity_node_homepage, null, false, component);
  }

  @Deprecated
  public static ActivityNodeHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type. A view from another layout whose binding is of a different class throws
    // ClassCastException.
    return (ActivityNodeHomepageBinding)bind(component, view, R.layout.activity_node_homepage);
  }
}
