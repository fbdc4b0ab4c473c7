/*
 * Binds a three-view layout (a root RelativeLayout and two ListViews) to two sources. A
 * CLAttentionOrNewestFrag supplies adapters, decorations and callbacks, and a
 * SquareAttentionViewModel supplies three observed values. Setters and observer callbacks only OR
 * bits into mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits and reapplies just the view properties whose inputs changed. The
 * presenter's feed data, recommendation list and follow number live in observer slots 0, 1 and 2,
 * and the follow number decides which of the two lists is visible.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import live.LiveInt;
import live.LiveList;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.frag.cl.CLAttentionOrNewestFrag;
import lxtx.cl.model.square.ISquare;
import lxtx.cl.model.square.RecommendAttentionModel;
import lxtx.cl.design.ui.adapter.cl.RecommendAttentionAdapter;
import lxtx.cl.design.ui.adapter.square.SquareAdapter;
import lxtx.cl.square2.SquareAttentionViewModel;
import lxtx.cl.view.RecommendAttentionDecoration;
import lib.cl.view.list.LinearLayoutDecoration;
import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.trigger.typed.BooleanPairTrigger;
import vector.util.LayoutManagers;
import vector.view.scrollable.ListView;

public class FragmentAttentionBinding extends FragClAttentionOrNewestBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings is handed nulls here and
     * collects only the three tagged views.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final ListView recommendList;
    @androidx.annotation.NonNull
    private final ListView newestList;
    // status
    private long mDirtyFlags = -1L;

    public FragmentAttentionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 sizes the view array to the three bound views, which the private constructor below
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAttentionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observer slots, matching the local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
        );
        // Array slots follow binding order: 0 is the root layout, 1 the recommendation list and 2
        // the newest list. Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendList = (ListView) bindings[1];
        this.recommendList.setTag(null);
        this.newestList = (ListView) bindings[2];
        this.newestList.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then marks everything
        // dirty and schedules the first pass, so the lists are configured even before any variable
        // is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, dropping earlier bits. Nothing is lost, because the
        // full-rebind bit is part of every mask in executeBindings.
        synchronized (this) {
            // bit 0x40 forces every binding to be re-evaluated
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any nonzero bit means executeBindings still
        // has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for any other id. A value of
        // the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((CLAttentionOrNewestFrag) variable);
        } else if (65 == variableId) {
            setRootContent((View) variable);
        } else if (82 == variableId) {
            setPresenter((SquareAttentionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable CLAttentionOrNewestFrag Fragment) {
        // The fragment bit 0x8 is in masks 0x48, 0x69 and 0x6a, so the next pass re-reads every
        // fragment getter and resets both lists' items, but not visibility.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRootContent(@androidx.annotation.Nullable android.view.View RootContent) {
        // This only stores the view: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads rootContent.
        this.rootContent = RootContent;
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable SquareAttentionViewModel Presenter) {
        // The presenter bit 0x20 is in both list masks and in 0x64, so a new presenter
        // re-registers all three observed values and recomputes visibility. The fragment-only
        // settings under 0x48 are left alone.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration indexes in executeBindings.
        // Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangePresenterFeedData((LiveList<ISquare>) object, fieldId);
            case 1:
                return onChangePresenterRecommendList((LiveList<RecommendAttentionModel>) object, fieldId);
            case 2:
                return onChangePresenterFollowState((LiveInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterFeedData(LiveList<ISquare> PresenterFeedData, int fieldId) {
        // Only fieldId 0 (the value itself) counts; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterRecommendList(LiveList<RecommendAttentionModel> PresenterRecommendList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterFollowState(LiveInt PresenterFollowState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 feed data, 0x2 recommendations, 0x4 follow number, 0x8 fragment, 0x20 presenter,
     * 0x40 full rebind. Example: a feed-data change gives 0x1. It passes 0x6b and 0x69 but not
     * 0x48 or 0x6a, so only the square adapter and feed list are re-read and only newestList's
     * items are reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change landing during this pass sets fresh bits
        // and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals keeps one fragment and presenter for the whole pass even if a setter
        // runs meanwhile.
        CLAttentionOrNewestFrag fragment = this.fragment;
        SquareAttentionViewModel presenter = this.presenter;
        ScrollableBlock fragmentScrollableBlock = null;
        BooleanPairTrigger fragmentPairTrigger = null;
        CLAttentionOrNewestFrag.FooterView fragmentFooterView = null;
        OnLoadMoreBinding fragmentLoadMore = null;
        OnItemClickBinding fragmentItemClick = null;
        RecommendAttentionDecoration fragmentRecommendDecoration = null;
        LayoutManagers.LayoutManagerFactory fragmentRecommendLayoutManager = null;
        LinearLayoutDecoration fragmentDivider = null;
        SquareAdapter fragmentSquareAdapter = null;
        RecommendAttentionAdapter fragmentRecommendAdapter = null;

        // 0x6b covers the fragment, presenter, full-rebind and both list bits; the fragment
        // getters are skipped when only follow state changed.
        if ((dirtyFlags & 0x6bL) != 0) {
            // With no fragment these stay null, so the adapters below are given null rather than
            // the previous objects.
            if ((dirtyFlags & 0x48L) != 0 && fragment != null) {
                fragmentScrollableBlock = fragment.getOnSwipe();
                fragmentPairTrigger = fragment.getRefreshTrigger();
                fragmentLoadMore = fragment.getOnLoadMore();
                fragmentItemClick = fragment.getItemClick();
                fragmentRecommendDecoration = fragment.getRecommendDecoration();
                fragmentRecommendLayoutManager = fragment.getRecommendLayoutManager();
                fragmentDivider = fragment.getDecoration();
            }
            if ((dirtyFlags & 0x69L) != 0 && fragment != null) {
                fragmentSquareAdapter = fragment.getAdapter();
            }
            if ((dirtyFlags & 0x6aL) != 0 && fragment != null) {
                fragmentRecommendAdapter = fragment.getRecommendAdapter();
                // The footer is fetched with the recommendation adapter because both feed the same
                // setItems call on recommendList.
                fragmentFooterView = fragment.getFooterView();
            }
        }
        List presenterFeedDataValue = null;
        List presenterRecommendListValue = null;
        int newestListVisibility = 0;
        int recommendListVisibility = 0;
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x69L) != 0) {
                LiveList<ISquare> presenterFeedData = null;
                if (presenter != null) {
                    presenterFeedData = presenter.getFeedData();
                }
                // Registration repeats on every matching pass, so slot 0 follows whatever LiveList
                // the presenter now returns; with no presenter it is given null.
                updateLiveDataRegistration(0, presenterFeedData);
                if (presenterFeedData != null) {
                    presenterFeedDataValue = presenterFeedData.getValue();
                }
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                LiveList<RecommendAttentionModel> presenterRecommendList = null;
                if (presenter != null) {
                    presenterRecommendList = presenter.getRecommendAttentionData();
                }
                updateLiveDataRegistration(1, presenterRecommendList);
                if (presenterRecommendList != null) {
                    presenterRecommendListValue = presenterRecommendList.getValue();
                }
            }
            // 0x64 is presenter, full rebind and follow state; a null state unboxes to 0, so the
            // newest list is shown.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveInt presenterFollowNumber = null;
                if (presenter != null) {
                    presenterFollowNumber = presenter.getFollowNumber();
                }
                updateLiveDataRegistration(2, presenterFollowNumber);
                // state 1 shows the recommendations instead of the newest list
                boolean presenterFollowNumberOne = ViewDataBinding.safeUnbox(presenterFollowNumber != null ? presenterFollowNumber.getValue() : null) == 1;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (presenterFollowNumberOne) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                // Example: follow number 1 gives newest 8 (GONE) and recommendations 0 (VISIBLE);
                // 0, null or any other value gives the reverse.
                newestListVisibility = presenterFollowNumberOne ? 8 : 0;
                recommendListVisibility = presenterFollowNumberOne ? 0 : 8;
            }
        }
        // These callbacks and decorations are fragment-owned, so they are reapplied only when the
        // fragment is set or on a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
            vector.text.ListBindingAdapter.setDecoration(this.recommendList, fragmentRecommendDecoration);
            ListBindingAdapter.setLayoutManager(this.recommendList, fragmentRecommendLayoutManager);
            vector.text.ListBindingAdapter.setDecoration(this.newestList, fragmentDivider);
            ListBindingAdapter.setOnLoadMore(this.newestList, fragmentLoadMore);
            vector.text.ListBindingAdapter.setOnSwipe(this.newestList, fragmentScrollableBlock);
            vector.text.ListBindingAdapter.setRefreshTrigger(this.newestList, fragmentPairTrigger);
            ListBindingAdapter.setOnItemClick(this.newestList, fragmentItemClick, null, null);
        }
        // Visibility is written only under 0x64; otherwise the locals would still hold their
        // default 0 and would wrongly show both lists.
        if ((dirtyFlags & 0x64L) != 0) {
            this.recommendList.setVisibility(recommendListVisibility);
            this.newestList.setVisibility(newestListVisibility);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Passes the footer view and the shared empty-view layout. The item list is null when
            // there is no presenter or the LiveList has no value.
            ListBindingAdapter.setItems(this.recommendList, fragmentRecommendAdapter, null, presenterRecommendListValue, null, fragmentFooterView, Integer.valueOf(R.layout.layout_list_empty_view));
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // Uses the same empty-view layout but no footer; load-more, swipe and item click for
            // this list were set in the 0x48 block.
            ListBindingAdapter.setItems(this.newestList, fragmentSquareAdapter, null, presenterFeedDataValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
        }

    }

}
