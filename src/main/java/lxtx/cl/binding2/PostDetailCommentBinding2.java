/*
 * Binds a post-detail comment body: a plain TextView and a RichView, filled from the
 * PostDetailModel nested in the comment, with the presenter's isPlainContent result choosing which
 * one shows. Two objects are observed: the comment as local field 0 and its post detail as local
 * field 1, which is re-registered each time the post detail is fetched. Setters and property
 * events set bits in mDirtyFlags. executeBindings clears them under the lock and refreshes only
 * the views whose mask overlaps the taken bits.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lxtx.cl.binding.RichViewBinding;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.richeditor.RichView;
import vector.text.ViewBindingAdapter;

public class PostDetailCommentBinding2 extends LayoutItemPostDetailContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RichView mboundView2;
    /**
     * Bit 1 means the comment was replaced; 2 means comment property 29 or a whole post-detail
     * change; 4 the presenter was replaced; 8 post-detail property 94; 16 post-detail property 23;
     * 32 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public PostDetailCommentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean boundView = true;
        if (2 == variableId) {
            setComment((CommentModel) variable);
        } else if (1 == variableId) {
            setPresenter((CommentPresenter) variable);
        } else {
            boundView = false;
        }
        return boundView;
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
            // Bit 32 lies in every mask executeBindings tests (59, 51, 43, 37, 36), so it
            // refreshes every view.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    private PostDetailCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 2 reserves local fields 0 and 1 for the comment and its nested post detail.
        super(bindingComponent, root, 2);

        this.mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        this.mboundView2 = (RichView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable final CommentModel comment) {
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable final CommentPresenter presenter) {
        // The presenter is not registered as an observable; only this setter or invalidateAll
        // makes its values rebind.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePostDetail(PostDetailModel PostDetail, int fieldId) {
        // Fires for the post detail registered at local field 1. A whole-object change sets bit 2,
        // the same bit as comment property 29, so both texts are re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }  else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentModel Comment = this.comment;
        CommentPresenter presenter = this.presenter;
        PostDetailModel PostDetail = null;

        Function1<String, Unit> richViewOnUrlStrategyAction = null;
        Boolean afunitPostDetailModelBooleanTrue = false;
        int allowSearchMultiplier100 = 0;
        String postDetailModelContent = null;
        String postDetailModelArticleContent = null;

        // 59 is 63 without bit 4, so this block runs unless the only change is the presenter. In
        // that case PostDetail stays null here and the existing registration is left as it is.
        if ((dirtyFlags & 63) != 0 && (dirtyFlags & 59) != 0) {
            if (Comment != null) {
                PostDetail = Comment.getPostDetailModel();
            }
            // Re-registers local field 1 on the post detail the comment now holds, so the listener
            // follows it when the comment returns a different one.
            updateRegistration(1, PostDetail);
            if ((dirtyFlags & 51) != 0) {
                if (PostDetail != null) {
                    postDetailModelArticleContent = PostDetail.getArticleContent();
                }
            }
            // Example: property 94 sets bit 8; 8 & 43 is nonzero but 8 & 51 is zero, so only the
            // plain text is reloaded. Property 23 (bit 16) reloads only the article text.
            if ((dirtyFlags & 43) != 0) {
                if (PostDetail != null) {
                    postDetailModelContent = PostDetail.getContent();
                }
            }
        }
        if ((dirtyFlags & 37) != 0) {
            if ((dirtyFlags & 36) != 0) {
                if (presenter != null) {
                    richViewOnUrlStrategyAction = presenter.getOnClickUrlBinding();
                    allowSearchMultiplier100 = presenter.getUrlColor();
                }
            }
            // Without a presenter the flag stays false, which hides the plain text view and shows
            // the rich view.
            if (presenter != null) {
                afunitPostDetailModelBooleanTrue = presenter.isPlainContent(Comment);
            }
        }

        if ((dirtyFlags & 43) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, postDetailModelContent);
        }
        if ((dirtyFlags & 37) != 0) {
            // either the plain text or the rich article content is shown
            vector.text.ViewBindingAdapter.setVisible(this.mboundView1, afunitPostDetailModelBooleanTrue);
            vector.text.ViewBindingAdapter.setVisible(this.mboundView2, !afunitPostDetailModelBooleanTrue);
        }
        if ((dirtyFlags & 51) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, postDetailModelArticleContent);
        }
        // Mask 36 covers only a presenter change or full invalidation. With no presenter, the
        // click action passed is null and the URL color is 0.
        if ((dirtyFlags & 36) != 0) {
            RichViewBinding.bindOnClickUrl(this.mboundView2, richViewOnUrlStrategyAction);
            RichViewBinding.bindUrlColor(this.mboundView2, allowSearchMultiplier100);
        }
    }

}
