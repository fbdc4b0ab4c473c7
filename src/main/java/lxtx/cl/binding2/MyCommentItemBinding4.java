/*
 * Binds a my-comment row built from three included layouts: a header and a content layout under
 * the root, and a post-content layout inside postContainer. The row writes no view text itself.
 * executeBindings hands the MyCommentModel and MyCommentAdapter to each child binding under that
 * child's own variable names, then makes each child run its pending bindings in the same pass.
 * Pending state, invalidation and the lifecycle owner are forwarded to the children, so the row
 * behaves as one binding. A tap on postContainer reaches the presenter's onPostClick.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.model.me.MyCommentModel;

public class MyCommentItemBinding4  extends MyCommentTextItemBinding implements lxtx.cl.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The root (index 0) holds the header and content at binding indices 2 and 3, and
        // postContainer (index 1) holds the post content at index 4. That makes 5 slots, matching
        // mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_item_my_comment_header", "layout_item_my_comment_content"}, new int[]{2, 3}, new int[]{lxtx.cl.app.R.layout.layout_item_my_comment_header, lxtx.cl.app.R.layout.layout_item_my_comment_content});
        sIncludes.setIncludes(1, new String[]{"layout_item_my_comment_post_content"}, new int[]{4}, new int[]{lxtx.cl.app.R.layout.layout_item_my_comment_post_content});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 is the comment, 0x2 the presenter and 0x4 a full invalidation. Starting at -1
     * keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final lxtx.cl.binding2.ItemMyCommentHeaderBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout root;
    @Nullable
    private final lxtx.cl.binding2.MyCommentContentBinding contentBinding;
    @NonNull
    private final android.widget.LinearLayout postContainer;
    @Nullable
    private final lxtx.cl.binding2.ItemMyCommentPostContentBinding postContentBinding;

    // Listeners
    @Nullable
    private final android.view.View.OnClickListener postClickListener;

    // Constructor
    public MyCommentItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setMyComment((MyCommentModel) variable);
        } else if (28 == variableId) {
            setPresenter((MyCommentAdapter) variable);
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
        // A child change that has not yet been executed also keeps the row pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (postContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0X4L;
        }
        // Invalidating the row also invalidates each child, so the first pass fills every included
        // layout.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        postContentBinding.invalidateAll();
        requestRebind();
    }

    private MyCommentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.headerBinding = (lxtx.cl.binding2.ItemMyCommentHeaderBinding) bindings[2];
        // Links each child to this binding as a contained binding.
        setContainedBinding(this.headerBinding);;
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentBinding = (lxtx.cl.binding2.MyCommentContentBinding) bindings[3];
        setContainedBinding(this.contentBinding);;
        this.postContainer = (android.widget.LinearLayout) bindings[1];
        this.postContainer.setTag(null);
        this.postContentBinding = (lxtx.cl.binding2.ItemMyCommentPostContentBinding) bindings[4];
        setContainedBinding(this.postContentBinding);;
        setRootTag(root);

        // listener
        postClickListener = new lxtx.cl.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override

    public void setMyComment(@Nullable MyCommentModel MyComment) {
        updateRegistration(0, MyComment);
        this.myComment = MyComment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MyCommentAdapter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so each child binding uses the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.postContentBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((MyCommentModel) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeComment(MyCommentModel MyComment, int fieldId) {
        // Only a whole-object change (id 0) is tracked; field-level changes return false here.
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
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            lxtx.cl.model.me.MyCommentModel myComment = this.myComment;
            lxtx.cl.design.ui.adapter.me.MyCommentAdapter presenter = this.presenter;

                // Mask 0x6 sends the presenter to all three children on a presenter change or full
                // invalidation; each child takes it under a different setter.
                if (((dirtyFlags & 0x6) != 0)) {

                    headerBinding.setCommentHeaderItem(presenter);
                    contentBinding.setCommentHandler(presenter);
                    postContentBinding.setViewModel(presenter);
                }
            // batch finished
            if ((dirtyFlags & 0x5) != 0) {

                // Mask 0x5 sends the same comment to all three children when it changes or on full
                // invalidation.
                headerBinding.setMyCommentModel(myComment);
                contentBinding.setComment(myComment);
                postContentBinding.setComment(myComment);
            }
            if ((dirtyFlags & 0x4) != 0) {

                // The single listener never changes, so it is attached only on full invalidation.
                // Its position 1 is not checked by onItemClick.
                this.postContainer.setOnClickListener(postClickListener);
            }
            // Runs each child's pending bindings after their variables were set above, so the
            // children's views update in this same pass.
            executeBindingsOn(headerBinding);
            executeBindingsOn(contentBinding);
            executeBindingsOn(postContentBinding);
        }
        // callback impls

        @Override

        public final void onItemClick(int position, View view) {

            // Reads the presenter and comment at tap time. A null presenter makes the tap do
            // nothing, while a null comment is still passed to onPostClick.
            boolean presenterJavaLangObjectNull = false;
            lxtx.cl.design.ui.adapter.me.MyCommentAdapter presenter = this.presenter;

            lxtx.cl.model.me.MyCommentModel myComment = this.myComment;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.onPostClick(myComment);
            }
        }
    }
