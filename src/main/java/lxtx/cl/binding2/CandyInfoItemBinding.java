/*
 * Binds one candy row: a name text, an availability text and a tappable action area. The action
 * area's visibility, icon and text color come from a CandyInfoAdapter evaluated against the
 * CandyInfoModel. Each setter stores its value, sets a dirty bit (0x1 for the candy, 0x2 for the
 * adapter) and requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears
 * those bits under the object lock and refreshes only the views they cover. A tap on the action
 * container ends in onItemClick, which hands the current candy to the adapter.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.adapter.candy.CandyInfoAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.candy.CandyInfoModel;

import vector.text.TextBindingAdapter;
import vector.text.ViewBindingAdapter;

public class CandyInfoItemBinding extends LayoutItemMyCandyBinding implements PositionClickListener.ItemClickCallback {

    /**
     * There are no included layouts and no extra ID-only views, so mapBindings only collects the
     * tagged views at indices 0 to 4.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull

    private final RelativeLayout mContainer;

    @NonNull

    private final TextView mActionView;

    @NonNull

    private final RelativeLayout mActionContainer;

    @NonNull

    private final TextView mAvailableView;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    @Nullable

    private final View.OnClickListener mCallback;

    public CandyInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {


        // Five tagged views are collected from the layout; index 1 goes to the base class as its
        // text view and the rest are kept here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override


    public boolean setVariable(int variableId, Object variable) {

        // ID 88 routes to setCandyInfo and ID 28 to setModel; any other ID returns false and
        // changes nothing.
        switch (variableId) {


            case 88:


                setCandyInfo((CandyInfoModel) variable);
                return true;


            case 28:


                setModel((CandyInfoAdapter) variable);
                return true;


        }


        return false;
    }

    private CandyInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // The 0 reserves no observable slots in the base class, which is why onFieldChange has
        // nothing to handle and always returns false.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);


        // Each mapped view has its tag cleared once it has been picked up, and the root then gets
        // the binding's own tag.
        this.text.setTag(null);


        this.mContainer = (android.widget.RelativeLayout) bindings[0];


        this.mContainer.setTag(null);


        this.mAvailableView = (android.widget.TextView) bindings[2];


        this.mAvailableView.setTag(null);


        this.mActionContainer = (android.widget.RelativeLayout) bindings[3];


        this.mActionContainer.setTag(null);


        this.mActionView = (android.widget.TextView) bindings[4];


        this.mActionView.setTag(null);


        setRootTag(root);


        // The click listener is built before invalidateAll, so the first bind, which carries 0x4,
        // can attach it to the action container.
        mCallback = new PositionClickListener(this, 1);
        // invalidate all binding

        invalidateAll();
    }

    /**
     * @param candyInfo 数据源
     */

    @Override


    public void setCandyInfo(@Nullable CandyInfoModel candyInfo) {


        this.candyInfo = candyInfo;

        // Uses the same lock as executeBindings, which reads and resets the flags under this
        // monitor, so the bit is either consumed by a running pass or kept for the next one.
        synchronized (this) {


            mDirtyFlags |= 0x1L;


        }


        notifyPropertyChanged(88);


        super.requestRebind();


    }

    /**
     * 数据源adapter
     *
     * @param model view adapter
     */


    @Override


    public void setModel(@Nullable CandyInfoAdapter model) {


        this.model = model;


        synchronized (this) {


            mDirtyFlags |= 0x2L;


        }


        notifyPropertyChanged(28);


        super.requestRebind();


    }

    @Override


    public boolean hasPendingBindings() {

        synchronized (this) {


            // Any set bit, including 0x4 from invalidateAll, means a bind is still owed.
            if (mDirtyFlags != 0) {

                return true;


            }


        }


        return false;
    }

    @Override


    public void invalidateAll() {

        synchronized (this) {


            // Assigning rather than OR-ing drops any pending bits, but nothing is lost because
            // every mask in executeBindings includes 0x4.
            mDirtyFlags = 0x4L;


        }


        requestRebind();


    }

    @Override


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;


    }

    @Override


    protected void executeBindings() {


        long dirtyFlags;


        String availableText = null;


        Drawable actionIcon = null;


        boolean actionVisible = false;


        int actionTextColor = 0;


        synchronized (this) {


            // Get dirty flags


            dirtyFlags = mDirtyFlags;


            // reset dirty flags


            mDirtyFlags = 0;


        }


        CandyInfoModel candyInfo = this.candyInfo;


        CandyInfoAdapter model = this.model;


        String candyInfoName = null;

        // 7 covers the candy, adapter and full-invalidate bits. Example: if only setModel ran, the
        // flags are 0x2, so this mask is non-zero and the adapter-driven views refresh, while the
        // 5 mask below is zero and the name text is left untouched.
        long candyOrModelChanged = dirtyFlags & 7;


        if (candyOrModelChanged != 0L) {


            if ((dirtyFlags & 5) != 0L && candyInfo != null) {


                candyInfoName = candyInfo.getName();


            }


            // With no adapter the defaults stand: null availability text, no icon, color 0 and the
            // action hidden. The adapter methods are called with candyInfo even when it is null.
            if (model != null) {


                int candyInfoTextColor = model.getWithdrawColor(candyInfo);


                availableText = model.getAvailableText(candyInfo);


                actionIcon = model.getWithdrawIcon(candyInfo);


                actionVisible = model.isWithdrawable(candyInfo);


                actionTextColor = candyInfoTextColor;


            }


        }


        // 5 is the candy or full-invalidate bit; the name depends only on the candy, and a null
        // candy sets a null text.
        if ((5 & dirtyFlags) != 0L) {


            TextViewBindingAdapter.setText(this.text, candyInfoName);


        }


        if (candyOrModelChanged != 0L) {


            // Set available Text


            TextViewBindingAdapter.setText(this.mAvailableView, availableText);


            // ViewAction


            ViewBindingAdapter.setVisible(this.mActionContainer, actionVisible);


            // Action Icon


            TextViewBindingAdapter.setDrawableRight(this.mActionView, actionIcon);


            ViewBindingAdapter.setVisible(this.mActionView, actionVisible);


            // Action 颜色


            TextBindingAdapter.setTextColor(this.mActionView, actionTextColor);


        }


        // The listener is attached only on a full invalidate (0x4), which the constructor always
        // triggers, so it is set once rather than on every data change.
        if ((dirtyFlags & 4) != 0) {


            this.mActionContainer.setOnClickListener(this.mCallback);


        }


    }

    /**
     * 点击操作区域
     *
     * @param position position
     * @param v        view
     */


    @Override


    public final void onItemClick(int position, View v) {

        // The position argument is not used; the click acts on the candy bound right now, possibly
        // null, and does nothing while no adapter is set.
        CandyInfoModel candyInfo = this.candyInfo;


        CandyInfoAdapter model = this.model;


        boolean modelNotNull1 = model != null;


        if (modelNotNull1) {


            model.onItemClick(candyInfo);


        }


    }

}
