/*
 * Connects the frag_post_detail_praise layout to a PostDetailViewModel2 and a PraiseFrag, and
 * exposes one list view from the layout. The list is the ListView type from
 * vector.view.scrollable, not Android's widget of that name, so code that uses listView must
 * follow that class's API. The inflate overloads create the tree, and the bind overloads wrap one
 * already inflated from the same layout. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads. Both setters are abstract, so a concrete subclass
 * pushes new values into the views.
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

import vector.view.scrollable.ListView;

public abstract class FragPostDetailPraiseBinding extends ViewDataBinding {

  @Bindable
  protected lxtx.cl.comment.reply.PostDetailViewModel2 mViewModel;

  @Bindable
  protected lxtx.cl.design.ui.frag.post.PraiseFrag mFragment;

  @NonNull
  public final ListView listView;

  protected FragPostDetailPraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * A concrete subclass implements this, and the new view model reaches layout expressions only
   * through that implementation.
   */
  public abstract void setViewModel(@Nullable lxtx.cl.comment.reply.PostDetailViewModel2 viewModel);

  @Nullable
  public lxtx.cl.comment.reply.PostDetailViewModel2 getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable lxtx.cl.design.ui.frag.post.PraiseFrag fragment);

  @Nullable
  public lxtx.cl.design.ui.frag.post.PraiseFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragPostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a container is given with attachToRoot false, the container supplies layout parameters
    // but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is fixed to frag_post_detail_praise, which makes the cast to this type valid.
    return (FragPostDetailPraiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_post_detail_praise, root, attachToRoot, component);
  }

  @NonNull
  public static FragPostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPostDetailPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must attach it.
    return (FragPostDetailPraiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_post_detail_praise, null, false, component);
  }

  public static FragPostDetailPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPostDetailPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frag_post_detail_praise, or the cast throws ClassCastException.
    return (FragPostDetailPraiseBinding)bind(component, view, R.layout.frag_post_detail_praise);
  }
}
