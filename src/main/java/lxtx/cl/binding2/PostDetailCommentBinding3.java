/*
 * Binds a CommentModel and a CommentPresenter handler to a comment section holding a slide
 * indicator, a comment count TextView, a pager and a container. Four observed slots feed dirty
 * bits: slot 0 is the comment model, slot 1 its nested post detail model, slot 2 the handler's
 * tabs LiveData and slot 3 the handler's current position LiveData. The setters add bits 0x1 and
 * 0x10, and invalidateAll sets 0x100. executeBindings snapshots the bits, recomputes only the
 * values whose masks they touch, re-registers the nested observables and pushes the results to the
 * views, while mCallback carries the pager's current item back to the handler.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.LiveInt;
import live.LiveList;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;
import lxtx.cl.view.SlideIndicatorView;

import vector.text.ViewBindingAdapter;
import vector.text.ViewBindingAdapter2;
import vector.view.pager.adapter.Pager;
import vector.design.ui.adapter.pager.FragPagerAdapter;

public class PostDetailCommentBinding3 extends PostDetailViewPagerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the view with id tv_comment_title to binding index 4, which the constructor hands
        // to the superclass as its TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_title, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final SlideIndicatorView indicator;
    @androidx.annotation.NonNull
    private final TextView commentCount;
    // listeners
    // writes the pager's current item back to handler.getCurrentPosition()
    private InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int item = ViewBindingAdapter2.getCurrentItem(pager);
            CommentPresenter handlerValue = handler;
            // The write-back happens only when both the handler and its current position LiveData
            // are non-null; otherwise the pager's change is dropped.
            if (handlerValue != null) {
                androidx.lifecycle.MutableLiveData<Integer> handlerCurrentPosition = handlerValue.getCurrentPosition();
                if (handlerCurrentPosition != null)
                    handlerCurrentPosition.setValue(item);
            }
        }
    };

    public PostDetailCommentBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five views are mapped: 0 is the container, 1 the indicator, 2 the comment count, 3 the
        // pager and 4 the title found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 takes the comment model and id 1 the handler; a value of the wrong type for either
        // throws ClassCastException, and other ids return false.
        if (2 == variableId) {
            setCommentModel((CommentModel) variable);
        }
        else if (1 == variableId) {
            setHandler((CommentPresenter) variable);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is part of every display mask in executeBindings and is the only bit that
            // attaches mCallback to the pager. That listener is therefore set on the first pass
            // and after each invalidateAll.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private PostDetailCommentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange. Binding
        // indices 3, 4 and 0 become the superclass's pager, title and container.
        super(bindingComponent, root, 4
            , (vector.view.pager.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.indicator = (SlideIndicatorView) bindings[1];
        this.indicator.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[2];
        this.commentCount.setTag(null);
        // pager and container are superclass fields filled by the call above; their tags are
        // cleared just like the local views'.
        this.pager.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCommentModel(@androidx.annotation.Nullable lxtx.cl.model.CommentModel CommentModel) {
        // Moves slot 0 to the new model before storing it, so later changes on that model reach
        // onChangeCommentModel.
        updateRegistration(0, CommentModel);
        this.commentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable lxtx.cl.adapter.CommentPresenter Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change by slot number to the method that turns its field id into dirty bits. A true
     * result requests a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCommentModel((lxtx.cl.model.CommentModel) object, fieldId);
        case 1 :
            return onChangePostDetailModel((lxtx.cl.model.PostDetailModel) object, fieldId);
        case 2 :
            return onChangeCountLiveData((LiveList<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeTabLiveData((LiveInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model with bit 0x1. Field id 29 sets 0x2, the same bit a changed
     * post detail model sets, so the nested chain is read again.
     */
    private boolean onChangeCommentModel(CommentModel CommentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each watched field id sets its own bit: 0 gives 0x2, 104 gives 0x20, 92 gives 0x40 and 3
     * gives 0x80. By the masks in executeBindings, 0x20 refreshes only the container height, 0x40
     * the indicator badges and 0x80 the comment count.
     */
    private boolean onChangePostDetailModel(PostDetailModel PostDetailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 of the tabs LiveData counts; it sets bit 0x4, so the indicator is rebuilt.
     */
    private boolean onChangeCountLiveData(LiveList<java.lang.Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 of the position LiveData sets bit 0x8, which on its own reaches only the current
     * position read and the setCurrentItem step.
     */
    private boolean onChangeTabLiveData(LiveInt TabLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock; a change arriving mid-pass sets bits for the
            // following pass.
            dirtyFlag  = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postDetailModelCommentCount = null;
        int handlerCurrentPositionGetValueViewBindingValue1 = 0;
        int vpContentHeight = 0;
        boolean handlerIsShowCountBoolean = false;
        java.util.List postDetailModelBadgeCount = null;
        java.util.List handlerTabsValue = null;
        Pager handlerPager = null;
        FragPagerAdapter handlerPagerAdapter = null;
        lxtx.cl.model.CommentModel commentModel = this.commentModel;
        CommentPresenter handler1 = this.handler;

        // Mask 0x1f7 is every bit except 0x8, so a position change alone skips re-reading the post
        // detail model.
        if ((dirtyFlag & 0x1f7L) != 0) {
            lxtx.cl.model.PostDetailModel postDetailModel1 = null;
            if (commentModel != null) {
                // read commentModel.postDetailModel
                postDetailModel1 = commentModel.getPostDetailModel();
            }
            // Re-points slot 1 at the current nested model on every pass through this block, so
            // replacing the comment model also moves that observer.
            updateRegistration(1, postDetailModel1);

            // Mask 0x183 is bits 0x100, 0x80, 0x2 and 0x1. A missing post detail model shows "0",
            // from String.valueOf(0).
            if ((dirtyFlag & 0x183L) != 0) {
                // read String.valueOf(commentModel.postDetailModel.comment_count)
                postDetailModelCommentCount = String.valueOf(postDetailModel1 != null ? postDetailModel1.getComment_count() : 0);
            }
            // With no post detail model, vpContentHeight stays 0 and the container height is then
            // set to 0.
            if ((dirtyFlag & 0x123L) != 0 && postDetailModel1 != null) {
                // read commentModel.postDetailModel.vpContentHeight
                vpContentHeight = postDetailModel1.getVpContentHeight();
            }
            if ((dirtyFlag & 0x157L) != 0 && postDetailModel1 != null) {
                // read commentModel.postDetailModel.badgeCount
                postDetailModelBadgeCount = postDetailModel1.getBadgeCount();
            }
        }
        // Mask 0x15f is the handler-related mask 0x157 plus bit 0x8, so the position LiveData can
        // also be read here.
        if ((dirtyFlag & 0x15fL) != 0) {
            if ((dirtyFlag & 0x111L) != 0 && handler1 != null) {
                // read handler.isShowCount(commentModel)
                handlerIsShowCountBoolean = handler1.isShowCount(commentModel);
            }
            if ((dirtyFlag & 0x110L) != 0 && handler1 != null) {
                // read handler.getPager()
                handlerPager = handler1.getPager();
                // read handler.getPagerAdapter()
                handlerPagerAdapter = handler1.getPagerAdapter();
            }
            if ((dirtyFlag & 0x157L) != 0) {
                LiveData handlerTabs = null;
                if (handler1 != null) {
                    // read handler.getTabs()
                    handlerTabs = handler1.getTabs();
                }
                // Slot 2 follows whichever tabs LiveData the current handler returns, so a new
                // handler moves the observer. A null LiveData or null value gives null tabs.
                updateLiveDataRegistration(2, handlerTabs);
                if (handlerTabs != null) {
                    handlerTabsValue = (List) handlerTabs.getValue();
                }
            }
            if ((dirtyFlag & 0x118L) != 0) {
                LiveData handlerCurrentPosition = null;
                if (handler1 != null) {
                    // read handler.getCurrentPosition()
                    handlerCurrentPosition = handler1.getCurrentPosition();
                }
                updateLiveDataRegistration(3, handlerCurrentPosition);
                // safeUnbox turns a missing LiveData or a null value into 0, so the pager is then
                // moved to item 0.
                handlerCurrentPositionGetValueViewBindingValue1 = ViewDataBinding.safeUnbox(handlerCurrentPosition != null ? (Integer) handlerCurrentPosition.getValue() : null);
            }
        }

        if ((dirtyFlag & 0x157L) != 0) {
            // The indicator gets the tabs and badge list together with R.id.post_detail_vp; every
            // other argument is null.
            SlideIndicatorBindingAdapter.setSlideIndicator(this.indicator, handlerTabsValue, R.id.post_detail_vp, null, null, null, postDetailModelBadgeCount, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlag & 0x183L) != 0) {
            TextViewBindingAdapter.setText(this.commentCount, postDetailModelCommentCount);
        }
        if ((dirtyFlag & 0x111L) != 0) {
            // Visibility depends on both the handler and the model, hence mask 0x111 (handler,
            // model, invalidate). With no handler it is false.
            ViewBindingAdapter.setVisible(this.commentCount, handlerIsShowCountBoolean);
        }
        if ((dirtyFlag & 0x110L) != 0) {
            // Adapter and pager are applied only when the handler changes or on invalidate (mask
            // 0x110).
            vector.text.ViewBindingAdapter2.setPager(this.pager, handlerPagerAdapter, handlerPager, null, null);
        }
        if ((dirtyFlag & 0x118L) != 0) {
            // Comes after the adapter step in the same pass, so when both run the new adapter is
            // in place before the item is chosen.
            ViewBindingAdapter2.setCurrentItem(this.pager, handlerCurrentPositionGetValueViewBindingValue1, true);
        }
        if ((dirtyFlag & 0x100L) != 0) {
            // This second setPager call passes only mCallback, with adapter and pager null, and
            // runs only on bit 0x100.
            vector.text.ViewBindingAdapter2.setPager(this.pager, null, null, null, mCallback);
        }
        if ((dirtyFlag & 0x123L) != 0) {
            // Mask 0x123 is bits 0x100, 0x20, 0x2 and 0x1.
            ViewBindingAdapter.setHeight(this.container, vpContentHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
