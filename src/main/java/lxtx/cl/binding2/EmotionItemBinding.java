/*
 * Binds an emotion item layout, a LinearLayout root holding one ImageView, to an EmotionAdapter
 * variable, and writes nothing to its views. The model setter only stores the adapter, so it sets
 * no dirty bit and schedules no rebind. executeBindings only clears the flags that invalidateAll
 * set. With zero observed fields, onFieldChange never reports a change.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;
import lxtx.cl.adapter.EmotionAdapter;

public class EmotionItemBinding extends LayoutItemEmotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The iv_emotion ImageView lands in slot 1 of the two-entry bindings array; the root is
        // slot 0.
        sViewsWithIds.put(R.id.iv_emotion, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundLinearLayout;

    public EmotionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Variable id 1 is the only one accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            setModel((EmotionAdapter) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private EmotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observed field slots; the ImageView from slot 1 goes to
        // the base class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.mboundLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the adapter; no flag, property notification or rebind request follows.
     */
    @Override
    public void setModel(@Nullable EmotionAdapter Model) {
        this.model = Model;
    }

    /**
     * Nothing is bound, so a pass only clears the pending bits, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
