/*
 * Binds a square header item: nickname title, an attention subtitle with a selected state and a
 * visibility, a created-time text, an avatar loaded with the handler's shaper and size, and a
 * second image. setSquare observes the model and setHandler stores the handler. Model field
 * changes each set their own dirty bit, and executeBindings applies each view only when its mask
 * matches. Bits: 0x1 square, 0x2 handler, 0x4 field 54, 0x8 field 41, 0x10 field 13, 0x20 field
 * 43, 0x40 full invalidation. Click actions from the handler are attached to the subtitle and the
 * avatar, and each is given the square.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lxtx.cl.ui.binding.ViewActionHolder;
import lxtx.cl.app.R;
import lxtx.cl.binding.ItemViewBinding;
import lxtx.cl.model.square.SquareModel;
import lxtx.cl.ui.square.SquareHandler;

import vector.text.ImageBindingAdapter;
import vector.text.ViewBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.util.Size;

public class SquareItemBinding2 extends LayoutItemClHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline has no binding tag, so it is found by id and placed in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRoot;

    @NonNull
    private final TextView mCreatedDesc;

    public SquareItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, with slot 6 filled by the id lookup above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private SquareItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, which setSquare uses for the model.
        super(bindingComponent, root, 1, (TextView) bindings[2], (Guideline) bindings[6], (TextView) bindings[4], (NImageView) bindings[1], (NImageView) bindings[3]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCreatedDesc = (TextView) bindings[5];
        this.mCreatedDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSquare(@Nullable SquareModel square) {
        // Registering in slot 0 routes the model's property changes to onFieldChange and replaces
        // any earlier registration.
        updateRegistration(0, square);
        this.square = square;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable SquareHandler handler) {

        this.handler = handler;
        synchronized (this) {

            // 0x2 reloads the click actions, the avatar shaper and size, and the attention text.
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((SquareModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SquareModel Model, int fieldId) {
        // Each field id sets its own bit so only the views using that field are refreshed; field
        // id 0 marks the whole model.
        if (fieldId == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {

                this.mDirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {

                this.mDirtyFlags |= 0x8;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {

                this.mDirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {

                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setSquare((SquareModel) variable);
        } else if (28 == variableId) {
            setHandler((SquareHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String squarePicture = null;
        java.lang.String squareDvPicture = null;
        ViewActionHolder squareViewActionHolderImageFirstHandlerSquareImageFirstHandler = null;
        java.lang.String squareNickname = null;
        java.lang.String viewBindingAdapterBindTextAsyncStringEmptyViewTimeClassSquareAttentionSquareViewActionHolderSubtitleTextHandlerSquareSubtitleTextHandler = null;
        ViewActionHolder squareTitleHandlerSquareTitleText = null;
        CircleShaper squareShaperHandlerSquareImageFirstCircle = null;
        Size squareSizeHandlerSquareImageFirstImageSize4C2Dp2Dp = null;
        boolean squareHas_muttualIf0 = false;
        java.lang.String squareCreated_desc = null;
        int squareSquare246 = 0;

        int squareHas_muttual = 0;


        lxtx.cl.model.square.SquareModel square = this.square;

        SquareHandler handler = this.handler;

        boolean squareShowAttentionBtn = false;

        // 0x7f covers every source bit; each nested mask below picks one field's bit plus the
        // square and full-invalidation bits.
        if ((dirtyFlags & 0x7f) != 0) {


            if ((dirtyFlags & 0x51) != 0) {

                    if (square != null) {

                        squareDvPicture = square.getDv_picture();
                    }
            }


            if ((dirtyFlags & 0x47) != 0) {

                    if (square != null) {


                        squarePicture = square.getPicture();
                    }
            }


            // 0x41 is only square or full invalidation: no single field bit refreshes the
            // attention button visibility or the created text.
            if ((dirtyFlags & 0x41) != 0) {


                    if (square != null) {


                        squareShowAttentionBtn = square.getShowAttentionBtn();
                        squareCreated_desc = square.getCreated_desc();
                    }
                if((dirtyFlags & 0x41) != 0) {
                    if(squareShowAttentionBtn) {
                            dirtyFlags |= 0x100;
                    } else {
                            dirtyFlags |= 0x80;
                    }
                }
                        // Example: showAttentionBtn false gives GONE and hides the subtitle; a
                        // null square also leaves it false.
                        squareSquare246 = squareShowAttentionBtn ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x49) != 0) {

                    if (square != null) {

                        squareNickname = square.getNickname();
                    }
            }


            // The mutual value is read even when only the handler changed, because the attention
            // text needs both.
            if ((dirtyFlags & 0x63) != 0) {


                    if (square != null) {


                        squareHas_muttual = square.getHas_mutual();
                    }
                    if((dirtyFlags & 0x61) != 0) {
                        // Example: has_mutual 2 gives selected and 0 gives not selected, as does a
                        // null square; this uses 0x61 because the handler plays no part in the
                        // selected state.
                        squareHas_muttualIf0 = squareHas_muttual != 0;
                    }
            }
        }

        // 0x67 covers handler, square, field 54, field 43 and full invalidation; with a null
        // handler every handler-derived value stays null.
        if ((dirtyFlags & 0x67) != 0) {

                    if ((dirtyFlags & 0x43) != 0) {
                        if (handler != null) {
                            squareViewActionHolderImageFirstHandlerSquareImageFirstHandler = handler.getImageAction();
                            squareTitleHandlerSquareTitleText = handler.getSubtitleAction();
                        }
                    }

                    if ((dirtyFlags & 0x47) != 0) {
                        if (handler != null) {
                            squareShaperHandlerSquareImageFirstCircle = handler.getImageShaper();
                            squareSizeHandlerSquareImageFirstImageSize4C2Dp2Dp = handler.getImageSize();
                        }
                    }

                    if ((dirtyFlags & 0x63) != 0) {
                        if (handler != null) {


                            // The handler turns the mutual value into the subtitle text,
                            // recomputed when the square, the handler or field 43 changes.
                            viewBindingAdapterBindTextAsyncStringEmptyViewTimeClassSquareAttentionSquareViewActionHolderSubtitleTextHandlerSquareSubtitleTextHandler = handler.getAttentionText(squareHas_muttual);
                        }
                    }
        }

        if ((dirtyFlags & 0x49) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, squareNickname);
        }

        if ((dirtyFlags & 0x63) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewBindingAdapterBindTextAsyncStringEmptyViewTimeClassSquareAttentionSquareViewActionHolderSubtitleTextHandlerSquareSubtitleTextHandler);
        }

        if ((dirtyFlags & 0x61) != 0) {

            ViewBindingAdapter.setSelected(this.subtitleText, squareHas_muttualIf0);
        }


        if ((dirtyFlags & 0x41) != 0) {

            // Visibility and created text share the 0x41 mask because both come from the same read
            // of the square.
            this.subtitleText.setVisibility(squareSquare246);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreatedDesc, squareCreated_desc);
        }
        if ((dirtyFlags & 0x43) != 0) {

            // Both actions receive the current square; the subtitle gets the handler's subtitle
            // action and the avatar its image action.
            ItemViewBinding.setOnSingleClick(this.subtitleText, squareTitleHandlerSquareTitleText, square);
            ItemViewBinding.setOnSingleClick(this.imageFirst, squareViewActionHolderImageFirstHandlerSquareImageFirstHandler, square);
        }
        if ((dirtyFlags & 0x47) != 0) {

            // Passes the default user drawable together with the handler's shaper and size, which
            // are null without a handler.
            ImageBindingAdapter.loadImage(this.imageFirst, squarePicture, null, null, getDrawableFromResource(this.imageFirst, R.drawable.default_ic_user_normal), null, null, null, null, squareShaperHandlerSquareImageFirstCircle, squareSizeHandlerSquareImageFirstImageSize4C2Dp2Dp, null);
        }
        if ((dirtyFlags & 0x51) != 0) {

            // Only the URL is passed; every other option is null.
            ImageBindingAdapter.loadImage(this.imageSecond, squareDvPicture, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask tested in executeBindings, so this one bit refreshes all
            // views.
            this.mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's bits decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
