/*
 * Binds a row of the user's own comments with a header, the comment content, a picture and a post
 * section. The comment and presenter set through setComment and setPresenter are forwarded to the
 * three included bindings. Pending state, invalidation, the lifecycle owner and binding passes are
 * all driven from here for those bindings. executeBindings gets the image URL from the first
 * picture of the comment's post through the presenter and loads it with the presenter's transform.
 * Taps on the content layout and the picture come back through onItemClick as positions 1 and 2
 * and go to the presenter.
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
import lxtx.cl.model.me.MyCommentModel;
import lxtx.cl.model.me.Post;
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter;
import lxtx.cl.listener.PositionClickListener;

import vector.text.ImageBindingAdapter;
import vector.network.image.NImageView;
import vector.network.image.transform.BitmapTransform;

public class ItemMyCommentBinding extends LayoutItemMyCommentTextAndImgBinding implements PositionClickListener.ItemClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the header and comment content layouts at slots 3 and 4; slot
        // 1, the content layout, includes the post content layout at slot 5. With slot 2 for the
        // picture, that makes the 6 slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_item_my_comment_header", "layout_item_my_comment_content"}
                , new int[]{3, 4}, new int[]{R.layout.layout_item_my_comment_header,
                        R.layout.layout_item_my_comment_content});
        sIncludes.setIncludes(1, new String[]{"layout_item_my_comment_post_content"}
                , new int[]{5}, new int[]{R.layout.layout_item_my_comment_post_content});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final MyCommentContentBinding postContentBinding;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final ItemMyCommentHeaderBinding headerBinding;
    @Nullable
    private final ItemMyCommentPostContentBinding footerBinding;
    @NonNull
    private final NImageView pictureView;
    /**
     * Bits: 0x1 comment replaced or its observed field 0 changed, 0x2 presenter changed, 0x4 full
     * refresh from invalidateAll, which also attaches the click listeners.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener contentClickListener;
    @Nullable
    private final View.OnClickListener pictureClickListener;

    public ItemMyCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2:
                setComment((MyCommentModel) variable);
                return true;
            case 28:
                setPresenter((MyCommentAdapter) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, so the result covers the whole row and
        // not only this binding's own views.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (postContentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Each included binding is invalidated too, so the next pass rebinds every part of the
        // row.
        headerBinding.invalidateAll();
        postContentBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    private ItemMyCommentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.headerBinding = (ItemMyCommentHeaderBinding)
                bindings[3];
        // setContainedBinding makes this binding the parent of the included one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postContentBinding = (MyCommentContentBinding)
                bindings[4];
        setContainedBinding(this.postContentBinding);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerBinding = (ItemMyCommentPostContentBinding)
                bindings[5];
        setContainedBinding(this.footerBinding);
        this.pictureView = (NImageView) bindings[2];
        this.pictureView.setTag(null);
        setRootTag(root);
        // listeners
        contentClickListener = new PositionClickListener(this, 1);
        // Both listeners route back to onItemClick with a fixed position, 1 for the content layout
        // and 2 for the picture, so a tap uses whatever comment and presenter are current at tap
        // time.
        pictureClickListener = new PositionClickListener(this, 2);
        // Runs after the listeners exist, because the 0x4 pass it schedules is what attaches them.
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable MyCommentModel comment) {
        // Registers the comment in observed slot 0, so a change to its field 0 reaches
        // onChangeModel and sets bit 0x1; passing null drops the previous registration.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MyCommentAdapter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        postContentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MyCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(MyCommentModel comment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCommentModel comment = this.comment;
        MyCommentAdapter presenter = this.presenter;
        Post post = null;
        String firstPicture = null;
        String pictureUrl = null;
        List<String> posts_pictures = null;
        BitmapTransform transform = null;

        // Any dirty bit rebuilds the image inputs, because the URL needs both the comment and the
        // presenter. The chain stops at the first null: no comment means no post, no post means no
        // picture list, and getFromList gives null for an empty list instead of throwing.
        if ((dirtyFlags & 0x7L) != 0) {

                if (comment != null) {
                    // read comment.post
                    post = comment.getPost();
                }
                if (presenter != null) {
                    // read presenter.getImageTransform()
                    transform = presenter.getImageTransform();
                }
                if (post != null) {
                    // read comment.post.posts_pictures
                    posts_pictures = post.getPosts_pictures();
                }
                if (posts_pictures != null) {
                    // read post.posts_pictures[0]
                    firstPicture = ViewDataBinding.getFromList(posts_pictures, 0);
                }
                // The presenter is asked for a URL even when firstPicture is null, and whatever it
                // returns goes to loadImage.
                if (presenter != null) {
                    // read presenter.getImageUrl(post.posts_pictures[0])
                    pictureUrl = presenter.getImageUrl(firstPicture);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Presenter inputs of the included bindings go out on bit 0x2 or 0x4, and comment
            // inputs below go out on 0x1 or 0x4. Example: after only setComment, flags are 0x1, so
            // the presenter is not pushed again but the comment and picture are.
            this.headerBinding.setCommentHeaderItem(presenter);
            this.postContentBinding.setCommentHandler(presenter);
            this.footerBinding.setViewModel(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.headerBinding.setMyCommentModel(comment);
            this.postContentBinding.setComment(comment);
            this.footerBinding.setComment(comment);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(this.contentClickListener);
            this.pictureView.setOnClickListener(this.pictureClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The transform is wrapped in a one-item list, or passed as null when the presenter
            // gave none, so the list never holds a null entry.
            vector.text.ImageBindingAdapter.loadImage(this.pictureView, pictureUrl, null, null, ViewDataBinding.getDrawableFromResource(pictureView, R.drawable.default_ic_square_big_img), null, null, null, transform == null ? null : java.util.Collections.singletonList(transform), null, null, null);
        }
        // The included bindings run their own passes last, after they have received this pass's
        // comment and presenter.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.postContentBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }


    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                MyCommentModel comment = this.comment;
                // presenter != null
                boolean hasPresenter = false;
                MyCommentAdapter presenter = this.presenter;

                // A null presenter ignores the tap; the comment may be null and is passed as it
                // is.
                hasPresenter = (presenter) != (null);
                if (hasPresenter) {


                    presenter.onItemClick(comment);
                }
                break;
            }
            case 2: {
                MyCommentModel comment = this.comment;
                // presenter != null
                boolean hasPresenter = false;
                MyCommentAdapter presenter = this.presenter;

                hasPresenter = (presenter) != (null);
                if (hasPresenter) {


                    // The picture tap always reports index 0, the same first picture whose URL
                    // pictureView shows.
                    int picturePosition = 0;
                    presenter.onPhotoClick(comment, picturePosition);
                }
                break;
            }
        }
    }
}
