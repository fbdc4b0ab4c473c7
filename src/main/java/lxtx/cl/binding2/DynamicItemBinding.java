/*
 * Binds one news-dynamic row: avatar image, author, date, content and translation text from a
 * DynamicModel, with the adapter supplying the avatar shaper and deciding the translated state.
 * Neither the model nor the adapter is observed, so the views change only when setModel,
 * setPresenter or invalidateAll is called. Each of these sets a bit in mDirtyFlags under the lock
 * and requests a rebind. executeBindings then clears the bits and updates the view groups whose
 * masks they hit. The Group's visibility follows the adapter's isTranslate answer for the model's
 * translation.
 */
package lxtx.cl.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.home.adapter.newsletter.DynamicAdapter;
import lxtx.cl.model.news.DynamicModel;

import vector.network.image.CircleShaper;
import vector.network.image.NImageView;
import vector.text.ImageBindingAdapter;

public class DynamicItemBinding extends ItemNewsDynamicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.split_line, 7);
        sViewsWithIds.put(R.id.translate_tv, 8);
    }

    @NonNull
    private final Group group;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 dirties everything first. Bits: 1 model, 2 presenter, 4 invalidate all.
     */
    private long mDirtyFlags = -1L;

    public DynamicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 array slots: 0 is the root, 1 to 6 are tagged views, and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 68: model, 28: presenter
        if (68 == variableId) {
            setModel((DynamicModel) variable);
        } else if (28 == variableId) {
            setPresenter((DynamicAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks 0x7 and 0x5, so one bit redraws every bound view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private DynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (NImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[7]
                , (TextView) bindings[8]
        );
        avatar.setTag(null);
        translation.setTag(null);
        content.setTag(null);
        author.setTag(null);
        date.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The Group at index 6 is not handed to the base class, so this subclass keeps its own
        // reference to drive its visibility.
        group = (Group) bindings[6];
        group.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable DynamicModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DynamicAdapter Presenter) {
        presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String author_name = null;
        int groupVisibility = 0;
        DynamicModel model = this.model;
        String logo_url = null;
        CircleShaper shaper = null;
        String trans = null;
        String content = null;
        String createdAt = null;
        DynamicAdapter presenter = this.presenter;
        boolean translated = false;
        String translation = null;
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is model | invalidate; the four text values depend only on the model, so a
            // presenter-only change (bit 2) neither rereads nor resets them.
            if (((dirtyFlags & 0x5L) != 0)) {
                if (model != null) {
                    // read model.trans
                    trans = model.getTrans();
                    // read model.author_name
                    author_name = model.getAuthor_name();
                    // read model.con
                    content = model.getCon();
                    // read model.created_at
                    createdAt = model.getCreated_at();
                }
            }
            // logo_url and translation are read under the wider 0x7 mask because the avatar and
            // the group also depend on the presenter's shaper and isTranslate.
            if (model != null) {
                // read model.logo_url
                logo_url = model.getLogo_url();
                // read model.translation
                translation = model.getTranslation();
            }
            if (presenter != null) {
                // read presenter.shaper
                shaper = presenter.getShaper();
            }
            if (presenter != null) {
                // read presenter.isTranslate(model.translation)
                translated = presenter.isTranslate(translation);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (!translated) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read !presenter.isTranslate(model.translation) ? View.VISIBLE : View.GONE
            groupVisibility = ((!translated) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The model's logo URL, the default user drawable and the presenter's shaper are
            // passed together, and every other loader option is left null.
            ImageBindingAdapter.loadImage(avatar, logo_url, null, null
                    , ViewDataBinding.getDrawableFromResource(avatar, R.drawable.default_ic_user_normal)
                    , null, null, null, null, shaper, null, null);
            this.group.setVisibility(groupVisibility);
        }
        // Runs for a model change or invalidate only, matching the mask the four text values were
        // read under.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.translation, trans);
            TextViewBindingAdapter.setText(this.content, content);
            TextViewBindingAdapter.setText(author, author_name);
            TextViewBindingAdapter.setText(date, createdAt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered for observation, so no field change can require a rebind.
        return false;
    }
}
