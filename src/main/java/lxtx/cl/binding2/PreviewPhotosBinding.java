/*
 * Binds a photo preview screen: a pager with its adapter, current index and page-selected
 * callback, plus a caption text, all taken from the activity. Three of these are LiveData observed
 * in slots 0 (adapter), 1 (index) and 2 (caption). Bits are 0x1, 0x2 and 0x4 for those slots, 0x8
 * for the activity and 0x10 for full invalidation. Each setter or LiveData change sets bits and
 * requests a rebind, and executeBindings reads and applies only the parts those bits cover.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.lifecycle.LiveData;

import vector.text.ViewBindingAdapter2;
import vector.binding.callback.OnPageSelectedBinding;

public class PreviewPhotosBinding extends PreviewPhotosActivityBinding  {
    
    @androidx.annotation.NonNull
    private final android.widget.TextView contentText;
    
    @androidx.annotation.NonNull
    private final vector.view.pager.ViewPager pager;
    
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    
    
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // one bit per observed value or variable that still has to be bound
    private long mDirtyFlags = -1L;
    
    public PreviewPhotosBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 3 views: 0 root, 1 pager and 2 caption text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private PreviewPhotosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the registrations in executeBindings.
        super(bindingComponent, root, 3);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.pager = (vector.view.pager.ViewPager) bindings[1];
        this.pager.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies within every mask used in executeBindings, so everything is re-read.
            mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.PreviewPhotosActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.PreviewPhotosActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x8 falls inside masks 0x19, 0x1a, 0x18 and 0x1c, so a new activity refreshes
            // every value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast is unchecked: whatever LiveData was registered in slot 0 is treated as
                // Live of Pager.
                return onChangePagerState((live.Live<vector.view.pager.adapter.Pager>) object, fieldId);
            case 1:
                return onChangeCurrIndexState((live.LiveInt) object, fieldId);
            case 2:
                return onChangeContentState((live.LiveString) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangePagerState(live.Live<vector.view.pager.adapter.Pager> PagerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeCurrIndexState(live.LiveInt CurrIndexState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeContentState(live.LiveString ContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        LiveData activityCurrIndex = null;
        
        // activity.getContentLive().getValue()
        java.lang.String activityContentGetContentLive = null;
        OnPageSelectedBinding activityOnPageSelected = null;
        // activity.getPager()
        LiveData activityPager = null;
        int currIndexAndroidXLifecycleLiveDataGetValueUnboxedSafe = 0;
        
        // activity
        lxtx.cl.design.ui.activity.PreviewPhotosActivity activity = this.activity;
        
        vector.view.pager.adapter.Pager pagerGetPager = null;
        
        // activity.contentLive
        LiveData activityContentLive = null;
        
        
        if ((dirtyFlags & 0x1fL) != 0) {
            
            // 0x19 combines full invalidation, activity and the adapter LiveData. A null LiveData
            // or value leaves the adapter null.
            if ((dirtyFlags & 0x19L) != 0) {
                
                if (activity != null) {
                    // read activity.getPager()
                    activityPager = activity.getPager();
                }
                updateLiveDataRegistration(0, activityPager);
                
                if (activityPager != null) {
                    // read activity.getPager().getValue()
                    pagerGetPager = (vector.view.pager.adapter.Pager) activityPager.getValue();
                }
            }
            // 0x1a covers the index slot. A missing LiveData or a null value unboxes to 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                
                if (activity != null) {
                    // read activity.getCurrIndex()
                    activityCurrIndex = activity.getCurrIndex();
                }
                updateLiveDataRegistration(1, activityCurrIndex);
                
                // read activity.getCurrIndex().getValue()
                currIndexAndroidXLifecycleLiveDataGetValueUnboxedSafe = safeUnbox(activityCurrIndex != null ? (java.lang.Integer) activityCurrIndex.getValue() : null);
            }
            // The page-selected callback is a plain getter, so only the activity bit and a full
            // invalidation refresh it.
            if ((dirtyFlags & 0x18L) != 0) {
                
                if (activity != null) {
                    // read activity.getOnPageSelected()
                    activityOnPageSelected = activity.getOnPageSelected();
                }
            }
            // 0x1c covers the caption slot. Registering null drops the observer left over from an
            // earlier activity.
            if ((dirtyFlags & 0x1cL) != 0) {
                
                if (activity != null) {
                    // read activity.getContentLive()
                    activityContentLive = activity.getContentLive();
                }
                updateLiveDataRegistration(2, activityContentLive);
                
                if (activityContentLive != null) {
                    // read activity.getContentLive().getValue()
                    activityContentGetContentLive = (java.lang.String) activityContentLive.getValue();
                }
            }
        }
        
        if ((dirtyFlags & 0x19L) != 0) {
            
            // The adapter is applied before the current item below, so within one pass the index
            // is set on a pager that already has its new adapter.
            vector.text.ViewBindingAdapter2.setPager(this.pager, null, pagerGetPager, Boolean.valueOf(true), null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            
            ViewBindingAdapter2.setPageListeners(this.pager, null, null, activityOnPageSelected, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            
            // Unlike the main screen's pager, the smooth-scroll argument is null here, leaving
            // that choice to the adapter.
            vector.text.ViewBindingAdapter2.setCurrentItem(this.pager, currIndexAndroidXLifecycleLiveDataGetValueUnboxedSafe, (Boolean) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            
            // A missing caption sets null text on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, activityContentGetContentLive);
        }
        
    }
    
    
}
