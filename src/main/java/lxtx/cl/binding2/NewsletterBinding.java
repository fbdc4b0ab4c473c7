/*
 * Binds one list view to a fragment's adapter, header and listeners, and to a view model's
 * newsletter list and loading flag. The setters and the LiveData change callbacks set bits in a
 * dirty mask. executeBindings then snapshots and clears that mask and, testing masks 29, 20 and
 * 26, reapplies only the parts whose inputs changed. invalidateAll is called from the constructor,
 * so the first pass applies everything.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import eth.data.live.ListLiveData;

import live.LiveBool;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.news.NewsletterFrag;
import lxtx.cl.home.adapter.newsletter.NewsletterAdapter;
import lxtx.cl.design.viewModel.news.NewsletterGoodBadViewModel;
import lxtx.cl.model.news.NewsletterModel;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.trigger.typed.BooleanPairTrigger;
import vector.view.scrollable.ListView;

public class NewsletterBinding extends NewsletterFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ListView listView;
    // Bits 0-1 track the observed LiveData fields, bit 2 the fragment and bit 3 the presenter.
    private long mDirtyFlags = -1L;

    /**
     * Maps one view with no includes or extra ids: the root list view in slot 0. It then hands the
     * result to the private constructor.
     */
    public NewsletterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 82 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller knows it was not handled.
        if (1 == variableId) {
            setNewsletterFrag((NewsletterFrag) variable);
        } else if (82 == variableId) {
            setPresenter((NewsletterGoodBadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks a full rebind. It falls inside every mask tested in
            // executeBindings (29, 20, 31 and 26), so every branch runs.
            this.mDirtyFlags = 1L << 4;
        }
        requestRebind();
    }

    private NewsletterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of local observable slots. It matches ids 0 and 1, which are used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, view, 2);
        this.listView = (ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with bit 4, so the first executeBindings applies everything.
        invalidateAll();
    }

    @Override
    public void setNewsletterFrag(@Nullable NewsletterFrag newsletterFrag) {
        this.newsletterFrag = newsletterFrag;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 2;
        }
        // Marking the field dirty and requesting a rebind, rather than binding here, lets several
        // setter calls share one executeBindings pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable NewsletterGoodBadViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 3;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNewsletterList((ListLiveData<NewsletterModel>) object, fieldId);
            case 1:
                return onChangeBoolLoading((LiveBool) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsletterList(ListLiveData<NewsletterModel> observable, int fieldId) {
        // Field id 0 means the observed LiveData itself changed. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeBoolLoading(LiveBool observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means any change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsletterFrag frag = this.newsletterFrag;
        NewsletterGoodBadViewModel viewModel = this.presenter;
        ScrollableBlock refreshTrigger = null;
        OnItemClickBinding itemClick = null;
        BooleanPairTrigger bus = null;
        List<NewsletterModel> newsletterList = null;
        NewsletterAdapter adapter = null;
        View headerView = null;
        OnLoadMoreBinding onLoadMore = null;
        boolean loading = false;
        // 29 covers the full-rebind, presenter, fragment and list bits. The adapter and header are
        // read whenever the list is re-set, because setItems needs them each time, not only when
        // the fragment changes.
        if ((dirtyFlags & 29) != 0) {
            // 20 means a full rebind or a fragment change, so listeners are fetched again only
            // when the fragment may differ.
            if ((dirtyFlags & 20) != 0 && frag != null) {
                refreshTrigger = frag.getOnSwipe();
                itemClick = frag.getItemClick();
                bus = frag.getRefreshTrigger();
                onLoadMore = frag.getOnLoadMore();
            }
            adapter = frag != null ? frag.getAdapter() : null;
            headerView = frag != null ? frag.getHeader() : null;
        }
        if ((dirtyFlags & 31) != 0) {
            // Registering slot 0 again moves observation to the presenter's current LiveData, or
            // drops it when there is no presenter. For example, if only the loading flag changed,
            // the flags are 2: 2&29 is 0, so this block is skipped, while 2&26 still rebinds
            // refreshing.
            if ((dirtyFlags & 29) != 0) {
                LiveData newsletterListObservable = viewModel != null ? viewModel.getNewsletters() : null;
                updateLiveDataRegistration(0, newsletterListObservable);
                newsletterList = newsletterListObservable != null ? (List<NewsletterModel>) newsletterListObservable.getValue() : null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData loadingObservable = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, loadingObservable);
                // safeUnbox turns a missing value into false, so a null presenter or an unset
                // LiveData shows as not refreshing.
                loading = ViewDataBinding.safeUnbox(loadingObservable != null ? (Boolean) loadingObservable.getValue() : null);
            }
        }
        if ((dirtyFlags & 20) != 0) {
            ListBindingAdapter.setOnLoadMore(this.listView, onLoadMore);
            ListBindingAdapter.setOnSwipe(this.listView, refreshTrigger);
            vector.text.ListBindingAdapter.setRefreshTrigger(this.listView, bus);
            ListBindingAdapter.setOnItemClick(this.listView, itemClick, null, null);
        }
        if ((dirtyFlags & 26) != 0) {
            vector.text.ListBindingAdapter.setRefreshing(this.listView, loading);
        }
        if ((dirtyFlags & 29) != 0) {
            ListBindingAdapter.setItems(this.listView, adapter, null, newsletterList, headerView, null, R.layout.layout_list_empty_view);
        }
    }
}
