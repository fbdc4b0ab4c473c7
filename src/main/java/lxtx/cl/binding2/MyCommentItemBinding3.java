/*
 * Binds one text view from a MyCommentModel and a MyCommentAdapter. The adapter builds the
 * spannable text from the comment and supplies a movement method, and a click on the text returns
 * to the adapter's onCommentClick. Only the comment is observed, in slot 0, so refreshes come from
 * the two setters and from whole-comment change notices.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.me.MyCommentModel;

import vector.text.TextBindingAdapter;

public class MyCommentItemBinding3 extends ItemMyCommentPostContentBinding implements PositionClickListener.ItemClickCallback {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: comment, 0x2: viewModel, 0x4: initial binding
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback;

    public MyCommentItemBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses one slot: the text view is itself the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 2 sets the comment and id 28 the adapter. Other ids return false and change nothing.
        if (2 == variableId) {
            setComment((MyCommentModel) variable);
        } else if (28 == variableId) {
            setViewModel((MyCommentAdapter) variable);
        } else {
            return false;
        }
        return true;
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
            // 4 is the initial bit, inside both 0x7 and 0x6, so the first pass sets the listener,
            // the movement method and the text.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private MyCommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Runs the first full binding as soon as the view is wrapped.
        invalidateAll();
    }

    @Override
    public void setComment(@androidx.annotation.Nullable MyCommentModel Comment) {
        // The comment is registered in slot 0 so that a whole-object change notice sets 0x1.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MyCommentAdapter ViewModel) {
        // The adapter is not observed. Replacing it sets 0x2, which refreshes both the movement
        // method and the text.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComment((MyCommentModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment(MyCommentModel Comment, int fieldId) {
        // Only field id 0, a whole-object change, is handled. A notice for one specific comment
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        SpannableString viewModelCommentText = null;
        MyCommentModel comment = this.comment;
        MyCommentAdapter viewModel = this.viewModel;
        MovementMethod viewModelMovementMethod = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The movement method depends only on the adapter, so a comment-only change (0x1)
            // skips it. For example, setComment recomputes the text and leaves the movement method
            // as it was.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMovementMethod()
                    viewModelMovementMethod = viewModel.getMovementMethod();
                }
            }

            // getCommentText is called even with a null comment. With no adapter, the text stays
            // null and the view is cleared.
            if (viewModel != null) {
                // read viewModel.getCommentText(comment)
                viewModelCommentText = viewModel.getCommentText(comment);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The movement method is applied before the new text within the same pass.
            TextBindingAdapter.setMovementMethod(this.contentView, viewModelMovementMethod);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelCommentText);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // comment
        MyCommentModel comment = this.comment;
        // viewModel
        MyCommentAdapter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both fields are read once into locals. A click with no adapter does nothing, and the
        // comment is passed even if null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCommentClick(comment);
        }
    }
}
