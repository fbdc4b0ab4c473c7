/*
 * Binds a CommonDialog2 model onto a frame of texts and a footer layout. Seven LiveData values
 * fill or show five texts and the footer, a further LiveData boolean shows the confirm text, and
 * two click callbacks go to the confirm and cancel texts held by the parent binding. Bits 0x1 to
 * 0x100 stand for the nine observer slots, 0x200 for the model and 0x400 for a full rebind. Every
 * mask in executeBindings includes 0x600, so a new model or invalidateAll refreshes every view,
 * while a single LiveData change refreshes only the view that it feeds. Setters and onFieldChange
 * only set bits and request a rebind; executeBindings consumes the bits.
 */
package lxtx.cl.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class CardInfoBinding extends DialogWithDrawConfirmBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    // one bit per observed LiveData and variable, plus a rebind-all bit
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    private final android.widget.TextView originText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout footerLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView tagText;
    @androidx.annotation.NonNull
    private final android.widget.TextView descText;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView countText;

    public CardInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings gathers ten views: index 0 is the frame, 1 to 7 are the texts and footer
        // kept here, and 8 and 9 are the two texts handed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean result = true;
        if (1 == variableId) {
            // An object that is not a CommonDialog2 fails this cast; any other id returns false.
            setModel((lxtx.cl.dialog.CommonDialog2) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is in every mask below, so the next executeBindings re-reads all nine LiveData
            // and both callbacks.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    private CardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observer slots, numbered 0 to 8 in onFieldChange and in the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // The parent's confirmText and cancelText fields are set by the super call, so their tags
        // can be cleared here, before this class's own views are assigned.
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.originText = (android.widget.TextView) bindings[3];
        this.originText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[4];
        this.tagText.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[7];
        this.descText.setTag(null);
        setRootTag(root);
        // This runs after every view field is set, so the first pass never meets an unassigned
        // view.
        invalidateAll();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable lxtx.cl.dialog.CommonDialog2 Model) {
        this.model = Model;
        synchronized (this) {
            // 0x200 is part of every mask, so replacing the model re-reads and re-registers all
            // slots and moves the observers off the previous model's LiveData.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is registered with currencyValue in executeBindings. Its 0x1 bit therefore
            // re-reads currencyValue, through mask 0x601.
            case 0:
                return onChangeNameData((live.LiveString) object, fieldId);
            // Slot 1 is registered with title. Its 0x2 bit re-reads title, through mask
            // 0x602.
            case 1:
                return onChangePriceData((live.LiveString) object, fieldId);
            // Slot 2 is registered with amountValue. Its 0x4 bit re-reads amountValue into
            // originText, through mask 0x604.
            case 2:
                return onChangeCountData((live.LiveString) object, fieldId);
            // Slot 3 is registered with remarkVisible. Its 0x8 bit reaches mask 0x608 and toggles
            // footerLayout.
            case 3:
                return onChangeFooterVisible((live.LiveBool) object, fieldId);
            // Slot 4 is registered with remarkValue. Its 0x10 bit reaches mask 0x610 and refills
            // descText.
            case 4:
                return onChangeDescData((live.LiveString) object, fieldId);
            // Slot 5 is registered with titleVisibility. Its 0x20 bit reaches mask 0x620 and
            // toggles nameText.
            case 5:
                return onChangeOriginData((live.LiveBool) object, fieldId);
            // Slot 6 is registered with feeValue. Its 0x40 bit reaches mask 0x640 and refills
            // countText.
            case 6:
                return onChangeOriginText((live.LiveString) object, fieldId);
            // Slot 7 is registered with cancelVisibility. Its 0x80 bit reaches mask 0x680 and
            // toggles confirmText.
            case 7:
                return onChangeFooterData((live.LiveBool) object, fieldId);
            // Slot 8 is registered with addressValue. Its 0x100 bit reaches mask 0x700 and refills
            // tagText.
            case 8:
                return onChangeTagData((live.LiveString) object, fieldId);
        }
        // An unknown slot number returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeNameData(live.LiveString NameData, int fieldId) {
        // Like the other eight handlers, this sets its slot's bit only for change id 0 and ignores
        // every other id.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceData(live.LiveString PriceData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountData(live.LiveString CountData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterVisible(live.LiveBool FooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescData(live.LiveString DescData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOriginData(live.LiveBool OriginData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOriginText(live.LiveString OriginText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterData(live.LiveBool FooterData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagData(live.LiveString TagData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so bits set by LiveData callbacks
            // during this pass survive for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String modelNameDataString = null;
        LiveData modelNameData = null;
        java.lang.String modelPriceDataString = null;
        LiveData modelPriceData = null;
        java.lang.String modelOriginTextString = null;
        LiveData modelOriginText = null;
        java.lang.Boolean modelFooterVisibleBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFooterVisible = false;
        LiveData modelFooterVisible = null;
        java.lang.Boolean modelOriginDataBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelOriginData = false;
        LiveData modelOriginData = null;
        java.lang.String modelDescDataString = null;
        LiveData modelDescData = null;
        lxtx.cl.dialog.CommonDialog2 model = this.model;
        java.lang.String modelTagDataString = null;
        LiveData modelTagData = null;
        java.lang.String modelCountDataString = null;
        LiveData modelCountData = null;
        java.lang.Boolean modelFooterDataBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFooterData = false;
        LiveData modelFooterData = null;
        vector.callback.OnClickBinding viewBindingAdapterAnonymousViewOnClickModelCancelDialog = null;
        vector.callback.OnClickBinding viewBindingAdapterAnonymousViewOnClickModelCancelDialog2 = null;

        // 0x7ff is the union of all eleven bits, so this outer test passes whenever any flag is
        // set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: when currencyValue changes, slot 0 sets 0x1. Because 0x1 & 0x601 is
            // nonzero, only this block and the priceText update below run, and the other eight
            // slots keep their registrations.
            if ((dirtyFlags & 0x601L) != 0) {

                if (model != null) {
                    // read model.currencyValue
                    modelPriceData = model.getCurrencyValue();
                }
                // Passing null here, when there is no model or no LiveData, drops the slot 0
                // observer.
                updateLiveDataRegistration(0, modelPriceData);

                if (modelPriceData != null) {
                    // read model.currencyValue.value
                    modelPriceDataString = (java.lang.String) modelPriceData.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (model != null) {
                    // read model.title
                    modelNameData = model.getTitle();
                }
                updateLiveDataRegistration(1, modelNameData);

                if (modelNameData != null) {
                    // read model.title.value
                    modelNameDataString = (java.lang.String) modelNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (model != null) {
                    // read model.amountValue
                    modelOriginText = model.getAmountValue();
                }
                updateLiveDataRegistration(2, modelOriginText);

                if (modelOriginText != null) {
                    // read model.amountValue.value
                    modelOriginTextString = (java.lang.String) modelOriginText.getValue();
                }
            }
            // 0x600 contains no slot bit, because the two callbacks are plain getters that are
            // re-read only for a new model or a full rebind.
            if ((dirtyFlags & 0x600L) != 0) {

                if (model != null) {
                    // read model.onClickBindingCancel
                    viewBindingAdapterAnonymousViewOnClickModelCancelDialog = model.getOnClickBindingCancel();
                    // read model.onClickBindingConfirm
                    viewBindingAdapterAnonymousViewOnClickModelCancelDialog2 = model.getOnClickBindingConfirm();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (model != null) {
                    // read model.remarkVisible
                    modelFooterVisible = model.getRemarkVisible();
                }
                updateLiveDataRegistration(3, modelFooterVisible);

                if (modelFooterVisible != null) {
                    // read model.remarkVisible.value
                    modelFooterVisibleBoolean = (java.lang.Boolean) modelFooterVisible.getValue();
                }
                // safeUnbox maps a null Boolean to false, so the footer is hidden when the model
                // or its value is missing.
                androidxDatabindingViewDataBindingSafeUnboxModelFooterVisible = ViewDataBinding.safeUnbox(modelFooterVisibleBoolean);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (model != null) {
                    // read model.remarkValue
                    modelDescData = model.getRemarkValue();
                }
                updateLiveDataRegistration(4, modelDescData);

                if (modelDescData != null) {
                    // read model.remarkValue.value
                    modelDescDataString = (java.lang.String) modelDescData.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (model != null) {
                    // read model.titleVisibility
                    modelOriginData = model.getTitleVisibility();
                }
                updateLiveDataRegistration(5, modelOriginData);

                if (modelOriginData != null) {
                    // read model.titleVisibility.value
                    modelOriginDataBoolean = (java.lang.Boolean) modelOriginData.getValue();
                }
                // The same null-to-false rule applies here: nameText is hidden when
                // titleVisibility has no value.
                androidxDatabindingViewDataBindingSafeUnboxModelOriginData = ViewDataBinding.safeUnbox(modelOriginDataBoolean);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (model != null) {
                    // read model.feeValue
                    modelCountData = model.getFeeValue();
                }
                updateLiveDataRegistration(6, modelCountData);

                if (modelCountData != null) {
                    // read model.feeValue.value
                    modelCountDataString = (java.lang.String) modelCountData.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (model != null) {
                    // read model.cancelVisibility
                    modelFooterData = model.getCancelVisibility();
                }
                updateLiveDataRegistration(7, modelFooterData);

                if (modelFooterData != null) {
                    // read model.cancelVisibility.value
                    modelFooterDataBoolean = (java.lang.Boolean) modelFooterData.getValue();
                }
                // cancelVisibility controls confirmText's visibility, not footerLayout's.
                androidxDatabindingViewDataBindingSafeUnboxModelFooterData = ViewDataBinding.safeUnbox(modelFooterDataBoolean);
            }
            // 0x700 is rebind-all, model and slot 8 (0x100).
            if ((dirtyFlags & 0x700L) != 0) {

                if (model != null) {
                    // read model.addressValue
                    modelTagData = model.getAddressValue();
                }
                updateLiveDataRegistration(8, modelTagData);

                if (modelTagData != null) {
                    // read model.addressValue.value
                    modelTagDataString = (java.lang.String) modelTagData.getValue();
                }
            }
        }
        // With a null model both callbacks are null, and setOnClick receives those nulls.
        if ((dirtyFlags & 0x600L) != 0) {
            vector.text.ViewBindingAdapter.setOnClick(this.confirmText, viewBindingAdapterAnonymousViewOnClickModelCancelDialog2);
            vector.text.ViewBindingAdapter.setOnClick(this.cancelText, viewBindingAdapterAnonymousViewOnClickModelCancelDialog);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // confirmText's visibility follows cancelVisibility; cancelText has no visibility
            // binding at all.
            vector.text.ViewBindingAdapter.setVisible(this.confirmText, androidxDatabindingViewDataBindingSafeUnboxModelFooterData);
        }
        // nameText takes its text from slot 1 (0x2) and its visibility from slot 5 (0x20), so each
        // can change without re-running the other.
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelNameDataString);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            vector.text.ViewBindingAdapter.setVisible(this.nameText, androidxDatabindingViewDataBindingSafeUnboxModelOriginData);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelPriceDataString);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originText, modelOriginTextString);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, modelTagDataString);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, modelCountDataString);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // footerLayout's visibility and descText's text come from separate slots,
            // remarkVisible and remarkValue, and are updated independently.
            vector.text.ViewBindingAdapter.setVisible(this.footerLayout, androidxDatabindingViewDataBindingSafeUnboxModelFooterVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, modelDescDataString);
        }
    }
}
