/*
 * Binds a search result list of newsletter entries. A fragment supplies the adapter and the
 * decoration, swipe, paging and item-click hooks, and a view model supplies the results as
 * observed LiveData. Setting either object, or a change in the observed list, sets a bit in a
 * shared dirty mask and requests a rebind. executeBindings snapshots and clears the mask and
 * pushes the needed values into the list through the list binding adapters. Fragment hooks are
 * applied only for a new fragment or a full rebind, while the items are reapplied on any change.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.search.SearchNewLetterFrag;
import lxtx.cl.viewmodel.search.SearchNewsViewModel;

import vector.view.scrollable.ListView;

public class SearchNewLetterBinding extends SearchNewLetterFragBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final ListView mboundView1;

    /**
     * Dirty bits are 0x1 for a newsletter change, 0x2 for a new fragment, 0x4 for a new model and
     * 0x8 for a full rebind. The value -1 leaves all bits pending until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SearchNewLetterBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchNewLetterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: slot 0, for the newsletter LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (1 == variableId) {
            setSearchFrag((SearchNewLetterFrag) variable);
        } else if (82 == variableId) {
            setModel((SearchNewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchFrag(@androidx.annotation.Nullable SearchNewLetterFrag SearchFrag) {
        this.mSearchFrag = SearchFrag;
        synchronized (this) {
            // Bit 0x2 falls in both the 0xa and 0xf masks, so a new fragment reapplies every hook
            // and the items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable SearchNewsViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls only in the 0xf mask. A new model therefore registers the observer
            // again and resets the items, leaving the fragment hooks alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNewsletters((eth.data.live.ListLiveData<lxtx.cl.model.news.NewsletterModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNewsletters(eth.data.live.ListLiveData<lxtx.cl.model.news.NewsletterModel> Newsletters, int fieldId) {
        // Only field id 0, the whole-value notification, marks the list dirty and requests a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that arrives mid-pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vector.callback.OnLoadMoreBinding searchFragOnLoadMore = null;
        lib.cl.view.list.LinearLayoutDecoration searchFragItemDecoration = null;
        vector.callback.OnItemClickBinding searchFragOnItemClick = null;
        vector.callback.ScrollableBlock searchFragOnSwipe = null;
        SearchNewLetterFrag mSearchFrag = this.mSearchFrag;
        lxtx.cl.adapter.search.NewsletterAdapter searchFragAdapter25 = null;
        SearchNewsViewModel mModel = this.mModel;
        LiveData modelNewsletterListData = null;
        java.util.List<lxtx.cl.model.news.NewsletterModel> modelNewsletterListDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xa means a new fragment or a full rebind; each hook is read only then.
            if ((dirtyFlags & 0xaL) != 0) {
                if (mSearchFrag != null) {
                    // read mSearchFrag.onLoadMore
                    searchFragOnLoadMore = mSearchFrag.getOnLoadMore();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (mSearchFrag != null) {
                    // read mSearchFrag.itemDecoration
                    searchFragItemDecoration = mSearchFrag.getItemDecoration();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (mSearchFrag != null) {
                    // read mSearchFrag.onItemClick
                    searchFragOnItemClick = mSearchFrag.getOnItemClick();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (mSearchFrag != null) {
                    // read mSearchFrag.onSwipe
                    searchFragOnSwipe = mSearchFrag.getOnSwipe();
                }
            }
            // The adapter is read on any dirty bit because setItems needs it every time. Example:
            // a new result value sets 0x1, so 0xa fails and the hooks stay untouched, while 0xf
            // passes and setItems gets the current adapter and the new list.
            if (mSearchFrag != null) {
                // read mSearchFrag.adapter25
                searchFragAdapter25 = mSearchFrag.getAdapter();
            }


            if (mModel != null) {
                // read mModel.newsletterListData
                modelNewsletterListData = mModel.getNewsletterListData();
            }
            // With no model, null is registered, which drops any previous observation in slot 0.
            updateLiveDataRegistration(0, modelNewsletterListData);


            if (modelNewsletterListData != null) {
                // read mModel.newsletterListData.value
                modelNewsletterListDataGetValue = (java.util.List<lxtx.cl.model.news.NewsletterModel>) modelNewsletterListData.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ListBindingAdapter.setDecoration(this.mboundView1, searchFragItemDecoration);
            vector.text.ListBindingAdapter.setOnSwipe(this.mboundView1, searchFragOnSwipe);
            vector.text.ListBindingAdapter.setOnLoadMore(this.mboundView1, searchFragOnLoadMore);
            vector.text.ListBindingAdapter.setOnItemClick(this.mboundView1, searchFragOnItemClick, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The empty-view layout id is passed on each call together with the adapter and the
            // current list value, which is null without a model.
            vector.text.ListBindingAdapter.setItems(this.mboundView1, searchFragAdapter25, null, modelNewsletterListDataGetValue, null, null, R.layout.layout_list_empty_view);
        }
    }
}
