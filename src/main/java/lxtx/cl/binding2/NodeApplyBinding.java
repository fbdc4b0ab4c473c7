/*
 * Binds the node application form. View model LiveData supplies two input hints, a status text, an
 * avatar URL and the enabled state of the title, while the activity supplies click callbacks plus
 * avatar shaping and size. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings swaps the flags out under the lock and reruns only blocks whose mask
 * overlaps them. Bits 1, 2, 4, 8 and 16 are local LiveData fields 0 to 4, 32 is the activity, 64
 * the view model and 128 full invalidation. Each LiveData read re-registers its observer, so
 * callbacks follow the current view model's sources.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.NodeApplicationActivity;
import app.node.manage.NodeApplicationViewModel;

import vector.network.image.NImageView;

public class NodeApplyBinding extends ActivityNodeApplicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are added by id, and all ten slots are cast from the bindings array by index.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout avatarLayout;
    @NonNull
    private final RelativeLayout dividendLayout;
    @NonNull
    private final NImageView avatarImage;
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final TextView submitText;

    @NonNull
    private final EditText nicknameInput;
    @NonNull
    private final EditText phoneInput;
    @NonNull
    private final EditText emailInput;
    @NonNull
    private final EditText passwordInput;

    /**
     * Replaced by 128 when the constructor ends with invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NodeApplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 8 are kept as fields here, and 9 is the title handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private NodeApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed fields, matching local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[9]
        );
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.avatarLayout = (RelativeLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.avatarImage = (NImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameInput = (EditText) bindings[3];
        this.nicknameInput.setTag(null);
        this.phoneInput = (EditText) bindings[4];
        this.phoneInput.setTag(null);
        this.emailInput = (EditText) bindings[5];
        this.emailInput.setTag(null);
        this.passwordInput = (EditText) bindings[6];
        this.passwordInput.setTag(null);
        this.dividendLayout = (RelativeLayout) bindings[7];
        this.dividendLayout.setTag(null);
        this.submitText = (TextView) bindings[8];
        this.submitText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is inside every mask in executeBindings, so a full pass reruns each block.
                mDirtyFlags = 128;
        }
        requestRebind();
    }

    /* LiveData 具体的回调 */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot given to updateLiveDataRegistration: 0 nodeIntroductionHint, 1
        // nodeNameHint, 2 settingStatus, 3 finishEnable, 4 avatar. Go by the bit each handler sets
        // rather than by its name.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHintOne((live.LiveString) object, fieldId);
            case 1:
                return onChangeViewModelHintTwo((live.LiveString) object, fieldId);
            case 2:
                return onChangeViewModelHintThree((live.LiveString) object, fieldId);
            case 3:
                return onChangeViewModelAvatarBusy((live.mediator.MediatorLiveBool) object, fieldId);
            case 4:
                return onChangeViewModelActivityName((live.LiveString) object, fieldId);
        }
        return false;
    }
    /* LiveData 具体的回调,@return this <code>viewModel</code> 是否改变 */
    private boolean onChangeViewModelAvatarBusy(live.mediator.MediatorLiveBool ViewModelAvatarBusy, int fieldId) {
        // Bit 8 feeds mask 0xc8, which toggles the title's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityName(live.LiveString ViewModelActivityName, int fieldId) {
        // Bit 16 feeds only mask 0xf0, which reloads the avatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintOne(live.LiveString ViewModelHintOne, int fieldId) {
        // Bit 1 feeds mask 0xc1, the phone input hint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintTwo(live.LiveString ViewModelHintTwo, int fieldId) {
        // Bit 2 feeds mask 0xc2, the nickname input hint.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelHintThree(live.LiveString ViewModelHintThree, int fieldId) {
        // Bit 4 feeds mask 0xc4, the submit text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a LiveData change during the pass
        // sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNodeNameHintGet = null;
        boolean viewModelAvatarBusyGetBoolean = false;
        java.lang.String viewModelActivityNameGet = null;
        java.lang.String viewModelNodeIntroductionHintGet = null;

        vector.callback.OnClickBinding activityChangeAvatarGet = null;
        vector.callback.OnClickBinding activityNextGet = null;
        vector.callback.OnClickBinding activitySetDividendRatioGet = null;

        vector.util.Size activityAvatarResize= null;
        vector.network.image.CornerShaper activityCornerShape = null;
        java.lang.String viewModelAvatarGet= null;

        vector.callback.AfterTextChangedBinding viewModelNodeIntroductionAfterTextChanged = null;
        vector.callback.AfterTextChangedBinding viewModelNodeNameAfterTextChanged = null;

        vector.callback.AfterTextChangedBinding viewModelChatAfterTextChanged = null;
        vector.callback.AfterTextChangedBinding viewModelPhoneAfterTextChanged = null;


        // 从 activity 中获取(点击响应、头像大小、头像圆角)
        NodeApplicationActivity activity = this.activity;
        // 从 viewModel 中获取
        NodeApplicationViewModel viewModel = this.viewModel;


        // 0xa0 is bits 32 and 128, so the three click callbacks are reread only for a new activity
        // or a full invalidation.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (activity != null) {
                // read activity.changeAvatar
                activityChangeAvatarGet = activity.getChangeAvatar();
                // read activity.next
                activityNextGet = activity.getNext();
                // read activity.setDividendRatio
                activitySetDividendRatioGet = activity.setDividendRatio();
            }
        }
        // 0xf0 is bits 16, 32, 64 and 128 because the image load needs both the activity's shaping
        // and the view model's avatar. As a result, a new avatar value alone also rereads the
        // shape and size.
        if ((dirtyFlags & 0xf0L) != 0) {
            if (activity != null) {
                // read activity.cornerShape
                activityCornerShape = activity.getCornerShape();
                // read activity.avatarResize
                activityAvatarResize = activity.getAvatarResize();
            }
        }
        // 0xc1 means the hint value changed (bit 1), a new view model was set, or a full pass is
        // running. A null view model leaves the registration empty and the hint null.
        if ((dirtyFlags & 0xc1L) != 0) {
            LiveData viewModelNodeIntroductionHint = null;
            if (viewModel != null) {
                // read viewModel.nodeIntroductionHint
                viewModelNodeIntroductionHint = viewModel.getNodeIntroductionHint();
            }
            // Slot 0 must match the onFieldChange case that sets bit 1, so swapping the view model
            // moves the observer to the new hint.
            updateLiveDataRegistration(0, viewModelNodeIntroductionHint);


            if (viewModelNodeIntroductionHint != null) {
                // read viewModel.nodeIntroductionHint.get()
                viewModelNodeIntroductionHintGet = (java.lang.String) viewModelNodeIntroductionHint.getValue();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            LiveData viewModelNodeNameHint = null;
            if (viewModel != null) {
                // read viewModel.nodeNameHint
                viewModelNodeNameHint = viewModel.getNodeNameHint();
            }
            updateLiveDataRegistration(1, viewModelNodeNameHint);


            if (viewModelNodeNameHint != null) {
                // read viewModel.nodeNameHint.get()
                viewModelNodeNameHintGet = (java.lang.String) viewModelNodeNameHint.getValue();
            }
        }
        // The text-change callbacks are plain getters rather than LiveData, so they follow only
        // view model replacement or full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (viewModel != null) {
                // read viewModel.chatAfterTextChanged
                viewModelChatAfterTextChanged = viewModel.getChatAfterTextChanged();
                // read viewModel.phoneAfterTextChanged
                viewModelPhoneAfterTextChanged = viewModel.getPhoneAfterTextChanged();
                // read viewModel.nodeIntroductionAfterTextChanged
                viewModelNodeIntroductionAfterTextChanged = viewModel.getNodeIntroductionAfterTextChanged();
                // read viewModel.nodeNameAfterTextChanged
                viewModelNodeNameAfterTextChanged = viewModel.getNodeNameAfterTextChanged();
            }
        }
        // settingStatus is observed as local field 2, and its String value becomes the submit
        // text.
        if ((dirtyFlags & 0xc4L) != 0) {
            LiveData viewModelActivityNameLiveData = null;
            if (viewModel != null) {
                // read viewModel.settingStatus
                viewModelActivityNameLiveData = viewModel.getSettingStatus();
            }
            updateLiveDataRegistration(2, viewModelActivityNameLiveData);


            if (viewModelActivityNameLiveData != null) {
                // read viewModel.settingStatus.get()
                viewModelActivityNameGet = (java.lang.String) viewModelActivityNameLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            LiveData viewModelAvatarBusyAdd = null;
            if (viewModel != null) {
                // read viewModel.finishEnable
                viewModelAvatarBusyAdd = viewModel.getFinishEnable();
            }
            updateLiveDataRegistration(3, viewModelAvatarBusyAdd);


            // read viewModel.finishEnable.get()
            viewModelAvatarBusyGetBoolean = safeUnbox(viewModelAvatarBusyAdd != null ? (java.lang.Boolean) viewModelAvatarBusyAdd.getValue() : null);
        }
        // For example, a new activity sets bit 32; 0xf0 & 32 is nonzero, so the avatar LiveData is
        // reread and re-registered along with the shape and size.
        if ((dirtyFlags & 0xf0L) != 0) {
            LiveData viewModelAvatar = null;
            if (viewModel != null) {
                // read viewModel.avatar
                viewModelAvatar = viewModel.getAvatar();
            }
            updateLiveDataRegistration(4, viewModelAvatar);

            if (viewModelAvatar != null) {
                // read viewModel.avatar.get()
                viewModelAvatarGet = (java.lang.String) viewModelAvatar.getValue();
            }
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.avatarLayout, activityChangeAvatarGet);
            vector.text.ViewBindingAdapter.setOnClick(this.dividendLayout, activitySetDividendRatioGet);
            vector.text.ViewBindingAdapter.setOnClick(this.title, activityNextGet);
        }

        if ((dirtyFlags & 0xf0L) != 0) {
            // Loads the avatar URL with the activity's corner shaper, its resize value and a
            // drawable from resources; a null URL is passed through as is.
            vector.text.ImageBindingAdapter.loadImage(this.avatarImage, viewModelAvatarGet, null, null, getDrawableFromResource(this.avatarImage, R.drawable.node_apply_defalut_avatar_bg), null, null, null, null
                    , activityCornerShape, activityAvatarResize,null);
        }
        // The nickname field shows nodeNameHint, while the phone field below shows
        // nodeIntroductionHint.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.nicknameInput.setHint(viewModelNodeNameHintGet);
        }
        // Each input gets only an after-text-changed callback: nickname gets nodeName, phone gets
        // nodeIntroduction, email gets phone and password gets chat. The other two watcher slots
        // are passed null.
        if ((dirtyFlags & 0xc0L) != 0) {
            // 绑定回调

            vector.text.EditTextBindingAdapter.setTextWatcher(this.nicknameInput, null, null, viewModelNodeNameAfterTextChanged);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.phoneInput, null, null, viewModelNodeIntroductionAfterTextChanged);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.emailInput, null, null, viewModelPhoneAfterTextChanged);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.passwordInput, null, null, viewModelChatAfterTextChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.phoneInput.setHint(viewModelNodeIntroductionHintGet);
        }
        // The status text comes from settingStatus and is null when the view model or its value is
        // missing.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.submitText, viewModelActivityNameGet);
        }
        // For example, finishEnable posts true and bit 8 is set, so only the read under 0xc8 and
        // this block run, enabling the title that also carries the next callback.
        if ((dirtyFlags & 0xc8L) != 0) {
            vector.text.ViewBindingAdapter.setEnabled(this.title, viewModelAvatarBusyGetBoolean);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            // Id 1 is the activity and id 82 the view model; anything else returns false.
            case 1 :
                setActivity((NodeApplicationActivity) variable);
                return true;
            case 82 :
                setViewModel((NodeApplicationViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable NodeApplicationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
                // Bit 32 reaches masks 0xa0 and 0xf0, which cover the click callbacks and the
                // avatar load.
                this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setViewModel(@Nullable NodeApplicationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 64 reaches every mask except 0xa0, so all view model reads and their
                // registrations are redone.
                this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

}
