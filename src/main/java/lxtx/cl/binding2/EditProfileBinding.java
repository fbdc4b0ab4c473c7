/*
 * Binds an edit-profile screen's views to two variables: an activity that supplies click handlers
 * and an avatar shape, and a presenter that exposes five LiveData values plus a movement method
 * for the signature text. Each setter and each LiveData change only sets a bit in a shared
 * dirty-flag word and requests a rebind. executeBindings later snapshots and clears that word
 * under the same lock, reads only the values whose bits are set, re-registers the matching
 * LiveData slots and pushes the results into the views. The constructor maps all twelve views
 * before invalidateAll triggers the first full bind.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.Live;
import live.LiveString;

import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.login.EditProfileActivity;
import lxtx.cl.design.viewmodel.login.EditProfileViewModel;

import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

/**
 * The activity and presenter fields assigned by the setters come from EditProfileActivityBinding.
 * The dirty word starts at -1, so every bit counts as pending until the constructor's
 * invalidateAll replaces it with the single full-refresh bit.
 */
public class EditProfileBinding extends EditProfileActivityBinding {
    //标识观察的哪些字段已更改
    private long mDirtyFlags = -1;
    /**
     * mapBindings is given null for both includes and id-only views, so it resolves views only by
     * their binding indices.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    //直接引用的子控件(包含需要绑定事件的控件)
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView skipText;
    @NonNull
    private final TextView skipLabel;
    @NonNull
    private final TextView signatureText;
    @NonNull
    private final RelativeLayout avatarContainer;
    @NonNull
    private final NImageView avatarImage;
    @NonNull
    private final RelativeLayout nickContainer;
    @NonNull
    private final TextView nickText;
    @NonNull
    private final RelativeLayout sexContainer;
    @NonNull
    private final TextView sexText;
    @NonNull
    private final RelativeLayout signatureContainer;
    @NonNull
    private final TextView infoText;

    public EditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the twelve mapped views into one array whose indices the private constructor
        // depends on; index 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many local LiveData slots exist. It matches registration
        // slots 0 to 4 in executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 5);

        //directly bound views
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipText = (TextView) bindings[1];
        this.skipText.setTag(null);
        // Indices 10 and 11 hold the skip label and signature text, so fields are not assigned in
        // index order. A wrong index here makes the cast fail or binds the wrong view.
        this.skipLabel = (TextView) bindings[10];
        this.skipLabel.setTag(null);
        this.signatureText = (TextView) bindings[11];
        this.signatureText.setTag(null);
        this.avatarContainer = (RelativeLayout) bindings[2];
        this.avatarContainer.setTag(null);
        this.avatarImage = (NImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nickContainer = (RelativeLayout) bindings[4];
        this.nickContainer.setTag(null);
        this.nickText = (TextView) bindings[5];
        this.nickText.setTag(null);
        this.sexContainer = (RelativeLayout) bindings[6];
        this.sexContainer.setTag(null);
        this.sexText = (TextView) bindings[7];
        this.sexText.setTag(null);
        this.signatureContainer = (RelativeLayout) bindings[8];
        this.signatureContainer.setTag(null);
        this.infoText = (TextView) bindings[9];
        this.infoText.setTag(null);

        // invalidateAll sets only the full-refresh bit, so the first executeBindings fills every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 and 82 are the same variable ids passed to notifyPropertyChanged for activity and
        // presenter. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (1 == variableId) {
            //activity
            setActivity((EditProfileActivity) variable);
        } else if (82 == variableId) {
            //presenter
            setPresenter((EditProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable EditProfileActivity activity) {
        //更新值
        this.activity = activity;
        //修改标识
        synchronized (this) {
            // Bit 0x20 makes the next pass refetch all click handlers and also reload the avatar,
            // because the avatar shape comes from the activity.
            mDirtyFlags |= 0x20L;
        }
        //通知更改
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable EditProfileViewModel presenter) {
        //更新值
        this.presenter = presenter;
        //修改标识
        synchronized (this) {
            // Bit 0x40 appears in every presenter-dependent mask (0xc1, 0xc0, 0xc2, 0xc8, 0xd0 and
            // 0xe4). A new presenter therefore refreshes all five LiveData values, the movement
            // method and the avatar.
            mDirtyFlags |= 0x40L;
        }
        //通知更改
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 sex text, 1 signature
        // text, 2 avatar URL, 3 info text, 4 nick text. Each handler sets the bit with that same
        // position; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeObservable0((LiveString) object, fieldId);
            case 1:
                return onChangeObservable1((Live<SpannableString>) object, fieldId);
            case 2:
                return onChangeObservable2((LiveString) object, fieldId);
            case 3:
                return onChangeObservable3((LiveString) object, fieldId);
            case 4:
                return onChangeObservable4((LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable0(LiveString presenter, int fieldId) {
        // Only fieldId 0 marks the field dirty. Other ids return false and leave the flags
        // untouched, while true lets the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a new sex value sets 0x1. In executeBindings 0x1 & 0xe4 is 0, so the avatar
            // is skipped, while 0x1 & 0xc1 is nonzero, so only the sex text is reread and set.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeObservable1(Live<SpannableString> presenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeObservable2(LiveString presenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeObservable3(LiveString presenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeObservable4(LiveString presenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    //有任一标识未处理，返回true
    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because the setters and field-change handlers write the word inside
        // the same synchronized blocks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            //每个被观察的字段与变量各占一个bit，最高位表示全部刷新
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        //将标识赋值给临时变量，此时参与业务的变量值，已经更新过。
        //接着重置标识，用于下一次更新判断。
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two variables are copied once into locals so the whole pass works with one activity
        // and one presenter even if a setter runs meanwhile.
        EditProfileActivity activity = this.activity;
        EditProfileViewModel presenter = this.presenter;
        //头像相关的标识：activity、presenter、头像地址或全部刷新
        long avatarFlags = dirtyFlags & 0xe4L;
        String presenterNimrUrl = null;
        CircleShaper activityNshape = null;
        OnClickBinding activityOnClickSignature = null;
        OnClickBinding activityOnClickSkip = null;
        OnClickBinding activityOnClickNick = null;
        OnClickBinding activityOnClickSex = null;
        OnClickBinding activityOnClickAvatar = null;
        MovementMethod presenterSignatureMethod = null;
        String presenterNickText = null;
        SpannableString presenterSignatureText = null;
        String presenterSexText = null;
        String presenterInfoText = null;

        if (avatarFlags != 0) {
            // The click handlers depend only on the activity or a full refresh (0xa0). 0xa0 is a
            // subset of 0xe4, so nesting them inside the avatar check never skips them.
            if ((dirtyFlags & 0xa0L) != 0 && activity != null) {
                //来自activity
                activityOnClickSignature = activity.getOnClickSignature();
                activityOnClickSkip = activity.getOnClickSkip();
                activityOnClickNick = activity.getOnClickNick();
                activityOnClickSex = activity.getOnClickSex();
                activityOnClickAvatar = activity.getOnClickAvatar();
            }
            if (activity != null) {
                // The shape is read whenever the avatar reloads, even for a URL-only change, since
                // loadImage receives it on every call.
                activityNshape = activity.getAvatarShape();
            }
        }

        // 0xff covers all eight bits, so this block runs on any pending change.
        if ((dirtyFlags & 0xffL) != 0) {
            //根据变量判断是否需要进一步取值
            if ((dirtyFlags & 0xc1L) != 0) {
                // With a null presenter, slot 0 is registered with null and presenterSexText stays
                // null.
                LiveData sexTextData = presenter != null ? presenter.getSexText() : null;
                updateLiveDataRegistration(0, sexTextData);
                if (sexTextData != null) {
                    presenterSexText = (String) sexTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0L) != 0 && presenter != null) {
                // The movement method is not LiveData. It is refetched only on a presenter change
                // or full refresh, and no slot is registered for it.
                presenterSignatureMethod = presenter.getSignatureMethod();
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData signatureTextData = presenter != null ? presenter.getSignatureText() : null;
                updateLiveDataRegistration(1, signatureTextData);
                if (signatureTextData != null) {
                    presenterSignatureText = (SpannableString) signatureTextData.getValue();
                }
            }
            if (avatarFlags != 0) {
                // Reuses avatarFlags so the URL slot is re-registered every time the image must
                // reload, including activity-only changes.
                LiveData avatarUrlData = presenter != null ? presenter.getAvatarUrl() : null;
                updateLiveDataRegistration(2, avatarUrlData);
                if (avatarUrlData != null) {
                    presenterNimrUrl = (String) avatarUrlData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData infoTextData = presenter != null ? presenter.getInfoText() : null;
                updateLiveDataRegistration(3, infoTextData);
                if (infoTextData != null) {
                    presenterInfoText = (String) infoTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData nickTextData = presenter != null ? presenter.getNickText() : null;
                updateLiveDataRegistration(4, nickTextData);
                if (nickTextData != null) {
                    presenterNickText = (String) nickTextData.getValue();
                }
            }
        }

        //执行当前数据下的相关操作
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapter.setOnClick(this.avatarContainer, activityOnClickAvatar);
            ViewBindingAdapter.setOnClick(this.nickContainer, activityOnClickNick);
            ViewBindingAdapter.setOnClick(this.sexContainer, activityOnClickSex);
            ViewBindingAdapter.setOnClick(this.signatureContainer, activityOnClickSignature);
            ViewBindingAdapter.setOnClick(this.skipLabel, activityOnClickSkip);
            ViewBindingAdapter.setOnClick(this.skipText, activityOnClickSkip);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            vector.text.TextBindingAdapter.setMovementMethod(this.signatureText, presenterSignatureMethod);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The signature is a SpannableString set through the androidx adapter. This runs on
            // bit 0x2, 0x40 or 0x80.
            TextViewBindingAdapter.setText(signatureText, presenterSignatureText);
        }
        if (avatarFlags != 0) {
            // Passes presenterNimrUrl, the camera drawable resolved from resources and
            // activityNshape, with every other option null. When activity is null the shape
            // argument is null as well.
            vector.text.ImageBindingAdapter.loadImage(avatarImage, presenterNimrUrl, null, null, getDrawableFromResource(avatarImage, R.drawable.edit_profile_ic_camera), null, null, null, null, activityNshape, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(nickText, presenterNickText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(sexText, presenterSexText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(infoText, presenterInfoText);
        }
    }

    // flag mapping
    // flag 0 (0x1L): presenter.getSexText()
    // flag 1 (0x2L): presenter.getSignatureText()
    // flag 2 (0x4L): presenter.getAvatarUrl()
    // flag 3 (0x8L): presenter.getInfoText()
    // flag 4 (0x10L): presenter.getNickText()
    // flag 5 (0x20L): activity
    // flag 6 (0x40L): presenter
    // flag 7 (0x80L): invalidate all
}
