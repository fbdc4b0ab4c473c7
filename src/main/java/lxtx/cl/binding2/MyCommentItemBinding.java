/*
 * Binds one comment row: a MyCommentModel supplies the text shown in contentView, and a
 * MyCommentAdapter receives taps on it. Setting the comment registers it as observed slot 0, so
 * property changes on the model set bit 0x01 through onFieldChange. executeBindings reads the
 * bits, rewrites the text when the comment bit or the full-refresh bit is set, and attaches the
 * click listener on a full refresh. Clicks reach onItemClick, which hands the current comment to
 * the handler.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.me.MyCommentModel;

public class MyCommentItemBinding extends MyCommentContentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    /**
     * Bits: 0x01 comment set or changed, 0x02 handler set, 0x04 full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback;

    public MyCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root TextView is the only mapped view and serves as the content view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEWS));
    }
    private MyCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.contentView.setTag(null);
        this.setRootTag(root);
        // The listener routes taps on the content view back into onItemClick of this binding.
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setComment((MyCommentModel) variable);
        } else if (28 == variableId) {
            this.setCommentHandler((MyCommentAdapter) variable);
        } else {
            variableSet=false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setComment(@Nullable MyCommentModel comment) {
        // Registering before storing moves the property-change observer from the previous comment
        // to this one; a null comment just drops the observer.
        this.updateRegistration(0, comment);
        this.comment = comment;
        synchronized(this) {
            this.mDirtyFlags |= 0X01;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCommentHandler(@Nullable MyCommentAdapter commentHandler) {
        this.commentHandler = commentHandler;
        synchronized(this) {
            // The handler bit is outside masks 5 and 0x04, so a new handler changes no view;
            // clicks read the field only when they happen.
            this.mDirtyFlags |= 0X02;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeModel((MyCommentModel) object, fieldId);
        }
    }

    private boolean onChangeModel(MyCommentModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0X01;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyCommentModel comment = this.comment;
        String showContent = null;
        // Mask 5 is the comment bit plus full refresh. Example: calling setCommentHandler alone
        // leaves flags at 0x02, and 0x02 & 5 = 0, so the text is untouched.
        if ((dirtyFlags & 5L) != 0) {
            if (comment != null) {
                showContent = comment.getShowContent();
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            // A null comment passes null here, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, showContent);
        }

        if ((dirtyFlags & 0X04) != 0) {
            this.contentView.setOnClickListener(this.mCallback);
        }

    }

    @Override
    public final void onItemClick(int position, View v) {
        MyCommentModel model = this.comment;
        MyCommentAdapter commentHandler = this.commentHandler;
        boolean commentHandlerNonNull = commentHandler != null;
        if (commentHandlerNonNull) {
            // The comment passed on can be null if none was set; position and view are ignored.
            commentHandler.onCommentClick(model);
        }

    }

    static {
        INCLUDES = null;
        SPARSE_VIEWS = null;
    }



}
