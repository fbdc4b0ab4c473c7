/*
 * Binds the homepage title bar. A HomepageActivity supplies two LiveData<Float> alphas that fade
 * the user-name and user-info text views. A PersonalInfoViewModel supplies a LiveData whose
 * HomepageModel provides the nickname. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings then takes the bits, re-registers the observed objects
 * whose inputs changed and pushes alpha and text to the views. Four observed slots are used: 0 for
 * the name alpha, 1 for the homepage LiveData, 2 for the HomepageModel itself and 3 for the info
 * alpha.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.Live;
import live.LiveFloat;
import lxtx.cl.design.ui.activity.personal.HomepageActivity;
import app.profile.edit.PersonalInfoViewModel;
import lxtx.cl.model.HomepageModel;

public class HomepageBinding extends HomePageNavBarBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    /**
     * Bits 0x01 to 0x08 mark changes in observed slots 0 to 3, 0x10 a new activity, 0x20 a new
     * view model and 0x40 a full refresh; 0x80 to 0x400 are set only inside executeBindings, to
     * record whether each alpha was null.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView userInfoView;
    @NonNull
    private final TextView userNameView;

    public HomepageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the info text at 1 and the name text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
    }
    private HomepageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per slot registered in executeBindings.
        super(bindingComponent, root, 4);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoView = (TextView) bindings[1];
        this.userInfoView.setTag(null);
        this.userNameView = (TextView) bindings[2];
        this.userNameView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setHomePage((HomepageActivity) variable);
        } else if (82 == variableId) {
            this.setNavHandler((PersonalInfoViewModel) variable);
        } else {
            variableSet=false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is bit 0x40, which is part of every mask executeBindings tests (89, 81, 88 and
            // 102), so this one bit refreshes everything.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public void setHomePage(@Nullable HomepageActivity homePage) {
        this.homePage = homePage;
        synchronized(this) {
            // Bit 0x10 lies in masks 81 and 88, so a new activity re-registers and re-applies both
            // alphas but leaves the nickname alone.
            this.mDirtyFlags |= 0X10;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setNavHandler(@Nullable PersonalInfoViewModel navHandler) {
        this.navHandler = navHandler;
        synchronized(this) {
            // Bit 0x20 lies only in mask 102, so a new view model reloads the nickname and leaves
            // both alphas as they were.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings: 0 name alpha, 1 homepage
        // LiveData, 2 model, 3 info alpha.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeUserAlpha((LiveFloat) object, fieldId);
            case 1:
                return this.onChangeLiveData((Live<HomepageModel>) object, fieldId);
            case 2:
                return this.onChangeModel((HomepageModel) object, fieldId);
            case 3:
                return this.onChangeViewModel((LiveFloat) object, fieldId);
        }
    }

    private boolean onChangeUserAlpha(LiveFloat userAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0X01;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLiveData(Live<HomepageModel> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0X02;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModel(HomepageModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0X04;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 3, which executeBindings registers with the activity's info-alpha LiveData.
     */
    private boolean onChangeViewModel(LiveFloat viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0X08;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomepageActivity homePage = this.homePage;
        int nLocalUserNameAlpha1 = 0;
        int nLocalUserNameAlpha2 = 0;
        PersonalInfoViewModel navHandler = this.navHandler;
        Float localUserNameAlpha = null;
        float localUserInfoAlpha2 = 0.0F;
        String nickname = null;
        HomepageModel model = null;
        float localUserNameAlpha1 = 0.0F;
        Float localUserInfoAlpha = null;
        // Mask 89 = 0x40 | 0x10 | 0x08 | 0x01: a full refresh, a new activity or a change in
        // either alpha LiveData.
        if ((dirtyFlags & 89L) != 0) {
            long nameAlphaFlags = dirtyFlags & 81L;
            if (nameAlphaFlags != 0) {
                LiveData liveUserNameAlpha = homePage != null?homePage.getLiveUserNameAlpha():null;
                this.updateLiveDataRegistration(0, liveUserNameAlpha);
                localUserNameAlpha = liveUserNameAlpha != null?(Float) liveUserNameAlpha.getValue():null;
                // Set to 1 when there is no alpha value, whether the activity is null, its
                // LiveData is null or the LiveData holds null.
                nLocalUserNameAlpha1 = localUserNameAlpha == null?1:0;
                if (nameAlphaFlags != 0) {
                    if (nLocalUserNameAlpha1 != 0) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
            }

            long infoAlphaFlags = dirtyFlags & 88L;
            if (infoAlphaFlags != 0) {
                LiveData liveUserInfoAlpha = homePage != null?homePage.getLiveUserInfoAlpha():null;
                this.updateLiveDataRegistration(3, liveUserInfoAlpha);
                localUserInfoAlpha = liveUserInfoAlpha != null?(Float) liveUserInfoAlpha.getValue():null;
                nLocalUserNameAlpha2 = localUserInfoAlpha == null?1:0;
                if (infoAlphaFlags != 0) {
                    if (nLocalUserNameAlpha2 != 0) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
            }
        }

        // Mask 102 = 0x40 | 0x20 | 0x04 | 0x02; registering the LiveData in slot 1 and then the
        // model in slot 2 means both a newly posted model and a property change inside the current
        // model refresh the nickname.
        long viewModelData = dirtyFlags & 102L;
        if (viewModelData != 0) {
            LiveData liveData = navHandler != null?navHandler.getHomepage():null;
            this.updateLiveDataRegistration(1, liveData);
            model = liveData != null?(HomepageModel) liveData.getValue():null;
            this.updateRegistration(2, model);
            if (model != null) {
                nickname = model.getNickname();
            }
        }

        // a missing name alpha hides the name, a missing info alpha shows the info fully
        long userNameAlphaFlags = dirtyFlags & 81L;
        // Example: the name-alpha LiveData holds 0.5f, so the flag is 0, localUserNameAlpha1
        // becomes 0.5 and userNameView is drawn at half opacity.
        if (userNameAlphaFlags != 0 && nLocalUserNameAlpha1 == 0) {
            localUserNameAlpha1 = localUserNameAlpha.floatValue();
        }

        long userInfoAlphaFlags = dirtyFlags & 88L;
        if (userInfoAlphaFlags != 0) {
            // Example: the info LiveData holds 0.3f, so userInfoView gets alpha 0.3.
            if (nLocalUserNameAlpha2 != 0) {
                localUserInfoAlpha2 = 1.0F;
            } else {
                localUserInfoAlpha2 = localUserInfoAlpha.floatValue();
            }
        }

        // View.setAlpha exists only from API level 11, hence the version check before each alpha
        // call.
        if (userInfoAlphaFlags != 0 && getBuildSdkInt() >= 11) {
            this.userInfoView.setAlpha(localUserInfoAlpha2);
        }

        if (userNameAlphaFlags != 0 && getBuildSdkInt() >= 11) {
            this.userNameView.setAlpha(localUserNameAlpha1);
        }

        if (viewModelData != 0) {
            // A null model or nickname passes null here, which clears the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, nickname);
        }

    }

    static {
        INCLUDES = null;
        SPARSE_VIEWS = null;
    }



}
