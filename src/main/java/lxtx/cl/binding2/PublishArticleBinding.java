/*
 * Gives typed access to the activity_publish_article layout's rich-text content editor, title
 * input and tool bar, along with a bindable PublishArticleActivity and a bindable
 * PublishArticleViewModel. Instances come from the static inflate or bind factories, which hand
 * R.layout.activity_publish_article to ViewDataBinding. Both setters are abstract, so a subclass
 * propagates new values into the views. The three view fields are fixed for the binding's
 * lifetime.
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

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.PublishArticleActivity;
import lxtx.cl.comment.reply.PublishArticleViewModel;
import lxtx.cl.view.ToolBarView;
import lxtx.richeditor.RichEditor;

public abstract class PublishArticleBinding extends ViewDataBinding {

  @NonNull
  public final RichEditor contentEditor;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final ToolBarView toolBar;

  @Bindable
  protected PublishArticleActivity activity;

  @Bindable
  protected PublishArticleViewModel viewModel;

  /**
   * The constructor takes contentEditor, titleInput and toolBar in that order and assigns each to
   * its final field. The binding component, root and local field count go to ViewDataBinding
   * untouched.
   */
  protected PublishArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichEditor contentEditor, EditText titleInput, ToolBarView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditor = contentEditor;
    this.titleInput = titleInput;
    this.toolBar = toolBar;
  }

  /**
   * Abstract; getViewModel returns the protected field, which is null until the implementation
   * assigns it.
   */
  public abstract void setViewModel(@Nullable PublishArticleViewModel viewModel);
  /**
   * Same pattern as setViewModel: the subclass decides whether the activity is stored for
   * getActivity.
   */
  public abstract void setActivity(@Nullable PublishArticleActivity activity);
  @Nullable
  public PublishArticleActivity getActivity() {
    return activity;
  }
  @Nullable
  public PublishArticleViewModel getViewModel() {
    return viewModel;
  }
  @NonNull
  public static PublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PublishArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_article, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static PublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root still needs to be placed
    // by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_article, null, false, component);
  }
  @Deprecated
  public static PublishArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_publish_article view and casts the library's result to this type.
    return (PublishArticleBinding)ViewDataBinding.bind(component, view, R.layout.activity_publish_article);
  }
}
