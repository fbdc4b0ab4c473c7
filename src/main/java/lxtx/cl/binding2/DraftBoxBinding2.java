/*
 * Binds the draft box screen's list view to an activity and a view model. The activity supplies
 * the adapter, the decoration and the list callbacks, and the view model's drafts LiveData
 * provides the items. The dirty bits are 1 for a new drafts value, 2 for the activity, 4 for the
 * presenter and 8 for a full invalidation. executeBindings snapshots and clears the mask and
 * reapplies the listeners only when the activity changed. On any change it hands the adapter and
 * the current draft list to the list view.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eth.data.live.ListLiveData;
import java.util.List;

import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.me.DraftBoxActivity;
import lxtx.cl.model.me.DraftModel;
import lxtx.cl.design.ui.adapter.me.DraftBoxAdapter;
import lxtx.cl.design.viewModel.me.DraftBoxViewModel;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnItemLongClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class DraftBoxBinding2 extends DraftBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ListView listView;
    /**
     * Begins with every bit set; the constructor's invalidateAll narrows it to 8, which both masks
     * in executeBindings still match.
     */
    private long dirtyFlags = -1L;

    public DraftBoxBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two views are mapped: the root layout at index 0 and the list at index 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // variable ids: 1 = activity, 82 = presenter
        boolean handled = true;
        if (1 == variableId) {
            setActivity((DraftBoxActivity) value);
        } else if (82 == variableId) {
            setPresenter((DraftBoxViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    private DraftBoxBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // One local field, the drafts LiveData observed in executeBindings.
        super(component, view, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable DraftBoxActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DraftBoxViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The only observed value; its callback sets bit 1 so the next pass re-reads the
                // drafts.
                return onChangeList((ListLiveData<DraftModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeList(ListLiveData<DraftModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DraftBoxAdapter adapter = null;
        List<DraftModel> listCGL = null;
        ScrollableBlock onSwipe = null;
        LinearLayoutDecoration decoration = null;
        OnItemClickBinding itemClick = null;
        OnItemLongClickBinding itemLongClick = null;
        DraftBoxActivity activity = this.activity;
        OnLoadMoreBinding onLoadMore = null;
        DraftBoxViewModel presenter = this.presenter;
        // 0xF matches every bit, so the adapter and the list are recomputed for any change,
        // including a list change alone.
        long f0 = dirtyFlags & 0xF;
        if (f0 != 0) {
            // 0xA is the activity bit or a full invalidation, and the callbacks come only from the
            // activity.
            if ((dirtyFlags & 0xA) != 0) {
                if (activity != null) {
                    onSwipe = activity.getOnSwipe();
                    decoration = activity.getDecoration();
                    itemClick = activity.getItemClick();
                    itemLongClick = activity.getItemLongClick();
                    onLoadMore = activity.getOnLoadMore();
                }
            }
            if (activity != null) {
                // The adapter is read on every pass, while the other activity callbacks are read
                // only under 0xA; with no activity it stays null.
                adapter = activity.getAdapter();
            }
            ListLiveData<DraftModel> list = null;
            if (presenter != null) {
                list = presenter.getDrafts();
            }
            // Observes the current drafts LiveData as local field 0 and drops any previous one;
            // with no presenter nothing is observed and the items stay null.
            updateLiveDataRegistration(0, list);

            if (list != null) {
                listCGL = (java.util.List<DraftModel>) list.getValue();
            }
        }
        if ((dirtyFlags & 0xA) != 0) {
            ListBindingAdapter.setDecoration(listView, decoration);
            ListBindingAdapter.setOnLoadMore(listView, onLoadMore);
            ListBindingAdapter.setOnSwipe(listView, onSwipe);
            ListBindingAdapter.setOnItemClick(listView, itemClick, null, null);
            ListBindingAdapter.setOnItemLongClick(listView, itemLongClick, null, null);
        }
        if (f0 != 0) {
            // Items go to the list together with the activity's adapter and the list empty-view
            // layout resource, and the other arguments are passed as null.
            vector.text.ListBindingAdapter.setItems(listView, adapter, null, listCGL, null, null, R.layout.layout_list_empty_view);

        }
    }
}
