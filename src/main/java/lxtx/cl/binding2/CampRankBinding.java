/*
 * Binds one camp ranking row. A MyCamp supplies the names, score strings, rank text and avatar,
 * and a CampHomeAdapter supplies the avatar shaper, the rank icon and the click target. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose inputs changed. The camp's
 * total-score LiveData is observed as local field 0, so its updates arrive through onFieldChange
 * as bit 0x01, and taps on the action icon come back through onItemClick to the adapter.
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
import androidx.lifecycle.LiveData;

import live.LiveString;
import lxtx.cl.app.R;
import lxtx.cl.adapter.CampHomeAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.camp.MyCamp;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class CampRankBinding extends CampMyItemBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS;
    /**
     * Bits: 0x01 total-score LiveData changed, 0x02 camp set, 0x04 adapter set, 0x08 full refresh;
     * the constructor's invalidateAll replaces the starting -1 with 0x08.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView rankNameView;
    @Nullable
    private final View.OnClickListener mCampClickListener;

    public CampRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 15 views of the row into the bindings array; indices 10 to 14 come from
        // SPARSE_VIEWS, the others from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, SPARSE_VIEWS));
    }
    private CampRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot used in
        // executeBindings.
        super(bindingComponent, root, 1
                , (NImageView) bindings[3]
                , (View) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (View) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.campImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankNameView = (TextView) bindings[2];
        this.rankNameView.setTag(null);
        this.actionIcon.setTag(null);
        this.extraText.setTag(null);
        this.setRootTag(root);
        // One listener instance serves the action icon and calls back into onItemClick of this
        // binding.
        this.mCampClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable was not applied to this
        // layout.
        boolean variableSet = true;
        if (2 == variableId) {
            this.setCamp((MyCamp) variable);
        } else if (1 == variableId) {
            this.setAdapter((CampHomeAdapter) variable);
        } else {
            variableSet=false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because every mask tested in executeBindings (15, 10, 11,
            // 14, 0x08) includes bit 0x08, so this one bit refreshes everything.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void setCamp(@Nullable MyCamp camp) {
        this.mCamp = camp;
        synchronized(this) {
            // Bit 0x02 lies in masks 10, 11 and 14, so a new camp rewrites every camp text,
            // re-registers the total-score LiveData and reloads the avatar and rank icon.
            this.mDirtyFlags |= 0X02;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable CampHomeAdapter clickHandler) {
        this.mAdapter = clickHandler;
        synchronized(this) {
            // The adapter bit only falls inside mask 14, so a new adapter refreshes the avatar and
            // rank icon but leaves every text as it was.
            this.mDirtyFlags |= 0X04;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeCampData((LiveString) object, fieldId);
        }
    }

    private boolean onChangeCampData(LiveString campData, int fieldId) {
        // Field id 0 stands for the LiveData value as a whole; any other id is reported as not
        // handled, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0X01;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        String myCampName = null;
        String nsFounder = null;
        SpannableString myRankName = null;
        Drawable myRankDrawable = null;
        CircleShaper nsRoundCorner2 = null;
        String nsMyCampDigSore = null;
        String nsMyCampVoteScore = null;
        String nsMyCampInviteSore = null;
        String campTotalScoreText = null;
        long dirtyFlags = 0L;
        String nsAvatar = null;
        synchronized(this) {
            // Copying and resetting under the lock lets a setter that runs during this bind leave
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyCamp camp = this.mCamp;
        CampHomeAdapter adapter = this.mAdapter;
        if ((dirtyFlags & 15L) != 0) {
            // Mask 10 is camp or full refresh; with a null camp these values stay null and the
            // matching text views are cleared.
            if ((dirtyFlags & 10L) != 0 && camp != null) {
                myCampName = camp.getRankCampName();
                nsFounder = camp.getRankCampOwner();
                nsMyCampDigSore = camp.getMyCampDigSore();
                myRankName = camp.getMyRankName();
                nsMyCampVoteScore = camp.getMyCampVoteScore();
                nsMyCampInviteSore = camp.getMyCampInviteSore();
            }
            if ((dirtyFlags & 11L) != 0) {
                // Registering before reading the value makes later postings to this LiveData
                // trigger onFieldChange; passing null when the camp is null drops the old camp's
                // observer.
                LiveData campTotalScore = camp != null? camp.getCampTotalScore() : null;
                this.updateLiveDataRegistration(0, campTotalScore);
                if (campTotalScore != null) {
                    campTotalScoreText = (String) campTotalScore.getValue();
                }
            }

            // Read under mask 14 because the avatar is loaded in the same call as the adapter's
            // shaper, so a change in either input reloads the image.
            if ((dirtyFlags & 14L) != 0 && camp != null) {
                nsAvatar = camp.getPicture();
            }
        }

        // Example: only setAdapter was called, so flags are 0x04; masks 15 and 14 match while 10
        // and 11 do not, so the avatar and rank drawable are refreshed and all texts keep their
        // values.
        if ((dirtyFlags & 14L) != 0 && adapter != null) {
            nsRoundCorner2 = adapter.getRoundCorner();
            myRankDrawable = adapter.getMyRankDrawable(camp);
        }

        if ((dirtyFlags & 14L) != 0) {
            // Loads the camp's picture into campImage, shaped by the adapter's CircleShaper, with
            // a user-header drawable resource also passed in.
            ImageBindingAdapter.loadImage(this.campImage
                             , nsAvatar, null
                             , null
                             , ViewDataBinding.getDrawableFromResource(this.campImage, R.drawable.default_ic_user_header)
                             , null, null, null
                             , null, nsRoundCorner2, null
             , null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionIcon, myRankDrawable);
        }

        if ((dirtyFlags & 10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, myCampName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, nsFounder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, nsMyCampDigSore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, nsMyCampInviteSore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNameView, myRankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, nsMyCampVoteScore);
        }

        // Only this text depends on the LiveData, so a posted total score (bit 0x01 alone) touches
        // nameText and nothing else.
        if ((dirtyFlags & 11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, campTotalScoreText);
        }

        // The listener is attached only on a full refresh; because it reads the camp and adapter
        // at click time, later setter calls need no reattachment.
        if ((dirtyFlags & 0X08) != 0) {
            this.actionIcon.setOnClickListener(this.mCampClickListener);
        }

    }

    @Override
    public final void onItemClick(int position, View v) {
        // Position and view are ignored; the camp current at click time is passed on, and nothing
        // happens while no adapter is set.
        MyCamp camp = this.mCamp;
        CampHomeAdapter campAdapter = this.mAdapter;
        boolean adapterNonNull = campAdapter != null;
        if (adapterNonNull) {
            campAdapter.notifyReachCamp(camp);
        }

    }

    static {
        INCLUDES = null;
        // maps view ids without a binding expression to their index in the bindings array
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.camp_total_txt_tv, 10);
        SPARSE_VIEWS.put(R.id.blue_bg_v, 11);
        SPARSE_VIEWS.put(R.id.camp_progress_iv, 12);
        SPARSE_VIEWS.put(R.id.camp_white_bg_v, 13);
        SPARSE_VIEWS.put(R.id.camp_progress_flag_iv, 14);
    }

}
