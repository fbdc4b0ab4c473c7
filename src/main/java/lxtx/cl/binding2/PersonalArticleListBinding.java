/*
 * Binds a personal article list whose root view is the list itself. A fragment supplies the
 * adapter, paging, swipe and decoration hooks and a refresh-enable LiveData. A view model supplies
 * the articles as LiveData plus an item-click handler. Two LiveData sources are observed, the
 * articles in slot 0 and the fragment's refresh flag in slot 1, and their changes set bits in one
 * dirty mask, as the two setters do. executeBindings snapshots and clears the mask, and each read
 * and adapter call runs only when a bit it depends on is set.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.personal.PersonalArticleFrag;
import app.profile.edit.PersonalArticleViewModel;

import vector.view.scrollable.ListView;

public class PersonalArticleListBinding extends PersonalArticleFragBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @androidx.annotation.NonNull
    private final ListView mboundView0;

    /**
     * Dirty bits are 0x1 for articles, 0x2 for the refresh flag, 0x4 for a new fragment, 0x8 for a
     * new model and 0x10 for a full rebind. The value -1 keeps all bits pending until
     * invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1;

    public PersonalArticleListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The list is the root view, so mapBindings is asked for a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PersonalArticleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (ListView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setArticleFrag((PersonalArticleFrag) variable);
        } else if (82 == variableId) {
            setModel((PersonalArticleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticleFrag(@androidx.annotation.Nullable PersonalArticleFrag ArticleFrag) {
        this.mArticleFrag = ArticleFrag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable PersonalArticleViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeArticles((eth.data.live.ListLiveData<lxtx.cl.model.square.SquareModel>) object, fieldId);
            case 1:
                // Slot 1 is registered in executeBindings from the fragment's enableRefresh
                // LiveData, despite the Loading name used here.
                return onChangeLoading((live.LiveBool) object, fieldId);
        }
        return false;
    }

    private boolean onChangeArticles(eth.data.live.ListLiveData<lxtx.cl.model.square.SquareModel> Articles, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(live.LiveBool Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean articleFragGetValueEnableRefresh = false;
        vector.callback.OnLoadMoreBinding articleFragOnLoadMore = null;
        vector.callback.ScrollableBlock articleFragOnSwipe = null;
        PersonalArticleFrag mArticleFrag = this.mArticleFrag;
        lxtx.cl.ui.square.SquareHandler articleFragAdapter18 = null;
        PersonalArticleViewModel mModel = this.mModel;
        lib.cl.view.list.LinearLayoutDecoration articleFragDecoration6 = null;
        LiveData modelArticleData = null;
        java.util.List<lxtx.cl.model.square.SquareModel> modelArticleDataGetValue = null;
        java.lang.Boolean articleFragEnableRefreshGetValue = null;
        vector.callback.OnItemClickBinding modelItemClick = null;
        LiveData modelLoading = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x14 means a new fragment or a full rebind. The paging, decoration and swipe
            // hooks depend only on the fragment.
            if ((dirtyFlags & 0x14L) != 0) {
                if (mArticleFrag != null) {
                    // read mArticleFrag.onLoadMore
                    articleFragOnLoadMore = mArticleFrag.getOnLoadMore();
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (mArticleFrag != null) {
                    // read mArticleFrag.decoration6
                    articleFragDecoration6 = mArticleFrag.getDecoration();
                }
            }
            // Mask 0x1d covers every input of setItems: articles, fragment, model and full rebind.
            // So the adapter is read again whenever the items are reapplied, while a refresh-flag
            // change (0x2) alone skips it.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (mArticleFrag != null) {
                    // read mArticleFrag.adapter18
                    articleFragAdapter18 = mArticleFrag.getAdapter();
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (mArticleFrag != null) {
                    // read mArticleFrag.onSwipe
                    articleFragOnSwipe = mArticleFrag.getOnSwipe();
                }
            }
            // Mask 0x16 covers a refresh-flag change, a new fragment or a full rebind. The model
            // bit is absent because the flag comes from the fragment.
            if ((dirtyFlags & 0x16L) != 0) {


                if (mArticleFrag != null) {
                    // read mArticleFrag.enableRefresh
                    modelLoading = mArticleFrag.getEnableRefresh();
                }
                // Registering here moves the slot 1 observer to the current fragment's LiveData,
                // or drops it when no fragment is set.
                updateLiveDataRegistration(1, modelLoading);


                if (modelLoading != null) {
                    // read mArticleFrag.enableRefresh.value
                    articleFragEnableRefreshGetValue = (java.lang.Boolean) modelLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(mArticleFrag.enableRefresh.value)
                articleFragGetValueEnableRefresh = ViewDataBinding.safeUnbox(articleFragEnableRefreshGetValue);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {


            if (mModel != null) {
                // read mModel.articleData
                modelArticleData = mModel.getArticleData();
            }
            // Slot 0 follows the current model's article LiveData; a null model drops that
            // observation.
            updateLiveDataRegistration(0, modelArticleData);


            if (modelArticleData != null) {
                // read mModel.articleData.value
                modelArticleDataGetValue = (java.util.List<lxtx.cl.model.square.SquareModel>) modelArticleData.getValue();
            }
        }
        // Mask 0x18 means a new model or a full rebind. The click handler is read and applied
        // again only then, not on article changes.
        if ((dirtyFlags & 0x18L) != 0) {
            if (mModel != null) {
                // read mModel.ItemClick
                modelItemClick = mModel.getItemClick();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            vector.text.ListBindingAdapter.setOnSwipe(this.mboundView0, articleFragOnSwipe);
            vector.text.ListBindingAdapter.setOnLoadMore(this.mboundView0, articleFragOnLoadMore);
            vector.text.ListBindingAdapter.setDecoration(this.mboundView0, articleFragDecoration6);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            vector.text.ListBindingAdapter.setRefreshEnabled(this.mboundView0, articleFragGetValueEnableRefresh);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The items go in with the adapter and the empty-view layout id; a null list value is
            // passed through as it is.
            vector.text.ListBindingAdapter.setItems(this.mboundView0, articleFragAdapter18, null, modelArticleDataGetValue, null, null, R.layout.layout_list_empty_view);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            vector.text.ListBindingAdapter.setOnItemClick(this.mboundView0, modelItemClick, null, null);
        }
    }
}
