/*
 * Binds a comment-reply navigation bar layout to an activity and a view model. Observable sources
 * set bits in a shared dirty mask: the view model's reply LiveData, the comment it holds, that
 * comment's users object and the view model's alpha LiveData. executeBindings reads and clears the
 * mask, then refreshes only the views whose inputs changed. Registrations are renewed during each
 * binding pass, so replacing the comment or its users moves the observers onto the new objects.
 * Clicks on the avatar, left bar and count text come back through position-tagged listeners into
 * onItemClick, which forwards to the activity; the activity is read only at click time, so setting
 * it changes no view.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import eth.data.live.NLive;
import live.LiveFloat;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.CommentReplyActivity;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostUsers;
import lxtx.cl.comment.reply.CommentReplyViewModel;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class CommentReplyBinding3 extends LayoutItemCommentNavBarBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are looked up by id: the title and the user container
        // take slots 6 and 7 of the bindings array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_tv_title, 6);
        sViewsWithIds.put(R.id.post_comment_nav_bar_user, 7);
    }

    /**
     * Dirty bits: 0x1 comment, 0x2 userAlpha, 0x4 users or its list change, 0x8 comment LiveData,
     * 0x10 activity, 0x20 view model, 0x40 picture, 0x80 hasMutual, 0x100 nickname, 0x200 full
     * rebind. The -1 start marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mContainer;
    @NonNull
    private final View mDivider;
    /**
     * Each listener carries the position that onItemClick switches on: 1 for the avatar, 2 for the
     * count text, 3 for the left bar.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Maps the 8 views of the inflated root into one array and hands it to the private
     * constructor, which picks the views out by slot.
     */
    public CommentReplyBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommentReplyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding tracks, matching local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4, (android.widget.TextView) bindings[6], (NImageView) bindings[1],
                (android.widget.RelativeLayout) bindings[3], (RelativeLayout) bindings[7],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4]);
        // Clearing each view's tag drops the marker that was used to find it during mapping.
        avatar.setTag(null);
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mDivider = (View) bindings[5];
        this.mDivider.setTag(null);
        leftBar.setTag(null);
        countText.setTag(null);
        replyText.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Marks 0x10, but no mask in executeBindings depends on that bit alone, so the rebind it asks
     * for redraws nothing; the new activity only matters to later clicks.
     */
    @Override
    public void setActivity(@Nullable CommentReplyActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks 0x20, which every view mask in executeBindings includes, so a new view model refreshes
     * the alpha, avatar, follow text and nickname and re-registers its LiveData.
     */
    @Override
    public void setCommentNavModel(@Nullable CommentReplyViewModel commentNavModel) {
        this.commentNavModel = commentNavModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Ids other than 1 and 82 return false; a matching id casts the value without a check, so a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((CommentReplyActivity) variable);
        } else if (82 == variableId) {
            setCommentNavModel((CommentReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The check runs under the same lock the setters use, so it sees bits set from other threads.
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
     * Replaces the mask with 0x200 alone instead of OR-ing it in; that is enough because every
     * mask tested in executeBindings contains 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Routes a change by the slot its source was registered under: 0 comment, 1 alpha LiveData, 2
     * users, 3 reply LiveData; returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComment((CommentModel) object, fieldId);
            case 1:
                return onChangeStatus((LiveFloat) object, fieldId);
            case 2:
                return onChangeUsers((PostUsers) object, fieldId);
            case 3:
                return onChangeCommentLiveData((NLive<CommentModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 means the whole comment changed; field 78 sets the users bit instead, and any other
     * field is ignored with false.
     */
    private boolean onChangeComment(CommentModel commentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a new value of the alpha LiveData counts; its bit 0x2 lies only in mask 0x222, so just
     * the divider alpha is redone.
     */
    private boolean onChangeStatus(LiveFloat LiveFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each users field sets its own bit so that only its view refreshes: 54 sets 0x40 (avatar,
     * mask 0x26d), 101 sets 0x80 (follow text, mask 0x2ad) and 41 sets 0x100 (reply text, mask
     * 0x32d); field 0 sets 0x4, which all three masks include.
     */
    private boolean onChangeUsers(PostUsers postUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new reply value sets 0x8, which forces the comment and users to be read again and every
     * view that depends on them to be refreshed.
     */
    private boolean onChangeCommentLiveData(NLive<CommentModel> CommentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that lands during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hasMutual = 0;
        CircleShaper cornerShaper = null;
        float userAlpha = 0;
        String picture = null;
        String attentionText = null;
        String nickname = null;
        LiveData userAlphaData = null;
        CommentReplyViewModel commentNavModel = this.commentNavModel;
        LiveData commentReply = null;
        CommentModel comment = null;
        PostUsers users = null;
        boolean userHasMutual = false;

        // 0x3ef is every bit except the activity's 0x10, so an activity-only change skips all the
        // reads below.
        if ((dirtyFlags & 0x3efL) != 0) {


            // Example: a lone alpha change gives 0x2, which matches 0x222 but not 0x26d, 0x3ed,
            // 0x2ad or 0x32d, so only the divider alpha is recomputed.
            if (((dirtyFlags & 0x222L) != 0)) {


                    if (commentNavModel != null) {
                        // read commentNavModel.userAlpha
                        userAlphaData = commentNavModel.getUserAlpha();
                    }
                    // Called even with null, so the LiveData of a replaced view model stops being
                    // observed; a missing LiveData or null value unboxes to 0, which leaves the
                    // divider fully transparent.
                    updateLiveDataRegistration(1, userAlphaData);

                // read commentNavModel.userAlpha.getValue()
                userAlpha = ViewDataBinding.safeUnbox(userAlphaData != null ? (Float) userAlphaData.getValue() : null);
            }
            // The shaper is read only for the avatar; this mask leaves out 0x80 and 0x100, so
            // follow-state or nickname changes do not reload the image.
            if (((dirtyFlags & 0x26dL) != 0)) {

                if (commentNavModel != null) {
                    // read commentNavModel.getCorner()
                    cornerShaper = commentNavModel.getCorner();
                }
            }
            // Each link of the chain (reply LiveData, then comment, then users) is registered, so
            // later changes at any level come back through onFieldChange.
            if (((dirtyFlags & 0x3edL) != 0)) {



                    if (commentNavModel != null) {
                        // read commentNavModel.getCommentReply()
                        commentReply = commentNavModel.getCommentReply();
                    }
                    updateLiveDataRegistration(3, commentReply);
                    if (commentReply != null) {
                        // read commentNavModel.getCommentReply().getValue()
                        comment = (CommentModel) commentReply.getValue();
                    }
                    // When the LiveData is missing or empty, comment is null and registering null
                    // drops the observer on the previous comment.
                    updateRegistration(0, comment);


                if (comment != null) {
                    // read commentNavModel.getCommentReply().getValue().user
                    users = comment.getUsers();
                }
                // users stays null without a comment, so the picture, follow state and nickname
                // below fall back to null or 0.
                updateRegistration(2, users);


                // 0x2ad covers hasMutual (0x80) and all upstream bits. Any nonzero hasMutual marks
                // the follow text as selected.
                if (((dirtyFlags & 0x2adL) != 0)) {

                        // With no users, hasMutual stays 0, so the follow text comes from
                        // getAttentionText(0) and the count text is not selected.
                        if (users != null) {
                            // read commentNavModel.getCommentReply().getValue().user.hasMutual
                            hasMutual = users.getHasMutual();
                        }
                    // read commentNavModel.getAttentionText(hasMutual)
                    attentionText = commentNavModel != null ? commentNavModel.getAttentionText(hasMutual) : null;
                    // read hasMutual != 0

                    userHasMutual = (hasMutual) != (0);
                }
                if (((dirtyFlags & 0x26dL) != 0)) {

                        if (users != null) {
                            // read commentNavModel.getCommentReply().getValue().user.picture
                            picture = users.getPicture();
                        }
                }
                if (((dirtyFlags & 0x32dL) != 0)) {

                        if (users != null) {
                            // read commentNavModel.getCommentReply().getValue().user.nickname
                            nickname = users.getNickname();
                        }
                }
            }
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.avatar.setOnClickListener(mCallback1);
            this.leftBar.setOnClickListener(mCallback3);
            this.countText.setOnClickListener(mCallback2);
        }
        // Redone for picture or shaper changes; the default user drawable is passed along with the
        // picture each time.
        if ((dirtyFlags & 0x26dL) != 0) {

            ImageBindingAdapter.loadImage(this.avatar, picture, null, null,
                    ViewDataBinding.getDrawableFromResource(avatar, R.drawable.default_ic_user_normal), null, null, null, null, cornerShaper,
                    null, null);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // View.setAlpha exists from API 11, so older platforms skip the alpha.
            if (getBuildSdkInt() >= 11) {
                this.mDivider.setAlpha(userAlpha);
            }
        }
        if ((dirtyFlags & 0x2adL) != 0) {

            TextViewBindingAdapter.setText(this.countText, attentionText);
            vector.text.ViewBindingAdapter.setSelected(this.countText, userHasMutual);
        }
        if ((dirtyFlags & 0x32dL) != 0) {

            TextViewBindingAdapter.setText(this.replyText, nickname);
        }
    }

    /**
     * Every branch needs the activity, the view model and the reply LiveData to be non-null before
     * forwarding; the LiveData's current value is passed on even when it is null.
     */
    @Override
    public final void onItemClick(int realPosition, View view) {
        switch (realPosition) {
            // Avatar: hands the current comment to the activity's onClickUser.
            case 1: {
                // read activity
                CommentReplyActivity activity = this.activity;
                // read commentNavModel
                CommentReplyViewModel commentNavModel = this.commentNavModel;
                // read activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                // read commentNavModel != null
                boolean commentNavModelJavaLangObjectNull = (commentNavModel) != (null);



                if ((activityJavaLangObjectNull) && (commentNavModelJavaLangObjectNull)) {



                    boolean commentNavModelGetCommentReplyJavaLangObjectNull = false;

                    LiveData commentReply = commentNavModel.getCommentReply();

                    commentNavModelGetCommentReplyJavaLangObjectNull = (commentReply) != (null);
                    if (commentNavModelGetCommentReplyJavaLangObjectNull) {


                        activity.onClickUser((CommentModel) commentReply.getValue());
                    }
                }
                break;
            }
            // Count text: hands the current comment to the activity's attention.
            case 2: {
                // read activity
                CommentReplyActivity activity = this.activity;
                // read commentNavModel
                CommentReplyViewModel commentNavModel = this.commentNavModel;
                // read activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                // read commentNavModel != null
                boolean commentNavModelJavaLangObjectNull = (commentNavModel) != (null);


                if ((activityJavaLangObjectNull) && (commentNavModelJavaLangObjectNull)) {


                    boolean commentNavModelGetCommentReplyJavaLangObjectNull = false;

                    LiveData commentReply = commentNavModel.getCommentReply();

                    commentNavModelGetCommentReplyJavaLangObjectNull = (commentReply) != (null);
                    if (commentNavModelGetCommentReplyJavaLangObjectNull) {

                        activity.attention((CommentModel) commentReply.getValue());
                    }
                }
                break;
            }
            // Left bar: handled the same way as the avatar, through onClickUser.
            case 3: {
                // read activity
                CommentReplyActivity activity = this.activity;
                // read commentNavModel
                CommentReplyViewModel commentNavModel = this.commentNavModel;
                // read activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                // read commentNavModel != null
                boolean commentNavModelJavaLangObjectNull = (commentNavModel) != (null);


                if ((activityJavaLangObjectNull) && (commentNavModelJavaLangObjectNull)) {


                    boolean commentNavModelGetCommentReplyJavaLangObjectNull = false;

                    LiveData commentReply = commentNavModel.getCommentReply();

                    commentNavModelGetCommentReplyJavaLangObjectNull = (commentReply) != (null);
                    if (commentNavModelGetCommentReplyJavaLangObjectNull) {

                        activity.onClickUser((CommentModel) commentReply.getValue());
                    }
                }
                break;
            }
        }
    }
}
