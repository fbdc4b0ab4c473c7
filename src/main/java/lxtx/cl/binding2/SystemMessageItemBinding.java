/*
 * Shows a SystemMessageModel's title and content in a row with two TextViews. setMessage registers
 * the model for change notifications and sets bit 0x1, a whole-object change from the model sets
 * the same bit, and invalidateAll sets 0x4. executeBindings acts when either bit is present (mask
 * 0x5), reading both strings and writing them to titleView and the inherited text view. The
 * presenter is stored but never read while binding.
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

import lxtx.cl.model.me.SystemMessageModel;
import lxtx.cl.adapter.SystemMessageAdapter;

public class SystemMessageItemBinding extends ItemSystemMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the first update.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView titleView;

    public SystemMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 tagged views: index 0 is the root, 1 the title and 2 the inherited content text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 2 is the message and 1 the presenter. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setMessage((SystemMessageModel) value);
        } else if (1 == variableId) {
            setPresenter((SystemMessageAdapter) value);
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
            // 4 is the full-invalidation bit. It lies inside mask 0x5, so both texts are
            // rewritten.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    private SystemMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setMessage(@Nullable SystemMessageModel message) {
        // Registering under slot 0 routes the model's notifications to onChangeMessage. Null
        // removes the previous registration.
        updateRegistration(0, message);
        this.message = message;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SystemMessageAdapter presenter) {
        // Only stores the reference. No bit is set and no rebind is requested, and executeBindings
        // never reads this field.
        this.presenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((SystemMessageModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(SystemMessageModel message, int fieldId) {
        // Only field id 0 marks the row dirty. Notifications for single properties return false
        // and leave the texts as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;
        lxtx.cl.model.me.SystemMessageModel message = this.message;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null message both strings stay null, so both TextViews receive null text.
                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.content
                    messageContent = message.getContent();
                }


        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, messageTitle);
            TextViewBindingAdapter.setText(this.text, messageContent);
        }
    }
}
