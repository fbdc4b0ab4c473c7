/*
 * Binds a CoinModel's name into the one TextView under a RelativeLayout root. setCoinModel stores
 * the model, sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of the
 * flags under the lock, clears them, and pushes the name to the text view when the model bit or
 * the full-invalidation bit is set. The flags are shared between the setters and the binding pass,
 * so every read or write of them is synchronized on this object.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.model.candy.CoinModel;

public class CoinNameBinding extends LayoutItemApplyCashCoinsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true even before construction
     * ends; the constructor's invalidateAll then narrows it to bit 2.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout root;

    @NonNull
    private final TextView nameText;

    public CoinNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the RelativeLayout root and index 1 is the name TextView,
        // as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 87 is accepted. Any other id returns false, so the caller knows this
        // binding ignored it.
        if (87 == variableId) {
            setCoinModel((CoinModel) variable);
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
            // Plain assignment, not OR: it leaves only the full-invalidation bit 2, which mask 0x3
            // in executeBindings still matches.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private CoinNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never driven by a registered
        // observable.
        super(bindingComponent, root, 0);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCoinModel(@Nullable CoinModel CoinModel) {
        // The model is stored before the dirty bit is set, so a pass started by that bit reads the
        // new model.
        this.coinModel = CoinModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock. A setter that runs during the pass sets its bit again
            // and schedules another pass, so no change is lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoinModel CoinModel = this.coinModel;
        String nameTextJavaLangStringCoinModelNameCoinModelGetName = null;

        // 0x3 is the model bit 1 or the invalidation bit 2. Either one makes the name be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {


            // When the model is null the name stays null, and setText then gets null for the
            // TextView.
            if (CoinModel != null) {
                // read CoinModel.name
                nameTextJavaLangStringCoinModelNameCoinModelGetName = CoinModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameTextJavaLangStringCoinModelNameCoinModelGetName);
        }
    }
}
