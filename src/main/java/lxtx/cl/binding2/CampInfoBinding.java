/*
 * Binds one row of the camp ranking list. It fills the rank, name, owner, total score and avatar
 * from a MyCamp, shows the vote, dig and invite scores that it observes as LiveData, and sends
 * taps on the join button to the CampHomeAdapter. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * redraws only the views whose mask matches. The bits are 1 vote, 2 dig, 4 invite, 8 camp, 16
 * rankItem and 32 full refresh, and every mask includes 32, so a full refresh touches every view.
 */
package lxtx.cl.binding2;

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

import lxtx.cl.app.R;
import lxtx.cl.adapter.CampHomeAdapter;
import lxtx.cl.listener.PositionClickListener;
import lxtx.cl.model.camp.MyCamp;

import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.text.ImageBindingAdapter;

/**
 * 战队排行列表 战队信息
 */
public class CampInfoBinding extends ItemCampRankListBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id-only view to a fixed slot from 10 to 20 of the 21-slot array built by
        // mapBindings; the private constructor reads those same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_stub_v, 10);
        sViewsWithIds.put(R.id.right_stub_v, 11);
        sViewsWithIds.put(R.id.content_item_v, 12);
        sViewsWithIds.put(R.id.divider_v, 13);
        sViewsWithIds.put(R.id.score_cl, 14);
        sViewsWithIds.put(R.id.vote_tv, 15);
        sViewsWithIds.put(R.id.invite_tv, 16);
        sViewsWithIds.put(R.id.dig_tv, 17);
        sViewsWithIds.put(R.id.camp_progress_iv, 18);
        sViewsWithIds.put(R.id.camp_white_bg_v, 19);
        sViewsWithIds.put(R.id.camp_progress_flag_iv, 20);
    }

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextView tvJoin;
    @NonNull
    private final TextView tvVoteScore;
    @NonNull
    private final TextView tvInviteScore;
    @NonNull
    private final TextView tvDigScore;
    /**
     * One listener built around this binding as its ItemClickCallback; it is attached only on a
     * full refresh (flag 32).
     */
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * The constructor ends with invalidateAll, which replaces the -1 start value with 32 before
     * the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public CampInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CampInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching LiveData registrations 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
                , (NImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[20]
                , (ImageView) bindings[18]
                , (TextView) bindings[9]
                , (View) bindings[19]
                , (View) bindings[12]
                , (TextView) bindings[17]
                , (View) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[16]
                , (View) bindings[10]
                , (View) bindings[11]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[15]);
        rankImage.setTag(null);
        campName.setTag(null);
        campOwner.setTag(null);
        scoreText.setTag(null);
        rankText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        tvJoin = (TextView) bindings[3];
        tvJoin.setTag(null);
        tvVoteScore = (TextView) bindings[6];
        tvVoteScore.setTag(null);
        tvInviteScore = (TextView) bindings[7];
        tvInviteScore.setTag(null);
        tvDigScore = (TextView) bindings[8];
        tvDigScore.setTag(null);
        setRootTag(root);
        mCallback = new PositionClickListener(this, 1);
        // Requests a full refresh so the first pass fills every view and installs the join
        // listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter or LiveData callback that runs during this
        // pass sets its bit again, so the next pass picks up its change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyCamp camp = this.camp;
        CampHomeAdapter rankItem = this.rankItem;

        String campRank = null;
        String rankCampName = null;
        String rankCampOwner = null;
        String score = null;
        String voteScoreValue = null;
        String teamAvatar = null;
        String digScoreValue = null;
        String inviteScore = null;

        // 63 covers every bit; when nothing is pending, all the values stay null and no view is
        // touched.
        if ((dirtyFlags & 63) != 0) {

            // 40 is camp or full refresh. Example: after setCamp the flags are 8, and 8 & 40 = 8,
            // so the four plain texts are re-read; a vote change leaves 1, and 1 & 40 = 0, so they
            // are not.
            if ((dirtyFlags & 40) != 0) {
                if (camp != null) {
                    campRank = camp.getCampRank();
                    rankCampName = camp.getRankCampName();
                    rankCampOwner = camp.getRankCampOwner();
                    score = camp.getMyCampTotalScore();
                }
            }

            if ((dirtyFlags & 41) != 0) {
                // Registering in slot 0 routes later value changes to onFieldChange case 0, which
                // sets bit 1; with a null camp, null is registered and the vote text becomes null.
                LiveData<String> voteScore = camp != null ? camp.getCampVoteScore() : null;
                updateLiveDataRegistration(0, voteScore);
                if (voteScore != null) {
                    voteScoreValue = voteScore.getValue();
                }
            }

            if ((dirtyFlags & 42) != 0) {
                LiveData<String> digScore = camp != null ? camp.getCampDigSore() : null;
                updateLiveDataRegistration(1, digScore);
                if (digScore != null) {
                    digScoreValue = digScore.getValue();
                }
            }

            // 56 is camp, rankItem or full refresh, because the avatar needs both the camp picture
            // and the adapter's corner shaper.
            if ((dirtyFlags & 56) != 0) {
                if (camp != null) {
                    teamAvatar = camp.getPicture();
                }
            }

            if ((dirtyFlags & 44) != 0) {
                LiveData<String> liveScore = camp != null ? camp.getCampInviteSore() : null;
                updateLiveDataRegistration(2, liveScore);
                if (liveScore != null) {
                    inviteScore = liveScore.getValue();
                }
            }
        }

        CircleShaper roundCorner = null;
        // Under the same mask 56, a rankItem-only change (flag 16) still reloads the avatar with
        // the current camp picture, since that picture was also read under 56 above.
        if ((dirtyFlags & 56) != 0) {
            if (rankItem != null) {
                //read rankItem.roundCorner2
                roundCorner = rankItem.getRoundCorner();
            }
        }
        if ((dirtyFlags & 56) != 0) {
            ImageBindingAdapter.loadImage(rankImage, teamAvatar, null, null, null, null, null, null, null, roundCorner, null, null);
        }
        if ((dirtyFlags & 40) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(campName, rankCampName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(campOwner, rankCampOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(scoreText, score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rankText, campRank);
        }
        // The listener object never changes, so it is set only on a full refresh; onItemClick
        // reads camp and rankItem at tap time instead.
        if ((dirtyFlags & 32) != 0) {
            tvJoin.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 41) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvVoteScore, voteScoreValue);
        }
        if ((dirtyFlags & 44) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvInviteScore, inviteScore);
        }
        if ((dirtyFlags & 42) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDigScore, digScoreValue);
        }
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
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is camp and 1 is rankItem; any other id returns false.
        if (2 == variableId) {
            setCamp((MyCamp) variable);
        } else if (1 == variableId) {
            setRankItem((CampHomeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 vote, 1 dig, 2 invite, and each case sets only
        // its own score's bit.
        switch (localFieldId) {
            case 0:
                return onChangeCampVoteScore((live.LiveString) object, fieldId);
            case 2:
                return onChangeCampInviteScore((live.LiveString) object, fieldId);
            case 1:
                return onChangeCampDigScore((live.LiveString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCampVoteScore(live.LiveString CampVoteScore, int fieldId) {
        // Only field id 0 is acted on. Bit 1 is matched only by masks 41 and 63, so only the vote
        // text is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCampInviteScore(live.LiveString CampInviteScore, int fieldId) {
        // Bit 4 is matched only by masks 44 and 63, so only the invite text is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCampDigScore(live.LiveString CampDigScore, int fieldId) {
        // Bit 2 is matched only by masks 42 and 63, so only the dig text is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCamp(@Nullable MyCamp Camp) {
        this.camp = Camp;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRankItem(@Nullable CampHomeAdapter RankItem) {
        this.rankItem = RankItem;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Ignores position and view. When a rankItem is set, it is asked to join the current camp,
     * which may be null; with no rankItem the tap does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        MyCamp camp = this.camp;

        // localize variables for thread safety
        // camp != null
        boolean campJavaLangObjectNull = false;
        // camp
        MyCamp camp1 = null;
        // rankItem != null
        boolean rankItemJavaLangObjectNull = false;
        // rankItem
        CampHomeAdapter rankItem = this.rankItem;

        campJavaLangObjectNull = (camp) != (null);
        if (campJavaLangObjectNull) {


            camp1 = camp;
        }
        rankItemJavaLangObjectNull = (rankItem) != (null);
        if (rankItemJavaLangObjectNull) {
            rankItem.notifyJoinCamp(camp1);
        }
    }
}
