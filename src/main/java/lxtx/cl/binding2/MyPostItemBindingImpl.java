/*
 * Binds one MyPostModel to a single TextView that is also the root. The MyPostPresenter formats
 * the post's text and supplies the forward click action and the movement method. setPost observes
 * the post and, like setViewModel, sets a dirty bit and schedules a rebind. executeBindings then
 * snapshots and clears the bits and rewrites the text, click handler and movement method according
 * to which bits were set.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;

public class MyPostItemBindingImpl extends MyPostForwardContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public MyPostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: the root is the only view and is passed to the parent as
        // contentView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyPostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the post.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPost((MyPostModel) variable);
        }
        else if (28 == variableId) {
            setViewModel((MyPostPresenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPost(@Nullable MyPostModel Post) {
        // Observing the post in slot 0 lets a whole-object change notification set bit 0x1 through
        // onChangeModel; null leaves nothing observed.
        updateRegistration(0, Post);
        this.post = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable lxtx.cl.design.ui.adapter.me.MyPostPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MyPostModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MyPostModel Model, int fieldId) {
        // Only field id 0, a change of the whole post, is acted on; a single-property notification
        // returns false and does not refresh the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelFormatContentPost = null;
        lxtx.cl.ui.binding.ViewActionHolder viewModelClickAction = null;
        MovementMethod viewModelMovementMethod = null;
        lxtx.cl.design.ui.adapter.me.MyPostPresenter viewModel = this.viewModel;
        lxtx.cl.model.me.MyPostModel post = this.post;

        // 0x7 matches any of post, presenter or invalidate-all, so the formatted text and click
        // action are recomputed on every pass; without a presenter both stay null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formatContent(post)
                    viewModelFormatContentPost = viewModel.formatContent(post);
                    // read viewModel.getForwardAction()
                    viewModelClickAction = viewModel.getForwardAction();
                }
                // The movement method depends only on the presenter: a post change alone (flags
                // 0x1, 0x1 & 0x6 = 0) keeps the current one.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.getMovementMethod()
                    viewModelMovementMethod = viewModel.getMovementMethod();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Written only when the presenter or invalidate-all bit is set; null is passed when
            // there is no presenter.
            vector.text.TextBindingAdapter.setMovementMethod(this.contentView, viewModelMovementMethod);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, viewModelFormatContentPost);
            // The click handler receives both the forward action and the current post, which is
            // why this runs whenever the post bit is set.
            lxtx.cl.binding.ItemViewBinding.setOnSingleClick(this.contentView, viewModelClickAction, (post));
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
