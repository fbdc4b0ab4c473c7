/*
 * Wraps the inflated layout_item_camp_rank_list row so callers reach its sixteen child views as
 * typed final fields and give it a MyCamp and a CampHomeAdapter as layout variables. Callers get
 * an instance from inflate, which builds a new view tree, or from bind, which wraps an existing
 * one. Each short overload adds DataBindingUtil's default component and forwards to a deprecated
 * overload that holds the layout id. The two variables go in through abstract setters that a
 * concrete subclass implements, and come back out through plain getters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.CampHomeAdapter;
import lxtx.cl.model.camp.MyCamp;

import vector.network.image.NImageView;

public abstract class ItemCampRankListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NImageView rankImage;

  @androidx.annotation.NonNull
  public final TextView campName;

  @androidx.annotation.NonNull
  public final TextView campOwner;

  @androidx.annotation.NonNull
  public final ImageView progressFlagImage;

  @androidx.annotation.NonNull
  public final ImageView progressImage;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final View divider1;

  @androidx.annotation.NonNull
  public final View divider2;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final View divider3;

  @androidx.annotation.NonNull
  public final TextView rankText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final View line1;

  @androidx.annotation.NonNull
  public final View line2;

  /**
   * Typed as ConstraintLayout rather than View, so callers can use its own methods without a cast.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout scoreLayout;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.databinding.Bindable
  protected MyCamp camp;

  @androidx.databinding.Bindable
  protected CampHomeAdapter rankItem;

  /**
   * The subclass passes the child views in this fixed order; swapping two arguments of the same
   * type, such as two TextViews, would still compile but point the fields at the wrong views.
   */
  protected ItemCampRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NImageView rankImage, TextView campName, TextView campOwner, ImageView progressFlagImage,
        ImageView progressImage, TextView scoreText, View divider1, View divider2, TextView titleText,
        View divider3, TextView rankText, TextView valueText, View line1, View line2,
        ConstraintLayout scoreLayout, TextView labelText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
    this.campName = campName;
    this.campOwner = campOwner;
    this.progressFlagImage = progressFlagImage;
    this.progressImage = progressImage;
    this.scoreText = scoreText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.titleText = titleText;
    this.divider3 = divider3;
    this.rankText = rankText;
    this.valueText = valueText;
    this.line1 = line1;
    this.line2 = line2;
    this.scoreLayout = scoreLayout;
    this.labelText = labelText;
  }

  /**
   * Abstract, so how a new camp reaches the views depends on the subclass; the annotation allows
   * null.
   */
  public abstract void setCamp(@androidx.annotation.Nullable MyCamp camp);

  public abstract void setRankItem(@androidx.annotation.Nullable CampHomeAdapter rankItem);

  /**
   * Returns what the subclass last stored, or null if nothing has been set.
   */
  @androidx.annotation.Nullable
  public MyCamp getCamp() {
    return camp;
  }

  @androidx.annotation.Nullable
  public CampHomeAdapter getRankItem() {
    return rankItem;
  }

  /**
   * Adds the default component and forwards; when root is non-null and attachToRoot is false, root
   * only supplies layout parameters, as with LayoutInflater.
   */
  @androidx.annotation.NonNull
  public static ItemCampRankListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until it is added to a container.
   */
  @androidx.annotation.NonNull
  public static ItemCampRankListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemCampRankListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCampRankListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates layout_item_camp_rank_list and returns its binding; the cast holds
    // only while that layout maps to this class.
    return (ItemCampRankListBinding)ViewDataBinding.inflateInternal(inflater, lxtx.cl.app.R.layout.layout_item_camp_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCampRankListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemCampRankListBinding)ViewDataBinding.inflateInternal(inflater, lxtx.cl.app.R.layout.layout_item_camp_rank_list, null, false, component);
  }

  @Deprecated
  public static ItemCampRankListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from layout_item_camp_rank_list; a view from another layout
    // returns a different binding type and the cast throws.
    return (ItemCampRankListBinding)bind(component, view, lxtx.cl.app.R.layout.layout_item_camp_rank_list);
  }
}
