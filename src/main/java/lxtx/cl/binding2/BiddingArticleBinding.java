/*
 * Binds one bidding-article row. A BiddingArticle and a BiddingAdapter presenter fill three
 * TextViews inherited from MyBiddingItemBinding. Each setter stores its value, ORs a bit into
 * dirtyFlags (0x1 for the article, 0x2 for the presenter, with 0x4 meaning a full refresh) and
 * requests a rebind. executeBindings later takes and clears those flags under the lock and updates
 * only the views whose bits are set. The post title is read straight from the article, while the
 * price and time texts are built by the presenter from the article.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.model.bidding.BiddingArticle;
import lxtx.cl.adapter.BiddingAdapter;

public class BiddingArticleBinding extends MyBiddingItemBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // This view has no binding tag, so mapBindings finds it by id and puts it in slot 4, which
        // the private constructor passes to the superclass as its first view.
        VIEWS_WITH_IDS.put(R.id.bidding_article, 4);
    }
    @NonNull
    private final ConstraintLayout container;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    private long dirtyFlags = -1L;

    public BiddingArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 2 or 28 returns false, telling the caller this layout has no such
        // variable.
        if (2 == variableId) {
            setBiddingArticle((BiddingArticle) variable);
        } else if (28 == variableId) {
            setPresenter((BiddingAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // 0x4 is the bit neither setter uses, and both masks tested in executeBindings (0x5
            // and 0x7) contain it, so it forces every view to refresh.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    private BiddingArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so changes inside the article never reach
        // onFieldChange; only the setters mark the row dirty.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        // Clears the binding tags that mapBindings used to find these views.
        this.priceView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBiddingArticle(@Nullable BiddingArticle BiddingArticle) {
        this.biddingArticle = BiddingArticle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BiddingAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again and schedules another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BiddingArticle biddingArticle = this.biddingArticle;
        BiddingAdapter presenter = this.presenter;
        SpannableString UsecasesMyBiddingItemContentPrice = null;
        java.lang.String biddingArticlePostTitle = null;
        SpannableString UsecasesMyBiddingItemContentTime = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                        if (biddingArticle != null) {
                            // read biddingArticle.getPostTitle()
                            biddingArticlePostTitle = biddingArticle.getPostTitle();
                        }
                }
            // Both texts depend on the presenter and the article, so they are rebuilt when either
            // bit is set; the article is passed as is, even when null. A null presenter leaves
            // both texts null, and the setText calls below then empty the two views.
            if (presenter != null) {
                // read presenter.buildPriceText(biddingArticle)
                UsecasesMyBiddingItemContentPrice = presenter.buildPriceText(biddingArticle);
                // read presenter.buildTimeText(biddingArticle)
                UsecasesMyBiddingItemContentTime = presenter.buildTimeText(biddingArticle);
            }
        }

        // Example: with only setPresenter since the last pass the flags are 0x2; 0x2 & 0x5 is 0,
        // so priceView keeps its title, while 0x2 & 0x7 is nonzero, so the other two views get
        // fresh texts.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, biddingArticlePostTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The names don't match the contents: timeView gets the price text and statusView gets
            // the time text.
            TextViewBindingAdapter.setText(this.timeView, UsecasesMyBiddingItemContentPrice);
            TextViewBindingAdapter.setText(this.statusView, UsecasesMyBiddingItemContentTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
