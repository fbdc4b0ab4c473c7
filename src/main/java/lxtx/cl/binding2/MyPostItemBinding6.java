/*
 * Binds a post row made of four included sub-bindings (header, content, forwarded content and
 * footer) plus a forwarded-post image owned directly. The model and presenter are pushed into the
 * includes as the dirty bits allow. The image is loaded from the first picture of the model's
 * nested form post, which is itself observed so that its changes rebind the image. The dirty bits
 * are 0x1 for the nested post, 0x2 for the model, 0x4 for the presenter and 0x8 for a full
 * invalidate. invalidateAll, setLifecycleOwner and hasPendingBindings all cascade into the four
 * includes, and executeBindings ends by running each include's pending bindings in the same pass.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.ui.binding.ViewActionHolder;

import vector.util.Size;
import vector.network.image.NImageView;
import vector.text.ImageBindingAdapter;

public class MyPostItemBinding6 extends ItemMyPostForwardBinding  {

    @Nullable

    private static final IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {

        // Seven view slots: 0 and 1 are the root and forward layouts, 2 is the image, and 3 to 6
        // are the included bindings.
        sIncludes = new IncludedLayouts(7);


        // The root layout (index 0) includes the header, content and footer in slots 3, 4 and 6;
        // the forward layout (index 1) includes the forwarded content in slot 5.
        sIncludes.setIncludes(0,


                new String[]{"layout_item_my_post_header", "layout_item_my_post_content", "layout_item_my_post_footer"},


                new int[]{3, 4, 6},


                new int[]{R.layout.layout_item_my_post_header,


                        R.layout.layout_item_my_post_content,


                        R.layout.layout_item_my_post_footer});


        sIncludes.setIncludes(1,


                new String[]{"layout_item_my_post_forward_content"},


                new int[]{5},


                new int[]{R.layout.layout_item_my_post_forward_content});


        sViewsWithIds = null;


    }

    @Nullable

    private final ItemMyPostHeaderBinding mIncludeHeader;

    @Nullable

    private final MyPostFooterItemBinding mIncludeFooter;

    @Nullable

    private final LayoutItemMyPostContentBinding mIncludeContent;

    @Nullable

    private final MyPostForwardContentItemBinding mIncludeForward;

    @NonNull

    private final LinearLayout mRootLayout;

    @NonNull

    private final LinearLayout mForwardLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyPostItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {


        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override


    public boolean setVariable(int variableId, Object variable) {

        // ID 2 sets the model and ID 28 the presenter; other IDs return false.
        switch (variableId) {


            case 2:


                setModel((MyPostModel) variable);
                return true;


            case 28:


                setPresenter((MyPostPresenter) variable);
                return true;


        }


        return false;
    }

    private MyPostItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // The 2 reserves two observable slots: 0 for the nested form post and 1 for the model.
        super(bindingComponent, root, 2, (NImageView) bindings[2]);


        this.image.setTag(null);


        this.mIncludeHeader = (lxtx.cl.binding2.ItemMyPostHeaderBinding) bindings[3];


        // Marking each include as contained links it to this binding, so its rebind requests are
        // forwarded here.
        setContainedBinding(this.mIncludeHeader);


        this.mRootLayout = (android.widget.LinearLayout) bindings[0];


        this.mRootLayout.setTag(null);


        this.mIncludeContent = (lxtx.cl.binding2.LayoutItemMyPostContentBinding) bindings[4];


        setContainedBinding(this.mIncludeContent);


        this.mIncludeFooter = (lxtx.cl.binding2.MyPostFooterItemBinding) bindings[6];


        setContainedBinding(this.mIncludeFooter);


        this.mForwardLayout = (android.widget.LinearLayout) bindings[1];


        this.mForwardLayout.setTag(null);


        this.mIncludeForward = (lxtx.cl.binding2.MyPostForwardContentItemBinding) bindings[5];


        setContainedBinding(this.mIncludeForward);


        setRootTag(root);

        // invalidate all binding

        invalidateAll();
    }

    /**
     * 需要显示的数据源
     *
     * @param model 需要显示的数据源
     */


    @Override


    public void setModel(@Nullable MyPostModel model) {


        // Slot 1 now follows the new model; a whole-object notice from it reaches onChangeForm and
        // sets 0x2 again.
        updateRegistration(1, model);

        this.model = model;

        synchronized (this) {


            mDirtyFlags |= 0x2L;


        }


        notifyPropertyChanged(2);


        super.requestRebind();


    }

    @Override


    public void setPresenter(@Nullable MyPostPresenter presenter) {

        this.presenter = presenter;

        synchronized (this) {


            mDirtyFlags |= 0x4L;


        }


        notifyPropertyChanged(28);


        super.requestRebind();


    }

    @Override


    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        // Every include receives the same owner, so the sub-layouts share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        mIncludeHeader.setLifecycleOwner(lifecycleOwner);

        mIncludeContent.setLifecycleOwner(lifecycleOwner);

        mIncludeForward.setLifecycleOwner(lifecycleOwner);

        mIncludeFooter.setLifecycleOwner(lifecycleOwner);


    }

    @Override


    public boolean hasPendingBindings() {

        synchronized (this) {


            if (mDirtyFlags != 0) return true;


        }


        // Pending work in any include also counts, even when this binding's own flags are zero.
        return mIncludeHeader.hasPendingBindings() || mIncludeContent.hasPendingBindings() || mIncludeForward.hasPendingBindings() || mIncludeFooter.hasPendingBindings();
    }

    @Override


    public void invalidateAll() {

        synchronized (this) {


            // Replaces earlier bits, which is harmless because 0x8 is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;


        }


        // Each include is invalidated too, so a full rebind here redraws every sub-layout.
        mIncludeHeader.invalidateAll();


        mIncludeContent.invalidateAll();


        mIncludeForward.invalidateAll();


        mIncludeFooter.invalidateAll();


        requestRebind();


    }

    @Override


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        // Both slots hold MyPostModel objects: slot 0 the nested form post and slot 1 the model
        // itself.
        switch (localFieldId) {


            case 0:


                return onChangeFormPost((MyPostModel) object, fieldId);


            case 1:


                return onChangeForm((MyPostModel) object, fieldId);


        }


        return false;
    }

    private boolean onChangeForm(MyPostModel Form, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {


                mDirtyFlags |= 0x2L;


            }


            return true;


        }


        return false;
    }

    private boolean onChangeFormPost(MyPostModel FormPost, int fieldId) {

        // Only a whole-object notice (field ID 0) on the nested post sets 0x1; other fields return
        // false.
        if (fieldId == 0) {

            synchronized (this) {


                mDirtyFlags |= 0x1L;


            }


            return true;


        }


        return false;
    }

    @Override


    protected void executeBindings() {


        long dirtyFlags;


        MyPostModel formPost = null;


        List<String> postPictures = null;


        Size postMeasureSize = null;


        ViewActionHolder postAction = null;


        String postPictureUrl = null;


        synchronized (this) {


            // Get dirty flags


            dirtyFlags = mDirtyFlags;


            // reset dirty flags


            mDirtyFlags = 0;


        }


        MyPostModel model = this.model;


        MyPostPresenter presenter = this.presenter;

        // 15 covers all four bits. Example: flags of 0x1 from a nested-post change pass this mask
        // and reload the image, but fail the 14, 12 and 10 masks, so the click action and the
        // includes are left alone.
        long anyChanged = dirtyFlags & 15;


        if (anyChanged != 0L) {


            formPost = model != null ? model.getForm_post() : null;


            // Re-registering on every pass keeps slot 0 on the current nested post and drops the
            // old one when the model or its form post changes; null empties the slot.
            updateRegistration(0, formPost);


            if (presenter != null) {


                postMeasureSize = presenter.getImageSize();


            }


            if (formPost != null) {


                postPictures = formPost.getPosts_pictures();


            }


            // getFromList yields the first picture, or null when the list is empty. The presenter
            // then maps that value to the URL actually loaded, and without a presenter the URL is
            // null. Example: pictures ["a", "b"] pass "a" to getImageUrl.
            postPictureUrl = postPictures != null ? ViewDataBinding.getFromList(postPictures, 0) : null;


            postPictureUrl = presenter != null ? presenter.getImageUrl(postPictureUrl) : null;


            // The image action comes from the presenter alone, so a nested-post-only change (0x1)
            // skips it.
            if ((dirtyFlags & 14) != 0L && presenter != null) {


                postAction = presenter.getImageAction();


            }


        }


        // The load gets the resolved URL, a default square drawable from resources and the
        // presenter's measure size; every other option is null.
        if (anyChanged != 0L) {


            // 需要显示转发的图片


            ImageBindingAdapter.loadImage(this.image, postPictureUrl, null, null, ViewDataBinding.getDrawableFromResource(this.image, R.drawable.default_ic_square_big_img), null, null, null, null, null, postMeasureSize, null);


        }


        // 14 is the model, presenter or full-invalidate bit; the click handler needs both the
        // action and the model, so it is rebound when either changes.
        if ((dirtyFlags & 14) != 0L) {


            // 需要显示转发的图片


            ItemViewBinding.setOnSingleClick(this.image, postAction, model);


        }


        // 12 is the presenter or full-invalidate bit; the presenter goes to the header, footer and
        // forwarded content, but not to the content include.
        if ((dirtyFlags & 12) != 0L) {


            // 头部


            this.mIncludeHeader.setPostHeaderItem(presenter);


            // 底部


            this.mIncludeFooter.setPostItem(presenter);


            // 转发的内容


            this.mIncludeForward.setViewModel(presenter);


        }


        // 10 is the model or full-invalidate bit; all four includes receive the model.
        if ((dirtyFlags & 10) != 0L) {


            // 头部


            this.mIncludeHeader.setMyPostModel(model);


            // 内容布局


            this.mIncludeContent.setMyPost(model);


            // 底部


            this.mIncludeFooter.setMyPostModel(model);


            // 转发的内容


            this.mIncludeForward.setPost(model);


        }


        // Runs each include's pending bindings now, in this order, so the sub-layouts show the
        // values just pushed in this same pass.
        ViewDataBinding.executeBindingsOn(this.mIncludeHeader);


        ViewDataBinding.executeBindingsOn(this.mIncludeContent);


        ViewDataBinding.executeBindingsOn(this.mIncludeForward);


        ViewDataBinding.executeBindingsOn(this.mIncludeFooter);


    }

}
