/*
 * Binds a reply row: a ReplyInfo and a MyCommentAdapter presenter fill an ExpandTextView, like and
 * reply counts and a time view, and an included header layout receives both objects. Setters and
 * whole-object changes set bits in mDirtyFlags. executeBindings reads the reply and presenter
 * values together, pushes them into the views and the header, then runs the header's own pending
 * bindings. Two containers route taps through PositionClickListener to onItemClick, which calls
 * the presenter's praise or reply handler with the current reply.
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
import lxtx.cl.model.me.ReplyInfo;

public class ReplyItemBinding  extends MyReplyTextItemBinding implements lxtx.cl.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (index 0) includes the header layout at binding index 7, the last of the 8
        // slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_item_my_comment_header"}, new int[]{7}, new int[]{lxtx.cl.app.R.layout.layout_item_my_comment_header});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 is the reply, 0x2 the presenter and 0x4 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final ItemMyCommentHeaderBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final lxtx.cl.view.ExpandTextView contentText;
    @NonNull
    private final android.widget.LinearLayout likeContainer;
    @NonNull
    private final android.widget.TextView likeCount;
    @NonNull
    private final android.widget.LinearLayout replyContainer;
    @NonNull
    private final android.widget.TextView replyCount;
    @NonNull
    private final android.widget.TextView timeText;

    // Listeners
    @Nullable
    private final android.view.View.OnClickListener likeClickListener;
    @Nullable
    private final android.view.View.OnClickListener replyClickListener;

    // Constructor
    public ReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices: 0 root, 1 contentText, 2 likeContainer, 3 likeCount, 4 replyContainer, 5
        // replyCount, 6 timeText, 7 header.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the reply and 28 the presenter; other ids return false.
        if (2 == variableId) {
            setReply((ReplyInfo) variable);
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
        // A header with unexecuted changes also keeps the row pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0X4L;
        }
        // Invalidates the header too, so the first pass fills it.
        headerBinding.invalidateAll();
        requestRebind();
    }

    private ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.headerBinding = (ItemMyCommentHeaderBinding) bindings[7];
        setContainedBinding(this.headerBinding);;
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentText = (lxtx.cl.view.ExpandTextView) bindings[1];
        this.contentText.setTag(null);
        this.likeContainer = (android.widget.LinearLayout) bindings[2];
        this.likeContainer.setTag(null);
        this.likeCount = (android.widget.TextView) bindings[3];
        this.likeCount.setTag(null);
        this.replyContainer = (android.widget.LinearLayout) bindings[4];
        this.replyContainer.setTag(null);
        this.replyCount = (android.widget.TextView) bindings[5];
        this.replyCount.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        setRootTag(root);

        // listener
        likeClickListener = new lxtx.cl.listener.PositionClickListener(this, 1);
        // Positions 1 and 2 let onItemClick tell the like container from the reply container.
        replyClickListener = new lxtx.cl.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override

    public void setReply(@Nullable ReplyInfo Reply) {
        // Moves the observer for local field 0 to the new reply so its whole-object changes reach
        // onChangeInfo.
        updateRegistration(0, Reply);
        this.reply = Reply;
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
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding follows the same lifecycle owner as the row.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((ReplyInfo) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeInfo(ReplyInfo Info, int fieldId) {
        // Only id 0, a whole-reply change, marks the row dirty; other field ids are ignored.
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
                // Copies and clears the bits under the setters' lock, so a change during this pass
                // schedules another one.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String repliesTextReplyCountText = null;
        java.lang.String replyContent = null;
        int presenterGetExpandColor = 0;
        lxtx.cl.model.me.ReplyInfo reply = this.reply;
        java.lang.String repliesTextLikeCountText = null;
        boolean presenterIsTimeVisible = false;
        lxtx.cl.design.ui.adapter.me.MyCommentAdapter presenter = this.presenter;

        // Mask 0x7 covers every bit, so any change rereads the content and all four presenter
        // values. The presenter is queried even when the reply is null and receives that null.
        if (((dirtyFlags & 0x7) != 0)) {

                if (reply != null) {
                    // read reply.content
                    replyContent = reply.getContent();
                }
                // With no presenter the defaults stand: expand color 0, null count texts and a
                // hidden time view.
                if(presenter != null) {
                    // read presenter.getExpandColor()
                    presenterGetExpandColor = presenter.getExpandColor();
                    // read presenter.getReplyCountText(reply)
                    repliesTextReplyCountText = presenter.getReplyCountText(reply);
                    // read presenter.isTimeVisible(reply)
                    presenterIsTimeVisible = presenter.isTimeVisible(reply);
                    // read presenter.getLikeCountText(reply)
                    repliesTextLikeCountText = presenter.getLikeCountText(reply);
                }
            }
            // batch finished
            if ((dirtyFlags & 0x6) != 0) {

                // The header takes the presenter under 0x6 and the reply, as its comment model,
                // under 0x5.
                headerBinding.setCommentHeaderItem(presenter);
            }
            if ((dirtyFlags & 0x5) != 0) {

                headerBinding.setMyCommentModel(reply);
                // The content string is stored as the view's tag before the expand binding below
                // runs, so the tag already holds the current content by then.
                this.contentText.setTag(replyContent);
            }
            if ((dirtyFlags & 0x7) != 0) {

                // The color is boxed with Integer.valueOf, and the constant 2 and the reply itself
                // are passed unchanged to the expand binding.
                lxtx.cl.binding.ExpandTextViewBinding.bindExpandTextViewWithComment(this.contentText, replyContent, java.lang.Integer.valueOf(presenterGetExpandColor), java.lang.Integer.valueOf(2), reply);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, repliesTextLikeCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCount, repliesTextReplyCountText);
                // timeText is shown only when the presenter's isTimeVisible returns true for this
                // reply.
                vector.text.ViewBindingAdapter.setVisible(this.timeText, presenterIsTimeVisible);
            }
            if ((dirtyFlags & 0x4) != 0) {

                // The listeners never change, so they are set only on full invalidation (0x4).
                this.likeContainer.setOnClickListener(likeClickListener);
                this.replyContainer.setOnClickListener(replyClickListener);
            }
            // Runs the header's pending bindings after its variables were set above, so it updates
            // in this pass.
            executeBindingsOn(headerBinding);
        }
        // callback impls

        @Override

        public final void onItemClick(int position, View view) {

            // Position 1 is a like-container tap and calls onPraiseClick; 2 is a reply-container
            // tap and calls onReplyClick. Both read the reply and presenter at tap time and skip
            // the call when the presenter is null.
            switch (position) {
                case 1: {
                    lxtx.cl.model.me.ReplyInfo reply = this.reply;
                    boolean presenterJavaLangObjectNull = false;
                    lxtx.cl.design.ui.adapter.me.MyCommentAdapter presenter = this.presenter;



                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.onPraiseClick(reply);
                    }
                    break;
                }
                case 2: {
                    lxtx.cl.model.me.ReplyInfo reply = this.reply;
                    boolean presenterJavaLangObjectNull = false;
                    lxtx.cl.design.ui.adapter.me.MyCommentAdapter presenter = this.presenter;



                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.onReplyClick(reply);
                    }
                    break;
                }
            }
        }
    }
