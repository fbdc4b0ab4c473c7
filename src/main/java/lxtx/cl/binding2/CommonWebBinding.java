/*
 * Binds a screen's web view and divider to an activity and a view model. The web view loads the
 * URL that the activity supplies, and the divider shows or hides from a boolean LiveData in the
 * view model. Setting either variable, or a change in that LiveData, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes those bits under the lock, reads only the
 * sources they touch, and pushes the values to the views. The invalidateAll call in the
 * constructor makes the first pass refresh every view and also enable the web view.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lxtx.cl.design.ui.activity.CommonWebActivity;

public class CommonWebBinding extends ActivityCommonWebBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final android.view.View dividerView;

    public CommonWebBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills an array of 3 views found by their binding tags;
        // sIncludes and sViewsWithIds are null because no included layout and no id-only view
        // takes part.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots the base class tracks, matching the single
        // LiveData registered in slot 0 by executeBindings; bindings[2] is the web view handed up
        // to the base class.
        super(bindingComponent, root, 1
            , (lib.cl.view.X5WebViewEx) bindings[2]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags are no longer needed once the views have been found, and setRootTag
        // then marks the root with this binding so it can be looked up from the view.
        this.containerLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x8, the initial-pass flag that every
                // mask in executeBindings includes, so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 82 are the only variables this binding accepts; any other id returns false so
        // the caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((CommonWebActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.viewmodel.CommonWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable CommonWebActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed, which the 0xa mask later turns into a fresh
            // URL read; requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.viewmodel.CommonWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so a change reported for any other slot is ignored and
        // triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelWebData((live.LiveBool) object, fieldId);
    }

    private boolean onChangeViewModelWebData(live.LiveBool viewModelWebData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a change arriving while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWebDataValue = false;
        LiveData viewModelWebData = null;
        java.lang.String activityGetWebUrl2 = null;
        lxtx.cl.viewmodel.CommonWebViewModel viewModel = mViewModel;
        CommonWebActivity activity = mActivity;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers the view model (0x4), its LiveData (0x1) and the initial pass (0x8);
            // for example, a new view model sets 0x4, so the LiveData is fetched again and
            // re-registered in slot 0, replacing whatever slot 0 watched before.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.webData
                    viewModelWebData = viewModel.getDividerShow();
                }
                updateLiveDataRegistration(0, viewModelWebData);
                // read viewModel.webData.getValue()
                viewModelWebDataValue = ViewDataBinding.safeUnbox(viewModelWebData != null ? (java.lang.Boolean) viewModelWebData.getValue() : null);
                dirtyFlags |= viewModelWebDataValue ? 0x20L : 0x10L;
            }
            // Mask 0xa covers the activity (0x2) and the initial pass (0x8); with a null activity
            // the URL stays null and is still passed to the adapter.
            if ((dirtyFlags & 0xaL) != 0) {
                if (activity != null) {
                    // read activity.getWebUrl()
                    activityGetWebUrl2 = activity.getWebUrl();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.dividerView.setVisibility((viewModelWebDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            vector.binding.adapter.WebViewBindingAdapter.setUrl(this.webView, activityGetWebUrl2);
        }
        // Only invalidateAll sets 0x8, so the web view is enabled on the initial pass and not
        // again when a variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            vector.text.ViewBindingAdapter.setEnabled(this.webView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.webData
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.webData.getValue()
        flag 5 (0x20L): viewModel.webData.getValue()
    flag mapping end*/
}
