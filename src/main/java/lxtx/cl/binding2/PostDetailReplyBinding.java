/*
 * Holds a reply row whose two TextViews are found by id and handed to the parent class. It has no
 * variables and observes nothing. A binding pass only clears dirtyFlags, so the views keep
 * whatever the layout or other code gives them.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

public class PostDetailReplyBinding extends PostReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The two ids map to slots 1 and 2, which the constructor passes on as the TextViews; slot
        // 0 is the root layout.
        viewsWithIds.put(R.id.post_detail_tv_reply, 1);
        viewsWithIds.put(R.id.post_detail_tv_reply_count, 2);
    }

    /**
     * Bit 1 is the only flag used, and only invalidateAll sets it.
     */
    private long dirtyFlags = -1L;

    public PostDetailReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and stores nothing, so setting a variable has no
        // effect on the views.
        return true;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PostDetailReplyBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 0 means no observable slots, so no object is registered for change notifications.
        super(bindingComponent, root, 0, (LinearLayout) b[0], (TextView) b[1], (TextView) b[2]);
        this.replyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the pending bits, which makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
