/*
 * Wires a certification form footer: an activity supplies click handlers for two TextViews, and a
 * view model supplies text-change callbacks for three EditTexts. setActivity ORs bit 0x1 and
 * setPresenter bit 0x2, each then requesting a rebind, and invalidateAll sets 0x4. executeBindings
 * takes and clears the flags. It reads the activity's handlers when 0x1 or 0x4 is set (mask 0x5)
 * and the view model's watchers when 0x2 or 0x4 is set (mask 0x6), so a change to one source never
 * reinstalls the other's listeners.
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

import lxtx.cl.design.ui.activity.me.ChangeCertificationActivity;
import lxtx.cl.design.viewModel.me.ChangeCertificationViewModel;
import vector.callback.AfterTextChangedBinding;
import vector.callback.OnClickBinding;
import vector.text.EditTextBindingAdapter;
import vector.text.ViewBindingAdapter;

public class ChangeCertificationBinding3 extends CertificationFooterBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * container, firstInput and secondInput are held only here; editText, titleView and
     * subtitleView are fields of CertificationFooterBinding.
     */
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final EditText firstInput;
    @NonNull
    private final EditText secondInput;
    private long dirtyFlags = -1L;

    public ChangeCertificationBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 routes to the activity and 82 to the view model; any other id returns false.
        if (1 == variableId) {
            setActivity((ChangeCertificationActivity) variable);
        } else if (82 == variableId) {
            setPresenter((ChangeCertificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private ChangeCertificationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5 and 4 go to editText, titleView and subtitleView, in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                );
        this.editText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstInput = (EditText) bindings[1];
        this.firstInput.setTag(null);
        this.secondInput = (EditText) bindings[2];
        this.secondInput.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable ChangeCertificationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ChangeCertificationViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both sources are read into locals once, so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        ChangeCertificationActivity activity = this.activity;
        ChangeCertificationViewModel presenter = this.presenter;
        AfterTextChangedBinding presenterSecondInputChanged = null;
        AfterTextChangedBinding presenterFirstInputChanged = null;
        AfterTextChangedBinding presenterEditTextChanged = null;
        OnClickBinding activityProtocol = null;
        OnClickBinding activityApplyCooperation = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null activity leaves both click bindings null, and those nulls are then
                // applied to the two TextViews.
                if (activity != null) {
                    // read activity.protocol()
                    activityProtocol = activity.protocol();
                    // read activity.applyCooperation()
                    activityApplyCooperation = activity.applyCooperation();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The pairing differs from the field names: secondInput gets the chat watcher,
                // editText the assist watcher and firstInput the content watcher.
                if (presenter != null) {
                    presenterSecondInputChanged = presenter.getChatTextChanged();
                    presenterEditTextChanged = presenter.getAssistTextChanged();
                    presenterFirstInputChanged = presenter.getContentTextChanged();
                }
        }

        // A null view model passes null callbacks for all three inputs on this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            vector.text.EditTextBindingAdapter.setTextWatcher(this.editText, null, null, presenterEditTextChanged);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.firstInput, null, null, presenterFirstInputChanged);
            vector.text.EditTextBindingAdapter.setTextWatcher(this.secondInput, null, null, presenterSecondInputChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // titleView runs applyCooperation and subtitleView runs protocol.
            ViewBindingAdapter.setOnClick(this.titleView, activityApplyCooperation);
            ViewBindingAdapter.setOnClick(this.subtitleView, activityProtocol);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
