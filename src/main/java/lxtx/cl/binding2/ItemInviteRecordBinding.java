/*
 * Fills an invite record row: a nickname, a level description, an invite speed text with a seek
 * bar, and a reward text with a seek bar. setRecord and setPresenter store their variable, set bit
 * 0x1 or 0x2 and request a rebind; invalidateAll sets bit 0x4. executeBindings takes and clears
 * the bits, reads the record's fields and runs them through the presenter to get visibilities,
 * progress values and reward text. It then applies only the view groups whose bits are set, and
 * only the 0x4 pass makes both seek bars non-draggable and padding-free.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.binding.SeekBarBinding;
import lxtx.cl.model.integration.InviteRecord;
import lxtx.cl.adapter.integration.InviteRecordAdapter;

public class ItemInviteRecordBinding extends LayoutItemInviteRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ll_info view has an id but no binding expression, so it is registered at slot 7, one
        // past the seven bound views 0 to 6; the total of 8 passed to mapBindings covers it.
        sViewsWithIds.put(R.id.ll_info, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView levelDescView;
    @NonNull
    private final SeekBar inviteSpeedSeekBar;
    @NonNull
    private final TextView rewardView;
    @NonNull
    private final SeekBar rewardSeekBar;
    @NonNull
    private final TextView inviteSpeedView;
    /**
     * Bits: 0x1 record changed, 0x2 presenter changed, 0x4 full refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView nickNameView;

    public ItemInviteRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Variable id 2 carries the record and id 28 the presenter; any other id returns
            // false.
            case 2:
                setRecord((InviteRecord) variable);
                return true;
            case 28:
                setPresenter((InviteRecordAdapter) variable);
                return true;
        }
        return false;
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private ItemInviteRecordBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The ll_info LinearLayout from slot 7 is handed to the superclass constructor rather than
        // kept as a field here.
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (TextView) bindings[1];
        this.nickNameView.setTag(null);
        this.levelDescView = (TextView) bindings[2];
        this.levelDescView.setTag(null);
        this.inviteSpeedSeekBar = (SeekBar) bindings[3];
        this.inviteSpeedSeekBar.setTag(null);
        this.rewardView = (TextView) bindings[4];
        this.rewardView.setTag(null);
        this.rewardSeekBar = (SeekBar) bindings[5];
        this.rewardSeekBar.setTag(null);
        this.inviteSpeedView = (TextView) bindings[6];
        this.inviteSpeedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRecord(@Nullable InviteRecord record) {
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a change for property id 2 before the rebind, so property callbacks on this
        // binding see the new record.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable InviteRecordAdapter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteRecord record = this.record;
        InviteRecordAdapter presenter = this.presenter;

        String levelDesc = null;
        int inviteSpeedVisibility = 0;
        String nickName = null;
        String inviteSpeed = null;
        int level = 0;
        int rewardSeekBarProgress = 0;
        String rewardCLC = null;
        String reward = null;
        int rewardVisibility = 0;
        int inviteSpeedSeekBarProgress = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Nickname and level description depend only on the record, so they are read when bit
            // 0x1 or the full-refresh bit 0x4 is set; a presenter-only change (0x2) skips them.
            if (((dirtyFlags & 0x5L) != 0)) {

                    if (record != null) {
                        // read record.levelDesc
                        levelDesc = record.getLevelDesc();
                        // read record.nickName
                        nickName = record.getNickName();
                    }
            }
            // This test always holds inside the enclosing block. With a null record, level stays 0
            // and the speed and reward strings stay null, and these defaults are still passed to
            // the presenter.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (record != null) {
                        // read record.level
                        level = record.getLevel();
                        // read record.inviteSpeed
                        inviteSpeed = record.getInviteSpeed();
                        // read record.rewardCLC
                        rewardCLC = record.getRewardCLC();
                    }
                // With no presenter, both visibilities stay 0 (View.VISIBLE), both progresses stay
                // 0 and the reward text stays null. Example: after only setPresenter, flags are
                // 0x2, so this block runs but the texts under the 0x5 test keep their old values.
                if (presenter != null) {
                    // read presenter.getVisibility(record.inviteSpeed)
                    inviteSpeedVisibility = presenter.getVisibility(inviteSpeed);
                    // read presenter.progressSpeed(record.level,record.inviteSpeed)
                    inviteSpeedSeekBarProgress = presenter.progressSpeed(level, inviteSpeed);
                    // read presenter.plus(record.rewardCLC)
                    reward = presenter.plus(rewardCLC);
                    // read presenter.getVisibility(record.rewardCLC)
                    rewardVisibility = presenter.getVisibility(rewardCLC);
                    // read presenter.progressClc(record.level,record.rewardCLC)
                    rewardSeekBarProgress = presenter.progressClc(level, rewardCLC);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameView, nickName);
            TextViewBindingAdapter.setText(this.levelDescView, levelDesc);
            // The invite speed text is written with the record texts, while its visibility is
            // written below with the presenter-derived values.
            TextViewBindingAdapter.setText(this.inviteSpeedView, inviteSpeed);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The invite speed bar gets the invite speed progress, and the reward bar gets the
            // reward progress.
            SeekBarBindingAdapter.setProgress(this.inviteSpeedSeekBar, inviteSpeedSeekBarProgress);
            TextViewBindingAdapter.setText(this.rewardView, reward);
            this.rewardView.setVisibility(rewardVisibility);
            SeekBarBindingAdapter.setProgress(this.rewardSeekBar, rewardSeekBarProgress);
            this.inviteSpeedView.setVisibility(inviteSpeedVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on a full refresh, since these settings depend on neither the record
            // nor the presenter.
            SeekBarBinding.bindNotPadding(this.inviteSpeedSeekBar, true);
            SeekBarBinding.bindNotDrag(this.inviteSpeedSeekBar, true);
            SeekBarBinding.bindNotPadding(this.rewardSeekBar, true);
            SeekBarBinding.bindNotDrag(this.rewardSeekBar, true);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observed fields, so every field callback returns false.
        return false;
    }
}
