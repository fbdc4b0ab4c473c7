/*
 * Binds one long-text search result. The synopsis and the title are passed through the adapter's
 * getHighlightText before they are shown. The cover image is loaded through the adapter's
 * thumbUrl, with the adapter's corner shape, scale type and resize and a default placeholder.
 * Nothing is observed, so changes inside the model object do not rebind the row; only the two
 * setters and invalidateAll do. Every view update sits under the 0x7 mask, so any dirty bit
 * refreshes the image and both texts together.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

import vector.text.ImageBindingAdapter;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.util.Size;

public class SearchLongTextItemBinding extends LongTextBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;

    public SearchLongTextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchLongTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots are declared. Index 3 becomes the image, index 2 the first text and
        // index 1 the second text.
        super(bindingComponent, root, 0
                , (NImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.image.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSearchLongText(@androidx.annotation.Nullable lxtx.cl.model.search.SearchLongTextModel SearchLongText) {
        // The model is stored without registering it, so only a later call to this setter or to
        // invalidateAll refreshes the row.
        this.searchLongText = SearchLongText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSearchInfo(@androidx.annotation.Nullable lxtx.cl.adapter.search.SearchLongTextAdapter SearchInfo) {
        // The adapter also drives the text, so changing it re-runs the highlighting as well as the
        // image load.
        this.searchInfo = SearchInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 28 go to the model and adapter setters. Any other id returns false.
        if (2 == variableId) {
            setSearchLongText((lxtx.cl.model.search.SearchLongTextModel) variable);
        } else if (28 == variableId) {
            setSearchInfo((lxtx.cl.adapter.search.SearchLongTextAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable.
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
            // Bit 2 lies in the 0x7 mask, so an invalidate redoes every update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.model.search.SearchLongTextModel searchLongText = this.searchLongText;
        lxtx.cl.adapter.search.SearchLongTextAdapter searchInfo = this.searchInfo;

        java.lang.String searchLongTextSynopsis = null;
        SpannableString searchInfoHighlightTextSearchLongTextSynopsis = null;
        java.lang.String searchLongTextTitle = null;
        SpannableString searchInfoHighlightTextSearchLongTextTitle = null;
        java.lang.String searchLongTextCoverMap = null;
        java.lang.String searchInfoThumbUrlSearchLongTextCoverMap = null;
        CornerShaper searchInfoCornerShape4 = null;
        ScaleType searchInfoScaleType = null;
        Size searchInfoPicResize = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the synopsis, title and cover stay null, and those nulls are
                // still handed to the adapter below.
                if (searchLongText != null) {
                    // read searchLongText.synopsis
                    searchLongTextSynopsis = searchLongText.getSynopsis();
                    // read searchLongText.title
                    searchLongTextTitle = searchLongText.getTitle();
                    // read searchLongText.coverMap
                    searchLongTextCoverMap = searchLongText.getCover_map();
                }


                // Every displayed value comes from the adapter. Example: a model with no adapter
                // leaves both highlighted texts and the image URL null, so the texts receive null
                // and the image gets only the placeholder.
                if (searchInfo != null) {
                    // read searchInfo.cornerShape4
                    searchInfoCornerShape4 = searchInfo.getCornerShape();
                    // read searchInfo.scaleType
                    searchInfoScaleType = searchInfo.getScaleType();
                    // read searchInfo.picResize
                    searchInfoPicResize = searchInfo.getPicResize();
                    // read searchInfo.getHighlightText(searchLongText.synopsis)
                    searchInfoHighlightTextSearchLongTextSynopsis = searchInfo.getHighlightText(searchLongTextSynopsis);
                    // read searchInfo.getHighlightText(searchLongText.title)
                    searchInfoHighlightTextSearchLongTextTitle = searchInfo.getHighlightText(searchLongTextTitle);
                    // read searchInfo.thumbUrl(searchLongText.coverMap)
                    searchInfoThumbUrlSearchLongTextCoverMap = searchInfo.thumbUrl(searchLongTextCoverMap);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.loadImage(this.image, searchInfoThumbUrlSearchLongTextCoverMap, null, null, ViewDataBinding.getDrawableFromResource(this.image, R.drawable.default_ic_post_detail_recommend), null, null, searchInfoScaleType, null, searchInfoCornerShape4, searchInfoPicResize, null);
            // The first text shows the highlighted synopsis and the second text shows the
            // highlighted title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, searchInfoHighlightTextSearchLongTextSynopsis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, searchInfoHighlightTextSearchLongTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLongText
        flag 1 (0x2L): searchInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
