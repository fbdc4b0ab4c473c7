/*
 * Connects the activity_system_messages_detail layout to a CodeViewModel and a
 * SystemMessagesDetailActivity. It also gives direct access to two TextViews, contentText and
 * titleText, which are fixed when the binding is constructed. The inflate overloads create the
 * view tree from the layout resource, and the bind overloads wrap an existing tree from that
 * layout. In both cases the overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads. The view-model and activity setters are abstract, so a
 * concrete subclass handles pushing new values into the views.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public abstract class ActivitySystemMessagesDetailBinding extends ViewDataBinding {

  @Bindable
  protected lxtx.cl.design.viewModel.message.CodeViewModel mViewModel;

  @Bindable
  protected lxtx.cl.design.ui.activity.message.SystemMessagesDetailActivity mActivity;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  protected ActivitySystemMessagesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two TextView parameters have the same type, so passing them in the wrong order still
    // compiles but leaves each field pointing at the other view.
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable lxtx.cl.design.viewModel.message.CodeViewModel viewModel);

  @Nullable
  public lxtx.cl.design.viewModel.message.CodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable lxtx.cl.design.ui.activity.message.SystemMessagesDetailActivity activity);

  @Nullable
  public lxtx.cl.design.ui.activity.message.SystemMessagesDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySystemMessagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered, and inflateInternal accepts null
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMessagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calling this inflates activity_system_messages_detail and returns its binding, typed to this
    // class through the cast.
    return (ActivitySystemMessagesDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_messages_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessagesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMessagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the caller must add getRoot() to a parent itself.
    return (ActivitySystemMessagesDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_messages_detail, null, false, component);
  }

  public static ActivitySystemMessagesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessagesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_system_messages_detail, or the cast fails.
    return (ActivitySystemMessagesDetailBinding)bind(component, view, R.layout.activity_system_messages_detail);
  }
}
