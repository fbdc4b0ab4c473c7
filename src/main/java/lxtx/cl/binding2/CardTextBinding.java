/*
 * Binds a card whose text and visibility follow two LiveData objects of a PostDetailViewModel2.
 * The view model's pageInfo supplies a SpannableString for the text view, and its loading value
 * decides whether the card is gone. Setting the view model, or a change in either LiveData, raises
 * a bit in mDirtyFlags. A requested rebind later runs executeBindings, which takes and clears
 * those bits under the object lock and updates only the views the bits touch.
 * updateLiveDataRegistration ties pageInfo to local field 0 and loading to local field 1, and
 * onFieldChange routes their change notices back here.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import live.LiveBool;
import live.Live;

import lxtx.cl.comment.reply.PostDetailViewModel2;

import vector.text.ViewBindingAdapter;

public class CardTextBinding extends PostDetailPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView cardText;

    /**
     * Bit meanings: 0x1 means pageInfo changed, 0x2 means loading changed, 0x4 means the view
     * model was replaced, and 0x8 means a full refresh. The field starts at -1, with all bits set,
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CardTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array with the card at slot 0 and its text view at slot 1.
        // There are no included layouts and no extra id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local fields, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.cardText = (TextView) bindings[1];
        this.cardText.setTag(null);
        setRootTag(root);
        // rebind dirty conditions
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this binding.
        if (82 == variableId) {
            setPostDetailViewModel((PostDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            // This assigns rather than ORs, so it replaces any pending bits with the full-refresh
            // bit 0x8. Both masks in executeBindings include that bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the pageInfo LiveData and local field 1 is the loading
                // LiveData, matching their registration slots in executeBindings.
                return onChangeText((Live<SpannableString>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(Live<SpannableString> Text, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the text dirty. Other field ids fall through and are reported
            // as unhandled.
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveBool Loading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setPostDetailViewModel(@Nullable PostDetailViewModel2 PostDetailViewModel) {
        // The view model is stored before the bit is set so the next executeBindings reads the new
        // one. Bit 0x4 is in both masks, so both views are refreshed.
        this.mPostDetailViewModel = PostDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailViewModel2 postDetailViewModel = this.mPostDetailViewModel;

        LiveData loading = null;
        boolean cardViewGone = false;
        LiveData pageInfo = null;
        SpannableString textGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The mask 0xd covers pageInfo, the view model and a full refresh. For example, if
            // only loading changed, the flags are 0x2, and 0x2 & 0xd is 0, so the text is left as
            // it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (postDetailViewModel != null) {
                        // read postDetailViewModel.pageInfo
                        pageInfo = postDetailViewModel.getPageInfo();
                    }
                    // This runs even when pageInfo is null, so slot 0 always follows the current
                    // view model rather than an earlier one.
                    updateLiveDataRegistration(0, pageInfo);


                    if (pageInfo != null) {
                        // read postDetailViewModel.pageInfo value
                        textGet = (SpannableString) pageInfo.getValue();
                    }
            }
            // The mask 0xe covers loading, the view model and a full refresh. A pageInfo-only
            // change (0x1) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (postDetailViewModel != null) {
                        // read postDetailViewModel.loading
                        loading = postDetailViewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, loading);


                    // read postDetailViewModel.loading != null ? postDetailViewModel.loading value : false
                    cardViewGone = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This uses the same 0xe mask as the read above, so the card's visibility is written
            // only when cardViewGone was actually recomputed.
            ViewBindingAdapter.setGone(this.cardView, cardViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.cardText, textGet);
        }
    }
}
