/*
 * Binds a post row built from three included layouts (header, content, footer) and a picture view.
 * The post is observed in slot 0; the presenter is not. executeBindings derives the image URL from
 * the post's first picture, wires a single-click action with the post, and pushes the presenter
 * and post into the included bindings. It then runs those bindings in the same pass. Pending
 * checks, invalidation and the lifecycle owner are forwarded to the three children, so the row
 * behaves as one binding.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.design.ui.adapter.me.MyPostPresenter;
import lxtx.cl.model.me.MyPostModel;
import lxtx.cl.ui.binding.ViewActionHolder;

import vector.network.image.NImageView;
import vector.text.ImageBindingAdapter;
import vector.util.Size;

public class MyPostItemBinding3 extends ItemMyPostTextAndImgBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three layouts are included under root index 0 and land in binding slots 2, 3 and 4
        // in that order. Five slots in all: 0 root, 1 image, 2 to 4 child bindings.
        sIncludes.setIncludes(0
                , new String[]{"layout_item_my_post_header", "layout_item_my_post_content", "layout_item_my_post_footer"}
                , new int[]{2, 3, 4}
                , new int[]{R.layout.layout_item_my_post_header, R.layout.layout_item_my_post_content, R.layout.layout_item_my_post_footer});
        sViewsWithIds = null;
    }

    // 0x1: post, 0x2: viewModel, 0x4: initial binding
    private long mDirtyFlags = -1L;
    /**
     * Header child binding. It receives both the presenter and the post.
     */
    @androidx.annotation.Nullable
    private final ItemMyPostHeaderBinding mboundView2;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Content child binding. It receives only the post.
     */
    @androidx.annotation.Nullable
    private final LayoutItemMyPostContentBinding mboundView3;
    /**
     * Footer child binding. It receives the presenter and the post.
     */
    @androidx.annotation.Nullable
    private final MyPostFooterItemBinding mboundView4;

    public MyPostItemBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (2 == variableId) {
            setPost((MyPostModel) variable);
        } else if (28 == variableId) {
            setViewModel((MyPostPresenter) variable);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if it or any child has work left.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The children are invalidated too, so a full refresh also redraws the includes when
        // executeBindingsOn runs them.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    private MyPostItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NImageView) bindings[1]
        );
        this.image.setTag(null);
        this.mboundView2 = (ItemMyPostHeaderBinding) bindings[2];
        // Linking each child to this binding routes the child's rebind requests through the row.
        setContainedBinding(mboundView2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LayoutItemMyPostContentBinding) bindings[3];
        setContainedBinding(mboundView3);
        this.mboundView4 = (MyPostFooterItemBinding) bindings[4];
        setContainedBinding(mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPost(@androidx.annotation.Nullable MyPostModel Post) {
        updateRegistration(0, Post);
        this.post = Post;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MyPostPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included bindings follow the same lifecycle as the row.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePost((MyPostModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePost(MyPostModel Post, int fieldId) {
        // Only a whole-post change notice is handled; any other property id returns false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive mid-pass are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        List<String> postPostsPictures = null;
        ViewActionHolder viewModelViewActionHolder = null;
        String viewModelImageUrl = null;
        String postPostsPicturesFirst = null;
        MyPostModel post = this.post;
        MyPostPresenter viewModel = this.viewModel;
        Size viewModelImageSize = null;

        // Every bit (post, presenter, initial) recomputes the image URL, size and click action.
        if ((dirtyFlags & 0x7L) != 0) {


            if (post != null) {
                // read post.posts_pictures
                postPostsPictures = post.getPosts_pictures();
            }
            if (viewModel != null) {
                // read viewModel.getImageAction()
                viewModelViewActionHolder = viewModel.getImageAction();
                // read viewModel.getImageSize()
                viewModelImageSize = viewModel.getImageSize();
            }
            // getFromList returns null for an out-of-range index, so an empty list gives a null
            // first picture, and getImageUrl then receives null.
            if (postPostsPictures != null) {
                // read post.posts_pictures[0]
                postPostsPicturesFirst = ViewDataBinding.getFromList(postPostsPictures, 0);
            }


            if (viewModel != null) {
                // read viewModel.getImageUrl(post.posts_pictures[0])
                viewModelImageUrl = viewModel.getImageUrl(postPostsPicturesFirst);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Loads the presenter's URL with the default square drawable and the presenter's image
            // size; every other argument slot is null.
            ImageBindingAdapter.loadImage(this.image, viewModelImageUrl, null, null, ViewDataBinding.getDrawableFromResource(this.image, R.drawable.default_ic_square_big_img), null, null, null, null, null, viewModelImageSize, null);
            // The click uses the presenter's action holder and passes the current post, which may
            // be null.
            ItemViewBinding.setOnSingleClick(this.image, viewModelViewActionHolder, post);
        }
        // Presenter bits 0x6 (presenter or initial) update the header and footer; the content
        // include takes no presenter.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView2.setPostHeaderItem(viewModel);
            mboundView4.setPostItem(viewModel);
        }
        // Post bits 0x5 (post or initial) push the post into all three includes.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView2.setMyPostModel(post);
            mboundView3.setMyPost(post);
            mboundView4.setMyPostModel(post);
        }
        // Runs on every pass, after the children's variables are set, so the includes update in
        // the same pass as the row.
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(mboundView4);
    }
}
