/*
 * Binds one contact row: the contact name goes into the inherited text view and the contact way
 * into a second text view. A click listener on the root forwards taps to the adapter together with
 * the current contact model. Bit 0 tracks the model, bit 1 tracks the adapter and bit 2 tracks
 * invalidateAll. The text updates test 0x5 and the listener test uses 0x4, so setting only the
 * adapter changes no view. The adapter is instead read when a click arrives, which means the
 * latest adapter handles the tap.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ContactUsItemBinding extends ContactUsBinding implements lxtx.cl.listener.PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView contactWayText;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ContactUsItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContactUsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has one observed slot for the contact model. bindings[1] becomes the
        // inherited text field.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.text.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactWayText = (TextView) bindings[2];
        this.contactWayText.setTag(null);
        // The click listener is created once with this binding as its callback. It is attached
        // later in executeBindings, not here.
        setRootTag(root);
        // listeners
        clickCallback = new lxtx.cl.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setContactUs(@androidx.annotation.Nullable lxtx.cl.model.me.ContactUsModel ContactUs) {
        // The model is registered in slot 0 so that its change notifications reach
        // onChangeContactUs.
        updateRegistration(0, (lxtx.cl.model.me.ContactUsModel) ContactUs);
        this.contactUs = ContactUs;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setContactInfo(@androidx.annotation.Nullable lxtx.cl.design.ui.adapter.me.ContactUsAdapter ContactInfo) {
        // Bit 1 is set and a rebind is requested, but no update mask in executeBindings includes
        // bit 1. The new adapter takes effect only on the next click.
        this.contactInfo = ContactInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 24 and 28 are routed to the model and adapter setters. Any other id returns false.
        if (24 == variableId) {
            setContactUs((lxtx.cl.model.me.ContactUsModel) variable);
        } else if (28 == variableId) {
            setContactInfo((lxtx.cl.design.ui.adapter.me.ContactUsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactUs((lxtx.cl.model.me.ContactUsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactUs(lxtx.cl.model.me.ContactUsModel ContactUs, int fieldId) {
        // Only field id 0 marks the model dirty. Notifications for any other single property
        // return false and cause no rebind.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside both the text mask 0x5 and the listener mask 0x4, so an invalidate
            // refreshes the texts and re-attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lxtx.cl.model.me.ContactUsModel ContactUsModel2 = this.contactUs;

        java.lang.String contactUsModel2ContactWay = null;
        java.lang.String contactUsModel2ContactName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model both strings stay null, and null is passed to both text
                // setters.
                if (ContactUsModel2 != null) {
                    // read contactUs.contactWay
                    contactUsModel2ContactWay = ContactUsModel2.getContact_way();
                    // read contactUs.contactName
                    contactUsModel2ContactName = ContactUsModel2.getContact_name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, contactUsModel2ContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactWayText, contactUsModel2ContactWay);
        }
        // The listener is attached only on a pass that carries the invalidate bit: the first bind
        // after construction or any later invalidateAll. It is the same final instance each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View method) {
        // contactUs
        lxtx.cl.model.me.ContactUsModel ContactUs = this.contactUs;
        // contactInfo != null
        boolean ContactInfoJavaLangObjectNull = false;
        // contactInfo
        lxtx.cl.design.ui.adapter.me.ContactUsAdapter ContactInfo = this.contactInfo;



        ContactInfoJavaLangObjectNull = (ContactInfo) != (null);
        // The click is dropped when no adapter is set. The model is forwarded as it is, even if it
        // is null.
        if (ContactInfoJavaLangObjectNull) {
            ContactInfo.notifyClick(ContactUs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactUs
        flag 1 (0x2L): contactInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
