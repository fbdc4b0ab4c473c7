/*
 * Binds a comment list item to its comment model and handler: a text view shows the declare text
 * of the comment's post detail model, and the root container's visibility is set from the
 * handler's shouldShowDelete answer. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. The comment model is observed in slot 0
 * and its post detail model in slot 1, so changes in either reach onFieldChange.
 */
package lxtx.cl.binding2;

import android.view.View;

public class CommentItemBinding12 extends PostDetailDeclarationBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    private final android.widget.TextView declareText;

    public CommentItemBinding12(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's 2 views into an array, with index 0 for the root
        // container and 1 for the declare text, and the private constructor casts them by those
        // positions.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots: slot 0 holds the comment model and
        // slot 1 its post detail model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.declareText = (android.widget.TextView) bindings[1];
        this.declareText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll replaces it with 0x10, so the first
        // executeBindings refreshes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is a new or wholly changed comment model, 0x2 is comment field 29
                // or a whole post detail change, 0x4 is a new handler, 0x8 is post detail field
                // 60, and 0x10 is everything. Assigning instead of OR-ing drops older bits, and
                // nothing is lost because 0x10 alone selects every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local bits are checked, because this layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids other than 2 and 1 are not taken, and false tells the caller so.
        if (2 == variableId) {
            setCommentModel((lxtx.cl.model.CommentModel) variable);
        }
        else if (1 == variableId) {
            setHandler((lxtx.cl.adapter.CommentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((lxtx.cl.model.CommentModel) object, fieldId);
            case 1 :
                return onChangePostDetail((lxtx.cl.model.PostDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(lxtx.cl.model.CommentModel Comment, int fieldId) {
        // Field id 0 means the whole comment changed and is treated like setting a new model. Any
        // id other than 0 and 29 returns false and requests no rebind.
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
    private boolean onChangePostDetail(lxtx.cl.model.PostDetailModel PostDetail, int fieldId) {
        // A whole-object change or a change of field 60 leads to the declare text being read
        // again; other fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCommentModel(@androidx.annotation.Nullable lxtx.cl.model.CommentModel CommentModel) {
        // Registering first points slot 0 at the new model, so its later field changes arrive
        // through onChangeComment.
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
        // The handler is not registered for observation, so only replacing it through this setter
        // triggers a refresh.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change made during the
            // view updates sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.model.CommentModel commentModel = this.commentModel;
        // field CommentItemBinding12.declareText


        java.lang.String commentModelPostDetailModelDeclare = null;
        lxtx.cl.adapter.CommentPresenter handler = this.handler;
        lxtx.cl.model.PostDetailModel commentModelPostDetailModel = null;
        boolean adapterShouldShowDelete = false;

        if (((dirtyFlags & 0x1fL) != 0)) {

            // 0x1b is 0x1|0x2|0x8|0x10, which covers every change that can alter the declare text.
            // For example, setHandler alone leaves 0x4, and 0x4 & 0x1b is 0, so the text is not
            // touched.
            if (((dirtyFlags & 0x1bL) != 0)) {

                if (commentModel != null) {
                    // read Comment.postDetailModel
                    commentModelPostDetailModel = commentModel.getPostDetailModel();
                }
                // observe the post detail model for changes of its declare
                updateRegistration(1, commentModelPostDetailModel);
                // If the comment model or its post detail model is null, the declare stays null
                // and the text view is given null.
                if (commentModelPostDetailModel != null) {
                    // read PostDetail.declare
                    commentModelPostDetailModelDeclare = commentModelPostDetailModel.getDeclare();
                }
            }

            // 0x15 is 0x1|0x4|0x10, so visibility is recomputed when the model or handler is
            // replaced, but not on field 29 or post detail changes. With no handler the answer
            // stays false.
            if (((dirtyFlags & 0x15L) != 0)) {
                if (handler != null) {
                    // read handler.shouldShowDelete(commentModel)
                    adapterShouldShowDelete = handler.shouldShowDelete(commentModel);
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // When no handler is set, false is passed here.
            vector.text.ViewBindingAdapter.setVisible(this.container, adapterShouldShowDelete);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declareText, commentModelPostDetailModelDeclare);
        }
    }
}
