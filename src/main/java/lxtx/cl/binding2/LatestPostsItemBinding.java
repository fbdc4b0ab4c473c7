/*
 * Binds one latest-posts list row. Strings from LatestPostsModel fill three text views held by the
 * parent RecommendArticleItemBinding, while the cover image and the separation line are only found
 * by id. No model is observed, so new text reaches the row only when setLatestPosts is called
 * again or invalidateAll runs. executeBindings then reads the model under the 0x5 mask and writes
 * all three texts in one step.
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

import lxtx.cl.app.R;
import lxtx.cl.adapter.RecommendArticleAdapter;
import lxtx.cl.model.LatestPostsModel;

import vector.network.image.NImageView;

public class LatestPostsItemBinding extends RecommendArticleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit meanings: 0x1 means a new LatestPostsModel and 0x4 means a full refresh. The initial -1
     * is narrowed to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LatestPostsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root layout at slot 0, the three text views, and the two
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    static {
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.view_separation_line, 5);
    }
    private LatestPostsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared here, which matches onFieldChange, whose only
        // statement returns false. Slot 0, the root layout, is kept by this class, and the other
        // slots go to the parent's fields.
        super(bindingComponent, root, 0
            , (NImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.author.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // rebind dirty conditions
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 sets the posts model and id 1 sets the adapter. Any other id returns
        // false.
        if (2 == variableId) {
            setLatestPosts((LatestPostsModel) variable);
        }
        else if (1 == variableId) {
            setArticle((RecommendArticleAdapter) variable);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLatestPosts(@Nullable LatestPostsModel LatestPosts) {
        // Storing the model and raising 0x1 makes the next executeBindings re-read every string.
        // There is no registration, so later edits inside the same model are not seen.
        this.mLatestPosts = LatestPosts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable RecommendArticleAdapter Article) {
        // This only stores the adapter. It raises no dirty bit and requests no rebind.
        this.mArticle = Article;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LatestPostsModel latestPosts = this.mLatestPosts;

        java.lang.String latestPostsTitle = null;
        java.lang.String latestPostsGetViews = null;
        java.lang.String latestPostsGetCreatedDesc = null;

        // The mask 0x5 means a new model or a full refresh. With a null model, all three strings
        // stay null and each text view is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (latestPosts != null) {
                // read latestPosts.title
                latestPostsTitle = latestPosts.getTitle();
                // read latestPosts.views_count
                latestPostsGetViews = latestPosts.getViews_count();
                // read latestPosts.created_desc
                latestPostsGetCreatedDesc = latestPosts.getCreated_desc();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The author view receives the views-count string and the time view receives the
            // created description.
            TextViewBindingAdapter.setText(this.author, latestPostsGetViews);
            TextViewBindingAdapter.setText(this.time, latestPostsGetCreatedDesc);
            TextViewBindingAdapter.setText(this.title, latestPostsTitle);
        }
    }
}
