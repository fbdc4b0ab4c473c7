/*
 * Binds a post-detail forward-list screen: it pushes the view model's forward title into the title
 * TextView and wires the activity's close callback to the close frame. Each setter or LiveData
 * callback ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then reruns only the blocks whose mask overlaps them. The bits
 * are: 1 title LiveData changed, 2 activity set, 4 view model set, 8 full invalidation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import lxtx.cl.app.R;

public class ForwardListBinding extends ActivityPostDetailForwardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the two views that carry no binding expression into fixed slots 3 and 4 of the array
     * that mapBindings fills, so the private constructor can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_bottom, 3);
        viewsWithIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final RelativeLayout titleLayout;
    @NonNull
    private final FrameLayout closeLayout;
    /**
     * The -1 is replaced by 8 when the constructor ends with invalidateAll, so the first pass
     * still covers every block.
     */
    private long mDirtyFlags = -1L;
    public ForwardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 are the root, title and close views cast below, and 3 and 4 come from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ForwardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single local field id 0 used for
        // the title LiveData.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        this.titleLayout = (RelativeLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then ties the root view to
        // this binding.
        this.titleLayout.setTag(null);
        this.closeLayout = (FrameLayout) bindings[2];
        this.closeLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both the title and the close
        // listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 8 lies in both masks 0xa and 0xd, so one pass
                // redoes every binding.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    /* LiveData 具体的回调 */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData registered in executeBindings, and any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((live.LiveString) object, fieldId);
        }
        return false;
    }
    /* LiveData 具体的回调,@return this <code>viewModel</code> 是否改变 */
    private boolean onChangeViewModelTitle(live.LiveString ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole value, sets bit 1, and returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and reset under the lock, so a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        vector.callback.OnClickBinding activityCloseGet = null;

        lxtx.cl.comment.reply.PostDetailViewModel2 viewModel = this.viewModel;
        lxtx.cl.design.ui.activity.post.ForwardListActivity activity = this.activity;

        // 0xa is bits 2 and 8, so only a new activity or a full invalidation rereads the close
        // callback.
        if ((dirtyFlags & 0xaL) != 0) {
            if (activity != null) {
                // read activity.close
                activityCloseGet = activity.getClose();
            }
        }
        // 0xd is bits 1, 4 and 8: a new title value, a new view model, or a full invalidation.
        // With a null view model the registration is cleared and the title is set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData viewModelTitleLiveData = null;
            if (viewModel != null) {
                // read viewModel.forwardTitle
                viewModelTitleLiveData = viewModel.getForwardTitle();
            }
            // Re-registers local field 0 on the current LiveData, so replacing the view model
            // moves the observer to the new title source.
            updateLiveDataRegistration(0, viewModelTitleLiveData);
            if (viewModelTitleLiveData != null) {
                // read viewModel.forwardTitle.get()
                viewModelTitleGet = (java.lang.String) viewModelTitleLiveData.getValue();
            }

        }
        if ((dirtyFlags & 0xaL) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.closeLayout, activityCloseGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            // Id 1 sets the activity and id 82 the view model; any other id returns false so the
            // caller knows it was not handled.
            case 1 :
                setActivity((lxtx.cl.design.ui.activity.post.ForwardListActivity) variable);
                return true;
            case 82 :
                setViewModel((lxtx.cl.comment.reply.PostDetailViewModel2) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable lxtx.cl.design.ui.activity.post.ForwardListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
                // Bit 2 falls only in mask 0xa, so just the close listener is rebound.
                this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable lxtx.cl.comment.reply.PostDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 4 falls only in mask 0xd, so just the title is reread and re-registered.
                this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
}
