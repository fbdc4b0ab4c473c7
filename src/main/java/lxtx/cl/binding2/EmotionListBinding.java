/*
 * Copies a fragment's list decoration, layout manager, adapter, emotion strings and item-click
 * callback onto a single list view. No LiveData or observable is registered, so the list is
 * refreshed only when setFragment or invalidateAll sets a bit and executeBindings runs. Changes
 * inside the fragment after that pass are not picked up by this binding.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

public class EmotionListBinding extends FragEmotionItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    // one bit for the fragment variable, plus a rebind-all bit
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final vector.view.scrollable.ListView emotionList;

    public EmotionListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There is one bound view: index 0 is the list, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean result = true;
        if (1 == variableId) {
            setFragment((lxtx.cl.design.ui.frag.EmotionItemFrag) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-all bit; together with 0x1 for the fragment, mask 0x3 covers every
            // state.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private EmotionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.emotionList = (vector.view.scrollable.ListView) bindings[0];
        this.emotionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable lxtx.cl.design.ui.frag.EmotionItemFrag Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        vector.util.LayoutManagers.LayoutManagerFactory fragmentLayoutManager = null;
        lxtx.cl.adapter.EmotionAdapter fragmentAdapter4 = null;
        lxtx.cl.design.ui.frag.EmotionItemFrag fragment = this.fragment;
        ArrayList<String> fragmentEmotions = null;
        vector.callback.OnItemClickBinding viewOnItemClickGcBindingFragment = null;
        lib.cl.view.list.LinearLayoutDecoration fragmentItemDecoration = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null fragment, all five values stay null and are still passed to the list
            // adapters below.
            if (fragment != null) {
                // read fragment.itemDecoration
                fragmentItemDecoration = fragment.getItemDecoration();
                // read fragment.onItemClick
                viewOnItemClickGcBindingFragment = fragment.getOnItemClick();
                // read fragment.adapter4
                fragmentAdapter4 = fragment.getAdapter();
                // read fragment.layoutManager
                fragmentLayoutManager = fragment.getLayoutManager();
                // read fragment.emotions
                fragmentEmotions = fragment.getEmotions();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            vector.text.ListBindingAdapter.setDecoration(this.emotionList, fragmentItemDecoration);
            vector.text.ListBindingAdapter.setLayoutManager(this.emotionList, fragmentLayoutManager);
            // The emotion strings are passed with the fragment's adapter; the other item
            // parameters are null, and the last argument is the empty-view layout resource.
            vector.text.ListBindingAdapter.setItems(this.emotionList, fragmentAdapter4, null, fragmentEmotions, null, null, lxtx.cl.app.R.layout.layout_list_empty_view);
            vector.text.ListBindingAdapter.setOnItemClick(this.emotionList, viewOnItemClickGcBindingFragment, null, null);
        }
    }
}
