/*
 * Binds a layout of four EditText ratio fields, a protocol TextView and a bottom TextView to a
 * NodeDividendRatioActivity and a NodeDividendRatioViewModel. Setters and LiveData change
 * callbacks only set bits in dirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later snapshots those bits, reads the activity and view model, re-registers the
 * four observed LiveData slots and pushes only the values whose bits are set into the views. The
 * activity supplies the bottom title and the two click callbacks. The view model supplies the four
 * field texts and their focus and text-change listeners.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.design.ui.activity.node.NodeDividendRatioActivity;
import app.node.manage.NodeDividendRatioViewModel;
import lxtx.cl.view.percentcircle.CircleProportionBar;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;
import vector.databinding.onBind.OnFocusChangedBinding;
import vector.text.EditTextBindingAdapter;
import vector.text.ViewBindingAdapter;

/**
 * Node share bonus ratio
 */
public class NodeDividendRatioBinding2 extends NodeDividendRatioBinding {


    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Gives the cpBar view id slot 7 of the bindings array, so mapBindings finds that view by
        // id rather than by tag; the constructor then hands slot 7 to the superclass as the
        // CircleProportionBar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cpBar, 7);
    }

    // 0x1-0x8: view model texts, 0x10: activity, 0x20: view model, 0x40: rebind all
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bindings slot 1; shows the main node reward (LiveData slot 1) and carries the first pair of
     * focus and text-change listeners.
     */
    @NonNull
    private final EditText etRatioFirst;
    /**
     * Bindings slot 2; shows the member node reward, which is registered as LiveData slot 3.
     */
    @NonNull
    private final EditText etRatioSecond;
    /**
     * Bindings slot 3; shows the article node reward, which is registered as LiveData slot 0.
     */
    @NonNull
    private final EditText etRatioThird;
    /**
     * Bindings slot 4; shows the wonderful comment reward, which is registered as LiveData slot 2.
     */
    @NonNull
    private final EditText etRatioFourth;
    /**
     * Bindings slot 5; its click callback comes from the activity's getProtocol.
     */
    @NonNull
    private final TextView tvProtocol;

    /**
     * Maps the root into an array of 8 view slots (indices 0 to 7) and passes it to the private
     * constructor, which casts each slot to its view type.
     */
    public NodeDividendRatioBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private NodeDividendRatioBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 local observable slots to the base binding, matching LiveData slots 0 to 3
        // used in executeBindings and onFieldChange; bindings[7] and bindings[6] go to the
        // superclass as the CircleProportionBar and a TextView.
        super(bindingComponent, root, 4
                , (CircleProportionBar) bindings[7]
                , (TextView) bindings[6]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the view carried so mapBindings could locate it; every mapped view below
        // gets the same treatment.
        this.rootLayout.setTag(null);
        this.etRatioFirst = (EditText) bindings[1];
        this.etRatioFirst.setTag(null);
        this.etRatioSecond = (EditText) bindings[2];
        this.etRatioSecond.setTag(null);
        this.etRatioThird = (EditText) bindings[3];
        this.etRatioThird.setTag(null);
        this.etRatioFourth = (EditText) bindings[4];
        this.etRatioFourth.setTag(null);
        this.tvProtocol = (TextView) bindings[5];
        this.tvProtocol.setTag(null);
        this.ratioText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means executeBindings still has work
        // to do.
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
            // Replaces the flags rather than ORing them: bit 0x40 alone is enough, because every
            // mask tested in executeBindings contains it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration in executeBindings: 0
        // article node reward, 1 main node reward, 2 wonderful comment reward, 3 member node
        // reward. Returning true tells the base class a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onFlag1Changed((LiveString) object, fieldId);
            case 1:
                return onFlag2Changed((LiveString) object, fieldId);
            case 2:
                return onFlag4Changed((LiveString) object, fieldId);
            case 3:
                return onFlag8Changed((LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onFlag1Changed(LiveString flag, int fieldId) {
        // Only a change reported with field id 0 marks the slot dirty; any other id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag2Changed(LiveString flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag4Changed(LiveString flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    private boolean onFlag8Changed(LiveString flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 82 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing, and a value of the wrong type for a known id fails at
        // the cast.
        if (1 == variableId) {
            setActivity((NodeDividendRatioActivity) variable);
        } else if (82 == variableId) {
            setViewModel((NodeDividendRatioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable NodeDividendRatioActivity Activity) {
        // Bit 0x10 makes the next pass re-read the bottom title and both click callbacks; a null
        // activity clears all three on that pass.
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NodeDividendRatioViewModel ViewModel) {
        // Bit 0x20 makes the next pass re-register all four LiveData slots against the new view
        // model and reattach every field listener; a null view model unregisters the slots and
        // sets the texts and listeners to null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the pending bits inside one lock, so a change arriving while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        NodeDividendRatioActivity activity = mActivity;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String bottomButtonTitle = null;
        NodeDividendRatioViewModel viewModel = mViewModel;
        String fourthText = null;
        OnClickBinding bottomButtonClick = null;
        OnClickBinding protocol = null;
        OnFocusChangedBinding firstFocusChangeBinding = null;
        AfterTextChangedBinding firstAfterTextChangedBinding = null;
        OnFocusChangedBinding secondFocusChangeBinding = null;
        AfterTextChangedBinding secondAfterTextChangedBinding = null;
        OnFocusChangedBinding thirdFocusChangeBinding = null;
        AfterTextChangedBinding thirdAfterTextChangedBinding = null;
        OnFocusChangedBinding fourthFocusChangeBinding = null;
        AfterTextChangedBinding fourthAfterTextChangedBinding = null;

        // 0x50 is the activity bit plus the rebind-all bit.
        boolean activityChanged = (dirtyFlags & 0x50L) != 0;
        if (activityChanged && activity != null) {
            bottomButtonTitle = activity.bottomStatus();
            bottomButtonClick = activity.getApply();
            protocol = activity.getProtocol();
        }

        // 0x6f covers the view model bit, the rebind-all bit and the four LiveData bits. Example:
        // if only the main node reward changes, dirtyFlags is 0x2, so only the 0x62 block re-reads
        // it, the listeners are left in place and only etRatioFirst gets new text.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData thirdTextData = null;
                if (viewModel != null) {
                    thirdTextData = viewModel.getArticleNodeReward();
                }
                // Re-registering moves the slot's observer to the current LiveData; with a null
                // view model it passes null, which drops any earlier observer so a replaced view
                // model no longer triggers rebinds.
                updateLiveDataRegistration(0, thirdTextData);
                if (thirdTextData != null) {
                    thirdText = (String) thirdTextData.getValue();
                }
            }
            // Listeners are fetched only when the view model itself changed or everything was
            // invalidated; a LiveData value change alone leaves them attached.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                secondAfterTextChangedBinding = viewModel.getMemberNodeRewardAfterTextChanged();
                thirdFocusChangeBinding = viewModel.getArticleRewardAfterFocusChanged();
                fourthAfterTextChangedBinding = viewModel.getWonderfulCommentRewardAfterTextChanged();
                fourthFocusChangeBinding = viewModel.getWonderfulCommentRewardAfterFocusChanged();
                firstFocusChangeBinding = viewModel.getMainNodeRewardAfterFocusChanged();
                secondFocusChangeBinding = viewModel.getMemberNodeRewardAfterFocusChanged();
                firstAfterTextChangedBinding = viewModel.getMainNodeRewardAfterTextChanged();
                thirdAfterTextChangedBinding = viewModel.getArticleRewardAfterTextChanged();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData firstTextData = null;
                if (viewModel != null) {
                    firstTextData = viewModel.getMainNodeReward();
                }
                updateLiveDataRegistration(1, firstTextData);
                if (firstTextData != null) {
                    firstText = (String) firstTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData fourthTextData = null;
                if (viewModel != null) {
                    fourthTextData = viewModel.getWonderfulCommentReward();
                }
                updateLiveDataRegistration(2, fourthTextData);
                if (fourthTextData != null) {
                    fourthText = (String) fourthTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData secondTextData = null;
                if (viewModel != null) {
                    secondTextData = viewModel.getMemberNodeReward();
                }
                updateLiveDataRegistration(3, secondTextData);
                if (secondTextData != null) {
                    secondText = (String) secondTextData.getValue();
                }
            }
        }


        // etRatioFirst takes the main node reward read from LiveData slot 1.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.etRatioFirst, firstText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapter.setOnFocusChange(this.etRatioFirst, firstFocusChangeBinding);
            // Only the after-text-changed callback is supplied; the two other callback arguments
            // are null.
            EditTextBindingAdapter.setTextWatcher(this.etRatioFirst, null, null, firstAfterTextChangedBinding);
            ViewBindingAdapter.setOnFocusChange(this.etRatioSecond, secondFocusChangeBinding);
            EditTextBindingAdapter.setTextWatcher(this.etRatioSecond, null, null, secondAfterTextChangedBinding);
            ViewBindingAdapter.setOnFocusChange(this.etRatioThird, thirdFocusChangeBinding);
            EditTextBindingAdapter.setTextWatcher(this.etRatioThird, null, null, thirdAfterTextChangedBinding);
            ViewBindingAdapter.setOnFocusChange(this.etRatioFourth, fourthFocusChangeBinding);
            EditTextBindingAdapter.setTextWatcher(this.etRatioFourth, null, null, fourthAfterTextChangedBinding);
        }
        // etRatioSecond takes the member node reward read from LiveData slot 3.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.etRatioSecond, secondText);
        }
        // etRatioThird takes the article node reward read from LiveData slot 0.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.etRatioThird, thirdText);
        }
        // etRatioFourth takes the wonderful comment reward read from LiveData slot 2.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.etRatioFourth, fourthText);
        }
        // When the activity changed to null, both click callbacks and the bottom title are set to
        // null.
        if (activityChanged) {
            ViewBindingAdapter.setOnClick(this.tvProtocol, protocol);
            TextViewBindingAdapter.setText(this.ratioText, bottomButtonTitle);
            ViewBindingAdapter.setOnClick(this.ratioText, bottomButtonClick);
        }
    }



}
