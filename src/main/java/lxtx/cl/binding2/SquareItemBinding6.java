/*
 * Binds a square feed item that embeds four included sub-layouts (header, topic, content and
 * footer) next to its own title, cover image and topic name views. A SquareHandler view model
 * raises bit 0x4 and a SquareModel raises 0x1. A change in the model's form_post object raises
 * 0x2, and a full invalidation sets 0x8. executeBindings reads what the dirty bits require,
 * forwards the handler and model into the included bindings, sets its own views, and then runs
 * each included binding's pending work so the item updates in one pass.
 */
package lxtx.cl.binding2;

import android.text.SpannableString;
import android.text.method.MovementMethod;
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

import lxtx.cl.ui.binding.ViewActionHolder;
import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.ui.square.SquareHandler;
import lxtx.cl.model.square.SquareModel;

import vector.text.ImageBindingAdapter;
import vector.text.TextBindingAdapter;
import vector.network.image.NImageView;
import vector.util.Size;

public class SquareItemBinding6 extends ForwardArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    static {
        // Each included layout inside view index 1 maps to binding slots 6 to 9 in the same order
        // as the layout names, which is why the constructor can cast bindings[6] through
        // bindings[9].
        sIncludes.setIncludes(1, new String[]{"layout_item_cl_header", "layout_item_cl_topic", "layout_item_cl_content", "layout_item_cl_footer"},
                new int[]{6, 7, 8, 9},
                new int[]{R.layout.layout_item_cl_header, R.layout.layout_item_cl_topic, R.layout.layout_item_cl_content, R.layout.layout_item_cl_footer});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout contentContainer;
    @NonNull
    private final LinearLayout infoContainer;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final NImageView coverImage;
    @NonNull
    private final TextView topicNameView;
    @Nullable
    private final ClContentItemBinding contentBinding;
    @Nullable
    private final ClFooterItemBinding footerBinding;
    @Nullable
    private final LayoutItemClHeaderBinding headerBinding;
    @Nullable
    private final TopicItemBinding2 topicBinding;
    private long mDirtyFlags = -1L;

    public SquareItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SquareItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the square passed to setSquare and 1 for that square's
        // form_post object.
        super(bindingComponent, root, 2);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        contentContainer = (LinearLayout) bindings[1];
        contentContainer.setTag(null);
        headerBinding = (LayoutItemClHeaderBinding) bindings[6];
        // Registering each included binding as contained lets its rebind requests go through this
        // parent binding.
        setContainedBinding(headerBinding);
        topicBinding = (TopicItemBinding2) bindings[7];
        setContainedBinding(topicBinding);
        contentBinding = (ClContentItemBinding) bindings[8];
        setContainedBinding(contentBinding);
        footerBinding = (ClFooterItemBinding) bindings[9];
        setContainedBinding(footerBinding);
        infoContainer = (LinearLayout) bindings[2];
        infoContainer.setTag(null);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        coverImage = (NImageView) bindings[4];
        coverImage.setTag(null);
        topicNameView = (TextView) bindings[5];
        topicNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings here runs
        // their bindings at its end.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (topicBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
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
            // Invalidating the included bindings too makes each of them reapply all its values on
            // the next pass.
            mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        topicBinding.invalidateAll();
        contentBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((SquareHandler) variable);
        } else if (26 == variableId) {
            setSquare((SquareModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SquareHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setSquare(@Nullable SquareModel Square) {
        // updateRegistration moves the observer in slot 0 to the new model, so later field changes
        // raise bit 0x1 through onFieldChange.
        updateRegistration(0, Square);
        this.square = Square;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData in the included layouts be observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        topicBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the square itself and slot 1 its form_post; both are cast to SquareModel.
        switch (localFieldId) {
            case 0:
                return onModelFieldChanged((SquareModel) object, fieldId);
            case 1:
                return onModelChanged((SquareModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelFieldChanged(SquareModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which only the masks 0xb and 0xf contain, so a form_post change refreshes the
     * topic name and cover image but leaves the handler-only and square-only views alone.
     */
    private boolean onModelChanged(SquareModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        SpannableString viewModelContentText = null;
        Size viewModelImageSize = null;
        String modelFormPostTitle = null;
        String viewModelImageUrl = null;
        SquareHandler viewModel = this.viewModel;
        SquareModel square = this.square;
        SquareModel modelFormPost = null;
        String modelFormPostCoverMap = null;
        MovementMethod viewModelMovementMethod = null;
        ViewActionHolder viewModelItemAction = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Any dirty bit enters this block, so the image size and the form_post read happen on
        // every pass that has work.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.getImageSize()
                viewModelImageSize = viewModel.getImageSize();
            }
            if (square != null) {
                // read square.formPost
                modelFormPost = square.getForm_post();
            }
            // The registration in slot 1 follows the form_post of the current square, or is
            // dropped when the square or its form_post is null.
            updateRegistration(1, modelFormPost);

            // 0xb covers the square, form_post and invalidate bits, the inputs the form_post title
            // depends on.
            if ((dirtyFlags & 0xbL) != 0) {

                if (modelFormPost != null) {
                    // read square.formPost.title
                    modelFormPostTitle = modelFormPost.getTitle();
                }
            }
            if (modelFormPost != null) {
                // read square.formPost.coverMap
                modelFormPostCoverMap = modelFormPost.getCover_map();
            }
            // getImageUrl receives the cover map even when it is null because the square or its
            // form_post is missing.
            if (viewModel != null) {
                // read viewModel.getImageUrl(square.formPost.coverMap)
                viewModelImageUrl = viewModel.getImageUrl(modelFormPostCoverMap);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMovementMethod()
                    viewModelMovementMethod = viewModel.getMovementMethod();
                }
            }
            // 0xd covers the square, view model and invalidate bits; for example, setSquare alone
            // gives 0x1, and 0x1 & 0xd is nonzero, so the action and content text are recomputed,
            // while a form_post change (0x2) skips them.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItemAction()
                    viewModelItemAction = viewModel.getItemAction();
                    // read viewModel.getContentText(square)
                    viewModelContentText = viewModel.getContentText(square);
                }
            }
        }
        // Handler-only updates: the view model goes to the header, topic and footer bindings, but
        // the content binding receives only the square.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerBinding.setHandler(viewModel);
            this.topicBinding.setViewModel(viewModel);
            this.footerBinding.setPresenter(viewModel);
            TextBindingAdapter.setMovementMethod(this.titleView, viewModelMovementMethod);
        }
        // 0x9 covers the square and invalidate bits; every included binding receives the same
        // square object.
        if ((dirtyFlags & 0x9L) != 0) {

            this.headerBinding.setSquare(square);
            this.topicBinding.setTopic(square);
            this.contentBinding.setSquareModel(square);
            this.footerBinding.setSquareModel(square);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The click on the info row is bound with both the handler's action and the current
            // square.
            ItemViewBinding.setOnSingleClick(this.infoContainer, viewModelItemAction, square);
            TextViewBindingAdapter.setText(this.titleView, viewModelContentText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Needs the handler (size and URL) and the model (cover map) together, so it uses the
            // full mask; the square placeholder drawable is passed along with the URL.
            ImageBindingAdapter.loadImage(this.coverImage, viewModelImageUrl, null, null, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.default_ic_square_big_img), null, null, null, null, null, viewModelImageSize, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.topicNameView, modelFormPostTitle);
        }
        // Runs the included bindings after the setters above, so they apply the values just handed
        // to them.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.topicBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }
}
