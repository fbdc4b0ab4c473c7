/*
 * Fills one row of a post's user list: avatar, nickname, a second picture, an author mark,
 * timestamp and content come from a PostUser. A PostUserAdapter supplies the name width, circle
 * shape, visibility rules and time formatting. Each setter or observed change ORs a bit into
 * mDirtyFlags, and executeBindings clears the flags under the lock and updates only the views
 * whose mask overlaps the taken bits. Four PositionClickListeners send clicks on the root, avatar,
 * nickname and content back through onItemClick to the matching adapter method.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.post.PostUser;
import lxtx.cl.design.ui.adapter.post.PostUserAdapter;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class PostUserItemBinding extends ItemPostUserBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final NImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 postUser set or changed as a whole, 0x2 adapter set, 0x4 postUser field 94, 0x8
     * full invalidation (listeners); the field starts at -1, but the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public PostUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven bound views are located: index 0 the root, 1 the avatar, and 2 to 6 the nickname,
        // second picture, author mark, time and content views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PostUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the PostUser; the adapter is not observed.
        super(bindingComponent, root, 1
                , (NImageView) bindings[1]);
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 are the positions onItemClick switches on; which view gets which listener is
        // set in the 0x8 step of executeBindings.
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPostUser((PostUser) variable);
        }
        else if (28 == variableId) {
            setPostUserItem((PostUserAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostUser((PostUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostUser(PostUser PostUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostUser postUser = this.postUser;
        PostUserAdapter postUserItem = this.postUserItem;
        int nameMaxWidth = 0;
        String dvPicture = null;
        String timeText = null;
        boolean isTheAuthor = false;
        String content = null;
        boolean showContent = false;
        String picture = null;
        CircleShaper shaper = null;
        boolean showDvPicture = false;
        String nickName = null;

        // Content and its visibility are read under this outer mask, so any dirty bit refreshes
        // them, while the inner masks narrow the other reads.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8|0x2|0x1: avatar, name width, second-picture visibility and time depend on
            // the user and the adapter, but not on field 94.
            if ((dirtyFlags & 0xbL) != 0) {
                long createdAt = 0;
                if (postUser != null) {
                    dvPicture = postUser.getDvPicture();
                    createdAt = postUser.getCreatedAt();
                    picture = postUser.getPicture();
                }
                if (postUserItem != null) {
                    nameMaxWidth = postUserItem.getMaxWidth(postUser);
                    shaper = postUserItem.getCircleShape();
                }
                if (postUserItem != null) {
                    showDvPicture = postUserItem.isImageVisible(dvPicture);
                    // createdAt stays 0 when postUser is null, so the adapter is then asked to
                    // format a zero timestamp.
                    timeText = postUserItem.parseTimeStamp(createdAt);
                }
            }
            // 0x9 is 0x8|0x1, and both bits are also in 0xb, so whenever this block runs dvPicture
            // has already been read above for the image load in the 0x9 step.
            if ((dirtyFlags & 0x9L) != 0) {
                int author = 0;
                if (postUser != null) {
                    author = postUser.isAuthor();
                    nickName = postUser.getNickName();
                }
                // A null user counts as not the author; otherwise the user's own isTheAuthor
                // decides from the author value read above.
                isTheAuthor = postUser != null ? postUser.isTheAuthor(author) : false;
            }
            if (postUser != null) {
                content = postUser.getContent();
            }
            if (postUserItem != null) {
                showContent = postUserItem.isVisibility(content);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(this.mCallback2);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback3);
            this.mboundView6.setOnClickListener(this.mCallback4);
        }
        // Adapter changes (0x2) pass this mask, so a new adapter reapplies shape, width and time
        // but leaves nickname and the author mark untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            ImageBindingAdapter.loadImage(this.avatar, picture, null,
                    null,
                    getDrawableFromResource(this.avatar, R.drawable.default_ic_square_recommend_attention), null,
                    null,
                    null,
                    null,
                    shaper,
                    null,
                    null);
            this.mboundView2.setMaxWidth(nameMaxWidth);
            ViewBindingAdapter.setVisible(this.mboundView3, showDvPicture);
            TextViewBindingAdapter.setText(this.mboundView5, timeText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nickName);
            ImageBindingAdapter.loadImage(this.mboundView3, dvPicture, null,
                    null,
                    null, null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            ViewBindingAdapter.setVisible(this.mboundView4, isTheAuthor);
        }
        // Example: a change to field 94 alone leaves dirtyFlags 0x4; 0x4&0xb and 0x4&0x9 are 0, so
        // only this content text step (0xd) and the visibility step (0xf) run.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, content);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView6, showContent);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // postUserItem != null
        boolean postUserItemJavaLangObjectNull = false;
        PostUserAdapter postUserItem = this.postUserItem;
        PostUser postUser = this.postUser;

        // Positions match the ids given at construction: 1 root to onClickItem, 2 avatar, 3
        // nickname, 4 content; the user passed may be null, and a null adapter or unknown position
        // does nothing.
        switch(position) {
            case 1: {
                postUserItemJavaLangObjectNull = (postUserItem) != (null);
                if (postUserItemJavaLangObjectNull) {
                    postUserItem.onClickItem(postUser);
                }
                break;
            }
            case 2: {
                postUserItemJavaLangObjectNull = (postUserItem) != (null);
                if (postUserItemJavaLangObjectNull) {
                    postUserItem.onClickAvatar(postUser);
                }
                break;
            }
            case 3: {
                postUserItemJavaLangObjectNull = (postUserItem) != (null);
                if (postUserItemJavaLangObjectNull) {
                    postUserItem.onClickNickName(postUser);
                }
                break;
            }
            case 4: {
                postUserItemJavaLangObjectNull = (postUserItem) != (null);
                if (postUserItemJavaLangObjectNull) {
                    postUserItem.onClickContent(postUser);
                }
                break;
            }
        }
    }

    @Override
    public void setPostUser(@Nullable PostUser PostUser) {
        // Registering slot 0 before storing makes later property changes on this PostUser arrive
        // in onChangePostUser and stops observing the previous one.
        updateRegistration(0, PostUser);
        this.postUser = PostUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPostUserItem(@Nullable PostUserAdapter PostUserItem) {
        // The adapter is stored without registration, so changes inside it do not trigger a
        // rebind.
        this.postUserItem = PostUserItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
