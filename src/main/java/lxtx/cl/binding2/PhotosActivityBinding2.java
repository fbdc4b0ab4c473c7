/*
 * Binds a photo list view to an adapter taken from the activity and to a list taken from the view
 * model, and rebinds when either variable or the observed list changes. The setters and the list
 * observer only set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings takes and clears those bits, reads the adapter and the list again, registers the
 * list for observation, and passes both to the list view together with an empty-view layout. The
 * constructor tags the views and calls invalidateAll, so the first pass binds everything.
 */
package lxtx.cl.binding2;

import android.view.View;

import lxtx.cl.app.R;
import lxtx.cl.model.ChoicePhoto;

public class PhotosActivityBinding2 extends PhotosActivityBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public PhotosActivityBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 2-slot array. The private constructor reads slot 0 as the root
        // layout and slot 1 as the list view. No id map is needed because both views are found by
        // their binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PhotosActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the view model's send list,
        // exists, and it matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (vector.view.scrollable.ListView) bindings[1]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping frees them for other uses, since the views are now held
        // in fields.
        this.mRootLayout.setTag(null);
        this.photoList.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x8, which falls inside the 0xf mask that executeBindings tests,
        // so the first pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. Any single bit inside 0xf is enough to
            // trigger a full rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start as all ones and are set to 0x8 by the constructor, so a pass stays
            // pending until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setActivity and id 82 goes to setViewModel. Any other id returns false,
        // which tells the caller the variable was not taken.
        if (1 == variableId) {
            setActivity((lxtx.cl.design.ui.activity.PhotosActivity) variable);
        }
        else if (82 == variableId) {
            setViewModel((lxtx.cl.viewmodel.PhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable lxtx.cl.design.ui.activity.PhotosActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are notified before the rebind is scheduled. The rebind later runs
        // executeBindings with bit 0x2 set.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable lxtx.cl.viewmodel.PhotosViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the send list registered in executeBindings. Other ids are
                // ignored and return false.
                return onChangeChoicePhotoList((live.LiveList<ChoicePhoto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoicePhotoList(live.LiveList<ChoicePhoto> ChoicePhotoList, int fieldId) {
        // Only a whole-value change, reported as fieldId 0, marks flag 0x1 and asks for a rebind
        // by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets new bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.PhotosActivity activity = this.activity;
        androidx.lifecycle.LiveData<? extends java.util.List<? extends lxtx.cl.model.ChoicePhoto>> viewModelSend = null;
        lxtx.cl.viewmodel.PhotosViewModel viewModel = this.viewModel;
        java.util.List<? extends lxtx.cl.model.ChoicePhoto> viewModelSendGetValue = null;
        lxtx.cl.adapter.PhotosAdapter activityAdapter = null;

        // 0xf covers all four flags, so any change at all reads both the adapter and the list
        // again.
        if ((dirtyFlags & 0xfL) != 0) {
                if (activity != null) {
                    // read activity.adapter
                    activityAdapter = activity.getAdapter();
                }


                if (viewModel != null) {
                    // read viewModel.send
                    viewModelSend = viewModel.getSend();
                }
            // Registration happens on every pass. When the view model is null, null is passed,
            // which drops the earlier observer on field 0.
            updateLiveDataRegistration(0, viewModelSend);


                // If the view model or its LiveData is null, the items stay null and go to
                // setItems as null.
                if (viewModelSend != null) {
                    // read viewModel.send.getValue()
                    viewModelSendGetValue = viewModelSend.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter, the items and the empty-view layout are passed, with null in the other
            // parameters. The check repeats the mask above, so the list is updated on every pass
            // that has any flag set.
            vector.text.ListBindingAdapter.setItems(this.photoList, activityAdapter, null, viewModelSendGetValue, null, null, R.layout.layout_list_empty_view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.send
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
