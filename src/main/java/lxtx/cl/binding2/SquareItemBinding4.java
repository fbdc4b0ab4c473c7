/*
 * Binds one square feed item that shows a picture and embeds three child bindings, for header,
 * content and footer, inside the content container. A SquareModel and a SquareHandler presenter
 * come in through setVariable (ids 26 and 28) or the setters. Bit 0x1 marks the model, 0x2 the
 * presenter and 0x4 a full invalidation. executeBindings loads the first post picture into the
 * image, hands the presenter and model down to the children according to those bits, then runs
 * each child's pending bindings in the same pass. Pending state, invalidation and lifecycle owner
 * are all passed on to the three children.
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

import lxtx.cl.ui.binding.ViewActionHolder;
import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;
import vector.text.ImageBindingAdapter;
import vector.network.image.NImageView;
import vector.util.Size;

public class SquareItemBinding4 extends LayoutItemClTextAndImgBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes; // 指向include那个类
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout headerView;
    @NonNull
    private final LinearLayout contentView;
    @Nullable
    private final LayoutItemClHeaderBinding mContentHeader;
    @Nullable
    private final ClContentItemBinding mContentContent;
    @Nullable
    private final ClFooterItemBinding mContentFooter;

    static {
        // There are six binding slots in all: header container 0, content container 1, image 2,
        // and the three included bindings 3 to 5.
        ViewDataBinding.IncludedLayouts includer = new ViewDataBinding.IncludedLayouts(6);
        viewsWithIds = null;
        final ViewDataBinding.IncludedLayouts includer1 = includer;
        // The three included layouts are registered as children of the view in slot 1, the content
        // container. Their bindings are placed in slots 3, 4 and 5, which the constructor casts to
        // the child binding types.
        includer1.setIncludes(1, new String[]{"layout_item_cl_header", "layout_item_cl_content", "layout_item_cl_footer"},
                new int[]{3, 4, 5},
                new int[]{R.layout.layout_item_cl_header, R.layout.layout_item_cl_content, R.layout.layout_item_cl_footer});
        includes = includer;
    }

    public SquareItemBinding4(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setPresenter((SquareHandler) variable);
        } else if (26 == variableId) {
            setSquare((SquareModel) variable);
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
        // The item counts as pending if any child has pending work, because the children are
        // executed from this binding's pass.
        if (mContentHeader.hasPendingBindings()) {
            return true;
        }
        if (mContentContent.hasPendingBindings()) {
            return true;
        }
        if (mContentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so a full refresh also redraws the header, content and
        // footer.
        mContentHeader.invalidateAll();
        mContentContent.invalidateAll();
        mContentFooter.invalidateAll();
        requestRebind();
    }

    private SquareItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NImageView) bindings[2]
        );
        // Tags of the views held here are cleared once they have been collected; the children are
        // adopted with setContainedBinding instead.
        this.image.setTag(null);
        this.headerView = (LinearLayout) bindings[0];
        this.headerView.setTag(null);
        this.contentView = (LinearLayout) bindings[1];
        this.contentView.setTag(null);
        this.mContentHeader = (LayoutItemClHeaderBinding) bindings[3];
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is carried out through this binding.
        setContainedBinding(this.mContentHeader);
        this.mContentContent = (ClContentItemBinding) bindings[4];
        setContainedBinding(this.mContentContent);
        this.mContentFooter = (ClFooterItemBinding) bindings[5];
        setContainedBinding(this.mContentFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable SquareHandler Presenter) {
        // The presenter is not observed; only this setter marks bit 0x2.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSquare(@Nullable SquareModel Square) {
        // Only the model is observed, under local id 0, and a null model stops observation of the
        // previous one.
        updateRegistration(0, Square);
        this.square = Square;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware observation inside them follows
        // this item's owner.
        super.setLifecycleOwner(lifecycleOwner);
        mContentHeader.setLifecycleOwner(lifecycleOwner);
        mContentContent.setLifecycleOwner(lifecycleOwner);
        mContentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((SquareModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SquareModel Square, int fieldId) {
        // Field id 0 re-marks the model. Other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during the pass
            // schedule a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SquareHandler presenter = this.presenter;
        final SquareModel square = this.square;

        String imagePicturesSquareListI0 = null;
        List<String> postsPicturesSquare = null;
        Size sizeImageUrlPres = null;
        String imageImageUrlPresI0 = null;

        // 0x7 covers every bit, so the image and its click action are recomputed on any change of
        // presenter or model, and on invalidation.
        long dirtyFlags1 = dirtyFlags & 0x7L;
        ViewActionHolder actionHolderPres = null;
        if (dirtyFlags1 != 0) {

            if (presenter != null) {
                actionHolderPres = presenter.getImageClickAction();
                sizeImageUrlPres = presenter.getImageSize();
            }

            if (square != null) {
                // read square.posts_pictures
                postsPicturesSquare = square.getPosts_pictures();
            }

            if (postsPicturesSquare != null) {
                // getFromList checks the index, so an empty list gives null rather than an
                // exception. The presenter is then asked for the URL of a null picture.
                imagePicturesSquareListI0 = ViewDataBinding.getFromList(postsPicturesSquare, 0);
            }

            // read presenter.getImageUrl(square.posts_pictures[0])
            if (presenter != null) {
                // With no presenter the URL stays null, and the image is loaded with a null URL
                // and the default big-image drawable.
                imageImageUrlPresI0 = presenter.getImageUrl(imagePicturesSquareListI0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.loadImage(this.image, imageImageUrlPresI0, null, null, ViewDataBinding.getDrawableFromResource(this.image, R.drawable.default_ic_square_big_img), null, null, null, null, null, sizeImageUrlPres, null);
            // The click action from the presenter receives the model; either one may be null here.
            ItemViewBinding.setOnSingleClick(this.image, actionHolderPres, square);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // 0x6 means presenter or full invalidation. Only the header and footer receive the
            // presenter; the content child does not.
            this.mContentHeader.setHandler(presenter);

            this.mContentFooter.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {


            // 0x5 means model or full invalidation. For example, setSquare alone leaves dirty 0x1,
            // which matches 0x7 and 0x5 but not 0x6: the image reloads and the model goes to all
            // three children, while their presenters are left as they were.
            this.mContentHeader.setSquare(square);

            this.mContentContent.setSquareModel(square);

            this.mContentFooter.setSquareModel(square);
        }
        // Each child is asked to run on every pass, even when no branch above matched, so work
        // already pending in a child is carried out within this pass.
        ViewDataBinding.executeBindingsOn(this.mContentHeader);
        ViewDataBinding.executeBindingsOn(this.mContentContent);
        ViewDataBinding.executeBindingsOn(this.mContentFooter);
    }
}
