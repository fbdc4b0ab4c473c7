/*
 * Holds typed references to the views of the activity_cl_influence_explain layout, plus two
 * bindable variables, an activity and an ExplainViewModel, which a concrete subclass applies to
 * those views. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result.
 * The setters are abstract, so storing a variable and refreshing the views is left to the
 * subclass, while the getters only return the fields.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.ClInfluenceExplainActivity;
import lxtx.cl.design.viewModel.me.ExplainViewModel;

public abstract class ActivityClInfluenceExplainBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView explainDetailView;

  @androidx.annotation.NonNull
  public final TextView activeLabel;

  @androidx.annotation.NonNull
  public final TextView explainLabel;

  @androidx.annotation.NonNull
  public final CardView professionCard;

  @androidx.annotation.NonNull
  public final TextView professionDetailLabel;

  @androidx.annotation.NonNull
  public final TextView professionExplainLabel;

  @androidx.annotation.NonNull
  public final TextView professionLabel;

  @Bindable
  protected ClInfluenceExplainActivity activity;

  @Bindable
  protected ExplainViewModel viewModel;

  /**
   * Receives views that the subclass's layout mapping has already located. Each is stored once in
   * a final field, so the view references never change for the binding's lifetime.
   */
  protected ActivityClInfluenceExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView explainDetailView, TextView activeLabel, TextView explainLabel, CardView professionCard,
      TextView professionDetailLabel, TextView professionExplainLabel, TextView professionLabel) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.explainDetailView = explainDetailView;
    this.activeLabel = activeLabel;
    this.explainLabel = explainLabel;
    this.professionCard = professionCard;
    this.professionDetailLabel = professionDetailLabel;
    this.professionExplainLabel = professionExplainLabel;
    this.professionLabel = professionLabel;
  }

  @androidx.annotation.NonNull
  public static ActivityClInfluenceExplainBinding inflate(
       @androidx.annotation.NonNull LayoutInflater in,
       @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClInfluenceExplainBinding bind(@androidx.annotation.NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public ClInfluenceExplainActivity getActivity() {
    return activity;
  }

  @androidx.annotation.Nullable
  public ExplainViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityClInfluenceExplainBinding inflate(
     @androidx.annotation.NonNull LayoutInflater in, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only when the layout id resolves to a binding of this type. inflateInternal
    // picks the concrete class from the layout, not from this method.
    return (ActivityClInfluenceExplainBinding)ViewDataBinding.inflateInternal(in, R.layout.activity_cl_influence_explain, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ActivityClInfluenceExplainBinding inflate(@androidx.annotation.NonNull LayoutInflater in) {
    return inflate(in, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityClInfluenceExplainBinding inflate(@androidx.annotation.NonNull LayoutInflater in,
      @androidx.annotation.Nullable Object bindingComponent) {
    // No parent is given, so the root is inflated without parent layout parameters and is attached
    // nowhere. The caller must add it to a view tree.
    return (ActivityClInfluenceExplainBinding)ViewDataBinding.inflateInternal(in, R.layout.activity_cl_influence_explain, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityClInfluenceExplainBinding bind(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.Nullable Object bindingComponent) {
    // For a view tree already inflated from activity_cl_influence_explain. The component and
    // layout id are forwarded, and the returned binding is cast to this type.
    return (ActivityClInfluenceExplainBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.activity_cl_influence_explain);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable ExplainViewModel viewModel);

  public abstract void setActivity(@androidx.annotation.Nullable ClInfluenceExplainActivity activity);
}
