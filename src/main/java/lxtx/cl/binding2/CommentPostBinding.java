/*
 * Fills the inherited image view of a comment item with one optional post picture, using a
 * CommentModel and a CommentPresenter, and routes clicks on that image back to the presenter.
 * Setters and observable change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and recomputes the picture
 * URL, visibility, scale type and size. The comment's nested PostDetailModel is re-registered as
 * observable slot 1 on every rebind, so a change to the post detail reaches onFieldChange even
 * after the comment's post detail object is swapped.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;
import lxtx.cl.adapter.CommentPresenter;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.util.Size;

public class CommentPostBinding extends ItemPostDetailImageOneBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 comment model set or changed as a whole, 0x2 comment field 29 or post detail
     * changed as a whole, 0x4 presenter set, 0x8 post detail field 10, 0x10 full invalidation;
     * starting at -1 marks every bit dirty until the constructor's invalidateAll overwrites it
     * with 0x10.
     */
    private long mDirtyFlags = -1;

    public CommentPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommentPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, slot 0 for the comment model and slot 1 for its
        // post detail; bindings[1] is the image and bindings[0] the root LinearLayout.
        super(bindingComponent, root, 2
                , (NImageView) bindings[1]);
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Click id 1 comes back through onItemClick, where the presenter and model are read at
        // click time rather than at bind time.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setCommentModel((CommentModel) variable);
        }
        else if (1 == variableId) {
            setCommentItem((CommentPresenter) variable);
        }
        else {
            variableSet = false;
        }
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((CommentModel) object, fieldId);
            case 1 :
                return onChangePostDetail((PostDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(CommentModel Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostDetail(PostDetailModel PostDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentModel commentModel = this.commentModel;
        CommentPresenter commentItem = this.commentItem;
        ScaleType scatyp = null;
        Size size = null;
        List<String> postsPictures = null;
        PostDetailModel commentModelPostDetailModel = null;
        String imageUrl = null;
        boolean propertyValue = false;

        // All five bits share one mask, so any change recomputes every value; for example
        // setCommentItem alone leaves 0x4, which still reloads the image but skips the listener
        // step guarded by 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (commentModel != null) {
                    // read comment.postDetailModel
                    commentModelPostDetailModel = commentModel.getPostDetailModel();
                }
                // Called even when the post detail is null, so the object previously held in slot
                // 1 stops being observed.
                updateRegistration(1, commentModelPostDetailModel);

                if (commentItem != null) {
                    // read commentItem.scaleType
                    scatyp = commentItem.getScaleType();
                    // read commentItem.size
                    size = commentItem.getSize();
                }

                if (commentModelPostDetailModel != null) {
                    // read PostDetail.posts_pictures
                    postsPictures = commentModelPostDetailModel.getPosts_pictures();
                }

                // Both results depend on the pictures list, which stays null when the comment or
                // its post detail is missing; the presenter decides how a null list is handled.
                if (commentItem != null) {
                    imageUrl = commentItem.getImageUrl(postsPictures);
                    propertyValue = commentItem.isShowImage(postsPictures);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.image.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewBindingAdapter.setVisible(this.image, propertyValue);
            ImageBindingAdapter.loadImage(this.image, imageUrl, null,
                    null,
                    getDrawableFromResource(this.image, R.drawable.default_ic_square_big_img), null,
                    null,
                    scatyp,
                    null,
                    null,
                    size,
                    null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        CommentModel commentModel = this.commentModel;
        CommentPresenter commentItem = this.commentItem;
        // commentItem != null
        boolean commentItemJavaLangObjectNull = false;

        // A null presenter makes the click do nothing; from this path the second argument to
        // onCommentClick is always true.
        commentItemJavaLangObjectNull = (commentItem) != (null);
        if (commentItemJavaLangObjectNull) {
            commentItem.onCommentClick(commentModel, true);
        }
    }

    @Override
    public void setCommentItem(@Nullable CommentPresenter CommentItem) {
        this.commentItem = CommentItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCommentModel(@Nullable CommentModel CommentModel) {
        updateRegistration(0, CommentModel);
        this.commentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
