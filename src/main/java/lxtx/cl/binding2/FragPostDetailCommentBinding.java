/*
 * Binds the frag_post_detail_comment layout, keeping its OuterListView as commentList. It also
 * holds two bindable variables, a CommentFrag named fragment and a PostDetailViewModel2 named
 * viewModel. The static factories create it. Those without a component take DataBindingUtil's
 * default and pass through to overloads that name R.layout.frag_post_detail_comment. The two
 * setters are abstract, and the getters return null until they have been called.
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
import lxtx.cl.design.ui.frag.post.CommentFrag;
import lxtx.cl.view.OuterListView;

import lxtx.cl.comment.reply.PostDetailViewModel2;

public abstract class FragPostDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final OuterListView commentList;

  @Bindable
  protected CommentFrag fragment;

  @Bindable
  protected PostDetailViewModel2 viewModel;

  /**
   * commentList is stored once in a final field, so the same list view instance serves for the
   * binding's lifetime.
   */
  protected FragPostDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OuterListView commentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
  }

  @NonNull
  public static FragPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result has root as parent only when attachToRoot is true. Otherwise root may still lend
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragPostDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CommentFrag getFragment() {
    return fragment;
  }

  @Nullable
  public PostDetailViewModel2 getViewModel() {
    return viewModel;
  }

  /**
   * Accepts null. Afterwards getViewModel returns null, and layout expressions see no view model.
   */
  public abstract void setViewModel(@Nullable PostDetailViewModel2 viewModel);

  public abstract void setFragment(@Nullable CommentFrag fragment);

  @Deprecated
  @NonNull
  public static FragPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding inflateInternal returns. A different binding class for this layout throws
    // ClassCastException.
    return (FragPostDetailCommentBinding)inflateInternal(inflater, R.layout.frag_post_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPostDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is detached.
    return (FragPostDetailCommentBinding)inflateInternal(inflater, R.layout.frag_post_detail_comment, null, false, component);
  }

  @Deprecated
  public static FragPostDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind expects the component first, and the view should be the root of
    // frag_post_detail_comment.
    return (FragPostDetailCommentBinding)bind(component, view, R.layout.frag_post_detail_comment);
  }
}
