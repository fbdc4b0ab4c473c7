/*
 * Binds a recommendation block: a text view's visibility and a grid's items both come from the
 * comment's feature-recommend list, passed through a CommentPresenter. Assigning the comment or
 * presenter, a change reported by the observed comment, or a full invalidation each set a dirty
 * bit and request a rebind. executeBindings then recomputes both values together, since every bit
 * falls inside the single mask 15.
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
import androidx.gridlayout.widget.GridLayout;

import java.util.List;

import lxtx.cl.model.CommentModel;
import lxtx.cl.model.LatestPostsModel;
import lxtx.cl.adapter.CommentPresenter;
import vector.network.image.ImageShaper;
import vector.text.ViewBindingAdapter;

public class FeatureRecommendBinding extends PostDetailRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final GridLayout mboundView2;
    /**
     * Bit 1 means the comment was replaced, 2 the presenter was replaced, 4 comment property 112
     * changed, and 8 a full invalidation. -1 marks all bits pending before the first pass.
     */
    private long mDirtyFlags = -1;

    public FeatureRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean boundView = true;
        // Id 2 maps to the comment and id 1 to the presenter. Any other id leaves boundView false,
        // telling the caller the variable is not part of this layout.
        if (2 == variableId) {
            setComment((CommentModel) variable);
        } else if (1 == variableId) {
            setRecommend((CommentPresenter) variable);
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    private FeatureRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the comment. bindings holds the root, the text
        // view and the grid at indexes 0 to 2.
        super(bindingComponent, root, 1);

        this.mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        this.mboundView2 = (GridLayout) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable final CommentModel comment) {
        // Registering before the field is stored moves the listener from the old comment to the
        // new one.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRecommend(@Nullable final CommentPresenter recommend) {
        // The presenter is not observed, so changes inside it only appear after this setter or
        // invalidateAll runs again.
        this.recommend = recommend;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((CommentModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment(CommentModel Comment, int fieldId) {
        // fieldId 0 is a whole-object change and maps to the same bit as replacing the comment.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        CommentPresenter recommend = this.recommend;
        List<LatestPostsModel> recommendList = null;

        List<vector.binding.adapter.GridItem> recommendVector = null;
        boolean recommendVisible = false;

        // With a null comment, the list passed to the presenter is null. With a null presenter,
        // visibility stays false and the grid gets null items.
        if ((dirtyFlags & 15) != 0) {
            if (Comment != null) {
                recommendList = Comment.getFeatureRecommend();
            }
            if (recommend != null) {
                recommendVisible = recommend.hasRecommend(recommendList);
                recommendVector = recommend.getRecommendItems(recommendList);
            }
        }

        if ((dirtyFlags & 15) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.mboundView1, recommendVisible);
            vector.binding.adapter.GridBindingAdapter.setItems(this.mboundView2, recommendVector, 1);
        }
    }

}
