/*
 * Binds a frame layout holding a list view to a comment list: the activity supplies the adapter,
 * and the view model supplies a LiveData of comments observed in local slot 0. Setters and list
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings applies them. Its main
 * mask covers all four bits, so any change re-reads the adapter and the list and resubmits them
 * together with a shared empty-view layout. Refreshing is turned off only on a full invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.comment.reply.PostDetailViewModel;
import lxtx.cl.design.ui.activity.me.CommunityNormsActivity;
import lxtx.cl.model.CommentModel;

import live.LiveList;

import vector.view.scrollable.ListView;

public class CommunityNormsBinding2 extends CommunityNormsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout frameLayout;

  @NonNull
  private final ListView listView;

  // bit 0: comment list, bit 1: activity, bit 2: view model, bit 3: all
  private long mDirtyFlags = -1l;

  public CommunityNormsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of views mapped: index 0 is the frame layout and index 1 the list view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((CommunityNormsActivity) variable);
    }
    else if (82 == variableId) {
      setViewModel((PostDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the "all" bit, which both masks in executeBindings include.
      mDirtyFlags = 0b1000l;
    }
    requestRebind();
  }

  private CommunityNormsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, for the comment LiveData.
    super(bindingComponent, root, 1
        );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.listView = (ListView) bindings[1];
    this.listView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setActivity(@Nullable CommunityNormsActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0b10l;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0b100l;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other slot falls through to false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeCommentList((LiveList<CommentModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentList(LiveList<CommentModel> CommentList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0b1l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so changes that arrive during the pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommunityNormsActivity activity = mActivity;
    List viewModelCommentList = null;
    CommentPresenter adapter = null;
    PostDetailViewModel viewModel = mViewModel;
    LiveData viewModelCommentList1 = null;

    if ((dirtyFlags & 0b1111l) != 0) {

        // The adapter is read from the activity even when only the comments changed; a null
        // activity gives a null adapter to setItems.
        adapter = ((activity != null) ? (activity.getAdapter()) : (null));

        if (viewModel != null) {
          viewModelCommentList1 = viewModel.getComments();
        }

        // Moves the observer to the current comments LiveData, or drops it when the view model is
        // null.
        updateLiveDataRegistration(0, viewModelCommentList1);

        if (viewModelCommentList1 != null) {
          viewModelCommentList = (List) viewModelCommentList1.getValue();
        }
    }
    if ((dirtyFlags & 0b1000l) != 0) {
      // Disabled only on a full invalidation; later variable changes do not touch it.
      vector.text.ListBindingAdapter.setRefreshEnabled(this.listView, false);
    }

    if ((dirtyFlags & 0b1111l) != 0) {
      vector.text.ListBindingAdapter.setItems(this.listView, adapter, null, viewModelCommentList, null, null, R.layout.layout_list_empty_view);
    }
  }
}
