/*
 * Drives a square post footer: a comment label, a praise label with a selected state, and three
 * click actions. The SquareModel is observed as local field 0, so besides setSquareModel (bit 0x1)
 * and setPresenter (0x2), change notifications from the model set finer bits: 0x4 for the selected
 * state, 0x8 for praise text and 0x10 for comment text; 0x20 is the full refresh. executeBindings
 * computes each value only when a mask covering its bits is set. It adds derived bits (0x40/0x80,
 * 0x100/0x200) to its local copy to choose between a count and a fallback resource string.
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

import lxtx.cl.ui.binding.ViewActionHolder;
import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;
import vector.text.ViewBindingAdapter;

public class SquareFooterBinding extends ClFooterItemBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final LinearLayout container;
    private long dirtyFlags = -1L;

    public SquareFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                INCLUDES,
                VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setSquareModel((SquareModel) variable);
        } else if (28 == variableId) {
            setPresenter((SquareHandler) variable);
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
            // 0x20 is contained in every mask tested later (0x23, 0x25, 0x29, 0x31), so it
            // refreshes every view.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    private SquareFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the slot updateRegistration(0, ...) uses for
        // the model. titleView (slot 2) shows the comment text, timeView (slot 1) the praise text,
        // and priceView (slot 3) only gets a click action.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.timeView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((SquareModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(SquareModel Model, int fieldId) {
        // Field id 0 is handled like a new model: it sets the same bit as setSquareModel, which is
        // in every mask except 0x23's.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returning false for other field ids means those notifications schedule no rebind.
        return false;
    }

    @Override
    public void setSquareModel(@Nullable SquareModel SquareModel) {
        // Moves the change listener from any previous model to this one, so its later
        // notifications arrive in onFieldChange with local field id 0.
        updateRegistration(0, SquareModel);
        this.squareModel = SquareModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SquareHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock; the derived bits added below touch only
        // this local copy, never the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SquareModel squareModel = this.squareModel;
        long androidxDatabindingViewDataBindingSafeUnboxSquareModelPraise = 0;
        java.lang.String praiseText = null;
        boolean squareModelPraisePositive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSquareModelHasPraises = false;
        boolean squareModelCommentCountPositive = false;
        long androidxDatabindingViewDataBindingSafeUnboxSquareModelCommentCount = 0;
        java.lang.String squareModelPraiseParcel = null;
        SquareHandler presenter = this.presenter;
        java.lang.String squareModelCommentCountParcel = null;
        ViewActionHolder presenterExtraAction = null;
        ViewActionHolder presenterCommentAction = null;
        java.lang.String commentCountJavaLangString = null;
        ViewActionHolder presenterPraiseAction = null;

        if ((dirtyFlags & 0x29L) != 0) {


                // With a null model the praise stays 0, which counts as not positive and leads to
                // the fallback string.
                if (squareModel != null) {
                    // read squareModel.praise
                    androidxDatabindingViewDataBindingSafeUnboxSquareModelPraise = squareModel.getPraise();
                }


                // read (squareModel.praise > 0L)
                squareModelPraisePositive = (androidxDatabindingViewDataBindingSafeUnboxSquareModelPraise) > (0L);
            // 0x80 records a positive praise and 0x40 a non-positive one; only 0x80 is tested
            // later, to decide whether to build the number string.
            if((dirtyFlags & 0x29L) != 0) {
                if(squareModelPraisePositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (squareModel != null) {
                    // read squareModel.has_praises
                    androidxDatabindingViewDataBindingSafeUnboxSquareModelHasPraises = squareModel.getHas_praises();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                // With a null model the count stays 0, so the comment label falls back to its
                // resource string.
                if (squareModel != null) {
                    // read squareModel.comment_count
                    androidxDatabindingViewDataBindingSafeUnboxSquareModelCommentCount = squareModel.getComment_count();
                }


                // read (squareModel.comment_count > 0L)
                squareModelCommentCountPositive = (androidxDatabindingViewDataBindingSafeUnboxSquareModelCommentCount) > (0L);
            // 0x200 marks a positive count and 0x100 a non-positive one; only 0x200 leads to
            // building the number string.
            if((dirtyFlags & 0x31L) != 0) {
                if(squareModelCommentCountPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The three actions are re-read when the presenter or model changes, because the click
        // bindings below also take the model.
        if ((dirtyFlags & 0x23L) != 0) {

                if (presenter != null) {
                    presenterExtraAction = presenter.extraAction();
                    presenterCommentAction = presenter.commentAction();
                    presenterPraiseAction = presenter.praiseAction();
                }
        }

            // Example: praise 12 sets 0x80, so the string "12" is built; praise 0 or below sets
            // 0x40, no string is built, and the resource string is used instead.
            if ((dirtyFlags & 0x80L) != 0) {

                    // read String.valueOf(squareModel.praise)
                    squareModelPraiseParcel = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxSquareModelPraise);
            }
            if ((dirtyFlags & 0x200L) != 0) {

                    // read String.valueOf(squareModel.comment_count)
                    squareModelCommentCountParcel = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxSquareModelCommentCount);
            }

        if ((dirtyFlags & 0x29L) != 0) {

                // The fallback text is looked up from resources on each pass where the praise is
                // not positive.
                praiseText = ((squareModelPraisePositive) ? (squareModelPraiseParcel) : (timeView.getResources().getString(R.string.praise)));
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // read (squareModel.comment_count > 0L) ? String.valueOf(squareModel.comment_count) : @string/comment
                commentCountJavaLangString = ((squareModelCommentCountPositive) ? (squareModelCommentCountParcel) : (titleView.getResources().getString(R.string.comment)));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, commentCountJavaLangString);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Each action is bound together with the current model, so a new model rebinds all
            // three clicks even when the presenter is unchanged.
            ItemViewBinding.setOnSingleClick(this.titleView, presenterCommentAction, squareModel);
            ItemViewBinding.setOnSingleClick(this.priceView, presenterExtraAction, squareModel);
            ItemViewBinding.setOnSingleClick(this.timeView, presenterPraiseAction, squareModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null model leaves the flag false, so timeView is shown unselected.
            ViewBindingAdapter.setSelected(this.timeView, androidxDatabindingViewDataBindingSafeUnboxSquareModelHasPraises);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Set under the same 0x29 mask as praiseText, so the text is written only when it was
            // recomputed.
            TextViewBindingAdapter.setText(this.timeView, praiseText);
        }
    }
}
