/*
 * Concrete binding for a reply navigation bar. It holds one variable, a ReplyActivity, and drives
 * a single SlideIndicatorView from that activity's titles list. Setting the activity raises bit
 * 0x1 and invalidateAll raises 0x2. executeBindings takes and clears those bits, and when either
 * is set it calls SlideIndicatorBindingAdapter.bindIndicator with the titles and the my_reply_vp
 * id. No observable fields are registered, so the indicator updates only when the activity is set
 * again or everything is invalidated.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.activity.me.ReplyActivity;
import lxtx.cl.view.SlideIndicatorView;

public class ReplyTitleBinding extends MyReplyNavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts at -1, all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final SlideIndicatorView indicator;

    public ReplyTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ReplyTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indicator = (SlideIndicatorView) bindings[1];
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; mask 0x3 covers it together with the activity bit 0x1.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; the same id is passed to notifyPropertyChanged in
        // the setter.
        if (1 == variableId) {
            setReplyActivity((lxtx.cl.design.ui.activity.me.ReplyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReplyActivity(@Nullable ReplyActivity Activity) {
        this.replyActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter running during this pass
        // schedules another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lxtx.cl.design.ui.activity.me.ReplyActivity Activity = this.replyActivity;
        List<Integer> Activitytitles = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no activity set, titles stay null and that null is passed to the indicator
            // adapter.
            if (Activity != null) {
                // read activity.titles
                Activitytitles = Activity.getTitles();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The indicator is tied to the view with id my_reply_vp and given the value 50; all
            // the other adapter options are passed as null.
            SlideIndicatorBindingAdapter.bindIndicator(this.indicator, Activitytitles, R.id.my_reply_vp, Integer.valueOf(50), null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
