/*
 * Connects the frag_my_info layout to three bindable values: a MyInfoViewModel, a MyInfoFrag
 * stored as the presenter, and a plain View stored as rootView. It also exposes five views fixed
 * at construction: an NImageView avatar, two TextViews, a ConstraintLayout and a RelativeLayout.
 * The inflate overloads build the tree, and the bind overloads wrap an existing frag_my_info tree.
 * Both sets of overloads pass DataBindingUtil's default component when none is given. All three
 * setters are abstract, so a concrete subclass decides how each value reaches the views.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

import vector.network.image.NImageView;

public abstract class FragMyInfoBinding extends ViewDataBinding {

  @Bindable
  protected lxtx.cl.design.viewModel.me.MyInfoViewModel mViewModel;

  @Bindable
  protected lxtx.cl.design.ui.frag.me.MyInfoFrag mPresenter;

  /**
   * This is a bindable value that layout expressions can read, separate from the binding's own
   * getRoot() result, and it is null until setRootView assigns it.
   */
  @Bindable
  protected View mRootView;

  @NonNull
  public final NImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is nameText, contentLayout, avatar, titleText, bottomBar, which differs
   * from the field order. Because nameText and titleText share a type, swapping them still
   * compiles but binds each field to the wrong view.
   */
  protected FragMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ConstraintLayout contentLayout, NImageView avatar, TextView titleText,
      RelativeLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // All five fields are final and @NonNull, so every view must exist in the layout and be
    // non-null when the binding is constructed.
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable lxtx.cl.design.viewModel.me.MyInfoViewModel viewModel);

  @Nullable
  public lxtx.cl.design.viewModel.me.MyInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable lxtx.cl.design.ui.frag.me.MyInfoFrag presenter);

  @Nullable
  public lxtx.cl.design.ui.frag.me.MyInfoFrag getPresenter() {
    return mPresenter;
  }

  /**
   * Any View may be stored here, including null; the concrete subclass decides what the layout
   * does with it.
   */
  public abstract void setRootView(@Nullable View rootView);

  @Nullable
  public View getRootView() {
    return mRootView;
  }

  @NonNull
  public static FragMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a container is the usual fragment pattern: root supplies layout
    // parameters, and the fragment adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to frag_my_info.
    return (FragMyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, getRoot() is returned detached and must be attached by the caller.
    return (FragMyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_my_info, null, false, component);
  }

  public static FragMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from frag_my_info for the cast to succeed.
    return (FragMyInfoBinding)bind(component, view, R.layout.frag_my_info);
  }
}
