/*
 * Binds one bidding-record row: the nickname, post title, price and round strings of a
 * BiddingRecord are written to four TextViews of BiddingRecordItemBinding. setBiddingRecord ORs
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings takes and clears
 * the flags and, when either bit is set, copies the four getters' values into the views. The
 * presenter is stored in the superclass field but is not read during the binding pass.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.model.bidding.BiddingRecord;
import lxtx.cl.adapter.BiddingRecordAdapter;

public class BiddingRecordBinding extends BiddingRecordItemBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // These six views have no binding tags, so mapBindings finds them by id and fills slots 5
        // to 10, after the tagged slots 0 to 4; they become the spacer, guideline and label views
        // handed to the superclass.
        VIEWS_WITH_IDS.put(R.id.top_empty, 5);
        VIEWS_WITH_IDS.put(R.id.vertical_guide_line, 6);
        VIEWS_WITH_IDS.put(R.id.bidding_round_flag, 7);
        VIEWS_WITH_IDS.put(R.id.bidder_name_flag, 8);
        VIEWS_WITH_IDS.put(R.id.bidding_article_flag, 9);
        VIEWS_WITH_IDS.put(R.id.bidding_price_flag, 10);
    }


    @NonNull
    private final ConstraintLayout container;
    /**
     * All bits are set at first, so the row counts as pending until its first executeBindings
     * pass.
     */
    private long dirtyFlags = -1L;

    public BiddingRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the slot array, so indexes 0 to 10 are valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                11,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 routes to the record and 28 to the presenter; any other id returns false.
        if (30 == variableId) {
            setBiddingRecord((BiddingRecord) variable);
        } else if (28 == variableId) {
            setPresenter((BiddingRecordAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the refresh bit, and it is contained in the 0x5 mask that executeBindings
            // tests.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private BiddingRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; slot 5 holds a plain
        // View and slot 6 a Guideline, so moving an argument would throw ClassCastException at
        // runtime.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (View) bindings[5]
                , (Guideline) bindings[6]
                );
        // Only the four data views carry binding tags to clear; the views in slots 5 to 10 were
        // found by id.
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBiddingRecord(@Nullable BiddingRecord BiddingRecord) {
        // Storing the record, then marking bit 0x1 and requesting a rebind, makes the next pass
        // rewrite all four text views.
        this.biddingRecord = BiddingRecord;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BiddingRecordAdapter Presenter) {
        this.presenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a concurrent setter sets its bit
        // afresh and triggers a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lxtx.cl.model.bidding.BiddingRecord BiddingRecord = this.biddingRecord;
        java.lang.String BiddingRecordNickname = null;
        java.lang.String BiddingRecordPostTitle = null;
        java.lang.String BiddingRecordBiddingRound = null;
        java.lang.String BiddingRecordBiddingPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null record leaves all four strings null, and those nulls are then written, so
                // the views are emptied rather than keeping the previous row's text.
                if (BiddingRecord != null) {
                    // read BiddingRecord.getNickname()
                    BiddingRecordNickname = BiddingRecord.getNickname();
                    // read BiddingRecord.getPostTitle()
                    BiddingRecordPostTitle = BiddingRecord.getPostTitle();
                    // read BiddingRecord.getBiddingRound()
                    BiddingRecordBiddingRound = BiddingRecord.getBiddingRound();
                    // read BiddingRecord.getBiddingPrice()
                    BiddingRecordBiddingPrice = BiddingRecord.getBiddingPrice();
                }
        }

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so all four
        // views refresh even when the record is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, BiddingRecordNickname);
            // The views take fields under other names: timeView shows the post title, countView
            // shows the price and dateView shows the round. Swapping them changes what the row
            // shows.
            TextViewBindingAdapter.setText(this.timeView, BiddingRecordPostTitle);
            TextViewBindingAdapter.setText(this.countView, BiddingRecordBiddingPrice);
            TextViewBindingAdapter.setText(this.dateView, BiddingRecordBiddingRound);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
