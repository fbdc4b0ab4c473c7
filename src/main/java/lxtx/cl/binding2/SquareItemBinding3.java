/*
 * Binds one square article card: title, synopsis, cover image, and three included child bindings
 * for header, topic and footer. Two variables feed it: a SquareHandler presenter, which gives
 * image size and URL and is passed to the children, and a SquareModel, which is observed for
 * property changes. Dirty bits are 1 for the square or its fields, 2 for the presenter, and 4 for
 * full invalidation. executeBindings updates only the views whose inputs changed, hands the
 * variables to the children, then runs each child's own bindings in the same pass.
 * hasPendingBindings, invalidateAll and setLifecycleOwner all reach into the three children, so
 * they stay in step with this binding.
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
import androidx.lifecycle.LifecycleOwner;

import lxtx.cl.app.R;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.SquareModel;

import vector.text.ImageBindingAdapter;
import vector.network.image.NImageView;
import vector.util.Size;

public class SquareItemBinding3 extends LayoutItemClArticleBinding {

    @Nullable
    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight binding slots. The included layouts are attached under slot 1, the footer
        // container, and land in slots 5, 6 and 7 in the order header, topic, footer.
        includes = new IncludedLayouts(8);
        includes.setIncludes(1,
                new String[]{"layout_item_cl_header", "layout_item_cl_topic", "layout_item_cl_footer"},
                new int[]{5, 6, 7},
                new int[]{R.layout.layout_item_cl_header, R.layout.layout_item_cl_topic, R.layout.layout_item_cl_footer});
        viewsWithIds = null;
    }

    @Nullable
    private final LayoutItemClHeaderBinding headerBinding;

    @Nullable
    private final TopicItemBinding2 topicBinding;

    @Nullable
    private final ClFooterItemBinding footerBinding;

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to bit 4.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final LinearLayout footerContainer;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final NImageView coverImage;

    @NonNull
    private final TextView synopsisText;

    public SquareItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold container, footer container, synopsis, cover image and title, as the
        // constructor casts them; slots 5 to 7 hold the child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 is the presenter and id 26 is the square; any other id returns false.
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
        // This binding counts as pending if any child binding still has work, not just its own
        // flags.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (topicBinding.hasPendingBindings()) {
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
            // Reset to the invalidation bit 4, and each child is invalidated too, so the next pass
            // redraws the whole card.
            dirtyFlags = 4L;
        }
        headerBinding.invalidateAll();
        topicBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    private SquareItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the SquareModel registered in setSquare.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.footerContainer = (LinearLayout) bindings[1];
        this.footerContainer.setTag(null);
        this.headerBinding = (LayoutItemClHeaderBinding) bindings[5];
        // Registering each child as contained ties it to this binding's lifecycle and rebinding.
        setContainedBinding(headerBinding);
        this.topicBinding = (TopicItemBinding2) bindings[6];
        setContainedBinding(topicBinding);
        this.footerBinding = (ClFooterItemBinding) bindings[7];
        setContainedBinding(footerBinding);
        this.synopsisText = (TextView) bindings[2];
        this.synopsisText.setTag(null);
        this.coverImage = (NImageView) bindings[3];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable SquareHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSquare(@Nullable SquareModel square) {
        // Registration comes first, so property changes of the new model reach onFieldChange slot
        // 0 and the old model is no longer watched.
        updateRegistration(0, square);
        this.square = square;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also passed down, so any LiveData the children observe follows
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        topicBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((SquareModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SquareModel model, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the model sets bit 1; other property ids return false and cause
            // no rebind.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A snapshot is taken and the shared flags cleared under the lock; bits set during
            // this pass wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SquareHandler presenter = this.presenter;
        int squareIsEmptyViewVISIBLEViewGONE = 0;
        Size coverImageUSizeDefaultIcSquareBigImgUTarget = null;
        boolean squareIsEmpty = false;
        String squareCoverMap = null;
        String coverImageJavaLangStringUCoverUrlSquareGetCover_map = null;
        CharSequence synopsisTextJavaLangStringUSynopsisSpanSquareGetSynopsisSpan = null;
        String titleTextJavaLangStringUTitleSquareGetTitle = null;
        SquareModel square = this.square;

        // 0x7 covers every bit because the cover URL depends on both the presenter and the
        // square's cover_map.
        if ((dirtyFlags & 0x7L) != 0) {

            if (presenter != null) {
                // read presenter.getImageSize()
                coverImageUSizeDefaultIcSquareBigImgUTarget = presenter.getImageSize();
            }
            if (square != null) {
                // read square.cover_map
                squareCoverMap = square.getCover_map();
            }
            // getImageUrl is called whenever a presenter exists, even when the square is null;
            // squareCoverMap is then passed as null.
            if (presenter != null) {
                // read presenter.getImageUrl(square.cover_map)
                coverImageJavaLangStringUCoverUrlSquareGetCover_map = presenter.getImageUrl(squareCoverMap);
            }

            // 0x5 is the square bit 1 or the invalidation bit 4. Title, synopsis and its
            // visibility depend only on the square, so a presenter-only change skips them.
            if ((dirtyFlags & 0x5L) != 0) {

                if (square != null) {
                    // read square.title
                    titleTextJavaLangStringUTitleSquareGetTitle = square.getTitle();
                    // read square.synopsisSpan
                    synopsisTextJavaLangStringUSynopsisSpanSquareGetSynopsisSpan = square.getSynopsisSpan();
                    // read square.synopsisIsEmpty
                    squareIsEmpty = square.getSynopsisIsEmpty();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (squareIsEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read synopsisIsEmpty ? View.GONE : View.VISIBLE
                squareIsEmptyViewVISIBLEViewGONE = squareIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // 0x6 is the presenter bit 2 or the invalidation bit 4. Each child gets the presenter only
        // when it changed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerBinding.setHandler(presenter);
            this.topicBinding.setViewModel(presenter);
            this.footerBinding.setPresenter(presenter);
        }
        // Example: when a square property fires, only bit 1 is set; 1 & 0x6 is 0, so the children
        // keep their presenter, while 1 & 0x5 and 1 & 0x7 are not 0, so text, children's square
        // and cover image all update.
        if ((dirtyFlags & 0x5L) != 0) {

            this.headerBinding.setSquare(square);
            this.topicBinding.setTopic(square);
            this.footerBinding.setSquareModel(square);
            TextViewBindingAdapter.setText(this.synopsisText, synopsisTextJavaLangStringUSynopsisSpanSquareGetSynopsisSpan);
            this.synopsisText.setVisibility(squareIsEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, titleTextJavaLangStringUTitleSquareGetTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The default square drawable is passed along with the presenter's target size and the
            // URL built from cover_map.
            ImageBindingAdapter.loadImage(this.coverImage, coverImageJavaLangStringUCoverUrlSquareGetCover_map, null, null, getDrawableFromResource(coverImage, R.drawable.default_ic_square_big_img), null, null, null, null, null, coverImageUSizeDefaultIcSquareBigImgUTarget, null);
        }
        // Runs unconditionally, so each child flushes its own pending changes, including the
        // values just set, within this pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.topicBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }
}
