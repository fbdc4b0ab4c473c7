/*
 * Binds a comment row's image view and the layout that wraps it. The setters store the comment and
 * presenter, set dirty bits and ask for a rebind. Changes reported by the observed comment, its
 * post detail and the detail's form post arrive through onFieldChange and set more bits.
 * executeBindings walks comment → detail → form post → pictures, re-registers an observer on each
 * link, and lets the presenter choose the first picture, scale type, size and whether pictures
 * exist. A click on the image returns through onItemClick and goes to the presenter's onPostClick.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;

import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.util.Size;

public class CommentFooterBinding extends PostDetailImageBinding implements PositionClickListener.ItemClickCallback {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings finds all three views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1: comment, 0x2: form post, 0x4: detail, 0x8: presenter,
    // 0x10: form post pictures, 0x20: initial binding
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor and attached to the image only on the initial pass.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView1;

    public CommentFooterBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout, slot 1 the inner layout and
        // slot 2 the image. The private constructor consumes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 sets the comment and id 1 sets the presenter. Any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setComment((CommentModel) variable);
        } else if (1 == variableId) {
            setPresenter((CommentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial-binding bit 0x20. The flags are
            // read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone is enough because it lies inside both the 0x3f
            // data test and the 0x20 listener test in executeBindings, so the whole view
            // refreshes.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    private CommentFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are declared, matching the updateRegistration calls: 0 is the
        // comment, 1 the form post and 2 the detail.
        super(bindingComponent, root, 3
                , (NImageView) bindings[2]
        );
        // Clearing the tags mapBindings relied on leaves the views free for other tag use.
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // mDirtyFlags starts at -1L and is overwritten here to 0x20, so the first executeBindings
        // attaches the listener and fills every view.
        invalidateAll();
    }

    @Override
    public void setComment(@androidx.annotation.Nullable CommentModel Comment) {
        // The new comment is registered in slot 0 before it is stored, so its property changes
        // reach onFieldChange(0, ...). The previous comment's listener is dropped, and null simply
        // leaves the slot unobserved.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers under id 2. requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable CommentPresenter Presenter) {
        // The presenter is never registered, so what it supplies refreshes only when setPresenter
        // is called again.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true means a bit was set
        // and a rebind follows. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeComment((CommentModel) object, fieldId);
            case 1:
                return onChangeFormPost((PostDetailModel) object, fieldId);
            case 2:
                return onChangeDetail((PostDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment(CommentModel Comment, int fieldId) {
        // Field id 0 means the whole comment changed. Field 29 sets the detail bit, so the next
        // pass re-reads the comment's post detail.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormPost(PostDetailModel FormPost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(PostDetailModel Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 110) {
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
            // Taking and clearing the flags in one locked step means a change that lands while
            // views are being written sets a fresh bit for the next pass. Without it, that change
            // would be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterHasPictures = false;
        String presenterFirstPicture = null;
        Size presenterPictureSize = null;
        List<String> detailFormPostPostsPictures = null;
        ScaleType presenterScaleType = null;
        CommentModel comment = this.comment;
        CommentPresenter presenter = this.presenter;
        PostDetailModel detailFormPost = null;
        PostDetailModel detail = null;

        // Every data bit lies in 0x3f, so any change recomputes the whole chain. For example, a
        // presenter-only update (0x8) still re-reads the comment's detail.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (comment != null) {
                // read comment.detail
                detail = comment.getPostDetailModel();
            }
            // Moves slot 2 onto the current detail on each pass, so a detail the comment no longer
            // points to stops marking this binding dirty. A null detail leaves slot 2 unobserved.
            updateRegistration(2, detail);


            if (presenter != null) {
                // read presenter.getScaleType()
                presenterScaleType = presenter.getScaleType();
                // read presenter.getPictureSize()
                presenterPictureSize = presenter.getPictureSize();
            }


            if (detail != null) {
                // read comment.detail.formPost
                detailFormPost = detail.getForm_post();
            }
            // Slot 1 follows the current form post in the same way. A missing link anywhere in the
            // chain gives a null pictures list.
            updateRegistration(1, detailFormPost);


            if (detailFormPost != null) {
                // read comment.detail.formPost.postsPictures
                detailFormPostPostsPictures = detailFormPost.getPosts_pictures();
            }


            // Both presenter calls receive the pictures list, even when it is null. Without a
            // presenter, the image gets a null URL and the container gets false.
            if (presenter != null) {
                // read presenter.hasPictures(comment.detail.formPost.postsPictures)
                presenterHasPictures = presenter.hasPictures(detailFormPostPostsPictures);
                // read presenter.getFirstPicture(comment.detail.formPost.postsPictures)
                presenterFirstPicture = presenter.getFirstPicture(detailFormPostPostsPictures);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on the initial pass.
            this.image.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Passes the first-picture URL, the default square drawable, and the presenter's scale
            // type and picture size; every other argument slot is null. The inner layout's
            // visibility follows hasPictures.
            ImageBindingAdapter.loadImage(this.image, presenterFirstPicture, null, null, ViewDataBinding.getDrawableFromResource(this.image, R.drawable.default_ic_square_big_img), null, null, presenterScaleType, null, null, presenterPictureSize, null);
            vector.text.ViewBindingAdapter.setVisible(this.mboundView1, presenterHasPictures);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // comment
        CommentModel comment = this.comment;
        // presenter
        CommentPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Both fields are copied to locals once, so a setter running at the same time cannot swap
        // them between the check and the call. A click with no presenter does nothing. The comment
        // is passed even if null, together with false.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onPostClick(comment, false);
        }
    }
}
