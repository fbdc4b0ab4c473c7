/*
 * Binds one comment row in a post's detail list. A CommentModel and its PostUsers fill the avatar,
 * nickname, time, content, like count, reply count and image grid. A PostCommentAdapter supplies
 * the image options, widths, grid items and expand handling. Setters and change callbacks OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under
 * the lock and writes only the views whose mask overlaps them. Bit 0x800, set by invalidateAll, is
 * in every mask, so the first pass fills everything and attaches the click listeners. Clicks reach
 * onItemClick through PositionClickListener with a fixed position for each view, and go to the
 * view model with the current comment.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;

import java.util.List;

import live.LiveBool;
import lxtx.cl.app.R;
import lxtx.cl.binding.ExpandTextViewBinding;
import lxtx.cl.design.ui.adapter.post.CommentReplyAdapter;
import lxtx.cl.design.ui.adapter.post.PostCommentAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.CommentModel;
import lxtx.cl.model.PostUsers;
import lxtx.cl.view.ExpandTextView;
import vector.text.ImageBindingAdapter;
import vector.binding.adapter.GridItem;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.network.image.ImageShaper;
import vector.util.Size;

/**
 * Implements ItemClickCallback so that the five PositionClickListener instances can hand clicks
 * back here, each tagged with the position number it was built with.
 */
