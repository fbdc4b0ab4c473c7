/*
 * Shows a search result's post content in a single text view, passed through the presenter's
 * highlight method before display. The post and the presenter are plain variables with no observed
 * fields. Only the two setters and invalidateAll mark bits (0x1 post, 0x2 presenter, 0x4 full) and
 * request a rebind, after which executeBindings recomputes the text.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchPostBinding2 extends SearchPostContentBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits of pending variable changes
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final TextView mContentView;
    public SearchPostBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The layout has one tagged view, the root, which is itself the content TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchPostBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed slots: the post is not watched, so changes inside it appear only after
        // setPost or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mContentView = (android.widget.TextView) bindings[0];
        this.mContentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the post and 28 is the presenter; other ids return false.
        if (2 == variableId) {
            setPost((lxtx.cl.model.search.SearchPostModel) variable);
        }
        else if (28 == variableId) {
            setPresenter((lxtx.cl.adapter.search.SearchPostPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, which the 0x7 masks in executeBindings include, so the text is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPost(@androidx.annotation.Nullable lxtx.cl.model.search.SearchPostModel post) {
        this.post = post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable lxtx.cl.adapter.search.SearchPostPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots nothing reaches this method, so it always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.model.search.SearchPostModel post = this.post;
        lxtx.cl.adapter.search.SearchPostPresenter presenter = this.presenter;
        android.text.SpannableString presenterHighlightContent = null;
        java.lang.String postContent = null;

        // Every bit leads to the same work, because the text needs both the post and the
        // presenter.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read post.content
                    postContent = (post != null) ? (post.getContent()) : null;


                if (presenter != null) {
                    // highlight receives null when the post is null; with no presenter the
                    // highlighted value stays null and the view's text is set to null.
                    presenterHighlightContent = presenter.highlight(postContent);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, presenterHighlightContent);
        }
    }
}
