/*
 * Concrete binding that shows the answers text of a Problem in a TextView. setProblem sets dirty
 * bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the flags and, if either
 * bit is present (mask 0x3), reads getAnswers() and writes it to the view. The binding observes no
 * objects, so only a new Problem or invalidateAll updates the text.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.model.me.Problem;

public class ProblemAnswerBinding extends ProblemChildContentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public ProblemAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the root: the LinearLayout at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 86 is accepted; any other id returns false and changes nothing.
        if (86 == variableId) {
            setProblem((Problem) variable);
        } else {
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
            // Bit 2 forces the answers text to be rewritten on the next pass even if no Problem
            // was set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ProblemAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        // initialize components
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Run after the views are assigned so the first pass can write to mboundView1.
        invalidateAll();
    }

    @Override
    public void setProblem(@Nullable Problem problem) {
        this.problem = problem;
        synchronized (this) {
            // Bit 1 lies within mask 0x3, so the new Problem's answers are written on the next
            // pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setProblem arriving mid-pass marks a new bit
            // instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String answersMesssge = null;
        Problem problem = this.problem;

        if ((dirtyFlags & 0x3) != 0) {

            // With a null Problem, answersMesssge stays null and the TextView receives null text.
            if (problem != null) {
                answersMesssge = problem.getAnswers();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(mboundView1, answersMesssge);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
