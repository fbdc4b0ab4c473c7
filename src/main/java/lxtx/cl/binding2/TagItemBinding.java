/*
 * Binds one row of a bottom dialog: a title TextView, a container whose background comes from a
 * BottomDialogItemAdapter, and a divider view. Setters for the title (bit 0x1), dialog option
 * (0x2) and count (0x4) store the value and request a rebind, and invalidateAll sets 0x8. None of
 * the variables is observed, so onFieldChange always returns false. executeBindings recomputes the
 * background, divider visibility and title only when their inputs are dirty.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import lxtx.cl.dialog.BottomDialogItemAdapter;

public class TagItemBinding extends BottomDialogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final View divider;
    private long mDirtyFlags = -1L;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the title view and an observed-field count of 0, since nothing here
        // is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        divider = (View) bindings[2];
        divider.setTag(null);
        // titleView is the parent's field, set by the super call above, so its tag can be cleared
        // here.
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 28 and 74 route to the title, dialog option and count setters; any other id
        // returns false.
        if (2 == variableId) {
            setTitle((String) variable);
        } else if (28 == variableId) {
            setDialogOption((BottomDialogItemAdapter) variable);
        } else if (74 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDialogOption(@Nullable BottomDialogItemAdapter DialogOption) {
        this.dialogOption = DialogOption;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Drawable dialogOptionGetItemBackgroundTitle = null;
        BottomDialogItemAdapter dialogOption = this.dialogOption;
        Integer count = this.count;
        int countAndroidDatabindingViewDataBindingSafeUnbox = 0;

        // 0xb covers the title, dialog option and invalidate bits; the background depends on the
        // title too, so changing the title alone (0x1) also recomputes it.
        if ((dirtyFlags & 0xbL) != 0) {

            if (dialogOption != null) {
                // read dialogOption.getItemBackground(title)
                dialogOptionGetItemBackgroundTitle = dialogOption.getItemBackground(title);
            }
        }
        // safeUnbox turns a null count into 0 instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {

            // read ViewDataBinding.safeUnbox(count)
            countAndroidDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.container, dialogOptionGetItemBackgroundTitle);
        }
        // 0xc covers the count and invalidate bits; for example, a null count unboxes to 0, which
        // equals View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            // the count value is applied directly as the divider's visibility
            this.divider.setVisibility(countAndroidDatabindingViewDataBindingSafeUnbox);
        }
        // 0x9 covers the title and invalidate bits; a dialog option change alone does not touch
        // the text.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
