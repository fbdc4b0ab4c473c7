/*
 * Binds a main screen in which a pager and a tab radio group both follow the activity's
 * current-index LiveData. The activity also supplies the pager adapter and one click callback per
 * tab. Bits are 0x1 current-index LiveData, 0x2 activity and 0x4 full invalidation. When the page
 * changes, mPageListener writes the new index into getCurrIndex. That fires observer slot 0 and
 * triggers a rebind, which moves the pager and the checked tab to the same index.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.lifecycle.LiveData;

import vector.binding.adapter.RadioGroupBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.text.ViewBindingAdapter2;
import vector.callback.OnClickBinding;

public class MainBinding extends MainActivityBinding {
    
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    // views
    
    @androidx.annotation.NonNull
    private final vector.view.pager.ViewPager pager;
    
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    
    @androidx.annotation.NonNull
    private final android.widget.RadioButton tabCL;
    
    @androidx.annotation.NonNull
    private final android.widget.RadioButton tabFeature;
    
    @androidx.annotation.NonNull
    private final android.widget.RadioGroup tabGroup;
    
    @androidx.annotation.NonNull
    private final android.widget.RadioButton tabMarket;
    
    @androidx.annotation.NonNull
    private final android.widget.RadioButton tabMy;
    
    @androidx.annotation.NonNull
    private final android.widget.RadioButton tabNode;
    
    
    // writes the pager's current page back to activity.getCurrIndex()
    private androidx.databinding.InverseBindingListener mPageListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the pager's current page. The value is stored only when both the activity and
            // its getCurrIndex LiveData are non-null; otherwise it is lost.
            int currIndexInt = vector.text.ViewBindingAdapter2.getCurrentItem(pager);
            lxtx.cl.design.ui.activity.MainActivity mVariable = activity;
            // activity != null
            boolean mVariableJavaLangObjectNull = false;
            // activity.getCurrIndex()
            androidx.lifecycle.MutableLiveData mGetCLIndex = null;
            
            
            
            
            mVariableJavaLangObjectNull = (mVariable) != (null);
            if (mVariableJavaLangObjectNull) {
                
                
                
                mGetCLIndex = mVariable.getCurrIndex();
            }
            
            boolean mGetCLIndexJavaLangObjectNull = (mGetCLIndex) != (null);
            if (mGetCLIndexJavaLangObjectNull) {
                
                
                // MutableLiveData.setValue must run on the main thread. The observer in slot 0
                // then sets bit 0x1 and a rebind sets the pager to the same index again.
                mGetCLIndex.setValue(currIndexInt);
            }
        }
    };
    // one bit per observed value or variable that still has to be bound
    private long mDirtyFlags = -1L;
    
    public MainBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 8 views: 0 root, 1 pager, 2 tab group, 3 CL, 4 Feature, 5 Node, 6
        // Market and 7 My. This order differs from the field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the current-index LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager = (vector.view.pager.ViewPager) bindings[1];
        this.pager.setTag(null);
        this.tabCL = (android.widget.RadioButton) bindings[3];
        this.tabCL.setTag(null);
        this.tabFeature = (android.widget.RadioButton) bindings[4];
        this.tabFeature.setTag(null);
        this.tabGroup = (android.widget.RadioGroup) bindings[2];
        this.tabGroup.setTag(null);
        this.tabMarket = (android.widget.RadioButton) bindings[6];
        this.tabMarket.setTag(null);
        this.tabMy = (android.widget.RadioButton) bindings[7];
        this.tabMy.setTag(null);
        this.tabNode = (android.widget.RadioButton) bindings[5];
        this.tabNode.setTag(null);
        
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies within every mask used in executeBindings (0x7, 0x6, 0x4), so a full
            // invalidation re-reads and re-applies everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.MainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.MainActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x2 falls inside masks 0x6 and 0x7, so a new activity refreshes the adapter, the
            // callbacks and the current index.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the current index. A whole-value change (fieldId 0) sets bit 0x1.
                return onChangeCurrIndexState((live.LiveInt) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeCurrIndexState(live.LiveInt CurrIndexState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        
        
        
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.MainActivity activity = this.activity;
        OnClickBinding activityOnClickFeature = null;
        LiveData activityCurrIndex = null;
        OnClickBinding activityOnClickNode = null;
        OnClickBinding activityOnClickMy = null;
        OnClickBinding activityOnClickCL = null;
        // activity.pagerAdapter
        vector.view.pager.adapter.Pager activityPagerAdapter = null;
        OnClickBinding activityOnClickMarket = null;
        
        // safeUnbox(currIndex != null ? currIndex.getValue() : null)
        int currIndexAndroidXLifecycleLiveDataGetValueUnboxedSafe = 0;
        
        // 0x7 means any change at all. The current index is re-read in every pass because an index
        // change keeps the same LiveData but carries a new value.
        if ((dirtyFlags & 0x7L) != 0) {
            
            // The adapter and callbacks are plain getters, not LiveData. They are re-read only
            // when the activity changes or on full invalidation, never on an index change alone.
            if ((dirtyFlags & 0x6L) != 0) {
                
                if (activity != null) {
                    // read activity.getPager()
                    activityPagerAdapter = activity.getPager();
                    // read activity.getOnClickMarket()
                    activityOnClickMarket = activity.getOnClickMarket();
                    // read activity.getOnClickFeature()
                    activityOnClickFeature = activity.getOnClickFeature();
                    // read activity.getOnClickCL()
                    activityOnClickCL = activity.getOnClickCL();
                    // read activity.getOnClickMy()
                    activityOnClickMy = activity.getOnClickMy();
                    // read activity.getOnClickNode()
                    activityOnClickNode = activity.getOnClickNode();
                }
            }
            
            if (activity != null) {
                // read activity.getCurrIndex()
                activityCurrIndex = activity.getCurrIndex();
            }
            // Passing null for a missing activity drops any earlier observer.
            updateLiveDataRegistration(0, activityCurrIndex);
            
            // read activity.getCurrIndex().getValue()
            currIndexAndroidXLifecycleLiveDataGetValueUnboxedSafe = safeUnbox(activityCurrIndex != null ? (java.lang.Integer) activityCurrIndex.getValue() : null);
        }
        
        // One-time setup on full invalidation: pager scrolling is turned off, the inverse page
        // listener is attached, and each tab's checked-change listener is set to null.
        if ((dirtyFlags & 0x4L) != 0) {
            
            ViewBindingAdapter2.setScrollEnabled(this.pager, false);
            ViewBindingAdapter2.setPageListeners(this.pager, null, null, null, mPageListener);
            vector.binding.adapter.RadioGroupBindingAdapter.setCheckedAttrChanged(this.tabCL, null);
            vector.binding.adapter.RadioGroupBindingAdapter.setCheckedAttrChanged(this.tabFeature, null);
            vector.binding.adapter.RadioGroupBindingAdapter.setCheckedAttrChanged(this.tabNode, null);
            vector.binding.adapter.RadioGroupBindingAdapter.setCheckedAttrChanged(this.tabMarket, null);
            vector.binding.adapter.RadioGroupBindingAdapter.setCheckedAttrChanged(this.tabMy, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            
            // The same index goes to both the pager, without animation because of the false flag,
            // and the tab group. Example: a currIndex value of 2 moves the pager to page 2 and
            // passes 2 to setCheckedIndex.
            vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, currIndexAndroidXLifecycleLiveDataGetValueUnboxedSafe, Boolean.valueOf(false));
            RadioGroupBindingAdapter.setCheckedIndex(this.tabGroup, currIndexAndroidXLifecycleLiveDataGetValueUnboxedSafe);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            
            // The adapter and tab clicks are set after the current item within the same pass. A
            // null activity clears all of them.
            vector.text.ViewBindingAdapter2.setPager(this.pager, null, activityPagerAdapter, null, null);
            ViewBindingAdapter.setOnClick(this.tabCL, activityOnClickCL);
            ViewBindingAdapter.setOnClick(this.tabFeature, activityOnClickFeature);
            ViewBindingAdapter.setOnClick(this.tabNode, activityOnClickNode);
            ViewBindingAdapter.setOnClick(this.tabMarket, activityOnClickMarket);
            ViewBindingAdapter.setOnClick(this.tabMy, activityOnClickMy);
        }
        
    }
    
    
}
