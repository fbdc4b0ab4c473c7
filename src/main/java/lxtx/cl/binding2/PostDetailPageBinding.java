/*
 * Abstract binding for the post detail page layout that holds one bindable view model. A concrete
 * subclass implements the setter. Each static inflate and bind overload ends in inflateInternal or
 * the base bind with this layout's id, and the short overloads fill in the default binding
 * component.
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
import lxtx.cl.comment.reply.PostDetailViewModel2;

public abstract class PostDetailPageBinding extends ViewDataBinding {
  @Bindable
  protected PostDetailViewModel2 mPostDetailViewModel;

  protected PostDetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPostDetailViewModel(@Nullable PostDetailViewModel2 postDetailViewModel);

  @Nullable
  public PostDetailViewModel2 getPostDetailViewModel() {
    return mPostDetailViewModel;
  }

  @NonNull
  public static PostDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<PostDetailPageBinding>inflateInternal(inflater, R.layout.layout_post_detail_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<PostDetailPageBinding>inflateInternal(inflater, R.layout.layout_post_detail_page, null, false, component);
  }

  public static PostDetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the layout id
    // tells the base which binding type the view belongs to.
    return (PostDetailPageBinding)bind(component, view, R.layout.layout_post_detail_page);
  }
}
