/*
 * Binds a post-detail screen from two variables. The activity supplies the list adapter and the
 * click and scroll callbacks, and the view model exposes seven LiveData values plus a refresh
 * trigger. The setters and the LiveData listeners only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, rereads only the inputs whose bits
 * are set, and pushes them into the matching views. Flag access is locked because changes can be
 * flagged while a pass runs, and each pass clears only the bits it consumed.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.LiveInt;
import live.LiveString;
import live.LiveBool;
import live.LiveList;
import lxtx.cl.binding.OuterListViewBinding;
import lxtx.cl.design.ui.activity.post.PostDetailActivity;
import lxtx.cl.model.CommentModel;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.comment.reply.PostDetailViewModel;
import lxtx.cl.view.OuterListView;
import vector.text.ListBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.callback.OnItemLongClickBinding;
import vector.trigger.typed.IntIntBooleanTrigger;

public class PostDetailBinding3 extends PostDetailActivityBinding {

    /**
     * Null because this layout includes no other layouts, so there are no child bindings to map or
     * rebind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar's id maps to array slot 11, so mapBindings finds it by id; slots 0 to 10 are
        // found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lxtx.cl.app.R.id.tool_bar, 11);
    }

    // views
    @NonNull
    private final FrameLayout frameContainer;

    /**
     * Receives the view model's time text whenever bit 0x8, the view-model bit or the full-rebind
     * bit is set.
     */
    @NonNull
    private final TextView forwardCountView;

    @NonNull
    private final LinearLayout commentLayout;

    /**
     * Receives the view model's title text; its parent commentLayout carries the onClickComment
     * callback.
     */
    @NonNull
    private final TextView commentDraftView;

    /**
     * Its visibility follows the view model's liked value.
     */
    @NonNull
    private final ImageView praisedIconView;

    @NonNull
    private final TextView praiseCountView;

    @NonNull
    private final TextView commentCountView;

    // bits 0-6: observed LiveData, bit 7: activity, bit 8: view model, bit 9: full rebind
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree into a 12-slot array, slots 0 to 11, which the private
     * constructor casts into typed fields.
     */
    public PostDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PostDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class to hold seven observer slots, one per local field id 0 to 6
        // that onFieldChange handles. Array slots 1, 7, 4, 9 and 11 become the inherited view
        // fields, with slot 11 being the toolbar found by id.
        super(bindingComponent, root, 7
                , (OuterListView) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (ConstraintLayout) bindings[11]
        );
        // Each view found by tag has that lookup tag cleared once it is held in a field. The
        // toolbar, found by id, is left alone.
        this.commentList.setTag(null);
        this.headerLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.forwardCountView = (TextView) bindings[10];
        this.forwardCountView.setTag(null);
        this.commentLayout = (LinearLayout) bindings[2];
        this.commentLayout.setTag(null);
        this.commentDraftView = (TextView) bindings[3];
        this.commentDraftView.setTag(null);
        this.praisedIconView = (ImageView) bindings[5];
        this.praisedIconView.setTag(null);
        this.praiseCountView = (TextView) bindings[6];
        this.praiseCountView.setTag(null);
        this.commentCountView = (TextView) bindings[8];
        this.commentCountView.setTag(null);
        this.footerLayout.setTag(null);
        this.actionLayout.setTag(null);

        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later. invalidateAll then replaces the initial all-ones flags with the full-rebind bit,
        // so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable PostDetailActivity Activity) {
        // Raises 0x80, which the adapter mask 0x3a0 and the callback mask 0x280 test, so the next
        // pass refetches the adapter and all seven callbacks from the new activity.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
        // Raises 0x100, which every LiveData mask includes, so a new view model rereads and
        // re-registers all seven values and the refresh trigger.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those calls. An unknown slot returns false,
        // meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveString) object, fieldId);
            case 1:
                return onChangeViewModelListState((LiveInt) object, fieldId);
            case 2:
                return onChangeViewModelLiked((LiveBool) object, fieldId);
            case 3:
                return onChangeViewModelTime((LiveString) object, fieldId);
            case 4:
                return onChangeViewModelCommentCount((LiveString) object, fieldId);
            case 5:
                return onChangeViewModelComments((LiveList<CommentModel>) object, fieldId);
            case 6:
                return onChangeViewModelPraise((LiveString) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below sets bit 1 << slot when fieldId is 0, the id a LiveData observer reports,
     * and returns true so the base class schedules a rebind. For example, a new title value sets
     * 0x1, and the next pass rereads only the title and rewrites commentDraftView.
     */
    private boolean onChangeViewModelTitle(LiveString ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelListState(LiveInt ViewModelListState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLiked(LiveBool ViewModelLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(LiveString ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCommentCount(LiveString ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelComments(LiveList<CommentModel> ViewModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPraise(LiveString ViewModelPraise, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full-rebind bit left by the constructor; there
        // are no included layouts whose pending work would also need checking.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 82 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((PostDetailActivity) variable);
        } else if (82 == variableId) {
            setViewModel((PostDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, because 0x200 alone is enough: every
            // read mask and write mask in executeBindings includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a change flagged while this pass runs
        // stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailActivity activity = this.activity;
        // A local keeps its default null, 0 or false when its read is skipped. This is harmless
        // only because each view write below is gated by the same mask as the read that fills it.
        CommentPresenter adapter = null;
        PostDetailViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        int viewModelListStateValue = 0;
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> uiFirstPositionChangeListener = null;
        String viewModelTimeGet = null;
        kotlin.jvm.functions.Function0<Boolean> uiInterceptListener = null;
        OnClickBinding onClickPraise = null;
        OnClickBinding onClickTransmit = null;
        boolean viewModelLikedValue = false;
        OnClickBinding onClickCommentPosition = null;
        String viewModelCommentCountGet = null;
        OnClickBinding onClickComment = null;
        String viewModelPraiseGet = null;
        OnItemLongClickBinding onItemLongClick = null;
        List viewModelCommentsGet = null;
        IntIntBooleanTrigger viewModelRefreshTrigger = null;

        // 0x3a0 is the comments bit 0x20 plus the activity bit 0x80, the view-model bit 0x100 and
        // the full-rebind bit 0x200. The adapter and the items go to setItems together, so a
        // change in either source rereads both; a new comments list, for example, also refetches
        // the adapter.
        long adapterObjectDirtyFlags = dirtyFlags & 0x3a0L;
        if (adapterObjectDirtyFlags != 0) {
            if (activity != null) {
                adapter = activity.getAdapter();
            }
        }
        // 0x280 is the activity bit plus the full-rebind bit, so replacing the view model never
        // rebinds the callbacks. With a null activity they all stay null and are still pushed into
        // the views below.
        if ((dirtyFlags & 0x280L) != 0) {
            if (activity != null) {
                onClickCommentPosition = activity.getOnClickCommentPosition();
                uiInterceptListener = activity.getOnIntercept();
                onClickPraise = activity.getOnClickPraise();
                onClickTransmit = activity.getOnClickTransmit();
                onClickComment = activity.getOnClickComment();
                uiFirstPositionChangeListener = activity.getOnFirstPositionChange();
                onItemLongClick = activity.getOnItemLongClick();
            }
        }
        // 0x3ff covers bits 0 to 9, so any pending bit enters this block. Each inner test adds
        // 0x300 to its own bit, so a value is reread when it changed, when the view model was
        // replaced, or on a full rebind.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // The refresh trigger is read through a plain getter and is not observed, so
                    // only a new view model or a full rebind picks up a changed trigger.
                    viewModelRefreshTrigger = viewModel.getRefreshTrigger();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                // This moves the observer in slot 0 onto the current LiveData. Passing null, when
                // the view model is null, drops the old observer so a discarded view model no
                // longer triggers rebinds here.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelListState;
                if (viewModel != null) {
                    viewModelListState = viewModel.getListState();
                } else {
                    viewModelListState = null;
                }
                updateLiveDataRegistration(1, viewModelListState);
                // safeUnbox turns a missing LiveData or a null value into 0, so list state 0 is
                // sent when no state exists.
                viewModelListStateValue = safeUnbox(viewModelListState != null ? (Integer) viewModelListState.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelLiked;
                if (viewModel != null) {
                    viewModelLiked = viewModel.getLiked();
                } else {
                    viewModelLiked = null;
                }
                updateLiveDataRegistration(2, viewModelLiked);
                // A missing value gives false, which hides the praised icon.
                viewModelLikedValue = safeUnbox(viewModelLiked != null ? (Boolean) viewModelLiked.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelTime;
                if (viewModel != null) {
                    viewModelTime = viewModel.getTime();
                } else {
                    viewModelTime = null;
                }
                updateLiveDataRegistration(3, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = (String) viewModelTime.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData viewModelCommentCount;
                if (viewModel != null) {
                    viewModelCommentCount = viewModel.getCommentCount();
                } else {
                    viewModelCommentCount = null;
                }
                updateLiveDataRegistration(4, viewModelCommentCount);
                if (viewModelCommentCount != null) {
                    viewModelCommentCountGet = (String) viewModelCommentCount.getValue();
                }
            }
            // This read shares the adapter's mask, so the items are always read in the same pass
            // that refetches the adapter.
            if (adapterObjectDirtyFlags != 0) {
                LiveData viewModelComments;
                if (viewModel != null) {
                    viewModelComments = viewModel.getComments();
                } else {
                    viewModelComments = null;
                }
                updateLiveDataRegistration(5, viewModelComments);
                if (viewModelComments != null) {
                    // The list may still be null here; it is handed to setItems as it is.
                    viewModelCommentsGet = (List) viewModelComments.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData viewModelPraise;
                if (viewModel != null) {
                    viewModelPraise = viewModel.getPraiseCount();
                } else {
                    viewModelPraise = null;
                }
                updateLiveDataRegistration(6, viewModelPraise);
                if (viewModelPraise != null) {
                    viewModelPraiseGet = (String) viewModelPraise.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ListBindingAdapter.setListState(this.commentList, viewModelListStateValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Refresh is switched off only on full rebinds because its value is constant; no other
            // input changes it.
            ListBindingAdapter.setRefreshEnabled(this.commentList, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            vector.text.ListBindingAdapter.setRefreshTrigger(this.commentList, viewModelRefreshTrigger);
        }
        if (adapterObjectDirtyFlags != 0) {
            // The adapter comes from the activity, the items come from the view model, and the
            // last argument is the layout resource for the empty-list view.
            vector.text.ListBindingAdapter.setItems(this.commentList, adapter, null, viewModelCommentsGet, null, null,
                    Integer.valueOf(lxtx.cl.app.R.layout.layout_list_empty_view));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The intercept and first-position callbacks reach the OuterListView through
            // bindOuterListView; its other two callback arguments receive null.
            OuterListViewBinding.bindOuterListView(this.commentList, null, null, uiInterceptListener, uiFirstPositionChangeListener);
            ListBindingAdapter.setOnItemLongClick(this.commentList, onItemLongClick, null, null);
            ViewBindingAdapter.setOnClick(this.headerLayout, onClickCommentPosition);
            ViewBindingAdapter.setOnClick(this.commentLayout, onClickComment);
            ViewBindingAdapter.setOnClick(this.footerLayout, onClickPraise);
            ViewBindingAdapter.setOnClick(this.actionLayout, onClickTransmit);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.forwardCountView, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.commentDraftView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The mask 0x304 matches the liked read above, so the icon is touched only when that
            // value was actually reread.
            ViewBindingAdapter.setVisible(this.praisedIconView, viewModelLikedValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.praiseCountView, viewModelPraiseGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, viewModelCommentCountGet);
        }
    }
}
