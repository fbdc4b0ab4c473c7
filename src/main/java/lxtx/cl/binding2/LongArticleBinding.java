/*
 * Binds a long-article row. A LongArticle supplies a creation description, and a
 * LongArticleAdapter turns the article into a styled title. setArticle marks bit 0x1,
 * setArticleInfo 0x2 and invalidateAll 0x4. executeBindings recomputes only the texts whose inputs
 * were flagged.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.model.bidding.LongArticle;
import lxtx.cl.adapter.LongArticleAdapter;

public class LongArticleBinding extends ChooseArticleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Dirty bits: 0x1 article, 0x2 adapter, 0x4 everything. The constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout container;

    public LongArticleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private LongArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find the two parent text views and the root
        // container.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to the article setter and id 28 to the adapter setter. Any other id returns
        // false.
        if (2 == variableId) {
            setArticle((LongArticle) variable);
        }
        else if (28 == variableId) {
            setArticleInfo((LongArticleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@androidx.annotation.Nullable LongArticle Article) {
        this.article = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setArticleInfo(@androidx.annotation.Nullable LongArticleAdapter ArticleInfo) {
        this.articleInfo = ArticleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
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
        java.lang.String articleCreatedDesc = null;
        SpannableString articleInfoBuildTitleSpanArticle = null;

        LongArticle article = this.article;
        LongArticleAdapter articleInfo = this.articleInfo;

        if ((dirtyFlags & 0x7L) != 0) {


            // The creation text depends on the article alone, so mask 0x5 leaves out an
            // adapter-only change.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (article != null) {
                        // read article.getCreatedDesc()
                        articleCreatedDesc = article.getCreatedDesc();
                    }
            }

                    // The title depends on both inputs and is rebuilt under 0x7. article is passed
                    // as is and may be null. Example: setArticleInfo alone leaves bit 0x2, which
                    // rebuilds the title but leaves secondText untouched.
                    if (articleInfo != null) {
                        // read articleInfo.buildTitleSpan(article)
                        articleInfoBuildTitleSpanArticle = articleInfo.buildTitleSpan(article);
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // firstText receives the SpannableString directly, so the spans the adapter built are
            // kept. A null adapter sets a null title.
            TextViewBindingAdapter.setText(this.firstText, articleInfoBuildTitleSpanArticle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, articleCreatedDesc);
        }
    }
}
