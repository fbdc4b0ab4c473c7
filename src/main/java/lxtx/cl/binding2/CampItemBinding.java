/*
 * Binds one ranked camp row from a MyCamp item and a CampHomeAdapter, which arrive through setCamp
 * and setCampRankModel or through setVariable with ids 2 and 1. Each setter marks its own bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the camp's texts and picture and the adapter's rank drawable and corner
 * shaper, and writes to the views only the values whose bits are set. Clicks on the inner click
 * layout come back through onItemClick, which forwards the current camp to the adapter's
 * notifyReachCamp.
 */
package lxtx.cl.binding2;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.camp.MyCamp;
import lxtx.cl.adapter.CampHomeAdapter;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class CampItemBinding extends LayoutItemCampReachedRankBinding implements PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ConstraintLayout layoutClick;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView rankText2;
    // callbacks
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new camp, 0x2 a new adapter and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the starting -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public CampItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array that the private constructor reads back by index: 0
        // root, 1 click layout, 2 icon, 3 and 4 text views, 5 avatar, 6 the second rank text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (2 == variableId) {
            setCamp((MyCamp) variable);
        } else if (1 == variableId) {
            setCampRankModel((CampHomeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the full-rebind bit left by construction, means
            // executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough, because every mask in executeBindings includes it, and it
            // is the only bit that attaches the click listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private CampItemBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, 0
            , (NImageView) binds[5]
            , (TextView) binds[4]
            , (TextView) binds[3]
            );
        this.avatar.setTag(null);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        this.layoutRoot = (ConstraintLayout) binds[0];
        this.layoutRoot.setTag(null);
        this.layoutClick = (ConstraintLayout) binds[1];
        this.layoutClick.setTag(null);
        this.icon = (ImageView) binds[2];
        this.icon.setTag(null);
        this.rankText2 = (TextView) binds[6];
        this.rankText2.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCamp(@Nullable MyCamp Camp) {
        this.camp = Camp;
        synchronized (this) {
            // Bit 0x1 rebinds the three texts, and the avatar and icon too, because those sit
            // under the wider 0x7 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCampRankModel(@Nullable CampHomeAdapter CampRankModel) {
        this.campRankModel = CampRankModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags under the lock means a setter that runs while binding is
        // in progress sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyCamp camp = this.camp;
        String picture = null;
        CircleShaper roundCorner = null;
        String campOwner = null;
        CampHomeAdapter campRankModel = this.campRankModel;
        SpannableString campReachedRank = null;
        String campName = null;
        Drawable icon_2 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Owner, rank text and name depend only on the camp, so they are read for 0x1 or 0x4;
            // 0x5 leaves out a change of the adapter alone.
            if ((dirtyFlags & 0x5L) != 0) {
                if (camp != null) {
                    // read camp.getCampOwner()
                    campOwner = camp.getCampOwner();
                    // read camp.getCampReachedRank()
                    campReachedRank = camp.getCampReachedRank();
                    // read camp.getCampName()
                    campName = camp.getCampName();
                }
            }
            if (camp != null) {
                // read camp.getPicture()
                picture = camp.getPicture();
            }
            // getRankDrawable is called with the camp even when the camp is null, as long as an
            // adapter is present.
            if (campRankModel != null) {
                // read campRankModel.getRankDrawable(camp)
                icon_2 = campRankModel.getRankDrawable(camp);
                // read campRankModel.getRoundCorner()
                roundCorner = campRankModel.getRoundCorner();
            }
        }
        // Avatar and icon depend on both variables and refresh on any bit. For example,
        // setCampRankModel alone sets 0x2: this block runs, but the text block under 0x5 is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            vector.text.ImageBindingAdapter.loadImage(this.avatar, picture, null, null, null, null, null, null, null, roundCorner, null, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, icon_2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, campName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, campReachedRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText2, campOwner);
        }
        // Only the full-rebind bit attaches the listener, so this runs after construction and
        // again after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutClick.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // The fields are read at click time, so the camp passed on is the last one set, even if
        // executeBindings has not run since.
        MyCamp camp = this.camp;
        CampHomeAdapter campRankModelJavaLangObjectNull = this.campRankModel;
        boolean campRankModelJavaLangObjectNullCampRankModelNull = false;

        // With no adapter set, the click does nothing.
        campRankModelJavaLangObjectNullCampRankModelNull = (campRankModelJavaLangObjectNull) != (null);
        if (campRankModelJavaLangObjectNullCampRankModelNull) {
            campRankModelJavaLangObjectNull.notifyReachCamp(camp);
        }
    }
}
