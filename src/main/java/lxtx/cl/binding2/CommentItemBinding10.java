/*
 * Backs a comment row whose like, dislike, share and reply buttons each forward a click to a
 * CommentPresenter together with the current CommentModel. Each button gets a
 * PositionClickListener, built once in the constructor with a fixed source id, and onItemClick
 * switches on that id to pick the presenter method. executeBindings attaches these listeners only
 * on a full invalidation. Comment and presenter are read at click time, so replacing them takes
 * effect on the next click without re-binding any views. In dirtyFlags, bit 0x1 is the comment,
 * 0x2 the presenter and 0x4 a full invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.CommentModel;
import lxtx.cl.adapter.CommentPresenter;

public class CommentItemBinding10 extends ItemPostDetailShareBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Initialised with every bit set, so hasPendingBindings reports work before the first
     * executeBindings runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView likeButton;

    @NonNull
    private final ImageView dislikeButton;

    @NonNull
    private final ImageView shareButton;

    @NonNull
    private final ImageView replyButton;

    @Nullable
    private final View.OnClickListener likeListener;

    @Nullable
    private final View.OnClickListener dislikeListener;

    @Nullable
    private final View.OnClickListener replyListener;

    @Nullable
    private final View.OnClickListener shareListener;

    public CommentItemBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 tagged views: index 0 is the root layout, 1 like, 2 dislike, 3 share and 4 reply.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 2 is the comment and 1 the presenter. Unknown ids return false without
        // touching any state.
        if (2 == variableId) {
            setComment((CommentModel) value);
        } else if (1 == variableId) {
            setPresenter((CommentPresenter) value);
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
            // Value 4 is the full-invalidation bit. It is the only bit executeBindings checks, so
            // this is what attaches the click listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private CommentItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, used for the CommentModel registered as id 0.
        super(bindingComponent, root, 1
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeButton = (ImageView) bindings[1];
        this.likeButton.setTag(null);
        this.dislikeButton = (ImageView) bindings[2];
        this.dislikeButton.setTag(null);
        this.shareButton = (ImageView) bindings[3];
        this.shareButton.setTag(null);
        this.replyButton = (ImageView) bindings[4];
        this.replyButton.setTag(null);
        setRootTag(root);
        // listeners
        likeListener = new PositionClickListener(this, 1);
        dislikeListener = new PositionClickListener(this, 2);
        replyListener = new PositionClickListener(this, 4);
        shareListener = new PositionClickListener(this, 3);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable CommentModel comment) {
        // Registering before the field is assigned makes changes to the comment arrive through
        // onFieldChange. Passing null drops the old observation.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized(this) {
                // This bit only records the change. executeBindings does not act on 0x1, because
                // no view in this row displays comment data.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CommentPresenter presenter) {
        // The presenter is not observed; it is only read when a button is clicked.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((CommentModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComment(CommentModel comment, int fieldId) {
        // Only field id 0, a change of the whole object, counts. Any other property change returns
        // false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only under bit 0x4, so they are not reassigned on every comment or
        // presenter update. For example, flags of 0x1 after setComment skip this block entirely.
        if ((dirtyFlags & 0x4L) != 0) {
            this.likeButton.setOnClickListener(likeListener);
            this.dislikeButton.setOnClickListener(dislikeListener);
            this.shareButton.setOnClickListener(shareListener);
            this.replyButton.setOnClickListener(replyListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNullComment = false;
        // comment
        CommentModel comment = null;
        // presenter
        CommentPresenter presenter = null;

        // Each case re-reads comment and presenter from the fields at click time. A null presenter
        // makes the click do nothing, while a null comment is passed on unchanged.
        switch(sourceId) {
            case 1 : {

                comment = this.comment;
                presenter = this.presenter;
                presenterJavaLangObjectNullComment = (presenter) != (null);

                if(presenterJavaLangObjectNullComment) {
                    presenter.onLikeClick(comment);
                }
                break;
            }
            case 2 : {

                comment = this.comment;
                presenter = this.presenter;
                presenterJavaLangObjectNullComment = (presenter) != (null);

                if(presenterJavaLangObjectNullComment) {
                    presenter.onDislikeClick(comment);
                }
                break;
            }
            case 4 : {

                comment = this.comment;
                presenter = this.presenter;
                presenterJavaLangObjectNullComment = (presenter) != (null);

                if(presenterJavaLangObjectNullComment) {
                    presenter.onReplyClick(comment);
                }
                break;
            }
            case 3 : {

                comment = this.comment;
                presenter = this.presenter;
                presenterJavaLangObjectNullComment = (presenter) != (null);

                if(presenterJavaLangObjectNullComment) {
                    presenter.onShareClick(comment);
                }
                break;
            }
        }
    }
}
