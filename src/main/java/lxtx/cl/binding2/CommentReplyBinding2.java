/*
 * Binds the comment-reply screen: a ListView filled from the presenter's comment LiveData, plus an
 * included bottom bar binding that receives the activity and the presenter. Setters and the
 * LiveData callback only OR bits into mDirtyFlags and request a rebind, and executeBindings later
 * pushes only the affected values into the views. Bit 0x1 is the comment list, 0x2 the activity,
 * 0x4 the presenter and 0x8 a full invalidation. Every mask tested in executeBindings includes
 * 0x8, so a full pass sets everything.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.LiveList;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.CommentReplyActivity;
import lxtx.cl.model.CommentModel;
import lxtx.cl.design.ui.adapter.post.CommentReplyAdapter;
import lxtx.cl.comment.reply.CommentReplyViewModel;

import vector.text.ListBindingAdapter;
import vector.callback.OnLoadMoreBinding;
import vector.callback.OnScrollBinding;
import vector.view.scrollable.ListView;

public class CommentReplyBinding2 extends CommentReplyActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts	sIncludes;

  static {
    // Four binding slots; the view in slot 2 hosts an include of layout_comment_bottom, and that
    // include's binding is stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        2,
        new String[]{"layout_comment_bottom"},
        new int[]{3},
        new int[]{R.layout.layout_comment_bottom});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout topLayout;

  @NonNull
  private final RelativeLayout bottomLayout;

  @Nullable
  private final LayoutCommentBottomBinding commentBottom;

  public CommentReplyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 routes to the activity and id 82 to the presenter, the same ids their setters pass to
    // notifyPropertyChanged; any other id is reported as not set.
    if (1 == variableId) {
      setActivity((CommentReplyActivity) variable);
    }
    else if (82 == variableId) {
      setPresenter((CommentReplyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
    }
    {
      // Pending work in the included bottom bar also counts, because its bindings are run from
      // this binding's executeBindings.
      if (commentBottom.hasPendingBindings())
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    commentBottom.invalidateAll();
    requestRebind();
  }

  private CommentReplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which holds the comment LiveData that executeBindings registers as
    // slot 0.
    super(bindingComponent, root, 1
        , (ListView) bindings[1]
    );
    this.replyList.setTag(null);
    this.topLayout = (RelativeLayout) bindings[0];
    this.topLayout.setTag(null);
    this.bottomLayout = (RelativeLayout) bindings[2];
    this.bottomLayout.setTag(null);
    this.commentBottom = (LayoutCommentBottomBinding) bindings[3];
    setContainedBinding(this.commentBottom);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeCommentList(LiveList<CommentModel> commentList, int fieldId) {
    // Only field id 0 marks the list dirty; any other id is ignored and reported as no change.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommentList((LiveList<CommentModel>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable CommentReplyActivity Activity) {
    this.activity = Activity;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable CommentReplyViewModel Presenter) {
    this.presenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so its LiveData observers follow the same lifecycle.
    commentBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a change that arrives while views are being
    // updated sets fresh bits for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentReplyActivity activity = this.activity;
    CommentReplyViewModel presenter = this.presenter;
    // Any of the four bits means the items are rebound, because the adapter comes from the
    // activity and the data comes from the presenter.
    long listDirtyFlags = 0xfL & dirtyFlags;
    OnScrollBinding activityOnScroll;
    OnLoadMoreBinding activityLoadMore;
    CommentReplyAdapter activityAdapter;
    List presenterGetCommentsGetValue;

    if (listDirtyFlags != 0) {
      if (activity != null) {
        activityAdapter = activity.getAdapter();
      } else {
        activityAdapter = null;
      }
      LiveData presenterGetComments;
      if (presenter != null) {
        presenterGetComments = presenter.getComments();
      } else {
        presenterGetComments = null;
      }
      // Re-registering on each pass moves the observer to the current presenter's LiveData; with a
      // null presenter, slot 0 is cleared and the list gets null items.
      updateLiveDataRegistration(0, presenterGetComments);

      if (presenterGetComments != null) {
        presenterGetCommentsGetValue = (List) presenterGetComments.getValue();
      } else {
        presenterGetCommentsGetValue = null;
      }
      // Scroll and load-more callbacks are read only when the activity changed or on a full pass.
      // Example: setPresenter alone gives dirty 0x4. That rebinds the items and the bottom bar
      // model, but 0x4 & 0xa is 0, so the listeners stay as they are.
      if ((dirtyFlags & 0xaL) != 0 && activity != null) {
        activityOnScroll = activity.getOnScroll();
        activityLoadMore = activity.getLoadMore();
      } else {
        activityOnScroll = null;
        activityLoadMore = null;
      }
    } else {
      activityOnScroll = null;
      activityLoadMore = null;
      activityAdapter = null;
      presenterGetCommentsGetValue = null;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on a full invalidation, that is, after construction or invalidateAll.
      ListBindingAdapter.setAscending(this.replyList, false);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ListBindingAdapter.setOnLoadMore(this.replyList, activityLoadMore);
      ListBindingAdapter.setOnScroll(this.replyList, activityOnScroll, null);
      this.commentBottom.setActivity(activity);
    }
    if (listDirtyFlags != 0) {
      // A comment list change (0x1) reaches only this call, because every other mask excludes 0x1.
      vector.text.ListBindingAdapter.setItems(this.replyList, activityAdapter, null, presenterGetCommentsGetValue, null, null, Integer.valueOf(R.layout.layout_list_empty_view));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.commentBottom.setModel(presenter);
    }
    // Runs the include's pending bindings after its activity and model were set above.
    executeBindingsOn(this.commentBottom);
  }
}
