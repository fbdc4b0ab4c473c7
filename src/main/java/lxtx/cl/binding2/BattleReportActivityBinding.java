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

/**
 * Abstract base for the activity_battle_report binding, with final view references plus bindable
 * activity and view model.
 */
public abstract class BattleReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView winIcon;

  @NonNull
  public final ImageView loseIcon;

  @NonNull
  public final ImageView drawIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RelativeLayout attackerRow;

  @NonNull
  public final RelativeLayout defenderRow;

  @NonNull
  public final RelativeLayout resultRow;

  @NonNull
  public final TextView attackerName;

  @NonNull
  public final TextView defenderName;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView lootText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @Bindable
  protected BattleReportActivity activity;

  @Bindable
  protected BattleReportViewModel viewModel;

  /**
   * Twenty-four views are passed positionally, and several run of the same type (ImageView,
   * TextView, View). A swap within a run compiles but binds the wrong view, so order must match
   * the concrete subclass exactly.
   */
  protected BattleReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView winIcon, ImageView loseIcon, ImageView drawIcon, ImageView avatarIcon,
      LinearLayout leftPanel, LinearLayout rightPanel, RelativeLayout attackerRow,
      RelativeLayout defenderRow, RelativeLayout resultRow, TextView attackerName,
      TextView defenderName, TextView resultText, TextView timeText, TextView scoreText,
      TextView rankText, TextView lootText, TextView dateText, View dividerTop,
      View dividerBottom, View dividerLeft, View dividerRight, LinearLayout summaryLayout,
      RelativeLayout footerLayout, LinearLayout bottomLayout) {
    // Superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.winIcon = winIcon;
    this.loseIcon = loseIcon;
    this.drawIcon = drawIcon;
    this.avatarIcon = avatarIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.attackerRow = attackerRow;
    this.defenderRow = defenderRow;
    this.resultRow = resultRow;
    this.attackerName = attackerName;
    this.defenderName = defenderName;
    this.resultText = resultText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.lootText = lootText;
    this.dateText = dateText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
  }

  @Nullable
  public BattleReportActivity getActivity() {
    return activity;
  }

  @Nullable
  public BattleReportViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract setters; the concrete binding pushes values into the layout. Null is accepted for
   * both.
   */
  public abstract void setActivity(@Nullable BattleReportActivity activity);

  public abstract void setViewModel(@Nullable BattleReportViewModel viewModel);

  @NonNull
  public static BattleReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BattleReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BattleReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return ViewDataBinding.<BattleReportActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_battle_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BattleReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BattleReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false give a detached root view.
    return ViewDataBinding.<BattleReportActivityBinding>inflateInternal(inflater, lxtx.cl.app.R.layout.activity_battle_report, null, false, bindingComponent);
  }

  @Deprecated
  public static BattleReportActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_battle_report.
    return (BattleReportActivityBinding)bind(bindingComponent, view, lxtx.cl.app.R.layout.activity_battle_report);
  }
}
