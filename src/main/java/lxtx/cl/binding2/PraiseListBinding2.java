/*
 * Binds a praise-list screen to an activity and a view model. The activity gives the click handler
 * for the close container, and the view model gives a live title string shown in countText.
 * setActivity, setViewModel and the title's change callback only OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and updates just the
 * affected view. The bits are 0x1 for a title change, 0x2 for a new activity, 0x4 for a new view
 * model and 0x8 for a full refresh.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.comment.reply.PostDetailViewModel2;
import lxtx.cl.design.ui.activity.post.PraiseListActivity;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class PraiseListBinding2 extends PostDetailPraiseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final FrameLayout closeContainer;
    private long mDirtyFlags;

    static {
        includes = null;
        // rl_bottom and view_line are found by id into slots 3 and 4. Slots 0 to 2 hold the views
        // found through their mapping tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_bottom, 3);
        viewsWithIds.put(R.id.view_line, 4);
    }

    public PraiseListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots in all: 0 to 2 for tagged views, 3 and 4 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((PraiseListActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((PostDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private PraiseListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed live values, the title under registration id 0. The
        // three views go to the parent's fields in the order its constructor takes them.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        // All bits are set during wiring; invalidateAll then narrows this to 0x8.
        this.mDirtyFlags = -1L;
        this.countText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeContainer = (FrameLayout) bindings[2];
        this.closeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, 0xa and 0xd, so both the close handler and the title are
            // refreshed.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable PraiseListActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PostDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClose((LiveString) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when fieldId is 0. For example, when the title changes, dirtyFlags is 0x1,
     * which passes 0xd but not 0xa, so only countText is updated.
     */
    private boolean onChangeViewModelClose(LiveString ViewModelClose, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change flagged during this pass triggers another
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveString ViewModelClose = null;
        PraiseListActivity Activity = activity;
        PostDetailViewModel2 ViewModel = viewModel;
        String ViewModelCloseGet = null;
        OnClickBinding ActivityGetClose = null;

        if ((dirtyFlags & 0xaL) != 0) {



                if (Activity != null) {
                    // read activity.Close
                    ActivityGetClose = Activity.getClose();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel.PraiseTitle
                if (ViewModel != null) {
                    ViewModelClose = ViewModel.getPraiseTitle();
                }
                // Registering under id 0 moves observation to the current view model's title, or
                // stops it when there is none; countText then receives null.
                updateLiveDataRegistration(0, ViewModelClose);


                // read viewModel.PraiseTitle.getValue()
                if (ViewModelClose != null) {
                    ViewModelCloseGet = (String) ViewModelClose.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null activity gives the close container a null handler.
            ViewBindingAdapter.setOnClick(this.closeContainer, ActivityGetClose);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.countText, ViewModelCloseGet);
        }
    }
}
