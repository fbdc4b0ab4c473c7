/*
 * Binds the footer of one item in the user's post list: the praise count and its selected state,
 * the comment count, the visibility of two alternative layouts, and click handlers on four views.
 * The MyPostModel is observed in slot 0 with separate dirty bits for has_praises, praise and
 * comment_count. The MyPostPresenter is not observed and only supplies click callbacks. Setters
 * and onFieldChange OR bits into mDirtyFlags under the lock and request a rebind; executeBindings
 * snapshots and clears them and reapplies only the properties whose masks they hit. Each click
 * handler receives the current model as its argument.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;

import vector.text.ViewBindingAdapter;

public class PostActionsBinding extends MyPostFooterItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView praiseView;
    @NonNull
    private final TextView commentCountView;
    @NonNull
    private final LinearLayout postLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout commentLayout;
    @NonNull
    private final TextView authorView;
    /**
     * Bits: 1 model set or wholly changed, 2 presenter, 4 has_praises, 8 praise, 0x10
     * comment_count, 0x20 invalidate all.
     */
    private long mDirtyFlags = -1L;

    public PostActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, all reached through binding tags, hence no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2: post model, 28: view model
        if (2 == variableId) {
            setMyPostModel((MyPostModel) variable);
        } else if (28 == variableId) {
            setPostItem((MyPostPresenter) variable);
        } else {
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
            // 32 (0x20) is contained in every mask executeBindings tests.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    private PostActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot for the model; every view is held by this class rather than passed to
        // the base constructor.
        super(bindingComponent, root, 1
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        praiseView = (TextView) bindings[1];
        praiseView.setTag(null);
        commentCountView = (TextView) bindings[2];
        commentCountView.setTag(null);
        postLayout = (LinearLayout) bindings[3];
        postLayout.setTag(null);
        titleView = (TextView) bindings[4];
        titleView.setTag(null);
        commentLayout = (LinearLayout) bindings[5];
        commentLayout.setTag(null);
        authorView = (TextView) bindings[6];
        authorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMyPostModel(@Nullable MyPostModel MyPostModel) {
        // Registering in slot 0 routes the model's property notifications to onChangeMyPostModel.
        updateRegistration(0, MyPostModel);
        this.myPostModel = MyPostModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPostItem(@Nullable MyPostPresenter ViewModel) {
        postItem = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMyPostModel((MyPostModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyPostModel(MyPostModel object, int fieldId) {
        // Field id 0 means the whole model changed and sets bit 1, which every model mask
        // includes; has_praises, praise and comment_count each refresh only their own view, and
        // other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 11) {
            // myPostModel.has_praises
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 113) {
            // myPostModel.praise
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 3) {
            // myPostModel.comment_count
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock so that changes arriving mid-bind schedule a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentCount = 0;
        boolean hasPraises = false;
        MyPostModel myPostModel = this.myPostModel;
        MyPostPresenter viewModel = this.postItem;
        boolean isPost = false;
        String praiseText = null;
        String commentText = null;
        int countPositive = 0;
        int commentLayoutVisibility = 0;
        int postLayoutVisibility = 0;
        int praise = 0;
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x21 has no property bit, so isPost is reread only on a whole-model change or
            // invalidate.
            if (((dirtyFlags & 0x21L) != 0)) {
                if (myPostModel != null) {
                    // read myPostModel.isPost()
                    isPost = myPostModel.isPost();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (isPost) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (isPost) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read isPost ? View.GONE : View.VISIBLE
                postLayoutVisibility = ((isPost) ? (View.GONE) : (View.VISIBLE));
                // read isPost ? View.VISIBLE : View.GONE
                commentLayoutVisibility = ((isPost) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x31 is model | comment_count | invalidate.
            if (((dirtyFlags & 0x31L) != 0)) {
                if (myPostModel != null) {
                    // read myPostModel.comment_count
                    commentCount = myPostModel.getComment_count();
                }


                // read myPostModel.comment_count > 0
                countPositive = ((commentCount > 0) ? 1 : 0);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (countPositive != 0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read myPostModel.comment_count > 0 ? valueOf(myPostModel.comment_count) : @string/post_detail_comment
                commentText = (countPositive > 0)
                        ? String.valueOf(commentCount)
                        : commentCountView.getResources().getString(R.string.post_detail_comment);
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                if (myPostModel != null) {
                    // read myPostModel.praise
                    praise = myPostModel.getPraise();
                }


                // read myPostModel.praise > 0
                countPositive = ((praise > 0) ? 1 : 0);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (countPositive != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read myPostModel.praise > 0 ? valueOf(myPostModel.praise) : @string/praise
                praiseText = (countPositive > 0) ? String.valueOf(praise) : praiseView.getResources().getString(R.string.praise);
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                if (myPostModel != null) {
                    // read myPostModel.has_praises
                    hasPraises = myPostModel.getHas_praises() == 1;
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            vector.text.ViewBindingAdapter.setSelected(this.praiseView, hasPraises);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.praiseView, praiseText);
        }
        // 0x23 covers model and presenter because each handler pairs a presenter callback with the
        // model; a null presenter installs null callbacks.
        if ((dirtyFlags & 0x23L) != 0) {
            ItemViewBinding.setOnSingleClick(this.praiseView, viewModel == null ? null : viewModel.getOnPraiseClick(), myPostModel);
            ItemViewBinding.setOnSingleClick(this.commentCountView, viewModel == null ? null : viewModel.getOnCommentClick(), myPostModel);
            ItemViewBinding.setOnSingleClick(this.titleView, viewModel == null ? null : viewModel.getOnShareClick(), myPostModel);
            ItemViewBinding.setOnSingleClick(this.authorView, viewModel == null ? null : viewModel.getUserAction(), myPostModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, commentText);
        }
        // Both layouts switch together so exactly one of them is visible for a given isPost.
        if ((dirtyFlags & 0x21L) != 0) {
            this.postLayout.setVisibility(postLayoutVisibility);
            this.commentLayout.setVisibility(commentLayoutVisibility);
        }
    }
}
