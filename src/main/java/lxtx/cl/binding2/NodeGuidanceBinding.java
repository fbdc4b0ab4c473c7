/*
 * Binds a guidance screen whose only variable is the activity. Its only dynamic binding is the
 * click callback from getExperience, attached to contentText. No LiveData is observed. Bits are
 * 0x1 activity and 0x2 full invalidation, and any set bit makes executeBindings re-read the
 * callback.
 */
package lxtx.cl.binding2;

import android.view.View;

import lxtx.cl.app.R;
import vector.text.ViewBindingAdapter;
import vector.callback.OnClickBinding;

public class NodeGuidanceBinding extends NodeGuidanceActivityBinding  {

    @androidx.annotation.NonNull
    private final android.widget.TextView contentText;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The table lets mapBindings find two views that have ids but no binding expressions. They
        // are placed in slots 2 and 3 and handed to the base class.
        sViewsWithIds.put(R.id.node_guidance_money_iv, 2);
        sViewsWithIds.put(R.id.tv_block_onlien, 3);
    }
    // one bit per variable that still has to be bound
    private long mDirtyFlags = -1L;
    

    public NodeGuidanceBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NodeGuidanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.node.NodeGuidanceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.node.NodeGuidanceActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {



        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickBinding activityExperience = null;
        lxtx.cl.design.ui.activity.node.NodeGuidanceActivity activity = this.activity;

            // 0x3 matches either bit. With a null activity the callback stays null and the click
            // is cleared.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (activity != null) {
                        // read activity.getExperience()
                        activityExperience = activity.getExperience();
                    }

                ViewBindingAdapter.setOnClick(this.contentText, activityExperience);
            }


    }
}
