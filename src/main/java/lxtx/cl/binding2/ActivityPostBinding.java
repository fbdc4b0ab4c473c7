/*
 * Binds the activity_post layout to a PostViewModel and to the PostActivity hosting it, and
 * exposes three child views: a ToolBarView, an EditText and a RecyclerView. Construction copies
 * those view references into final fields, so they stay tied to the tree the binding was made
 * from. Callers inflate activity_post through an inflate overload or wrap an existing root with
 * bind. Overloads without a component argument call the deprecated ones with DataBindingUtil's
 * default component.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.PostActivity;
import lxtx.cl.comment.reply.PostViewModel;
import lxtx.cl.view.ToolBarView;

public abstract class ActivityPostBinding extends ViewDataBinding {
  /**
   * Marked NonNull, so callers may use these views directly without null checks once a binding
   * exists.
   */
  @NonNull public final ToolBarView toolBar;
  @NonNull public final EditText editText;
  @NonNull public final RecyclerView recyclerView;
  @Bindable protected PostViewModel mViewModel;
  @Bindable protected PostActivity mActivity;

  /**
   * The child views arrive already found in the inflated tree; the constructor only stores them
   * after the base class is set up.
   */
  protected ActivityPostBinding(Object bindingComponent, View root, int localFieldCount,
      ToolBarView toolBar, EditText editText, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.toolBar = toolBar;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable public PostViewModel getViewModel() {
    return mViewModel;
  }
  @Nullable public PostActivity getActivity() {
    return mActivity;
  }
  @Deprecated
  @NonNull public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }
  @NonNull public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached tree that the caller must add to a container
    // itself.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }
  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostBinding) ViewDataBinding.bind(component, view, R.layout.activity_post);
  }
  public abstract void setViewModel(@Nullable PostViewModel viewModel);
  public abstract void setActivity(@Nullable PostActivity activity);
}
