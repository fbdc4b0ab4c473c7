/*
 * Binds the navigation bar of the post detail screen. A PostDetailActivity supplies the avatar
 * options and a scroll-to-top click. A PostDetailViewModel supplies the divider-alpha LiveData and
 * the detail LiveData, whose PostDetailModel and users fill the avatar, second picture, title,
 * nickname and mutual-follow text. Observed objects sit in four slots (0 alpha, 1 detail LiveData,
 * 2 model, 3 users), and their changes set bits in mDirtyFlags. executeBindings takes and clears
 * those bits and writes only the views whose masks overlap them. Bit 0x800 from invalidateAll is
 * in every mask, so the first pass fills all views and attaches the three position listeners,
 * whose clicks go to the activity with the current model.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveFloat;
import live.Live;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.post.PostDetailActivity;
import lxtx.cl.comment.reply.PostDetailViewModel;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.PostDetailModel;
import lxtx.cl.model.PostUsers;
import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.network.image.ImageShaper;
import vector.util.Size;

public class PostDetailBinding2 extends PostDetailNavBarBinding implements PositionClickListener.ItemClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.post_detail_nav_bar_user, 9);
        sViewsWithIds.put(R.id.post_detail_nav_bar_title, 10);
    }

    /**
     * Bits: 0x1 is the alpha, 0x2 the detail LiveData value, 0x4 the model, 0x8 the users (also
     * set by field 78), 0x10 the activity, 0x20 the view model, 0x40 to 0x400 single properties,
     * and 0x800 everything.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final FrameLayout rootLayout; 
    @NonNull
    private final NImageView dvPictureView; 
    /**
     * This field hides the parent's titleView. this.titleView is slot 6 and shows the post title,
     * while super.titleView shows the mutual text and sends the attention click.
     */
    @NonNull
    private final TextView titleView; 
    @NonNull
    private final TextView titleView2; 
    @NonNull
    private final View navBarDivider; 
    
    /**
     * mCallback6 sends 2 from super.titleView, mCallback7 sends 3 from headerLayout and mCallback8
     * sends 1 from the avatar image. They are attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback6; 
    @Nullable
    private final View.OnClickListener mCallback7; 
    @Nullable
    private final View.OnClickListener mCallback8; 

    public PostDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PostDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (NImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.image.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dvPictureView = (NImageView) bindings[5];
        this.dvPictureView.setTag(null);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.titleView2 = (TextView) bindings[7];
        this.titleView2.setTag(null);
        this.navBarDivider = (View) bindings[8];
        this.navBarDivider.setTag(null);
        this.headerLayout.setTag(null);
        // super is needed to reach the parent's titleView, because the private field of the same
        // name hides it.
        super.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 3);
        mCallback8 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced; every mask in executeBindings includes 0x800, so this
                // alone redoes all views.
                mDirtyFlags = 0x800L;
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
        // Id 1 is the activity and id 82 the view model; any other id is ignored and returns
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((PostDetailActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PostDetailActivity Activity) {
        // The activity is not observed, so only this setter refreshes the avatar options (mask
        // 0x93e) and the scroll-top click (0x810).
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
        // A new view model sets 0x20, which is in every data mask. The next pass therefore
        // re-reads both LiveData objects and registers slots 0 and 1 against the new ones.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot number; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFloatState((LiveFloat) object, fieldId);
            case 1 :
                return onChangeDetailLiveData((Live) object, fieldId);
            case 2 :
                return onChangeDetailModel((PostDetailModel) object, fieldId);
            case 3 :
                return onChangeUsers((PostUsers) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatState(LiveFloat FloatState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailLiveData(Live<PostDetailModel> DetailLiveData, int fieldId) {
        // A new LiveData value (id 0) sets 0x2. Ids 43 and 78 set the same bits the model uses for
        // them, so both paths refresh the same views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModel(PostDetailModel DetailModel, int fieldId) {
        // Example: field 91 sets 0x80, which only the title mask 0x8a6 contains, so only the title
        // text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsers(PostUsers Users, int fieldId) {
        // Users fields 54, 41 and 13 set 0x100, 0x200 and 0x400. These reload the avatar (mask
        // 0x93e), the nickname (0xa2e) and the second picture (0xc2e).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Reading and clearing under the lock lets changes that arrive during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float dvAlpha = 0.0F;
        PostDetailActivity activity = this.activity;
        PostDetailViewModel viewModel = this.viewModel;
        String modelTitle = null;
        // avatarFlags is used twice: it decides whether to read the activity's image options and
        // whether to reload the avatar later.
        long avatarFlags = 0x93eL & dirtyFlags;
        OnClickBinding onClickScrollTop;
        ScaleType imgScaleType;
        ImageShaper avatarShaper;
        Size avatarResize;
        if (avatarFlags != 0L) {
            if (activity != null) {
                imgScaleType = activity.getImgScaleType();
                avatarShaper = activity.getAvatarShaper();
                avatarResize = activity.getAvatarResize();
            } else {
                imgScaleType = null;
                avatarShaper = null;
                avatarResize = null;
            }
            // 0x810 holds only the activity and full-rebind bits, so the scroll-top click is not
            // re-read when the post data changes.
            if ((dirtyFlags & 0x810L) != 0L && activity != null) {
                onClickScrollTop = activity.getOnClickScrollTop();
            } else {
                onClickScrollTop = null;
            }
        } else {
            onClickScrollTop = null;
            imgScaleType = null;
            avatarShaper = null;
            avatarResize = null;
        }
        boolean textViewMutualVisible = false;
        String textViewMutualText;
        String usersNickname;
        String pictureName;
        String usersPicture;
        // The labeled block lets the detail path break out once all its values are set, which
        // skips the null defaults at the end. Those defaults run only when no bit in 0xffe is set.
        readModel: {
            if ((0xfffL & dirtyFlags) != 0L) {
                if ((dirtyFlags & 0x821L) != 0L) {
                    // read viewModel.dividerAlpha
                    LiveData floatState;
                    if (viewModel != null) {
                        floatState = viewModel.getDividerAlpha();
                    } else {
                        floatState = null;
                    }
                    // Registers the alpha LiveData in slot 0, so a later value change sets 0x1 and
                    // redoes only the divider. A null value unboxes to 0.0, which leaves the
                    // divider fully transparent.
                    updateLiveDataRegistration(0, floatState);
                    dvAlpha = ViewDataBinding.safeUnbox(floatState != null ? (Float) floatState.getValue() : null);
                }
                if ((0xffeL & dirtyFlags) != 0L) {
                    // read viewModel.detailLiveData
                    LiveData detailLiveData;
                    if (viewModel != null) {
                        detailLiveData = viewModel.getDetailLiveData();
                    } else {
                        detailLiveData = null;
                    }
                    boolean isMutual = true;
                    // Registers the LiveData in slot 1 and then its current model in slot 2, so
                    // both a new value and a property change on that model trigger a rebind.
                    updateLiveDataRegistration(1, detailLiveData);
                    PostDetailModel detailModel;
                    if (detailLiveData != null) {
                        detailModel = (PostDetailModel) detailLiveData.getValue();
                    } else {
                        detailModel = null;
                    }
                    updateRegistration(2, detailModel);
                    if ((dirtyFlags & 0x866L) != 0L) {
                        int modelHas_mutual;
                        if (detailModel != null) {
                            modelHas_mutual = detailModel.getHas_mutual();
                        } else {
                            modelHas_mutual = 0;
                        }
                        // Example: has_mutual 0, or a null model read as 0, leaves isMutual false
                        // and the view unselected, while any other value selects it. When the view
                        // model is present, the text still comes from getMutualText with that same
                        // value.
                        if (modelHas_mutual == 0) {
                            isMutual = false;
                        }
                        if (viewModel != null) {
                            textViewMutualText = viewModel.getMutualText(modelHas_mutual);
                            textViewMutualVisible = isMutual;
                        } else {
                            textViewMutualVisible = isMutual;
                            textViewMutualText = null;
                        }
                    } else {
                        textViewMutualText = null;
                    }
                    if ((0xf3eL & dirtyFlags) != 0L) {
                        // read viewModel.detailLiveData.get().users
                        PostUsers users;
                        if (detailModel != null) {
                            users = detailModel.getUsers();
                        } else {
                            users = null;
                        }
                        // Slot 3 follows whichever users object the current model holds; a null
                        // model or null users clears the slot.
                        updateRegistration(3, users);
                        usersPicture = avatarFlags != 0L && users != null ? users.getPicture() : null;
                        pictureName = (dirtyFlags & 0xc2eL) != 0L && users != null ? users.getDv_picture() : null;
                        usersNickname = (dirtyFlags & 0xa2eL) != 0L && users != null ? users.getNickname() : null;
                    } else {
                        usersNickname = null;
                        usersPicture = null;
                        pictureName = null;
                    }
                    // The same 0x8a6 mask guards the setText below, so when the title is not read,
                    // its null starting value is never written.
                    if ((dirtyFlags & 0x8a6L) != 0L && detailModel != null) {
                        modelTitle = detailModel.getTitle();
                    }
                    break readModel;
                }
            }
            textViewMutualText = null;
            usersNickname = null;
            usersPicture = null;
            pictureName = null;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
                this.image.setOnClickListener(mCallback8);
                this.headerLayout.setOnClickListener(mCallback7);
                super.titleView.setOnClickListener(mCallback6);
        }
        if (avatarFlags != 0L) {
            NImageView avatarView = this.image;
            ImageBindingAdapter.loadImage(avatarView, usersPicture, null, null,
                    ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.default_ic_user_normal), null, null, imgScaleType,
                    null, avatarShaper, avatarResize, null);
        }
        if ((dirtyFlags & 0xc2eL) != 0L) {
            ImageBindingAdapter.loadImage(this.dvPictureView, pictureName, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x8a6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
        if ((0x810L & dirtyFlags) != 0L) {
                // The post title and titleView2 both get the same scroll-top click from the
                // activity; when the activity is missing, null is passed as is.
                vector.text.ViewBindingAdapter.setOnClick(this.titleView, onClickScrollTop);
                vector.text.ViewBindingAdapter.setOnClick(this.titleView2, onClickScrollTop);
        }
        // setAlpha exists only from API 11 onward, which is why the build version is checked.
        if ((dirtyFlags & 0x821L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
                this.navBarDivider.setAlpha(dvAlpha);
        }
        if ((dirtyFlags & 0x866L) != 0L) {
            TextViewBindingAdapter.setText(super.titleView, textViewMutualText);
            // The selected state follows isMutual, so it tracks has_mutual together with the text.
            ViewBindingAdapter.setSelected(super.titleView, textViewMutualVisible);
        }
        if ((dirtyFlags & 0xa2eL) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, usersNickname);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view){
    	// The positions match the constructor: 1 (avatar image) and 3 (header layout) go to the
    	// user, and 2 (super.titleView) goes to attention. Each case needs both the activity and
    	// the view model, and passes the LiveData's current value even if it is null.
    	switch(position) {
    		case 1: {
    		    // activity
    		    PostDetailActivity Activity = this.activity;
    		    // viewModel
    		    PostDetailViewModel ViewModel = this.viewModel;
    		    if (Activity != null && ViewModel != null) {
    		        // read viewModel.detailLiveData
    		        LiveData ViewModelDetailLiveData = ViewModel.getDetailLiveData();
    		        if (ViewModelDetailLiveData != null) {
    		            Activity.onClickUser((PostDetailModel) ViewModelDetailLiveData.getValue());
    		        }
    		    }
    		    break;
    		}
    		case 2: {
    		    // activity
    		    PostDetailActivity Activity = this.activity;
    		    // viewModel
    		    PostDetailViewModel ViewModel = this.viewModel;
    		    if (Activity != null && ViewModel != null) {
    		        // read viewModel.detailLiveData
    		        LiveData ViewModelDetailLiveData = ViewModel.getDetailLiveData();
    		        if (ViewModelDetailLiveData != null) {
    		            // No bits are set here; the mutual text updates only when the model or
    		            // LiveData reports field 43 (bit 0x40) or a new value.
    		            Activity.onClickAttention((PostDetailModel) ViewModelDetailLiveData.getValue());
    		        }
    		    }
    		    break;
    		}
    		case 3: {
    		    // activity
    		    PostDetailActivity Activity = this.activity;
    		    // viewModel
    		    PostDetailViewModel ViewModel = this.viewModel;
    		    if (Activity != null && ViewModel != null) {
    		        // read viewModel.detailLiveData
    		        LiveData ViewModelDetailLiveData = ViewModel.getDetailLiveData();
    		        if (ViewModelDetailLiveData != null) {
    		            Activity.onClickUser((PostDetailModel) ViewModelDetailLiveData.getValue());
    		        }
    		    }
    		    break;
    		}
    	}
    }
}
