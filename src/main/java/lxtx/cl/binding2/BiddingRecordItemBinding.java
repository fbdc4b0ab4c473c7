/*
 * Connects the record-item layout to its eight text labels, a divider, a guideline, and two
 * bindable values: a BiddingRecord and a BiddingRecordAdapter acting as presenter. Callers get an
 * instance only through the static factories. The inflate forms build a new view tree from
 * layout_item_bidding_record, and bind wraps a view already inflated from it. Each short form
 * passes the default binding component to a longer form, so every path ends in one ViewDataBinding
 * call. Widget fields are fixed in the constructor, while record and presenter change only through
 * the abstract setters.
 */
package lxtx.cl.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.BiddingRecordAdapter;
import lxtx.cl.model.bidding.BiddingRecord;

public abstract class BiddingRecordItemBinding extends ViewDataBinding {
  /**
   * Bindable lets layout expressions observe this property by name. It stays null until
   * setBiddingRecord runs, which is why the getter is Nullable.
   */
  @androidx.databinding.Bindable
  protected BiddingRecord biddingRecord;

  @androidx.databinding.Bindable
  protected BiddingRecordAdapter presenter;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  /**
   * root and localFieldCount go to ViewDataBinding. Each widget reference is stored once in a
   * final field, so it keeps pointing into this instance's own tree.
   */
  protected BiddingRecordItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, TextView priceView, TextView timeView, TextView statusView,
      TextView countView, TextView nameView, TextView dateView, TextView remarkView, View divider,
      Guideline guideline) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.priceView = priceView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.countView = countView;
    this.nameView = nameView;
    this.dateView = dateView;
    this.remarkView = remarkView;
    this.divider = divider;
    this.guideline = guideline;
  }

  @Nullable
  public BiddingRecordAdapter getPresenter() {
    return presenter;
  }

  @Nullable
  public BiddingRecord getBiddingRecord() {
    return biddingRecord;
  }

  /**
   * The getter only reads the protected field, so storing the new value and refreshing views is
   * left to the implementing subclass.
   */
  public abstract void setPresenter(@Nullable BiddingRecordAdapter presenter);

  public abstract void setBiddingRecord(@Nullable BiddingRecord biddingRecord);

  @NonNull
  public static BiddingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater give the layout LayoutParams from that parent. With
    // attachToRoot true, the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BiddingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithOwner, which uses a null parent, so the root view has no parent
    // LayoutParams until it is added somewhere.
    return inflateWithOwner(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BiddingRecordItemBinding bind(@NonNull View view) {
    // The cast in bindWithOwner assumes the view came from this same layout. A binding of another
    // type raises ClassCastException.
    return bindWithOwner(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BiddingRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BiddingRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bidding_record, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BiddingRecordItemBinding inflateWithOwner(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BiddingRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_bidding_record, null, false, bindingComponent);
  }

  @Deprecated
  public static BiddingRecordItemBinding bindWithOwner(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BiddingRecordItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_bidding_record);
  }
}
