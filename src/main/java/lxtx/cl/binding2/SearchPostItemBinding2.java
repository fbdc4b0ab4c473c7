/*
 * Concrete binding for a search result row showing a post author's avatar, nickname, a picture and
 * a created-time text, taken from a SearchPostModel and its PostUsers, with image size and shape
 * from a SearchPostPresenter. Setters and observed changes on the users object set dirty bits;
 * executeBindings snapshots and clears them under the lock, re-registers on the current users
 * object and reloads only the views whose masks match. Avatar and nickname clicks come back
 * through onItemClick and go to the presenter.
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
import lxtx.cl.adapter.search.SearchPostPresenter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.PostUsers;
import lxtx.cl.model.search.SearchPostModel;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.util.Size;

public class SearchPostItemBinding2 extends ItemSearchPostHeaderBinding implements PositionClickListener.ItemClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the users object changed, 2 the model, 4 the presenter, 8, 0x10 and 0x20 single
     * users properties, and 0x40 a full rebind; guarded by this object's lock.
     */
    private long mDirtyFlags;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    @NonNull
    private final NImageView avatarView;
    
    @NonNull
    private final NImageView pictureView;
    
    @NonNull
    private final TextView nicknameView;
    
    @NonNull
    private final TextView createdView;
    @Nullable
    private final View.OnClickListener nameClickListener;
    @Nullable
    private final View.OnClickListener avatarClickListener;
    
    public SearchPostItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Five views are mapped from root into the array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 28 match the ids setModel and setPresenter pass to notifyPropertyChanged; any
        // other id returns false.
        if (2 == variableId) {
            setModel((SearchPostModel) variable);
        } else if (28 == variableId) {
            setPresenter((SearchPostPresenter) variable);
        } else {
            return false;
        }
        return true;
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
            // Overwrites with 0x40, which every mask in executeBindings contains, so the next pass
            // rebinds all views and attaches both listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
    
    private SearchPostItemBinding2(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for the observed users object registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (NImageView) bindings[1];
        this.avatarView.setTag(null);
        this.pictureView = (NImageView) bindings[2];
        this.pictureView.setTag(null);
        this.nicknameView = (TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.createdView = (TextView) bindings[4];
        this.createdView.setTag(null);
        setRootTag(root);
        this.avatarClickListener = new PositionClickListener(this, 1);
        this.nameClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public void setModel(@Nullable SearchPostModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void setPresenter(@Nullable SearchPostPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(0x1c);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the users object, is observed; a true result asks the framework to
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUsers((PostUsers) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeUsers(PostUsers users, int fieldId) {
        // Field id 0 means the whole users object changed and dirties every users-derived view;
        // each other recognized id dirties one view, for example 0x36 sets bit 8, which only the
        // avatar mask 0x4f includes; unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 0x36) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 0xd) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 0x29) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long flags = 0;
        String createdDesc = null;
        String avatar = null;
        String picture = null;
        Size size = null;
        CircleShaper shaper = null;
        PostUsers users = null;
        String nickname = null;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchPostModel model = this.model;
        SearchPostPresenter presenter = this.presenter;
        if ((flags & 0x7f) != 0L) {
            if ((flags & 0x42) != 0L && model != null) {
                createdDesc = model.getCreated_desc();
            }
            // Runs on every pass with any dirty bit, moving the observer to the model's current
            // users object, or dropping it when model or users is null.
            updateRegistration(0, users = model != null ? model.getUsers() : null);
            // With null users the URLs and nickname stay null and are still passed to the views
            // below.
            if ((flags & 0x53) != 0L && users != null) {
                picture = users.getDv_picture();
            }
            if ((flags & 0x63) != 0L && users != null) {
                nickname = users.getNickname();
            }
            if ((flags & 0x4f) != 0L && users != null) {
                avatar = users.getPicture();
            }
        }
        // Example: setPresenter alone gives flags 4; only the avatar mask 0x4f matches, so size
        // and shaper are reread and the avatar reloads while picture, nickname and created text
        // are left alone.
        if ((flags & 0x4f) != 0L && presenter != null) {
            size = presenter.getImageSize();
            shaper = presenter.getImageShaper();
        }
        if ((flags & 0x40) != 0L) {
            this.avatarView.setOnClickListener(this.avatarClickListener);
            this.nicknameView.setOnClickListener(this.nameClickListener);
        }
        if ((flags & 0x4f) != 0L) {
            // The avatar load also passes the default_ic_user_normal drawable and the presenter's
            // shaper and size, which are null without a presenter.
            ImageBindingAdapter.loadImage(this.avatarView, avatar, null, null, ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.default_ic_user_normal), null, null, null, null, shaper, size, null);
        }
        if ((flags & 0x53) != 0L) {
            ImageBindingAdapter.loadImage(this.pictureView, picture, null, null, null, null, null, null, null, null, null, null);
        }
        if ((flags & 0x63) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }
        if ((flags & 0x42) != 0L) {
            TextViewBindingAdapter.setText(this.createdView, createdDesc);
        }
    }
    
    // position 1 is the avatar click, position 2 the nickname click
    @Override
    public final void onItemClick(int position, View view) {
        // Both branches pass the current model, not its users, to onUserClick, so avatar and
        // nickname clicks act the same; without a presenter the click is ignored, as is any other
        // position.
        switch (position) {
            case 1:
                SearchPostModel avatarModel = this.model;
                SearchPostPresenter avatarPresenter = this.presenter;
                boolean hasAvatarPresenter = avatarPresenter != null;
                if (hasAvatarPresenter) {
                    avatarPresenter.onUserClick(avatarModel);
                }
                break;
            case 2:
                SearchPostModel nameModel = this.model;
                SearchPostPresenter namePresenter = this.presenter;
                boolean hasNamePresenter = namePresenter != null;
                if (hasNamePresenter) {
                    namePresenter.onUserClick(nameModel);
                }
                break;
        }
    }
}
