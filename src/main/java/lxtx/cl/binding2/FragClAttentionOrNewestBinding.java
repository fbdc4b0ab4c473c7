/*
 * Binds the frag_cl_attention_or_newest layout. It keeps no view references, only three bindable
 * variables: a CLAttentionOrNewestFrag, a SquareAttentionViewModel named presenter, and a plain
 * View named rootContent. Layout expressions read all three. Construction goes through inflate or
 * bind, each defaulting the component through DataBindingUtil when none is given. The three
 * setters are abstract, so each getter returns null until its setter has run.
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
import lxtx.cl.design.ui.frag.cl.CLAttentionOrNewestFrag;

import lxtx.cl.square2.SquareAttentionViewModel;

public abstract class FragClAttentionOrNewestBinding extends ViewDataBinding {
  @Bindable
  protected CLAttentionOrNewestFrag fragment;

  @Bindable
  protected SquareAttentionViewModel presenter;

  /**
   * A View held as a variable, not as a found child. Expressions can use it only after
   * setRootContent gives it a value.
   */
  @Bindable
  protected View rootContent;

  /**
   * Only the component, root and local field count are passed, because no child views are stored.
   */
  protected FragClAttentionOrNewestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragClAttentionOrNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragClAttentionOrNewestBinding bind(@NonNull View view) {
    // Picks up the default component and then goes through the deprecated two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CLAttentionOrNewestFrag getFragment() {
    return fragment;
  }

  @Nullable
  public View getRootContent() {
    return rootContent;
  }

  @Nullable
  public SquareAttentionViewModel getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(@Nullable SquareAttentionViewModel presenter);

  public abstract void setFragment(@Nullable CLAttentionOrNewestFrag fragment);

  /**
   * Null is accepted. Any layout expression that dereferences rootContent needs it set first.
   */
  public abstract void setRootContent(@Nullable View rootContent);

  @Deprecated
  @NonNull
  public static FragClAttentionOrNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding made for frag_cl_attention_or_newest is this class.
    return (FragClAttentionOrNewestBinding)inflateInternal(inflater, R.layout.frag_cl_attention_or_newest, root, attachToRoot, component);
  }

  @NonNull
  public static FragClAttentionOrNewestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragClAttentionOrNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the root to a container is left to the fragment.
    return (FragClAttentionOrNewestBinding)inflateInternal(inflater, R.layout.frag_cl_attention_or_newest, null, false, component);
  }

  @Deprecated
  public static FragClAttentionOrNewestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragClAttentionOrNewestBinding)bind(component, view, R.layout.frag_cl_attention_or_newest);
  }
}
