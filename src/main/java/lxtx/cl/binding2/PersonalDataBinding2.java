/*
 * Fills a personal-data screen from a view model and an activity: three LiveData strings from the
 * view model become the sex, nickname and intro texts, and three click callbacks from the activity
 * are attached to the matching rows. Setters and LiveData observers OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and re-applies only
 * the parts whose masks overlap them. Bits: 0x1, 0x2 and 0x4 mark value changes in observed slots
 * 0, 1 and 2, 0x8 a new view model, 0x10 a new activity and 0x20 a full invalidation.
 */
package lxtx.cl.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PersonalDataBinding2 extends PersonalDataBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 7 to 9 hold the two labels and the arrow, which go to the superclass constructor
        // rather than to fields here.
        sViewsWithIds.put(lxtx.cl.app.R.id.tv_label_nickname, 7);
        sViewsWithIds.put(lxtx.cl.app.R.id.tv_label_intro, 8);
        sViewsWithIds.put(lxtx.cl.app.R.id.personal_iv_arrow, 9);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout sexRow;
    @androidx.annotation.NonNull
    private final TextView sexText;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout nicknameRow;
    @androidx.annotation.NonNull
    private final TextView nicknameText;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout introRow;
    @androidx.annotation.NonNull
    private final TextView introText;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public PersonalDataBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten views, indexed 0 to 9: the root, then each row followed by its text, then the ids
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    /**
     * Reached for slot 0, which executeBindings registers with the nickname LiveData; bit 0x1
     * belongs to the 0x29 nickname mask.
     */
    private boolean onChangeNicknameData(live.LiveString NicknameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 1, which executeBindings registers with the sex-text LiveData, so bit 0x2
     * feeds the 0x2a sex mask.
     */
    private boolean onChangeIntroData(live.LiveString IntroData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean __setValue = true;
        // Id 24 is the view model and id 1 the activity; any other id is refused with false.
        if (24 == variableId) {
            setViewModel((app.profile.edit.PersonalDataViewModel) variable);
        } else if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.personal.PersonalDataActivity) variable);
        } else {
            __setValue = false;
        }
        return __setValue;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x20 is part of every mask in executeBindings, so the next pass re-reads all texts
            // and click handlers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private PersonalDataBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, ids 0 to 2, for the nickname, sex and intro LiveData objects.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexRow = (android.widget.RelativeLayout) bindings[1];
        this.sexRow.setTag(null);
        this.sexText = (TextView) bindings[2];
        this.sexText.setTag(null);
        this.nicknameRow = (android.widget.RelativeLayout) bindings[3];
        this.nicknameRow.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.introRow = (android.widget.RelativeLayout) bindings[5];
        this.introRow.setTag(null);
        this.introText = (TextView) bindings[6];
        this.introText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.profile.edit.PersonalDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 falls in all three text masks but not in 0x30, so a new view model leaves the
            // click handlers alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.personal.PersonalDataActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x10 is only in the 0x30 mask: a new activity re-reads and re-attaches the three
            // click handlers and no text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 nickname, 1 sex text, 2
        // intro text; each case sets the bit tested by that text's block.
        switch (localFieldId) {
            case 0:
                return onChangeNicknameData((live.LiveString) object, fieldId);
            case 1:
                return onChangeIntroData((live.LiveString) object, fieldId);
            case 2:
                return onChangeSexData((live.LiveString) object, fieldId);
        }
        return false;
    }

    /**
     * Reached for slot 2, the intro-text LiveData; bit 0x4 belongs to the 0x2c intro mask.
     */
    private boolean onChangeSexData(live.LiveString SexData, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock so a change during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.profile.edit.PersonalDataViewModel ViewModel = mViewModel;
        lxtx.cl.design.ui.activity.personal.PersonalDataActivity Activity = mActivity;
        java.lang.String viewModelSexTextGet = null;
        vector.callback.OnClickBinding activityOnClickSex = null;
        vector.callback.OnClickBinding activityOnClickNickname = null;
        vector.callback.OnClickBinding activityOnClickIntro = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIntroText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSexText = null;
        java.lang.String viewModelNicknameTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNicknameText = null;
        java.lang.String viewModelIntroTextGet = null;

        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x1 | 0x8 | 0x20. Example: a sex-text change gives 0x2, and 0x2 & 0x29 is 0,
            // so the nickname is neither re-read nor re-set, while 0x2 & 0x2a selects the sex
            // block.
            if ((dirtyFlags & 0x29L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.nicknameText
                    viewModelNicknameText = ViewModel.getNicknameText();
                }
                // Re-registering with null drops observation of the previous view model's LiveData
                // when the view model is cleared.
                updateLiveDataRegistration(0, viewModelNicknameText);


                if (viewModelNicknameText != null) {
                    // read ViewModel.nicknameText.getValue()
                    viewModelNicknameTextGet = viewModelNicknameText.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.sexText
                    viewModelSexText = ViewModel.getSexText();
                }
                updateLiveDataRegistration(1, viewModelSexText);


                if (viewModelSexText != null) {
                    // read ViewModel.sexText.getValue()
                    viewModelSexTextGet = viewModelSexText.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.introText
                    viewModelIntroText = ViewModel.getIntroText();
                }
                updateLiveDataRegistration(2, viewModelIntroText);


                if (viewModelIntroText != null) {
                    // read ViewModel.introText.getValue()
                    viewModelIntroTextGet = viewModelIntroText.getValue();
                }
            }
        }
        // 0x30 is 0x10 | 0x20: handlers are re-read only for a new activity or a full
        // invalidation; with no activity all three become null.
        if ((dirtyFlags & 0x30L) != 0) {

            if (Activity != null) {
                // read Activity.onClickSex
                activityOnClickSex = Activity.getOnClickSex();
                // read Activity.onClickNickname
                activityOnClickNickname = Activity.getOnClickNickname();
                // read Activity.onClickIntro
                activityOnClickIntro = Activity.getOnClickIntro();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            vector.text.ViewBindingAdapter.setOnClick(this.sexRow, activityOnClickSex);
            vector.text.ViewBindingAdapter.setOnClick(this.nicknameRow, activityOnClickNickname);
            vector.text.ViewBindingAdapter.setOnClick(this.introRow, activityOnClickIntro);
        }
        // Each setText uses the same mask as the block that read its value, so a text is only
        // written right after being read.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, viewModelSexTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, viewModelIntroTextGet);
        }
    }
}
