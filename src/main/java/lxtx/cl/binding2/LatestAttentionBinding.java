/*
 * Binds a latest-attention list row (avatar, name, content and time) to a model and to a list
 * adapter that supplies the avatar shaper and the time formatting. The two setters mark separate
 * dirty bits, and executeBindings refreshes only the views whose inputs changed. No object is
 * observed, so changes inside the model show up only after a setter or invalidateAll starts a new
 * pass.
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

import lxtx.cl.app.R;
import lxtx.cl.model.message.LatestAttentionModel;
import lxtx.cl.design.adapter.list.message.AttentionListAdapter;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.NImageView;

public class LatestAttentionBinding extends LayoutItemLatestAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 model, 0x2 adapter, 0x4 full rebind; the -1 start keeps hasPendingBindings true
     * until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final NImageView mAvatar;
    @NonNull
    private final TextView mName;
    @NonNull
    private final TextView mContent;
    @NonNull
    private final TextView mTime;

    /**
     * With no id map and no includes, all 5 views are found through their binding tags.
     */
    public LatestAttentionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LatestAttentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAvatar = (NImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mName = (TextView) bindings[2];
        this.mName.setTag(null);
        this.mContent = (TextView) bindings[3];
        this.mContent.setTag(null);
        this.mTime = (TextView) bindings[4];
        this.mTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks 0x1, which both masks in executeBindings include, so a new model refreshes all four
     * views.
     */
    @Override
    public void setAttentionModel(@Nullable LatestAttentionModel attentionModel) {
        this.attentionModel = attentionModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Marks 0x2, which only mask 0x7 contains: the avatar and the time are redrawn, while the name
     * and content are left alone.
     */
    @Override
    public void setAttentionViewModel(@Nullable AttentionListAdapter attentionViewModel) {
        this.attentionViewModel = attentionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Ids other than 2 and 28 return false without touching any field.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAttentionModel((LatestAttentionModel) variable);
        } else if (28 == variableId) {
            setAttentionViewModel((AttentionListAdapter) variable);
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

    /**
     * Setting only 0x4 is enough, since both tested masks contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so that bits set during the pass trigger another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String attentionModelPicture = null;
        String attentionViewModelTimeFormatAttentionModelCreatedDesc = null;
        String attentionModelCreatedDesc = null;
        String attentionModelContent = null;
        LatestAttentionModel attentionModel = this.attentionModel;
        CircleShaper attentionViewModelShaper = null;
        AttentionListAdapter attentionViewModel = this.attentionViewModel;
        String attentionModelUsername = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (attentionModel != null) {
                // read attentionModel.picture
                attentionModelPicture = attentionModel.getPicture();
                // read attentionModel.createdDesc
                attentionModelCreatedDesc = attentionModel.getCreatedDesc();
            }


            // With a null adapter both the shaper and the formatted time stay null, even when the
            // model has a creation value.
            if (attentionViewModel != null) {
                // read attentionViewModel.getAvatarShaper()
                attentionViewModelShaper = attentionViewModel.getAvatarShaper();
            }


            // read attentionViewModel.formatTime(attentionModel.createdDesc)
            attentionViewModelTimeFormatAttentionModelCreatedDesc = (attentionViewModel != null) ? attentionViewModel.formatTime(attentionModelCreatedDesc) : null;
            // Example: with only the adapter changed, dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so
            // content and username are not read.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (attentionModel != null) {
                        // read attentionModel.content
                        attentionModelContent = attentionModel.getContent();
                    }
                    if (attentionModel != null) {
                        // read attentionModel.username
                        attentionModelUsername = attentionModel.getUsername();
                    }
            }
        }
        // Avatar and time share this mask because each takes input from both the model and the
        // adapter.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.loadImage(this.mAvatar, attentionModelPicture, null, null,
                    ViewDataBinding.getDrawableFromResource(mAvatar, R.drawable.default_ic_square_recommend_attention), null, null, null, null, attentionViewModelShaper,
                    null, null);
            TextViewBindingAdapter.setText(this.mTime, attentionViewModelTimeFormatAttentionModelCreatedDesc);
        }
        // Name and content depend only on the model, so an adapter-only change leaves them as they
        // are.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mName, attentionModelUsername);
            TextViewBindingAdapter.setText(this.mContent, attentionModelContent);
        }
    }
}
