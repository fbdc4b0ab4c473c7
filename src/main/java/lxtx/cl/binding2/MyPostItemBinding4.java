/*
 * Binds a row for one of the user's posts, made of its own views plus included header and footer
 * sub-bindings. From the post model it sets the title, the view count and the synopsis, and hides
 * the synopsis when the model reports it empty. The presenter supplies the cover image URL, scale
 * type and resize. Both the model and the presenter are passed to the header and footer, whose own
 * bindings are then run in the same pass. Bit 0 tracks the model, bit 1 the presenter and bit 2
 * invalidateAll. Bits 3 and 4 are only set in the local copy to record the synopsis branch.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lxtx.cl.app.R;

import vector.text.ImageBindingAdapter;
import vector.network.image.NImageView;
import vector.network.image.ScaleType;
import vector.util.Size;

public class MyPostItemBinding4 extends MyPostArticleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.Nullable
    private final ItemMyPostHeaderBinding headerBinding;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final MyPostFooterItemBinding footerBinding;
    @androidx.annotation.NonNull
    private final TextView synopsisText;
    @androidx.annotation.NonNull
    private final NImageView coverImage;

    public MyPostItemBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Passing the include and id tables lets mapBindings place the two sub-bindings at indices
        // 5 and 6 and the view found by id at index 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyPostItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is declared, for the post model. Indices 7, 4 and 3 become the
        // inherited first, second and third text fields.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.headerBinding = (ItemMyPostHeaderBinding) bindings[5];
        // This links the header sub-binding to this binding, so the header's rebind requests route
        // through here.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerBinding = (MyPostFooterItemBinding) bindings[6];
        setContainedBinding(this.footerBinding);
        this.synopsisText = (TextView) bindings[1];
        this.synopsisText.setTag(null);
        this.coverImage = (NImageView) bindings[2];
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMyPost(@androidx.annotation.Nullable lxtx.cl.model.me.MyPostModel MyPost) {
        // The model is registered in slot 0 before it is stored, so its later change notifications
        // set bit 0 again.
        updateRegistration(0, MyPost);
        this.myPost = MyPost;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPostInfo(@androidx.annotation.Nullable lxtx.cl.design.ui.adapter.me.MyPostPresenter PostInfo) {
        // The presenter is not observed. Changes to it reach the views only through this setter.
        this.postInfo = PostInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 28 go to the model and presenter setters; any other id returns false.
        if (2 == variableId) {
            setMyPost((lxtx.cl.model.me.MyPostModel) variable);
        } else if (28 == variableId) {
            setPostInfo((lxtx.cl.design.ui.adapter.me.MyPostPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings, so they use the same lifecycle as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyPost((lxtx.cl.model.me.MyPostModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPost(lxtx.cl.model.me.MyPostModel MyPost, int fieldId) {
        // Only field id 0 on the model marks it dirty. Other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending change in either included binding also counts as pending for this row.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The children are invalidated as well, so a full refresh reaches the header and footer
        // views too.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.model.me.MyPostModel myPost = this.myPost;
        lxtx.cl.design.ui.adapter.me.MyPostPresenter postInfo = this.postInfo;

        java.lang.String myPostSynopsis = null;
        boolean myPostSynopsisIsEmpty = false;
        int myPostSynopsisIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String myPostTitle = null;
        java.lang.String myPostCoverMap = null;
        java.lang.String myPostViewsCount = null;
        java.lang.String postInfoThumbUrlMyPostCoverMap = null;
        Size postInfoPicResize = null;
        ScaleType postInfoScaleType = null;

        if ((dirtyFlags & 0x7L) != 0) {


                    // Model-derived values are recomputed only for bit 0 or bit 2. A
                    // presenter-only change skips them and leaves the text views untouched.
                    if ((dirtyFlags & 0x5L) != 0) {
                            if (myPost != null) {
                                // read myPost.synopsis
                                myPostSynopsis = myPost.getSynopsis();
                                // read myPost.synopsisIsEmpty
                                myPostSynopsisIsEmpty = myPost.getSynopsisIsEmpty();
                                // read myPost.title
                                myPostTitle = myPost.getTitle();
                                // read myPost.viewsCount
                                myPostViewsCount = myPost.getViews_count();
                            }

                        if((dirtyFlags & 0x5L) != 0) {
                            // The chosen side of the synopsis ternary is recorded in the local
                            // copy only: bit 4 when the synopsis is empty and bit 3 otherwise.
                            if(myPostSynopsisIsEmpty) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }
                            // read myPost.synopsisIsEmpty ? View.GONE : View.VISIBLE
                            myPostSynopsisIsEmptyViewGONEViewVISIBLE = ((myPostSynopsisIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }


                    // The cover URL is read under the wider 0x7 mask because thumbUrl below needs
                    // it whenever the presenter changes. Example: with a null model, null is
                    // passed to thumbUrl.
                    if (myPost != null) {
                        // read myPost.coverMap
                        myPostCoverMap = myPost.getCover_map();
                    }


                    // With a null presenter, the thumbnail URL, resize and scale type all stay
                    // null and loadImage receives nulls.
                    if (postInfo != null) {
                        // read postInfo.picResize
                        postInfoPicResize = postInfo.getPicResize();
                        // read postInfo.scaleType
                        postInfoScaleType = postInfo.getScaleType();
                        // read postInfo.thumbUrl(myPost.coverMap)
                        postInfoThumbUrlMyPostCoverMap = postInfo.thumbUrl(myPostCoverMap);
                    }
        }
        // Example: when synopsisIsEmpty is true the synopsis is set but hidden as GONE. When the
        // model is null the flag stays false, so the view stays VISIBLE with null text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, myPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, myPostViewsCount);
            this.headerBinding.setMyPostModel(myPost);
            this.footerBinding.setMyPostModel(myPost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.synopsisText, myPostSynopsis);
            this.synopsisText.setVisibility(myPostSynopsisIsEmptyViewGONEViewVISIBLE);
        }
        // The presenter is forwarded on bit 1 or bit 2, so the header and footer receive it on
        // presenter changes and on a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerBinding.setPostHeaderItem(postInfo);
            this.footerBinding.setPostItem(postInfo);
        }
        // Any of the three bits reloads the cover, because its URL depends on both the model and
        // the presenter.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, postInfoThumbUrlMyPostCoverMap, null, null, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.default_ic_post_big_img), null, null, postInfoScaleType, null, null, postInfoPicResize, null);
        }
        // The children run after their setters above, so they apply the values handed to them in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPost
        flag 1 (0x2L): postInfo
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): myPost.synopsisIsEmpty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): myPost.synopsisIsEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
    static {
        // Eight binding slots are allocated, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both layouts are included under the root at index 0 and fill slots 5 and 6.
        sIncludes.setIncludes(0, new String[]{"layout_item_my_post_header", "layout_item_my_post_footer"}, new int[]{5, 6}, new int[]{R.layout.layout_item_my_post_header, R.layout.layout_item_my_post_footer});
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 7, which the constructor passes to the superclass as
        // the first text view.
        sViewsWithIds.put(R.id.item_cl_tv_article, 7);
    }
}
