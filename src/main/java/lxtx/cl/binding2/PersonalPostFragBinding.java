/*
 * Drives a single list view. The fragment supplies swipe, load-more and decoration handlers, the
 * adapter and a refresh-enabled LiveData. The view model supplies the post-list LiveData and an
 * item-click handler. Two LiveData sources are observed in slots 0 and 1, and their callbacks,
 * like the two setters, only set dirty bits and request a rebind. executeBindings re-reads the
 * sources whose bits are set and pushes them through ListBindingAdapter. It hands the adapter and
 * the items over together with an empty-view layout, so a data change is always bound with the
 * current adapter.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.personal.PersonalPostFrag;
import lxtx.cl.ui.square.SquareHandler;
import app.profile.edit.PersonalPostViewModel;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

/**
 * Dirty bits: 0x1 post-list LiveData, 0x2 refresh LiveData, 0x4 fragment, 0x8 model, 0x10 full
 * rebind.
 */
public class PersonalPostFragBinding extends FragPersonalPostBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // each bit marks a variable or observed field whose bindings must be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final ListView listView;

    /**
     * The count of 1 means the root list view is the only bound view.
     */
    public PersonalPostFragBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Id 1 goes to setFragment and 82 to setModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setFragment((PersonalPostFrag) variable);
            }
            else if (82 == variableId) {
                setModel((PersonalPostViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 is part of every mask in executeBindings, so it rewrites every list property.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * The super call receives 2, the number of observed slots that onFieldChange handles.
     */
    private PersonalPostFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.listView = (ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is part of masks 0x14, 0x1d and 0x16, so a new fragment re-reads the listeners, the
     * adapter and the refresh flag, but not the item click.
     */
    @Override
    public void setFragment(@androidx.annotation.Nullable PersonalPostFrag Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x8 reaches only masks 0x1d and 0x18, meaning the items with their adapter, and the item
     * click.
     */
    @Override
    public void setModel(@androidx.annotation.Nullable PersonalPostViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelList((eth.data.live.ListLiveData<lxtx.cl.model.square.SquareModel>) object, fieldId);
            case 1 :
                return onChangeListState((live.LiveBool) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the model's post-data LiveData registered in executeBindings. Its change sets
     * 0x1, which only mask 0x1d tests, so the list is re-set with a freshly read adapter.
     */
    private boolean onChangeModelList(eth.data.live.ListLiveData<lxtx.cl.model.square.SquareModel> ModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the fragment's enableRefresh LiveData, not a model field. Its change sets 0x2,
     * which reaches only the refresh-enabled write.
     */
    private boolean onChangeListState(live.LiveBool ListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalPostFrag fragment = this.fragment;
        PersonalPostViewModel model = this.model;
        OnLoadMoreBinding fragmentOnLoadMore = null;
        LinearLayoutDecoration fragmentDecoration = null;
        ScrollableBlock fragmentOnSwipe = null;
        SquareHandler fragmentAdapter = null;
        LiveData fragmentEnableRefresh = null;
        boolean enableRefresh = false;
        LiveData modelPostData = null;
        List modelPostDataGetValue = null;
        OnItemClickBinding modelItemClick = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {

                if (fragment != null) {
                    // read fragment::onLoadMore
                    fragmentOnLoadMore = fragment.getOnLoadMore();
                    // read fragment::decoration
                    fragmentDecoration = fragment.getDecoration();
                    fragmentOnSwipe = fragment.getOnSwipe();
                }
            }
            // The adapter uses the same mask as the items, so setItems always receives an adapter
            // read in the same pass as the data.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (fragment != null) {
                    // read fragment::adapter
                    fragmentAdapter = fragment.getAdapter();
                }
            }
            // safeUnbox turns a null into false. A null fragment, a null LiveData or an unset
            // value therefore disables refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                if (fragment != null) {
                    // read fragment::enableRefresh
                    fragmentEnableRefresh = fragment.getEnableRefresh();
                }
                updateLiveDataRegistration(1, fragmentEnableRefresh);

                // read fragment::enableRefresh.getValue()
                enableRefresh = androidx.databinding.ViewDataBinding.safeUnbox(fragmentEnableRefresh != null ? (Boolean) fragmentEnableRefresh.getValue() : null);
            }
        }
        // Slot 0 is re-registered to the current model's post data each time this runs, so a
        // replaced model stops notifying.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (model != null) {
                    // read model::postData
                    modelPostData = model.getPostData();
                }
                updateLiveDataRegistration(0, modelPostData);

                if (modelPostData != null) {
                    // read model::postData.getValue()
                    modelPostDataGetValue = (List) modelPostData.getValue();
                }
            // The item click depends only on the model, so a data or fragment change leaves the
            // existing click handler in place.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model::itemClick
                        modelItemClick = model.getItemClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            ListBindingAdapter.setOnSwipe(this.listView, fragmentOnSwipe);
            ListBindingAdapter.setOnLoadMore(this.listView, fragmentOnLoadMore);
            ListBindingAdapter.setDecoration(this.listView, fragmentDecoration);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            vector.text.ListBindingAdapter.setRefreshEnabled(this.listView, enableRefresh);
        }
        // Passes the adapter, the post list and the empty-view layout id, with null for the other
        // three options.
        if ((dirtyFlags & 0x1dL) != 0) {
            vector.text.ListBindingAdapter.setItems(this.listView, fragmentAdapter, null, modelPostDataGetValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ListBindingAdapter.setOnItemClick(this.listView, modelItemClick, null, null);
        }
    }
}
