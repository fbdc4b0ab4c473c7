/*
 * Fills a scrollable ListView with attention items that a SquareHandler presenter provides for the
 * given attention model. The presenter supplies the item binder, layout manager factory, item
 * click binding and a LiveData of items. That LiveData is observed as local field 0, so a new
 * value marks bit 0x1 and executeBindings passes the new list to the view. Changing the attention
 * model or the presenter asks the presenter for the LiveData again and re-registers it.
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

import lxtx.cl.app.R;
import lxtx.cl.design.ui.adapter.square.AttentionItemBinder;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.ISquareRecommendAttention;
import lxtx.cl.model.square.SquareRecommendAttentionModel;

import live.LiveList;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.view.scrollable.ListView;

public class SquareRecommendListBinding extends SquareRecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ListView mListView;
    /**
     * Bits: 0x1 LiveData value changed, 0x2 attention model, 0x4 presenter, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1;

    public SquareRecommendListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAttentionModel((SquareRecommendAttentionModel) variable);
        } else if (1 == variableId) {
            setPresenter((SquareHandler) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private SquareRecommendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the attention LiveData.
        super(bindingComponent, root, 1);
        this.mListView = (ListView) bindings[0];
        this.mListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAttentionModel(@Nullable SquareRecommendAttentionModel id) {
        // The parameter named id is the attention model later passed to getAttentionData.
        this.attentionModel = id;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SquareHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeList((LiveList) object, fieldId);
        }
        return false;
    }

    /**
     * Only field 0, a new LiveData value, is handled. It sets 0x1, which reruns the item block.
     */
    private boolean onChangeList(LiveList<ISquareRecommendAttention> list, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SquareRecommendAttentionModel id = this.attentionModel;
        SquareHandler presenter = this.presenter;
        vector.util.LayoutManagers.LayoutManagerFactory listViewObservableBooleanPresenterGetLayoutManagerFactory = null;
        OnItemClickBinding listViewObservableBooleanPresenterGetItemClickBinding = null;
        AttentionItemBinder itemBinder = null;
        List attentionList = null;
        // 0xf is every bit, so any change, including a new LiveData value, asks the presenter for
        // its item binder and attention data again.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData model = null;
            if (presenter != null) {
                itemBinder = presenter.getItemBinder();
                // read presenter.getAttentionData(id)
                model = presenter.getAttentionData(id);
            }
            // Registering the LiveData returned on this pass replaces any earlier one, so
            // switching attention model moves observation to the new data. A null model from a
            // missing presenter stops observing.
            updateLiveDataRegistration(0, model);

            // A registered LiveData with no value yet yields a null list.
            if (model != null) {
                // read the attention data's current value
                attentionList = (List) model.getValue();
            }

            // Layout manager and click binding depend only on the presenter, so they are skipped
            // when only the data or attention model changed.
            if ((dirtyFlags & 0xcL) != 0 && presenter != null) {
                listViewObservableBooleanPresenterGetLayoutManagerFactory = presenter.getLayoutManagerFactory();
                listViewObservableBooleanPresenterGetItemClickBinding = presenter.getItemClickBinding();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ListBindingAdapter.setLayoutManager(this.mListView, listViewObservableBooleanPresenterGetLayoutManagerFactory);
            ListBindingAdapter.setOnItemClick(this.mListView, listViewObservableBooleanPresenterGetItemClickBinding,
                    null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on full invalidation, since the value never varies.
            ListBindingAdapter.setAnimationEnabled(this.mListView, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Passes the current list together with the empty-view layout resource. A null
            // presenter gives a null binder and a null list.
            ListBindingAdapter.setItems(this.mListView, itemBinder, null, attentionList, null, null,
                    Integer.valueOf(R.layout.layout_list_empty_view));
        }
    }

}
