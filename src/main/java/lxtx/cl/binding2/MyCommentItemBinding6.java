/*
 * Binds an item in a list of the user's own comments. It fills a comment text and a time text from
 * the adapter, hands the model and adapter to an included header binding and an included content
 * binding, and routes clicks on the content layout and the comment text to the adapter. Setters OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes and clears those bits, updates
 * its own views, and then runs both included bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to both included bindings so they stay in
 * step with this one.
 */
package lxtx.cl.binding2;

import android.view.View;

import lxtx.cl.app.R;

public class MyCommentItemBinding6 extends MyCommentItemBinding5 implements lxtx.cl.listener.PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 6 is the number of bound views. Index 0, the root, includes the header layout at
        // array index 4 and the content layout at index 5, and the constructor reads them back
        // from those positions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_item_my_comment_header", "layout_item_my_comment_content"},
                new int[] {4, 5},
                new int[] {R.layout.layout_item_my_comment_header, R.layout.layout_item_my_comment_content});
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final lxtx.cl.binding2.ItemMyCommentHeaderBinding headerBinding;
    @androidx.annotation.Nullable
    private final lxtx.cl.binding2.MyCommentContentBinding contentBinding;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView commentText;
    @androidx.annotation.NonNull
    private final android.widget.TextView timeText;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener commentClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener layoutClickListener;

    public MyCommentItemBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array holds the four plain views at indices 0 to 3 and the two included bindings at
        // 4 and 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyCommentItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: slot 0 holds the comment model, and the handler is not
        // observed.
        super(bindingComponent, root, 1
        );
        this.headerBinding = (lxtx.cl.binding2.ItemMyCommentHeaderBinding) bindings[4];
        setContainedBinding(headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentBinding = (lxtx.cl.binding2.MyCommentContentBinding) bindings[5];
        setContainedBinding(contentBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.commentText = (android.widget.TextView) bindings[2];
        this.commentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        this.commentClickListener = new lxtx.cl.listener.PositionClickListener(this, 2);
        // The number given to each listener matches a case in onItemClick: 2 for the comment text
        // and 1 for the content layout.
        this.layoutClickListener = new lxtx.cl.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for the comment model, 0x2 for the handler and 0x4 for a full
                // refresh. 0x4 is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        // The included layouts are invalidated as well; otherwise they would keep stale views
        // until their own inputs changed.
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this item, because
        // executeBindings runs them.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 28 are accepted; any other id returns false.
        if (2 == variableId) {
            setCommentModel((lxtx.cl.model.me.MyCommentModel) variable);
        }
        else if (28 == variableId) {
            setHandler((lxtx.cl.design.ui.adapter.me.MyCommentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyComment((lxtx.cl.model.me.MyCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyComment(lxtx.cl.model.me.MyCommentModel MyComment, int fieldId) {
        // Only a whole-object change (field id 0) of the comment model marks it dirty; changes of
        // single fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCommentModel(@androidx.annotation.Nullable lxtx.cl.model.me.MyCommentModel CommentModel) {
        // Slot 0 now tracks the new model, so its later changes arrive through onChangeMyComment.
        updateRegistration(0, CommentModel);
        this.commentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable lxtx.cl.design.ui.adapter.me.MyCommentAdapter Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together inside the lock lets changes made during this
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        lxtx.cl.model.me.MyCommentModel myComment = commentModel;

        lxtx.cl.design.ui.adapter.me.MyCommentAdapter adapter = handler;
        // field MyCommentItemBinding6.commentText
        android.text.SpannableString commentCharSequence = null;
        // field MyCommentItemBinding6.timeText
        android.text.SpannableString timeCharSequence = null;
        android.text.method.MovementMethod adapterGetMovementMethod = null;
        if (((dirtyFlags & 0x7L) != 0)) {
            // The movement method depends only on the adapter, so it is read only under 0x2 or
            // 0x4. The two texts depend on both the model and the adapter and are read under any
            // bit. With a null adapter all three stay null.
            if (((dirtyFlags & 0x6L) != 0)) {
                if(adapter!= null) {
                    adapterGetMovementMethod = adapter.getMovementMethod();
                }
            }

            // Example: setCommentModel alone leaves 0x1. The texts are recomputed and the model is
            // passed to the included layouts, while the movement methods and the included layouts'
            // adapter are left unchanged.
            if(adapter!= null) {
                // read adapter.getTimeText
                timeCharSequence = adapter.getTimeText(myComment);
                // read adapter.getCommentText
                commentCharSequence = adapter.getCommentText(myComment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter serves as the handler of both included layouts.
            this.headerBinding.setCommentHeaderItem(adapter);
            this.contentBinding.setCommentHandler(adapter);
            vector.text.TextBindingAdapter.setMovementMethod(this.commentText, adapterGetMovementMethod);
            vector.text.TextBindingAdapter.setMovementMethod(this.timeText, adapterGetMovementMethod);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.headerBinding.setMyCommentModel(myComment);
            this.contentBinding.setComment(myComment);
        }
        // The listeners are fixed objects created in the constructor, so they are attached only on
        // a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(this.layoutClickListener);
            this.commentText.setOnClickListener(this.commentClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeCharSequence);
        }
        // The included layouts run after their inputs were set above, so header and content
        // reflect the new model in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentBinding);
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void onItemClick(int __rIndex, android.view.View __rView) {
        // commentModel
        lxtx.cl.model.me.MyCommentModel commentModel = this.commentModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        lxtx.cl.design.ui.adapter.me.MyCommentAdapter handler = this.handler;

        // Both click targets lead to the same onCommentClick call with the current model, even if
        // that model is null. A click before any handler is set does nothing.
        switch(__rIndex) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // if handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onCommentClick(commentModel);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // if handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onCommentClick(commentModel);
                }
                break;
            }
        }
    }
}
