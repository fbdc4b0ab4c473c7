/*
 * Binds one ShareNode to a share dialog layout: two network images, a bitmap image and several
 * text views inside a ConstraintLayout. The layout observes nothing, so it becomes dirty only
 * through setShareNode or invalidateAll. executeBindings then reads every getter from the node and
 * pushes each value to its view in one pass. Views that carry an id but no expression are located
 * through sViewsWithIds and handed to the superclass with the bound ones.
 */
package lxtx.cl.binding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lxtx.cl.app.R;
import lxtx.cl.model.node.ShareNode;

import vector.text.ImageBindingAdapter;
import vector.network.image.CircleShaper;
import vector.network.image.CornerShaper;
import vector.network.image.NImageView;

public class ShareNodeBinding extends DialogShareInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x2, the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Views located only by id take slots 9 to 12 of the 13-slot bindings array; slots 0 to 8
        // are tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite_you, 9);
        sViewsWithIds.put(R.id.tv_node_rank, 10);
        sViewsWithIds.put(R.id.v_anchor, 11);
        sViewsWithIds.put(R.id.iv_cl, 12);
    }

    public ShareNodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 34 belongs to this layout, the same id setShareNode passes to
        // notifyPropertyChanged; any other id returns false.
        if (34 == variableId) {
            setShareNode(((ShareNode)variable));
        }
        else {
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
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ShareNodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false; the
        // superclass receives the views for its named fields, including the id-only ones from
        // slots 9 to 12.
        super(bindingComponent, root, 0
                , (NImageView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[12]
                , (NImageView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (View) bindings[11]
        );
        // Clears the binding tag mapBindings used to locate each bound view.
        this.avatarView.setTag(null);
        this.linkView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.logoView.setTag(null);
        this.descView.setTag(null);
        this.nameView.setTag(null);
        this.shareView.setTag(null);
        // Lets this binding be looked up again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setShareNode(@Nullable ShareNode shareNode) {
        // Sets bit 0x1 and requests a rebind; the node's getters are only called later in
        // executeBindings, so changes inside the same node show up only after another setShareNode
        // or invalidateAll.
        this.shareNode = shareNode;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setShareNode landing during the pass sets a fresh
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShareNode shareNode = this.shareNode;
        String shareNodeScore = null;
        String shareNodeRange = null;
        Bitmap shareNodeQrCodeBitmap = null;
        String shareNodeAvatar = null;
        String shareNodeName = null;
        CircleShaper ivAvatarShaper = null;
        String shareNodeDigName = null;
        String shareNodeBgImage = null;
        String shareNodeNikeName = null;
        CornerShaper ivLogoShaper = null;
        // 0x1: share node changed, 0x2: full rebind
        if ((dirtyFlags & 0x3) != 0) {
            // With a null node every value stays null, so the next block clears each text, bitmap
            // and image rather than keeping the previous node's content.
            if (shareNode != null) {
                shareNodeScore = shareNode.getScore();
                shareNodeRange = shareNode.getRange();
                shareNodeQrCodeBitmap = shareNode.getQrCodeBitmap();
                shareNodeAvatar = shareNode.getAvatar();
                shareNodeName = shareNode.getName();
                ivAvatarShaper = shareNode.getAvatarShaper();
                shareNodeDigName = shareNode.getDigName();
                shareNodeBgImage = shareNode.getBgImage();
                shareNodeNikeName = shareNode.getNikeName();
                ivLogoShaper = shareNode.getCorner();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            // Avatar is loaded from the node's avatar URL and shaped with its CircleShaper.
            vector.text.ImageBindingAdapter.loadImage(this.avatarView, shareNodeAvatar, null, null, null
                    , null, null, null, null
                    , ivAvatarShaper, null, null
            );
            // linkView shows the score and mboundView2 the nikeName value.
            TextViewBindingAdapter.setText(this.linkView, shareNodeScore);
            TextViewBindingAdapter.setText(this.mboundView2, shareNodeNikeName);
            // The QR code is set directly as a Bitmap, not loaded from a URL.
            vector.text.ImageBindingAdapter.setBitmap(this.mboundView8, shareNodeQrCodeBitmap);
            NImageView bgView = this.logoView;

            // Background image goes to logoView, shaped by the CornerShaper from getCorner, with
            // the default_ic_node_avatar drawable resolved from bgView's context also passed in.
            vector.text.ImageBindingAdapter.loadImage(bgView, shareNodeBgImage, null, null
                    , getDrawableFromResource(bgView, R.drawable.default_ic_node_avatar), null
                    , null, null, null
                    , ivLogoShaper, null, null
            );

            TextViewBindingAdapter.setText(this.descView, shareNodeDigName);
            TextViewBindingAdapter.setText(this.nameView, shareNodeName);
            // descView gets the dig name, nameView the name and shareView the range.
            TextViewBindingAdapter.setText(this.shareView, shareNodeRange);
        }
    }

}
