/*
 * Binds a comment's action row. Three click targets are wired to handlers taken from the activity.
 * A praise icon's selected state follows the current comment, and four text views show forward,
 * praise and reply counts plus a remaining-comment string from the view model. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the sources whose bits are set,
 * re-registers observers and writes only the views those sources feed. The shown comment is the
 * value of the model's comment-reply LiveData, and that CommentModel is observed too, so changes
 * to either refresh the icon and the reply count.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import lxtx.cl.design.ui.activity.post.CommentReplyActivity;
import lxtx.cl.comment.reply.CommentReplyViewModel;
import lxtx.cl.model.CommentModel;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

/**
 * Flag bits: 0x1 comment object, 0x2 comment LiveData, 0x4 content, 0x8 forward count, 0x10 praise
 * count, 0x20 activity, 0x40 model, 0x80 and 0x100 comment fields 33 and 42, 0x200 full rebind.
 */
public class CommentReplyBinding extends LayoutCommentBottomBinding  {

    /**
     * Both lookup tables are null, so mapBindings collects only the views tagged for binding, with
     * no included layouts and no views found by id alone.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // each bit marks a variable or observed field whose bindings must be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout replyLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView forwardCountText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout praiseLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView praiseIcon;
    @androidx.annotation.NonNull
    private final android.widget.TextView praiseCountText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout commentLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView replyCountText;
    @androidx.annotation.NonNull
    private final android.widget.TextView contentText;

    /**
     * mapBindings walks the root and returns an array of 9 views, whose indexes must match the
     * casts in the private constructor.
     */
    public CommentReplyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 is the id a LiveData change arrives with. It marks 0x10 and returns true so the
     * base schedules a rebind; any other id is ignored and returns false.
     */
    private boolean onChangeModelPraiseCount(live.LiveString PraiseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelForwardCount(live.LiveString ForwardCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes by variable id: 1 goes to setActivity and 82 to setModel. Any other id returns false
     * so the caller knows this binding has no such variable. A value of the wrong type fails at
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setActivity((CommentReplyActivity) variable);
            }
            else if (82 == variableId) {
                setModel((CommentReplyViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stays true while any bit is set, including the initial -1 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them, because 0x200 alone is part of every mask in
     * executeBindings and so forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * The super call receives 5, the number of observed slots (0 to 4) that onFieldChange
     * dispatches on, and bindings[0] as the container view. Each view is assigned before
     * invalidateAll, since the first rebind writes to all of them.
     */
    private CommentReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]);
        this.replyLayout = (LinearLayout) bindings[1];
        // Clearing the tag removes the binding marker mapBindings used to find the view.
        this.replyLayout.setTag(null);
        this.forwardCountText = (TextView) bindings[2];
        this.forwardCountText.setTag(null);
        this.praiseLayout = (LinearLayout) bindings[3];
        this.praiseLayout.setTag(null);
        this.praiseIcon = (ImageView) bindings[4];
        this.praiseIcon.setTag(null);
        this.praiseCountText = (TextView) bindings[5];
        this.praiseCountText.setTag(null);
        this.commentLayout = (LinearLayout) bindings[6];
        this.commentLayout.setTag(null);
        this.replyCountText = (TextView) bindings[7];
        this.replyCountText.setTag(null);
        this.contentText = (TextView) bindings[8];
        this.contentText.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is tested only by the 0x220 masks, so swapping the activity re-fetches the three
     * click handlers and touches no text or icon.
     */
    @Override
    public void setActivity(@androidx.annotation.Nullable CommentReplyActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is part of every data mask, so a new model re-reads all four LiveData sources and
     * the comment derived from them.
     */
    @Override
    public void setModel(@androidx.annotation.Nullable CommentReplyViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration and updateLiveDataRegistration calls in
     * executeBindings. For example, slot 3 is whatever forward-count LiveData was registered last.
     * A true return makes the base schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((CommentModel) object, fieldId);
            case 1 :
                return onChangeModelCommentReply((eth.data.live.NLive<CommentModel>) object, fieldId);
            case 2 :
                return onChangeModelRemainComment((live.LiveString) object, fieldId);
            case 3 :
                return onChangeModelForwardCount((live.LiveString) object, fieldId);
            case 4 :
                return onChangeModelPraiseCount((live.LiveString) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole comment. Id 33 sets 0x80, which appears only in the praise-icon
     * mask 0x2c3, and id 42 sets 0x100, which appears only in the reply-count mask 0x343. So a
     * notification for id 42 rewrites just replyCountText.
     */
    private boolean onChangeCommentModel(CommentModel CommentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the model's comment-reply LiveData emits a new CommentModel, which re-reads the
     * comment and re-registers slot 0 on the new object.
     */
    private boolean onChangeModelCommentReply(eth.data.live.NLive<CommentModel> CommentReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemainComment(live.LiveString RemainComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a bit set by another thread during this
        // pass stays set and triggers the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentReplyActivity activity = this.activity;
        CommentReplyViewModel model = this.model;
        OnClickBinding activityOnClickCommentPosition = null;
        OnClickBinding activityOnClickPraise = null;
        OnClickBinding activityOnClickComment = null;
        LiveData modelCommentReply = null;
        CommentModel commentModel = null;
        boolean commentModelHasPraise = false;
        String commentModelReplyNumString = null;
        LiveData modelRemainComment = null;
        String modelRemainCommentGetValue = null;
        LiveData modelForwardCount = null;
        String modelForwardCountGetValue = null;
        LiveData modelPraiseCount = null;
        String modelPraiseCountGetValue = null;

        // When the activity is null, the three handlers stay null and are passed as null to
        // setOnClick below.
        if ((dirtyFlags & 0x220L) != 0) {

                if (activity != null) {
                    activityOnClickCommentPosition = activity.getOnClickCommentPosition();
                    activityOnClickPraise = activity.getOnClickPraise();
                    activityOnClickComment = activity.getOnClickComment();
                }
        }
        // 0x3df is every bit except 0x20, so an activity-only change skips all data reads.
        if ((dirtyFlags & 0x3dfL) != 0) {
            // The comment chain is re-read for changes to the comment LiveData, the comment
            // object, its fields 33 or 42, the model, or a full rebind.
            if ((dirtyFlags & 0x3c3L) != 0) {

                if (model != null) {
                    // read model::commentReply
                    modelCommentReply = model.getCommentReply();
                }
                // Slot 1 is pointed at the current model's LiveData, so the old one stops
                // notifying after the model changes. Passing null leaves the slot empty.
                updateLiveDataRegistration(1, modelCommentReply);

                if (modelCommentReply != null) {
                    // read model::commentReply.getValue()
                    commentModel = (CommentModel) modelCommentReply.getValue();
                }
                // This must come after reading the LiveData value, because the observed
                // CommentModel is that value. Registering it in slot 0 is what routes its field 33
                // and 42 notifications to onChangeCommentModel.
                updateRegistration(0, commentModel);

                // The icon is selected only when has_praise equals 1. Any other value, or a null
                // comment, yields false.
                if ((dirtyFlags & 0x2c3L) != 0) {
                    // read commentModel::hasPraise
                    commentModelHasPraise = (commentModel != null ? commentModel.getHas_praise() : 0) == 1;
                }
                // A null comment gives "0"; a replyNum of 12 gives "12".
                if ((dirtyFlags & 0x343L) != 0) {
                    // read String.valueOf(commentModel.replyNum)
                    commentModelReplyNumString = String.valueOf(commentModel != null ? commentModel.getReplyNum() : 0);
                }
            }
            // Each of the three LiveData blocks re-registers its own slot and reads its value only
            // for its own bit, a model change or a full rebind. A null model or LiveData leaves
            // the text null.
            if ((dirtyFlags & 0x244L) != 0) {

                if (model != null) {
                    // read model::remainComment
                    modelRemainComment = model.getRemainComment();
                }
                updateLiveDataRegistration(2, modelRemainComment);

                if (modelRemainComment != null) {
                    // read model::remainComment.getValue()
                    modelRemainCommentGetValue = (String) modelRemainComment.getValue();
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                if (model != null) {
                    // read model::forwardCount
                    modelForwardCount = model.getForwardCount();
                }
                updateLiveDataRegistration(3, modelForwardCount);

                if (modelForwardCount != null) {
                    // read model::forwardCount.getValue()
                    modelForwardCountGetValue = (String) modelForwardCount.getValue();
                }
            }
            // Example: a praise-count emission arrives on slot 4, sets 0x10, passes 0x3df and
            // 0x250 but not 0x3c3, and ends in the single setText on praiseCountText.
            if ((dirtyFlags & 0x250L) != 0) {

                if (model != null) {
                    // read model::praiseCount
                    modelPraiseCount = model.getPraiseCount();
                }
                updateLiveDataRegistration(4, modelPraiseCount);

                if (modelPraiseCount != null) {
                    // read model::praiseCount.getValue()
                    modelPraiseCountGetValue = (String) modelPraiseCount.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x220L) != 0) {
            ViewBindingAdapter.setOnClick(this.replyLayout, activityOnClickComment);
            ViewBindingAdapter.setOnClick(this.praiseLayout, activityOnClickPraise);
            ViewBindingAdapter.setOnClick(this.commentLayout, activityOnClickCommentPosition);
        }
        // Each write uses the same mask as the block that computed its value, so a view never
        // receives the null default left by a skipped read.
        if ((dirtyFlags & 0x248L) != 0) {
            TextViewBindingAdapter.setText(this.forwardCountText, modelForwardCountGetValue);
        }
        // If only 0x80 is set, this icon is updated while the reply count is left as it was.
        if ((dirtyFlags & 0x2c3L) != 0) {
            ViewBindingAdapter.setSelected(this.praiseIcon, commentModelHasPraise);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(this.praiseCountText, modelPraiseCountGetValue);
        }
        if ((dirtyFlags & 0x343L) != 0) {
            TextViewBindingAdapter.setText(this.replyCountText, commentModelReplyNumString);
        }
        // contentText shows the model's remaining-comment string.
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, modelRemainCommentGetValue);
        }
    }
}