public class CommentItemBinding4 extends LayoutItemPostDetailCommentBinding implements PositionClickListener.ItemClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, and the constructor then replaces the value through invalidateAll
     * with 0x800. Bits 0x1 to 0x400 mark which inputs changed. executeBindings may also OR 0x1000
     * to 0x8000 into its local copy to record which branch it took.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final ConstraintLayout rootLayout; 
    @NonNull
    private final TextView authorView; 
    
    /**
     * Each listener is built once with a fixed position and kept for the life of the row.
     * mCallback1 sends 3 from the like count, mCallback2 sends 4 from the image grid, mCallback3
     * sends 5 from the reply count, mCallback4 sends 1 from the avatar and mCallback5 sends 2 from
     * the nickname.
     */
    @Nullable
    private final View.OnClickListener mCallback1; 
    @Nullable
    private final View.OnClickListener mCallback2; 
    @Nullable
    private final View.OnClickListener mCallback3; 
    @Nullable
    private final View.OnClickListener mCallback4; 
    @Nullable
    private final View.OnClickListener mCallback5; 

    public CommentItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots, and the private constructor
        // then takes each view from its fixed slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 is the comment, 1 is the showImageGrid
        // LiveData (left unregistered, see executeBindings) and 2 is the comment's users.
        super(bindingComponent, root, 3
            , (NImageView) bindings[1]
            , (NImageView) bindings[3]
            , (View) bindings[10]
            , (TextView) bindings[9]
            , (ExpandTextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (GridLayout) bindings[8]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view, so every view starts untagged;
        // the content view's tag is later reused to hold the comment text.
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorView = (TextView) bindings[4];
        this.authorView.setTag(null);
        this.replyCount.setTag(null);
        this.content.setTag(null);
        this.nickname.setTag(null);
        this.likeCount.setTag(null);
        this.imageGrid.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 4);
        mCallback3 = new PositionClickListener(this, 5);
        mCallback4 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 2);
        // Marks everything dirty and schedules the first pass; without this call the views stay
        // empty until a setter runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed: 0x800 alone is enough, because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a change that is queued but not yet executed already reports
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 2 is the comment, 1 the view model and 8 liked. Any other id
        // changes nothing and returns false, which tells the caller that the variable is not part
        // of this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setComment((CommentModel) variable);
        }
        else if (1 == variableId) {
            setCommentViewModel((PostCommentAdapter) variable);
        }
        else if (8 == variableId) {
            setLiked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentModel Comment) {
        // Registers the comment as observable slot 0 before storing it. Its later property changes
        // then come back through onFieldChange case 0, and the previous comment is no longer
        // observed.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized(this) {
            // Bit 0x1 is in every comment-derived mask, so a new comment refreshes all comment and
            // user views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCommentViewModel(@Nullable PostCommentAdapter CommentViewModel) {
        // The view model is not registered for observation, so only a call to this setter triggers
        // a rebind for it. Bit 0x8 reaches masks 0x90d, 0x889 and 0x809, which cover the avatar
        // options, the content and expand handling, the nickname width and the image grid.
        this.commentViewModel = CommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLiked(@Nullable Boolean Liked) {
        this.liked = Liked;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the comment and 2 is its
        // users, while slot 1 goes to onChangeState. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommentModel) object, fieldId);
            case 1 :
                return onChangeState((LiveBool) object, fieldId);
            case 2 :
                return onChangeUsers((PostUsers) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommentModel Model, int fieldId) {
        // Each changed comment property id maps to its own dirty bit, and id 0 means the whole
        // object changed, which sets 0x1. Example: id 113 sets 0x20, which only the praise mask
        // 0x821 tests, so only the like-count text is redone. Id 33 sets 0x40 for the selected
        // state, 94 sets 0x80 for the content, and 78 sets 0x4 for the user views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(LiveBool State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsers(PostUsers Users, int fieldId) {
        // Id 0 marks the whole users object with 0x4. Ids 54, 41 and 13 set 0x100, 0x200 and
        // 0x400, which reload the avatar (mask 0x90d), the nickname (0xa05) and the second picture
        // (0xc05).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommentModel comment = this.comment;
        PostCommentAdapter viewModel = this.commentViewModel;
        String noLikes = null;
        long modelPraise;
        int praisePositive;
        boolean modelShowLine;
        boolean hasPraise;
        String usersNickname;
        boolean isTheAuthorComment;
        String createdDesc;
        int dvVisibleInt;
        String usersPicture;
        String dvPicture;
        String modelContent;

        // Comment and user values are read only when a comment-side bit is set. Otherwise every
        // value drops to the defaults in the else branch, and none of the view writes below that
        // depend on them pass their own mask.
        if ((dirtyFlags & 0xfedL) != 0L) {
            // read model.has_praise == 1
            if ((dirtyFlags & 0x841L) != 0L && (comment != null ? comment.getHas_praise() : 0) == 1) {
                hasPraise = true;
            } else {
                hasPraise = false;
            }
            long praiseFlags = dirtyFlags & 0x821L;
            if (praiseFlags != 0L) {
                // read model.praise
                if (comment != null) {
                    modelPraise = comment.getPraise();
                } else {
                    modelPraise = 0L;
                }
                // Example: praise 5 sets 0x8000, so praiseText later becomes "5". Praise 0 or a
                // negative value sets 0x4000 instead, and the text falls back to the praise string
                // resource.
                if (modelPraise > 0L) {
                    praisePositive = 1;
                } else {
                    praisePositive = 0;
                }
                if (praiseFlags != 0L) {
                    if (praisePositive != 0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                modelPraise = 0L;
                praisePositive = 0;
            }
            // read model.content
            if ((dirtyFlags & 0x889L) != 0L && comment != null) {
                modelContent = comment.getContent();
            } else {
                modelContent = null;
            }
            // The time, the divider and the author badge share mask 0x801, so they change only
            // with a new comment or a full rebind, not with a single property change.
            if ((dirtyFlags & 0x801L) != 0L) {
                int modelIsAuthor;
                if (comment != null) {
                    createdDesc = comment.getCreated_desc();
                    modelIsAuthor = comment.isAuthor();
                    modelShowLine = comment.isShowLine();
                } else {
                    createdDesc = null;
                    modelIsAuthor = 0;
                    modelShowLine = false;
                }
                // read model.isTheAuthor(modelIsAuthor)
                if (comment != null) {
                    // isTheAuthor receives the value just read from isAuthor on the same comment.
                    // A null comment skips both calls and hides the author badge.
                    isTheAuthorComment = comment.isTheAuthor(modelIsAuthor);
                } else {
                    isTheAuthorComment = false;
                }
            } else {
                createdDesc = null;
                modelShowLine = false;
                isTheAuthorComment = false;
            }
            if ((dirtyFlags & 0xf0dL) != 0L) {
                // read users
                PostUsers users;
                if (comment != null) {
                    users = comment.getUsers();
                } else {
                    users = null;
                }
                // Slot 2 is registered again each time users is read, so a replaced users object
                // is observed and the previous one released; a null users clears the slot.
                updateRegistration(2, users);
                usersPicture = (dirtyFlags & 0x90dL) != 0L && users != null ? users.getPicture() : null;
                long dvFlags = dirtyFlags & 0xc05L;
                if (dvFlags != 0L) {
                    if (users != null) {
                        dvPicture = users.getDv_picture();
                    } else {
                        dvPicture = null;
                    }
                    boolean dvPictureEmpty;
                    // A null second picture counts as not empty, so the image stays visible with
                    // nothing to load; only an empty string sets the view to GONE.
                    if (dvPicture != null) {
                        dvPictureEmpty = dvPicture.isEmpty();
                    } else {
                        dvPictureEmpty = false;
                    }
                    if (dvFlags != 0L) {
                        dirtyFlags |= dvPictureEmpty ? 0x2000L : 0x1000L;
                    }
                    // 8 is View.GONE
                    dvVisibleInt = dvPictureEmpty ? 8 : 0;
                } else {
                    dvPicture = null;
                    dvVisibleInt = 0;
                }
                // read users.nickname
                if ((dirtyFlags & 0xa05L) != 0L && users != null) {
                    usersNickname = users.getNickname();
                } else {
                    usersNickname = null;
                }
            } else {
                dvPicture = null;
                usersPicture = null;
                usersNickname = null;
                dvVisibleInt = 0;
            }
        } else {
            modelPraise = 0L;
            createdDesc = null;
            dvPicture = null;
            usersPicture = null;
            modelContent = null;
            usersNickname = null;
            isTheAuthorComment = false;
            dvVisibleInt = 0;
            modelShowLine = false;
            praisePositive = 0;
            hasPraise = false;
        }
        Integer expandTextColor;
        boolean imageGridVisible;
        ScaleType imgScaleType;
        ImageShaper avatarShaper;
        Size avatarResize;
        List<GridItem> viewModelImageItems;
        int nicknameMaxWidth;
        OnClickBinding viewModelOnClickBinding;
        int contentWidth;
        // View-model values are computed only when the comment, the view model or a related
        // property bit is set. Several of these calls take the current comment, so a new comment
        // recomputes them too.
        if ((dirtyFlags & 0x98fL) != 0L) {
            if ((dirtyFlags & 0x90dL) != 0L && viewModel != null) {
                imgScaleType = viewModel.getImgScaleType();
                avatarShaper = viewModel.getAvatarShaper();
                avatarResize = viewModel.getAvatarResize();
            } else {
                imgScaleType = null;
                avatarShaper = null;
                avatarResize = null;
            }
            if ((dirtyFlags & 0x809L) != 0L && viewModel != null) {
                viewModelImageItems = viewModel.multipleReplyData(comment);
                nicknameMaxWidth = viewModel.getMaxWidth(comment);
            } else {
                viewModelImageItems = null;
                nicknameMaxWidth = 0;
            }
            if ((dirtyFlags & 0x889L) != 0L && viewModel != null) {
                viewModelOnClickBinding = viewModel.onClickExpand(comment);
                // contentWidth takes getExpandColor and expandTextColor takes getDrawableId. Both
                // are passed to bindExpandTextViewWithClick in that order, with a fixed 4 between
                // them.
                contentWidth = viewModel.getExpandColor();
                expandTextColor = viewModel.getDrawableId(comment);
            } else {
                expandTextColor = null;
                viewModelOnClickBinding = null;
                contentWidth = 0;
            }
            if ((dirtyFlags & 0x809L) != 0L) {
                // read viewModel.showImageGrid
                LiveData showImageGrid;
                if (viewModel != null) {
                    showImageGrid = viewModel.getShowReplyList();
                } else {
                    showImageGrid = null;
                }
                // multipleReplyData has just set showImageGrid for this row's comment, so it is
                // read now and not observed: the next row sets it for its own comment.
                // safeUnbox turns a missing LiveData or a null value into false, which hides the
                // grid.
                imageGridVisible = ViewDataBinding.safeUnbox(showImageGrid != null ? (Boolean) showImageGrid.getValue() : null);
            } else {
                imageGridVisible = false;
            }
        } else {
            expandTextColor = null;
            viewModelOnClickBinding = null;
            imgScaleType = null;
            avatarShaper = null;
            avatarResize = null;
            viewModelImageItems = null;
            nicknameMaxWidth = 0;
            contentWidth = 0;
            imageGridVisible = false;
        }
        // praiseText is set only when the praise branch recorded a positive count in bit 0x8000.
        String praiseText = (dirtyFlags & 0x8000L) != 0L ? String.valueOf(modelPraise) : null;
        long praiseDirty = 0x821L & dirtyFlags;
        // read model.praise > 0 ? praise : @string/praise
        String likes = praiseDirty != 0L ? praisePositive != 0 ? praiseText : likeCount.getResources().getString(R.string.praise) : noLikes;
        // Listeners are attached only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.avatar.setOnClickListener(mCallback4);
            this.replyCount.setOnClickListener(mCallback3);
            this.nickname.setOnClickListener(mCallback5);
            this.likeCount.setOnClickListener(mCallback1);
            this.imageGrid.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x90dL) != 0L) {
            NImageView avatarView = this.avatar;
            // When the user picture is missing, the default_ic_user_normal drawable is shown. The
            // scale type, shaper and resize all come from the view model and are null when it is
            // missing.
            ImageBindingAdapter.loadImage(avatarView, usersPicture, null, null,
                    ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.default_ic_user_normal), null, null, imgScaleType, null, avatarShaper,
                    avatarResize, null);
        }
        if ((0xc05L & dirtyFlags) != 0L) {
            // The visibility is set before the load, so an empty picture hides the view even
            // though the load still runs.
            this.image.setVisibility(dvVisibleInt);
            ImageBindingAdapter.loadImage(this.image, dvPicture, null, null, null, null, null, null, null, null, null, null);
        }
        if ((0x801L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setVisible(this.divider, modelShowLine);
            ViewBindingAdapter.setVisible(this.authorView, isTheAuthorComment);
            TextViewBindingAdapter.setText(this.time, createdDesc);
        }
        if ((0x881L & dirtyFlags) != 0L) {
            // The content text is also stored as the view's tag. Mask 0x881 leaves out the
            // view-model bit, so a new view model alone does not rewrite the tag.
            this.content.setTag(modelContent);
        }
        if ((dirtyFlags & 0x889L) != 0L) {
            ExpandTextViewBinding.bindExpandTextViewWithClick(this.content, modelContent, Integer.valueOf(contentWidth), Integer.valueOf(4), expandTextColor, viewModelOnClickBinding);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            this.nickname.setMaxWidth(nicknameMaxWidth);
            // The grid items and the nickname width both come from the view model for this
            // comment, and they share mask 0x809.
            vector.binding.adapter.GridBindingAdapter.setItems(this.imageGrid, viewModelImageItems, 1);
        }
        if ((0xa05L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nickname, usersNickname);
        }
        if (praiseDirty != 0L) {
            // likes was built under the same praiseDirty mask, so here it is always either the
            // count or the praise string, never the null noLikes.
            TextViewBindingAdapter.setText(this.likeCount, likes);
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            ViewBindingAdapter.setSelected(this.likeCount, hasPraise);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            // Applied after setItems, using the value read right after multipleReplyData ran for
            // this comment.
            ViewBindingAdapter.setVisible(this.imageGrid, imageGridVisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view){
    	// The positions match those given to the listeners in the constructor. Position 3 (like
    	// count) sends praise, 4 and 5 (image grid and reply count) send reply, and 1 and 2
    	// (avatar and nickname) send user. Each case reads the comment and view model at click
    	// time, does nothing when the view model is null, and passes the comment on even if it is
    	// null.
    	switch(position) {
    		case 3: {
    		    // comment
    		    lxtx.cl.model.CommentModel Model = this.comment;
    		    // commentViewModel
    		    lxtx.cl.design.ui.adapter.post.CommentReplyAdapter ViewModel = this.commentViewModel;
    		
    		
    		    boolean ViewModelJavaLangObjectNull = false;
    
    		
    		    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    		    if (ViewModelJavaLangObjectNull) {
    		
    		
    		        // No dirty bits are set here. The like count and its selected state change on
    		        // screen only if the comment later reports field 113 or 33.
    		        ViewModel.onClickPraise(Model);
    		    }
    		    break;
    		
    		}
    		case 4: {
    		    // comment
    		    lxtx.cl.model.CommentModel Model = this.comment;
    		    // commentViewModel
    		    lxtx.cl.design.ui.adapter.post.CommentReplyAdapter ViewModel = this.commentViewModel;
    		
    		
    		    boolean ViewModelJavaLangObjectNull = false;
    		
    		    if (ViewModel != null) {
		            ViewModelJavaLangObjectNull = true;
		        }
    		    if (ViewModelJavaLangObjectNull) {
    		
    		
    		        ViewModel.onClickReply(Model);
    		    }
    		    break;
    		
    		}
    		case 5: {
    		    // comment
    		    lxtx.cl.model.CommentModel Model = this.comment;
    		    // commentViewModel
    		    lxtx.cl.design.ui.adapter.post.CommentReplyAdapter ViewModel = this.commentViewModel;
    		
    		
    		    boolean ViewModelJavaLangObjectNull = false;
    		
    		    if (ViewModel != null) {
		            ViewModelJavaLangObjectNull = true;
		        }
    		    if (ViewModelJavaLangObjectNull) {
    		
    		
    		        ViewModel.onClickReply(Model);
    		    }
    		    break;
    		
    		}
    		case 1: {
    		    // comment
    		    lxtx.cl.model.CommentModel Model = this.comment;
    		    // commentViewModel
    		    lxtx.cl.design.ui.adapter.post.CommentReplyAdapter ViewModel = this.commentViewModel;
    		
    		
    		    boolean ViewModelJavaLangObjectNull = false;
    
    		
    		    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    		    if (ViewModelJavaLangObjectNull) {
    		
    		
    		        ViewModel.onClickUser(Model);
    		    }
    		    break;
    		
    		}
    		case 2: {
    		    // comment
    		    lxtx.cl.model.CommentModel Model = this.comment;
    		    // commentViewModel
    		    lxtx.cl.design.ui.adapter.post.CommentReplyAdapter ViewModel = this.commentViewModel;
    		
    		
    		    boolean ViewModelJavaLangObjectNull = false;
    		
    		    if (ViewModel != null) {
		            ViewModelJavaLangObjectNull = true;
		        }
    		    if (ViewModelJavaLangObjectNull) {
    		
    		
    		        ViewModel.onClickUser(Model);
    		    }
    		    break;
    		
    		}
    	}
    }
}
