/*
 * Binds a CommentModel and a CommentPresenter to a comment row whose only bound view is a
 * separator, shown unless the presenter reports the comment as the last one. Setters and comment
 * notifications set bits 1 and 2, invalidateAll sets 4, and executeBindings reruns the visibility
 * check when any of them is set. The comment is observed through slot 0; the presenter is not.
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

public class CommentItemBinding extends PostDetailEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View separatorView;
    /**
     * Bits: 1 comment, 2 presenter, 4 full rebind. All bits start set until the constructor's
     * invalidateAll writes 4.
     */
    private long dirtyFlags = -1L;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root LinearLayout and 1 is the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 routes to setComment and id 1 to setPostDetailHandler; other ids return false.
        if (2 == variableId) {
            setComment((CommentModel) variable);
        } else if (1 == variableId) {
            setPostDetailHandler((CommentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observable slots, matching the single slot that setComment
        // registers.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[1];
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable CommentModel comment) {
        // Registering in slot 0 makes the comment's notifications reach onFieldChange.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPostDetailHandler(@Nullable CommentPresenter postDetailHandler) {
        this.postDetailHandler = postDetailHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CommentModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a whole-object change, marks bit 1; a notification for any other field
     * returns false and leaves the separator alone.
     */
    private boolean onChangeModel(CommentModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean commentInt = false;
        CommentModel model = comment;
        CommentPresenter handler = postDetailHandler;
        // Mask 7 covers the comment, the presenter and a full rebind. If isLast is true the
        // separator is hidden, and if it is false the separator is shown. With no presenter the
        // value stays false, is negated to true, and the separator is shown.
        if ((dirtyFlags & 7L) != 0) {
            if (handler != null) {
                commentInt = handler.isLast(model);
            }
            commentInt = !commentInt;
        }
        if ((dirtyFlags & 7L) != 0) {
            ViewBindingAdapter.setVisible(this.separatorView, commentInt);
        }
    }
}
