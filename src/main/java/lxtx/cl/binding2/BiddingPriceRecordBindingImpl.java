/*
 * Binds a list screen's ListView to the BiddingPriceRecordActivity set on it: the activity
 * supplies swipe, load-more and decoration handlers, an adapter, and a LiveData list of
 * BiddingArticle items. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and pushes values to the view through
 * ListBindingAdapter. Bit 0x1 marks a change in the article list, 0x2 a new activity, and 0x4 a
 * full rebind. Each bit limits which inputs are re-read and which setters run.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.bidding.BiddingPriceRecordActivity;
import lxtx.cl.adapter.BiddingAdapter;
import lxtx.cl.model.bidding.BiddingArticle;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.text.ListBindingAdapter;

import vector.view.scrollable.ListView;

public class BiddingPriceRecordBindingImpl extends ActivityBiddingPriceRecordBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no extra views with ids, so
     * mapBindings fills only slot 0, the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ListView mboundView0;

    public BiddingPriceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array for the single bound view, the root ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BiddingPriceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (ListView) bindings[0];
        // Clearing the tag removes the layout marker the inflater left on the view, so the tag is
        // free for other uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the view field is set, so the first pass has a view to write to and
        // binds every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it drops the all-ones starting value and leaves only
                // the 0x4 bit, which still passes every mask check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one this layout declares; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        // 1 is the variable id of "activity"
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not a BiddingPriceRecordActivity;
            // null passes through.
            setActivity((lxtx.cl.design.ui.activity.bidding.BiddingPriceRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable lxtx.cl.design.ui.activity.bidding.BiddingPriceRecordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity bit. The next pass re-reads the listeners, the adapter and
            // the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the article LiveData that executeBindings registers. No other
                // field is observed, so every other id returns false.
                return onChangeLongArticles((ListLiveData<BiddingArticle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLongArticles(ListLiveData<BiddingArticle> LongArticles, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<BiddingArticle> longArticlesGetValue = null;
        OnLoadMoreBinding activityOnLoadMore = null;
        BiddingPriceRecordActivity Activity = mActivity;
        LiveData<?> longArticles = null;
        ScrollableBlock activityOnSwipe = null;
        BiddingAdapter activityAdapter = null;
        LinearLayoutDecoration activityDecoration = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The listeners and decoration depend only on the activity. A pass caused only by a
            // list change (flags 0x1) skips re-reading them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Activity != null) {
                        // read Activity.onSwipe
                        activityOnSwipe = Activity.getOnSwipe();
                        // read Activity.decoration
                        activityDecoration = Activity.getDecoration();
                        // read Activity.onLoadMore
                        activityOnLoadMore = Activity.getOnLoadMore();
                    }
            }

                    if (Activity != null) {
                        // read Activity.adapter
                        activityAdapter = Activity.getAdapter();
                        // read Activity.longArticles
                        longArticles = Activity.getLongArticles();
                    }
                    // This runs on every pass, even with a null activity, so observer slot 0
                    // always follows the LiveData the current activity returns.
                    updateLiveDataRegistration(0, longArticles);

                    // With no activity or no LiveData, the list value stays null.
                    if (longArticles != null) {
                        // read Activity.longArticles.getValue()
                        longArticlesGetValue = (List<BiddingArticle>) longArticles.getValue();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: with flags 0x1, 0x1 & 0x6 is 0, so these three setters are skipped. With
            // 0x2 or 0x4 they are re-applied.
            ListBindingAdapter.setOnLoadMore(this.mboundView0, activityOnLoadMore);
            ListBindingAdapter.setOnSwipe(this.mboundView0, activityOnSwipe);
            ListBindingAdapter.setDecoration(this.mboundView0, activityDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any dirty bit, so a list change alone still refreshes the items. The
            // adapter, the current list and the empty-view layout go to
            // ListBindingAdapter.setItems.
            vector.text.ListBindingAdapter.setItems(this.mboundView0, activityAdapter, null, longArticlesGetValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): longArticles
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
