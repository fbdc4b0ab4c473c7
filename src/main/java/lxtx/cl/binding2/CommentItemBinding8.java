/*
 * Binds one comment line row. A CommentPresenter decides, from the current CommentModel, whether
 * the separator view is gone. The comment is registered as observed local field 0, so its own
 * change notices set the same dirty bit as replacing it, while replacing the presenter sets a
 * separate bit. executeBindings takes and clears the bits under the lock. When any bit is set, it
 * asks the presenter again and applies the answer through setGone.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.model.CommentModel;

import vector.text.ViewBindingAdapter;

public class CommentItemBinding8 extends PostDetailPostLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout llContent;
    @NonNull
    private final View viewSeparator;

    /**
     * Bit meanings: 0x1 means the comment was set or changed, 0x2 means the presenter was set, and
     * 0x4 means a full refresh from invalidateAll. The field starts at -1 until the constructor
     * resets it.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, with the content layout at 0 and the separator at 1. The
        // super call below declares only one observed local field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.llContent = (LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.viewSeparator = (View) bindings[1];
        this.viewSeparator.setTag(null);
        setRootTag(root);
        // rebind dirty conditions
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 routes to the comment setter and id 1 routes to the presenter. Any other
        // id returns false.
        if (2 == variableId) {
            setPostLineComment((CommentModel) variable);
        }
        else if (1 == variableId) {
            setPostLineInfo((CommentPresenter) variable);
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
            // This replaces pending bits with 0x4. That bit falls inside the 0x7 mask, so the
            // separator is always recomputed on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommentModel model, int fieldId) {
        switch (fieldId) {
            // Only notices carrying field id 0 mark the row dirty. Any other field id returns
            // false and causes no rebind.
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setPostLineComment(@Nullable CommentModel PostLineComment) {
        // The new model is registered before it is stored, which moves the change listener from
        // the old comment to the new one. Later notices from the new comment then reach
        // onChangeModel.
        updateRegistration(0, PostLineComment);
        this.postLineComment = PostLineComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPostLineInfo(@Nullable CommentPresenter PostLineInfo) {
        // The presenter is not registered for changes. A change inside it shows only after another
        // setter call or invalidateAll.
        this.postLineInfo = PostLineInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentModel postLineComment = this.postLineComment;
        CommentPresenter postLineInfo = this.postLineInfo;

        boolean postLineInfoHideSeparator = false;

        // Because 0x7 covers every bit, either setter or a model notice makes the row ask the
        // presenter again. With a null presenter the flag stays false and setGone receives false,
        // even when a comment is set. A null comment is passed to the presenter as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            if (postLineInfo != null) {
                // read postLineInfo.isSeparatorHidden(postLineComment)
                postLineInfoHideSeparator = postLineInfo.isSeparatorHidden(postLineComment);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setGone(this.viewSeparator, postLineInfoHideSeparator);
        }
    }
}
