/*
 * Binds one comment row: it shows the article content of the comment's post detail in a RichView,
 * and applies the presenter's URL click handler and URL color. Setters and observable change
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits, then refreshes only the view properties
 * whose masks they hit. The comment is observed in slot 0, and the PostDetailModel it currently
 * holds is re-registered in slot 1 on each content pass. So a change to the comment's
 * postDetailModel or to that model's articleContent re-renders the text.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lxtx.cl.binding.RichViewBinding;
import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostDetailModel;
import lxtx.richeditor.RichView;

public class CommentItemBinding9 extends ItemPostDetailBlockquoteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 comment set or replaced, 0x2 postDetailModel changed, 0x4 presenter set, 0x8
     * articleContent changed, 0x10 invalidate all.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views, with index 0 for the root ConstraintLayout and
        // index 1 for the RichView passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2: comment, 1: view model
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside both masks that executeBindings tests (0x1b and 0x14), so this one
            // bit refreshes the text and the link settings together.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    private CommentItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds the comment and slot 1 its
        // PostDetailModel.
        super(bindingComponent, root, 2
                , (RichView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        rootLayout.setTag(null);
        content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable CommentModel Comment) {
        // Registering the comment in slot 0 makes its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CommentPresenter ViewModel) {
        presenter = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComment((CommentModel) object, fieldId);
            case 1:
                return onChangePostDetailModel((PostDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment(CommentModel object, int fieldId) {
        // Field id 0 reports the whole comment as changed and sets the same bit as setComment;
        // only postDetailModel (29) has its own bit, and any other id returns false so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 29) {
            // comment.postDetailModel
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePostDetailModel(PostDetailModel object, int fieldId) {
        // A whole-model change is folded into bit 0x2, the same bit as swapping the model, because
        // both require rereading the chain from the comment.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 23) {
            // postDetailModel.articleContent
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change that lands during binding sets
            // fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String articleContent = null;
        Function1<String, Unit> onClickUrlBinding = null;
        int urlColor = 0;
        CommentModel comment = this.comment;
        PostDetailModel postDetailModel = null;
        CommentPresenter presenter = this.presenter;
        // 0x1b is comment | postDetailModel | articleContent | invalidate; for example an
        // articleContent change sets 0x8, 0x8 & 0x1b is nonzero, so the chain from the comment to
        // articleContent is read again.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (comment != null) {
                // read comment.postDetailModel
                postDetailModel = comment.getPostDetailModel();
            }
            // Re-registering here moves the slot-1 listener to whatever model the comment now
            // holds; when the comment or its model is null, null is registered and articleContent
            // stays null for setText.
            updateRegistration(1, postDetailModel);


            if (postDetailModel != null) {

                // read comment.getPostDetailModel.getArticleContent()
                articleContent = postDetailModel.getArticleContent();
            }
        }
        // 0x14 is presenter | invalidate; with a null presenter the handler stays null and the URL
        // color stays 0.
        if ((dirtyFlags & 0x14L) != 0) {

            if (presenter != null) {
                // read presenter.onClickUrlBinding
                onClickUrlBinding = presenter.getOnClickUrlBinding();
                // read presenter.urlColor
                urlColor = presenter.getUrlColor();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.content, articleContent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            RichViewBinding.bindOnClickUrl(this.content, onClickUrlBinding);
            RichViewBinding.bindUrlColor(this.content, urlColor);
        }
    }
}
