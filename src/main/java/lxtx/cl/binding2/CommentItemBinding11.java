/*
 * Binds a comment row: a main content text, an action layout and a forwarded-comment text, all
 * computed by a CommentPresenter from the CommentModel. The comment is registered as an observable
 * in local slot 0, so a whole-object change notice sets the same 0x1 bit as setComment.
 * setPresenter sets 0x2 and invalidateAll sets 0x4. executeBindings clears the bits under the lock
 * and then refreshes text and visibility on any bit, the movement methods only on presenter or
 * full changes, and the content click listener only on a full invalidate. That click reaches the
 * presenter through onItemClick.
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

import lxtx.cl.adapter.CommentPresenter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.CommentModel;

import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;

public class CommentItemBinding11 extends ItemPostDetailTransmitBinding implements PositionClickListener.ItemClickCallback {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull

    private final LinearLayout mActionLayout;

    @NonNull

    private final LinearLayout mContentLayout;

    @NonNull

    private final TextView mTextView;

    private long mDirtyFlags = -1L;

    @Nullable

    private final View.OnClickListener mCallback;

    public CommentItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {


        // Four tagged views are collected; index 2 goes to the base class as its text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override


    public boolean setVariable(int variableId, Object variable) {

        // ID 2 sets the comment and ID 1 the presenter; any other ID returns false with no effect.
        boolean variableSet = true;


        if (2 == variableId) {


            setComment((CommentModel) variable);


        } else if (1 == variableId) {


            setPresenter((CommentPresenter) variable);


        } else {

            variableSet = false;


        }


        return variableSet;
    }

    private CommentItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // The 1 reserves one observable slot, which setComment fills with the comment.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2]);


        this.mContentLayout = (android.widget.LinearLayout) bindings[0];


        this.mContentLayout.setTag(null);


        this.mActionLayout = (android.widget.LinearLayout) bindings[1];


        this.mActionLayout.setTag(null);


        this.mTextView = (android.widget.TextView) bindings[3];


        this.mTextView.setTag(null);


        this.text.setTag(null);


        setRootTag(root);


        // Built before invalidateAll so the first bind, which carries 0x4, can attach it to the
        // content text.
        mCallback = new PositionClickListener(this, 1);
        // invalidate all binding

        invalidateAll();
    }

    @Override


    public void setComment(@Nullable CommentModel comment) {


        // Registering before storing makes the binding listen to the new comment and stop
        // listening to the previous one; passing null just empties slot 0.
        updateRegistration(0, comment);


        this.comment = comment;

        synchronized (this) {


            mDirtyFlags |= 0x1L;


        }


        notifyPropertyChanged(2);


        super.requestRebind();


    }

    @Override


    public void setPresenter(@Nullable CommentPresenter presenter) {

        this.presenter = presenter;

        // Shares the lock with executeBindings so the bit is never lost between the read and the
        // reset there.
        synchronized (this) {


            mDirtyFlags |= 0x2L;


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


            // Replaces any pending bits; this is harmless because 0x4 is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;


        }


        requestRebind();


    }

    @Override


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        // Only slot 0 is ever registered, so only that case is routed, and it goes to
        // onChangeComment.
        switch (localFieldId) {


            case 0:


                return onChangeComment((CommentModel) object, fieldId);


        }


        return false;
    }

    private boolean onChangeComment(CommentModel Comment, int fieldId) {

        // Field ID 0 is the data-binding library's notice that the whole object changed; finer
        // property IDs return false and do not trigger a rebind.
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


        long dirtyFlags;


        android.text.SpannableString commentTextContent = null;


        boolean presenterGetCommentTextEnable = false;


        CommentPresenter presenter = this.presenter;


        CommentModel comment = this.comment;


        boolean commentTextVisible = false;


        android.text.SpannableString presenterGetCommentText = null;


        android.text.method.MovementMethod correctionTextMovementMethod = null;


        synchronized (this) {


            // Get dirty flags


            dirtyFlags = mDirtyFlags;


            // reset dirty flags


            mDirtyFlags = 0;


        }

        // 7 spans the comment (0x1), presenter (0x2) and full-invalidate (0x4) bits.
        boolean commentOrPresenterChanged = (dirtyFlags & 7) != 0L;


        if (commentOrPresenterChanged) {


            // Without a presenter every value keeps its default: null texts, with the action
            // layout and forwarded text hidden.
            if (presenter != null) {


                commentTextContent = presenter.getContentText(comment);


                presenterGetCommentTextEnable = presenter.isActionLayoutVisible(comment);


                commentTextVisible = presenter.isForwardTextVisible(comment);


                // 转发信息


                presenterGetCommentText = presenter.getForwardText(comment);


            }


        }


        // 6 is the presenter or full-invalidate bit; a comment-only change (0x1) keeps the current
        // movement method because it depends only on the presenter.
        if ((dirtyFlags & 6) != 0L) {


            correctionTextMovementMethod = presenter != null ? presenter.getMovementMethod() : null;


        }


        if (commentOrPresenterChanged) {


            vector.text.ViewBindingAdapter.setVisible(this.mActionLayout, presenterGetCommentTextEnable);


            // 转发信息


            TextViewBindingAdapter.setText(this.mTextView, presenterGetCommentText);


            // 转发信息的显示


            vector.text.ViewBindingAdapter.setVisible(this.mTextView, commentTextVisible);


            // 文本数据源


            TextViewBindingAdapter.setText(this.text, commentTextContent);


        }


        // Both texts get the same presenter-supplied movement method; with no presenter both are
        // set to null.
        if ((dirtyFlags & 6) != 0L) {


            // CommentText 点击监听


            TextBindingAdapter.setMovementMethod(this.mTextView, correctionTextMovementMethod);


            // Content 点击监听


            TextBindingAdapter.setMovementMethod(this.text, correctionTextMovementMethod);


        }


        // Attached only on a full invalidate, and the constructor's invalidateAll makes sure that
        // happens once.
        if ((dirtyFlags & 4) != 0) {


            this.text.setOnClickListener(this.mCallback);


        }


    }

    /**
     * 点击评论内容
     *
     * @param item item
     * @param v    view
     */


    @Override


    public final void onItemClick(int item, View v) {

        // The item argument is ignored; the currently bound comment, possibly null, goes to
        // onCommentClick only when a presenter is set.
        CommentModel comment = this.comment;


        CommentPresenter presenter = this.presenter;


        boolean presenterNotNull3 = presenter != null;


        if (presenterNotNull3) {


            presenter.onCommentClick(comment);


        }


    }

}
