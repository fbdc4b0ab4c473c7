/*
 * Feeds the titles from a MyCommentActivity into the SlideIndicatorView at binding index 1, tying
 * the indicator to the view with id my_comment_vp. Only one variable exists: setActivity marks bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings reacts to either bit by reading getTitles()
 * again and calling SlideIndicatorBindingAdapter.setTitles.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.binding.SlideIndicatorBindingAdapter;
import lxtx.cl.design.ui.activity.me.MyCommentActivity;
import lxtx.cl.view.SlideIndicatorView;

public class MyCommentBinding extends MyCommentNavBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SlideIndicatorView mboundView1;

    private long mDirtyFlags = -1;

    public MyCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MyCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are registered, which is why onFieldChange always returns false;
        // changes inside the activity are not observed, and only a new setActivity call or
        // invalidateAll refreshes the titles.
        super(bindingComponent, root, 0
              );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SlideIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((MyCommentActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List activityGetTitles = null;
        MyCommentActivity activity = this.activity;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the titles stay null and setTitles still runs, receiving null
            // for the list.
            if (activity != null) {
                // read activity.getTitles()
                activityGetTitles = activity.getTitles();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Apart from the list, the pager id and the Integer 50, every other option is passed
            // as null.
            SlideIndicatorBindingAdapter.setTitles(this.mboundView1, activityGetTitles, R.id.my_comment_vp,
                    Integer.valueOf(50), null, null, null, null, null, null,
                    null, null, null, null, null, null);
        }
    }

    @Override
    public void setActivity(@Nullable MyCommentActivity Activity) {
        // Stored without updateRegistration because the activity does not occupy an observable
        // slot here.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
