/*
 * Shows one image for the post attached to a comment and passes taps on it to the presenter. The
 * setters store the comment or the presenter, set a dirty bit and request a rebind. Observed
 * changes on the comment (slot 0) and on its post detail (slot 1) set more bits through
 * onFieldChange. executeBindings takes and clears the bits under the object lock; if any bit is
 * set, it re-reads the post detail from the comment, registers it for observation and reloads the
 * image with size, scale type and corner shaper from the presenter.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import vector.util.Size;

import lxtx.cl.app.R;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;

import vector.text.ImageBindingAdapter;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;

public class CommentImageBindingImpl extends PostDetailImageBinding2 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mRootLayout;
    @NonNull
    private final NImageView mImageView;
    /**
     * Built once in the constructor with id 1 and attached to the image only on the initial bind
     * (bit 16). Its clicks come back through onItemClick.
     */
    @Nullable
    private final View.OnClickListener mImageClickListener;
    // dirty bits: 1 comment, 2 post detail, 4 presenter, 8 post detail field, 16 initial bind
    private long mDirtyFlags = -1L;

    public CommentImageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings collects two views. The private constructor reads index 0 as the root
        // FrameLayout and index 1 as the image view.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommentImageBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The 2 passed to the base constructor is the number of observable slots: slot 0 holds the
        // comment and slot 1 its post detail, matching the cases in onFieldChange.
        super(dataBindingComponent, root, 2);
        mRootLayout = (FrameLayout) objects[0];
        mRootLayout.setTag(null);
        mImageView = (NImageView) objects[1];
        mImageView.setTag(null);
        setRootTag(root);
        mImageClickListener = new PositionClickListener(this, 1);
        // Replaces the starting -1 with just the initial-bind bit, so the first executeBindings
        // attaches the click listener and loads the image.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable ids 2 (comment) and 1 (presenter) are accepted. Any other id returns false
        // so the caller can tell that this binding does not hold it.
        if (2 == variableId) {
            setCommentModel((CommentModel) value);
        } else if (1 == variableId) {
            setPresenter((CommentPresenter) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCommentModel(@Nullable CommentModel model) {
        // Moves observation in slot 0 to the new model before storing it, so later property
        // changes on it reach onChangeComment.
        updateRegistration(0, model);
        mCommentModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CommentPresenter presenter) {
        // The presenter is not observed, so changes inside it are only picked up when this setter
        // runs again and sets bit 4.
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // Assigning instead of OR-ing loses nothing, because bit 16 alone makes
            // executeBindings redo the image and the listener.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeComment((CommentModel) object, fieldId);
            case 1: return onChangePostDetail((PostDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment(CommentModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            // Property 29 on the comment sets bit 2. Because executeBindings masks with 31, this
            // and every other bit lead to the same full image reload.
            case 29: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePostDetail(PostDetailModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            // Property 38 on the post detail sets bit 8, which also falls inside the 31 mask.
            case 38: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        PostDetailModel formPost;
        CommentModel model;
        String isImageUrl;
        Size isImage;
        CommentPresenter presenter;
        ScaleType scaleType;
        CornerShaper shaper;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        model = mCommentModel;
        presenter = mPresenter;

        // 31 covers all five stored bits. For example, a presenter-only change (4) still re-reads
        // the post detail and reloads the image.
        long allDirty = 31L & dirtyFlags;
        if (allDirty != 0) {
            if (model != null) {
                formPost = model.getPostDetailModel();
            } else {
                formPost = null;
            }
            // Registering slot 1 on every pass makes observation follow whatever post detail the
            // comment returns now. A replaced object stops reaching onChangePostDetail.
            updateRegistration(1, formPost);
            shaper = (presenter != null) ? presenter.getCornerShaper() : null;
            if (presenter != null) {
                isImage = presenter.getImageSize(formPost);
                scaleType = presenter.getScaleType(formPost);
            } else {
                isImage = null;
                scaleType = null;
            }
            String articleImage = (formPost != null) ? formPost.getArticleImage() : null;
            // With a null presenter the URL, size, scale type and shaper are all null, and
            // loadImage still runs with the default article drawable.
            isImageUrl = (presenter != null) ? presenter.getImageUrl(articleImage) : null;
        } else {
            isImageUrl = null;
            scaleType = null;
            shaper = null;
            isImage = null;
        }
        // The listener never changes, so it is set only on the initial bind.
        if ((16L & dirtyFlags) != 0) {
            this.mImageView.setOnClickListener(this.mImageClickListener);
        }
        if (allDirty != 0) {
            NImageView view = this.mImageView;
            ImageBindingAdapter.loadImage(view, isImageUrl, null, null, ViewDataBinding.getDrawableFromResource(view, R.drawable.default_ic_post_detail_article_img), null, null, scaleType, null, shaper, isImage, Boolean.valueOf(false));
        }
    }

    @Override
    public final void onItemClick(int position, View clickView) {
        CommentModel model = mCommentModel;
        boolean modelJavaLangObjectNull = false;
        CommentPresenter presenter = mPresenter;

        modelJavaLangObjectNull = (presenter) != (null);
        if (modelJavaLangObjectNull) {
            presenter.onImageClick(model);
        }
    }
}
