/*
 * Binds an ActivationActivity and an ActivationViewModel to the views of a ConstraintLayout
 * screen, tracking what changed in a bit mask called dirtyFlags. The setters and the LiveData
 * callback OR bits into the mask under the object lock and request a rebind. executeBindings then
 * takes a snapshot of the mask, clears it, reads only the sources whose bits are set, and pushes
 * those values into the views. The confirm-button alpha is watched as LiveData in slot 0, so a new
 * value marks only bit 0x1 and only the alpha is read again. A click on nameText goes through
 * PositionClickListener to onItemClick, which calls followWeibo on the activity when one is set.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveFloat;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.taskwall.ActivationActivity;
import lxtx.cl.taskwall.ActivationViewModel;
import lxtx.cl.listener.PositionClickListener;

import vector.text.EditTextBindingAdapter;
import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;
import vector.network.image.NImageView;

public class ActivationBindingImpl extends ActivationActivityBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes=null;
    @Nullable
    private static final SparseIntArray sparseIds=new SparseIntArray();

    static {
        // Views that have an id but no binding expression are placed at indexes 9 to 12 of the
        // array that mapBindings fills. The size 13 passed below covers indexes 0 to 12.
        sparseIds.put(R.id.v_one, 9);
        sparseIds.put(R.id.v_two, 10);
        sparseIds.put(R.id.v_three, 11);
        sparseIds.put(R.id.v_four, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView followText;
    // listeners
    @Nullable
    private final View.OnClickListener followClickListener;

    public ActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the views indexed by tag or by
        // sparseIds. The private constructor takes its views from that array by fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sparseIds));
    }

    @Override
    public void setActivity(@Nullable ActivationActivity activity) {
        // Sets activity bit 0x2. The property id 1 passed to notifyPropertyChanged is the same id
        // that setVariable dispatches on.
        this.activity=activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ActivationViewModel model) {
        // Sets model bit 0x4. Property id 82 is the model's id in setVariable.
        this.model=model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet=true;
        // Only ids 1 and 82 are accepted, and any other id returns false. The casts throw
        // ClassCastException if a value of the wrong type is passed for a known id.
        if (1 == variableId) {
            setActivity(((ActivationActivity) variable));
        } else if (82 == variableId) {
            setModel(((ActivationViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits that a setter has just OR-ed in.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced with 0x8 rather than OR-ed. Every group test in executeBindings
            // (0xa, 0xd, 0xc, 0x8) includes 0x8, so this one bit makes every group rebind.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private ActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the number of observed LiveData slots, and only slot 0, the confirm
        // alpha, is used.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (NImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[12]
                , (View) bindings[9]
                , (View) bindings[11]
                , (View) bindings[10]
        );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.inputEdit.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followText = (TextView) bindings[7];
        this.followText.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        this.followClickListener = new PositionClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeConfirmBtnAlpha((LiveFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmBtnAlpha(LiveFloat confirmBtnAlpha, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks bit 0x1. Other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a change that arrives while binding
        // runs sets a fresh bit and schedules the next pass instead of being lost.
        long dirtyFlags=0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivationActivity activity=this.activity;
        String publicNumberText=null;
        String qrCodeUrl=null;
        String editHintText=null;
        AfterTextChangedBinding taskCodeBinding=null;
        String scanQrCodeText=null;
        OnClickBinding checkTaskCode=null;
        OnClickBinding copyPublicNumber=null;
        boolean weiboTypeOne=false;
        int type=0;
        ActivationViewModel model=this.model;
        String stepText=null;
        float confirmBtnAlpha=0;
        // 0xa is activity (0x2) or invalidate (0x8). For example, setActivity alone gives 0x2: 0x2
        // & 0xa is nonzero, so the activity is read, while 0x2 & 0xd is 0, so the model is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null activity, type stays 0 and both click bindings stay null.
                // weiboTypeOne is then false, and nameText is hidden.
                if (activity != null) {
                    // read activity.checkTaskCode
                    checkTaskCode =activity.getCheckTaskCode();
                    // read activity.copyPublicNumber
                    copyPublicNumber =activity.getCopyPublicNumber();
                    // read activity.type
                    type =activity.getType();
                }
                // read activity.type == 2
                weiboTypeOne = (type)==(2);
                if ((dirtyFlags & 0xa) != 0) {
                    if (weiboTypeOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
             }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xc is model or invalidate. An alpha-only change (0x1) passes the outer 0xd test but
            // fails this one, so only the alpha is read again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.stepText
                    stepText =model.getStepText();
                    // read model.publicNumber
                    publicNumberText =model.getCopyText();
                    // read model.editHintText
                    editHintText =model.getEditHintText();
                    // read model.qrCodeUrl
                    qrCodeUrl =model.getQrCodeUrl();
                    // read model.scanQrCodeText
                    scanQrCodeText =model.getScanQrCodeText();
                    // read model.taskCodeBinding
                    taskCodeBinding =model.getTaskCodeAfterTextChange();
                }
            }
            // read model.confirmBtnAlpha
            LiveData modelConfirmBtnAlpha=null;
            if (model != null) {
                modelConfirmBtnAlpha = model.getConfirmBtnAlpha();
            }
            // Moves the slot-0 observer to the current LiveData, or removes it when null, so later
            // emissions arrive in onFieldChange(0, ...).
            updateLiveDataRegistration(0, modelConfirmBtnAlpha);

            Float confirmBtnAlphaValue=null;
            if (modelConfirmBtnAlpha != null) {
                // read model.confirmBtnAlpha.getValue()
                confirmBtnAlphaValue = (Float) modelConfirmBtnAlpha.getValue();
            }
            // safeUnbox turns null into 0f, so a missing model or an unset value makes titleText
            // fully transparent.
            confirmBtnAlpha = ViewDataBinding.safeUnbox(confirmBtnAlphaValue);
        }
        // batch finished
        if ((dirtyFlags & 0xa) != 0) {
            // Both clicks come from the activity. subtitleText runs copyPublicNumber and titleText
            // runs checkTaskCode, and both are null when no activity is set.
            ViewBindingAdapter.setOnClick(this.subtitleText, copyPublicNumber);
            ViewBindingAdapter.setOnClick(this.titleText, checkTaskCode);
            // nameText is VISIBLE only when the activity's type is 2. Otherwise it is GONE and
            // takes no layout space.
            this.nameText.setVisibility(((weiboTypeOne) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Every model-derived view update runs only on bit 0x4 or 0x8, so an alpha-only pass
            // leaves the text and image untouched.
            vector.text.EditTextBindingAdapter.setTextWatcher(this.inputEdit, null, null, taskCodeBinding);
            vector.text.ImageBindingAdapter.loadImage(this.avatarImage, qrCodeUrl, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.followText, publicNumberText);
            TextViewBindingAdapter.setText(this.levelText, scanQrCodeText);
            this.inputEdit.setHint(editHintText);
            TextViewBindingAdapter.setText(this.countText, stepText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // View.setAlpha exists only from API 11, so on older builds the alpha is not applied.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.titleText.setAlpha(confirmBtnAlpha);
            }
        }
        // followClickListener never changes once built, so it is attached only on an invalidate
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nameText.setOnClickListener(this.followClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        ActivationActivity activity = this.activity;


        // The activity may have been set to null with setActivity(null) after the listener was
        // attached, so a click then does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.followWeibo();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.confirmBtnAlpha
        flag 1 (0x2L): activity
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): activity.type == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): activity.type == 2 ? View.VISIBLE : View.GONE
    */
}
