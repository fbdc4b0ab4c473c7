/*
 * Holds typed references to the views of the activity_battle_report layout, plus two bindable
 * variables that layout expressions can read: a BattleReportActivity and a BattleReportViewModel.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id, so each instance belongs to that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so a default
 * component installed before inflation reaches all of them. A concrete subclass stores the
 * variables through the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.activity.node.BattleReportActivity;

import app.node.manage.BattleReportViewModel;

public abstract class BattleReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareClIcon;

  @NonNull
  public final ImageView shareMomentsIcon;

  @NonNull
  public final ImageView savePhotoIcon;

  @NonNull
  public final ImageView shareWeChatIcon;

  @NonNull
  public final LinearLayout yesterdayClcRow;

  @NonNull
  public final LinearLayout yesterdayPercentRow;

  @NonNull
  public final RelativeLayout articleRow;

  @NonNull
  public final RelativeLayout commentRow;

  @NonNull
  public final RelativeLayout memberRow;

  @NonNull
  public final TextView nodeCreatorText;

  @NonNull
  public final TextView nodeNameText;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView memberLabel;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView totalClcText;

  @NonNull
  public final TextView totalClcLabel;

  @NonNull
  public final TextView yesterdayClcText;

  @NonNull
  public final View yesterdayClcLine;

  @NonNull
  public final View yesterdayPercentLine;

  @NonNull
  public final View yesterdayClcDot;

  @NonNull
  public final View yesterdayPercentDot;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout stubLayout;

  /**
   * Both bindable variables start as null and stay null until setActivity or setViewModel stores a
   * value; the getters below only read them back.
   */
  @Bindable
  protected BattleReportActivity activity;

  @Bindable
  protected BattleReportViewModel viewModel;

  /**
   * The view parameters are assigned to fields of the same name, so their order must match the
   * layout's views one for one. _localFieldCount goes to ViewDataBinding as the number of
   * observable local fields it tracks.
   */
  protected BattleReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareClIcon, ImageView shareMomentsIcon, ImageView savePhotoIcon, ImageView shareWeChatIcon,
      LinearLayout yesterdayClcRow, LinearLayout yesterdayPercentRow, RelativeLayout articleRow,
      RelativeLayout commentRow, RelativeLayout memberRow, TextView nodeCreatorText,
      TextView nodeNameText, TextView commentLabel, TextView memberLabel, TextView tipsText,
      TextView totalClcText, TextView totalClcLabel, TextView yesterdayClcText, View yesterdayClcLine,
      View yesterdayPercentLine, View yesterdayClcDot, View yesterdayPercentDot, LinearLayout shareLayout,
      RelativeLayout rootLayout, LinearLayout stubLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareClIcon = shareClIcon;
    this.shareMomentsIcon = shareMomentsIcon;
    this.savePhotoIcon = savePhotoIcon;
    this.shareWeChatIcon = shareWeChatIcon;
    this.yesterdayClcRow = yesterdayClcRow;
    this.yesterdayPercentRow = yesterdayPercentRow;
    this.articleRow = articleRow;
    this.commentRow = commentRow;
    this.memberRow = memberRow;
    this.nodeCreatorText = nodeCreatorText;
    this.nodeNameText = nodeNameText;
    this.commentLabel = commentLabel;
    this.memberLabel = memberLabel;
    this.tipsText = tipsText;
    this.totalClcText = totalClcText;
    this.totalClcLabel = totalClcLabel;
    this.yesterdayClcText = yesterdayClcText;
    this.yesterdayClcLine = yesterdayClcLine;
    this.yesterdayPercentLine = yesterdayPercentLine;
    this.yesterdayClcDot = yesterdayClcDot;
    this.yesterdayPercentDot = yesterdayPercentDot;
    this.shareLayout = shareLayout;
    this.rootLayout = rootLayout;
    this.stubLayout = stubLayout;
  }

  /**
   * Returns null until setActivity has stored an activity, or after it was given null, so callers
   * must check before use.
   */
  @Nullable
  public BattleReportActivity getActivity() {
    return activity;
  }

  @Nullable
  public BattleReportViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so how a new value reaches the views is decided by the implementing subclass;
   * passing null is allowed.
   */
  public abstract void setActivity(@Nullable BattleReportActivity activity);

  public abstract void setViewModel(@Nullable BattleReportViewModel viewModel);

  /**
   * Fills in the default component and defers to the four-argument inflate. With attachToRoot true
   * the new view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static BattleReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated activity_battle_report layout, since binding
   * is keyed to that layout id.
   */
  public static BattleReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by resource id and returns the binding typed as this
   * class, using the component given here instead of the default one.
   */
  @Deprecated
  @NonNull
  public static BattleReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BattleReportActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_battle_report, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so LayoutInflater drops the
   * layout parameters of the layout's root element until the view is placed in a parent.
   */
  @NonNull
  public static BattleReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BattleReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BattleReportActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_battle_report, null, false, bindingComponent);
  }

  @Deprecated
  public static BattleReportActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is required because ViewDataBinding.bind returns the base type. The layout id
    // passed along selects which binding the library builds for the view.
    return (BattleReportActivityBinding)bind(bindingComponent, view, lxtx.cl.app.R.layout.activity_battle_report);
  }
}
