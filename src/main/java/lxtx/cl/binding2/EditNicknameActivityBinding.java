/*
 * Gives typed access to R.layout.activity_edit_nickname. The nicknameInput EditText and
 * clearButton ImageView are final fields, and two bindable slots hold a UserNicknameViewModel and
 * the EditNicknameActivity. Callers obtain an instance through inflate or bind. The overloads
 * without a component pass the default component to the deprecated ones, which supply the layout
 * id and cast the result. The view fields never change after construction, while the two slots
 * stay null until their abstract setters run.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.personal.EditNicknameActivity;
import app.profile.edit.UserNicknameViewModel;

public abstract class EditNicknameActivityBinding extends ViewDataBinding {
  /**
   * Text field for the nickname; the binding holds the same instance for its whole life.
   */
  @androidx.annotation.NonNull
  public final EditText nicknameInput;

  /**
   * Its behaviour is defined by the layout and the activity, not by this class.
   */
  @androidx.annotation.NonNull
  public final ImageView clearButton;

  /**
   * Read by layout expressions; they see null until setViewModel is called.
   */
  @androidx.databinding.Bindable
  protected UserNicknameViewModel viewModel;

  @androidx.databinding.Bindable
  protected EditNicknameActivity activity;

  protected EditNicknameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nicknameInput, ImageView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameInput = nicknameInput;
    // The argument order matches the declared fields, so a subclass calling super must pass
    // nicknameInput first and clearButton second.
    this.clearButton = clearButton;
  }

  @androidx.annotation.NonNull
  public static EditNicknameActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to compute layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EditNicknameActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public EditNicknameActivity getActivity() {
    return activity;
  }

  @androidx.annotation.Nullable
  public UserNicknameViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EditNicknameActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Casts the library's result, which is valid because this layout id maps to a subclass of this
    // type.
    return (EditNicknameActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static EditNicknameActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EditNicknameActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and no attach, so the caller sets the content view from the returned
    // root.
    return (EditNicknameActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
  }

  @Deprecated
  public static EditNicknameActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an already inflated view, reusing its views instead of inflating new ones.
    return (EditNicknameActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_nickname);
  }

  /**
   * Abstract, so the concrete subclass decides how a change is propagated to the bound views.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable UserNicknameViewModel viewModel);

  /**
   * Setting the activity lets layout expressions call into it, for example from click handlers.
   */
  public abstract void setActivity(@androidx.annotation.Nullable EditNicknameActivity activity);
}
