/*
 * Binds a BiddingChooseArticleActivity to the layout's single ListView. The activity's adapter,
 * its long-article LiveData list and its swipe, load-more, item-click and decoration hooks are
 * pushed into the list through ListBindingAdapter. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and reapplies just the groups they cover. Each pass that touches the list re-registers the
 * LiveData, so a later value change marks flag 0x1 and refreshes the items.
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
import lib.cl.view.list.LinearLayoutDecoration;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.bidding.BiddingChooseArticleActivity;
import lxtx.cl.model.bidding.LongArticle;
import lxtx.cl.adapter.LongArticleAdapter;

import vector.text.ListBindingAdapter;
import vector.callback.OnItemClickBinding;
import vector.callback.OnLoadMoreBinding;
import vector.callback.ScrollableBlock;
import vector.view.scrollable.ListView;

public class BiddingChooseArticleBinding extends BiddingChooseArticleActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ListView listView;

  /* flag mapping
      flag 0 (0x1L): activity.longArticles
      flag 1 (0x2L): activity
      flag 2 (0x4L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public BiddingChooseArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects one view, the root ListView, into slot 0 of the array handed to the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  /**
   * Returns true only for variable id 1, which goes to setActivity; any other id changes nothing
   * and reports false so the caller knows it was not consumed.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((BiddingChooseArticleActivity)variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the -1L start value, means executeBindings still has work.
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 alone satisfies both the 0x6 and 0x7 masks in
      // executeBindings, so every target is reapplied.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private BiddingChooseArticleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot used for the long-article
    // LiveData.
    super(bindingComponent, root, 1     );
    this.listView = (ListView) bindings[0];
    // Clears the tag the layout used to locate this view during mapBindings.
    this.listView.setTag(null);
    setRootTag(root);
    // Runs last so listView is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void setActivity(@Nullable BiddingChooseArticleActivity activity) {
    this.activity = activity;
    synchronized(this) {
      // Flag 0x2 makes the next pass refetch every activity getter, for both the listener group
      // and the list group.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActivityLongArticles((ListLiveData<LongArticle>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityLongArticles(ListLiveData<LongArticle> ActivityLongArticles, int fieldId) {
    // Only field id 0, a change of the LiveData value, marks the list dirty; returning true tells
    // the base class a rebind is needed.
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
    // Reading and clearing under the lock keeps flags set by another thread during this pass for
    // the next pass, so they are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List activityLongArticlesGetValue = null;
    LongArticleAdapter activityAdapter = null;
    ScrollableBlock activityOnSwipe = null;
    OnLoadMoreBinding activityOnLoadMore = null;
    OnItemClickBinding activityOnItemClick = null;
    LinearLayoutDecoration activityDecoration = null;
    LiveData activityLongArticles = null;
    BiddingChooseArticleActivity activity = this.activity;

    // Mask 0x6 covers the activity flag and invalidate-all, so a bare LiveData change (0x1) does
    // not refetch the listeners.
    if ((dirtyFlags & 0x6L) != 0) {
        if (activity != null) {
            activityOnSwipe = activity.getOnSwipe();
            activityDecoration = activity.getDecoration();
            activityOnItemClick = activity.getOnItemClick();
            activityOnLoadMore = activity.getOnLoadMore();
        }
    }
    // Mask 0x7 adds the LiveData flag. For example, when only the list value changed, dirtyFlags
    // is 0x1, the 0x6 test fails and this one passes, so only the adapter and items are pushed
    // again.
    if ((dirtyFlags & 0x7L) != 0) {

      if (activity != null) {
        activityAdapter = activity.getAdapter();
        activityLongArticles = activity.getLongArticles();
      }

      // Keeps slot 0 observing whatever LiveData the activity returns now, which may be a
      // different object after setActivity.
      updateLiveDataRegistration(0, activityLongArticles);


      if (activityLongArticles != null) {
        activityLongArticlesGetValue = (List) activityLongArticles.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null activity, all four hooks are pushed as null.
      ListBindingAdapter.setOnLoadMore(this.listView, activityOnLoadMore);
      ListBindingAdapter.setOnSwipe(this.listView, activityOnSwipe);
      ListBindingAdapter.setDecoration(this.listView, activityDecoration);
      ListBindingAdapter.setOnItemClick(this.listView, activityOnItemClick, null, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null activity or LiveData value passes a null list, and layout_list_empty_view is handed
      // along with it.
      vector.text.ListBindingAdapter.setItems(this.listView, activityAdapter, null, activityLongArticlesGetValue, null, null, R.layout.layout_list_empty_view);
    }
  }
}
