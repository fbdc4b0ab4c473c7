/*
 * Binds a node card showing an avatar image, a name, a status text and a description text; the
 * last two are produced by the adapter from the node. The node is observed in slot 0. Its
 * whole-object changes and its changes of fields 50 and 81 map to separate dirty bits, so
 * executeBindings refreshes only the views that depend on what changed. Setters and field
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits under the lock before touching any view.
 */
package lxtx.cl.binding2;

import android.view.View;

import lxtx.cl.app.R;

public class NodeItemBinding3 extends NodeItemBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // rl_node_right has no binding expression but is kept at index 5, so the constructor can
        // hand it to the parent class as a RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_node_right, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    private final vector.network.image.NImageView avatarView;
    @androidx.annotation.NonNull
    private final android.widget.TextView descriptionText;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView statusText;

    public NodeItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Of the 6 views, indices 0 to 4 are the card, avatar, description, name and status views,
        // and 5 is the id-only layout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NodeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
         , (android.widget.RelativeLayout) bindings[5]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.avatarView = (vector.network.image.NImageView) bindings[1];
        this.avatarView.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for the node, 0x2 for the handler, 0x4 for node field 50, 0x8 for
                // node field 81 and 0x10 for a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 28 are accepted; any other id returns false.
        if (2 == variableId) {
            setNode((lxtx.cl.model.node.Node) variable);
        }
        else if (28 == variableId) {
            setHandler((lxtx.cl.home.adapter.node.NodeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNode((lxtx.cl.model.node.Node) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNode(lxtx.cl.model.node.Node Node, int fieldId) {
        // Field 0 is a whole-object change and is handled like a new node. Fields 50 and 81 get
        // their own bits. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNode(@androidx.annotation.Nullable lxtx.cl.model.node.Node Node) {
        // Slot 0 now tracks the new node, so its field changes arrive through onChangeNode.
        updateRegistration(0, Node);
        this.node = Node;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable lxtx.cl.home.adapter.node.NodeAdapter Handler) {
        // The handler is not observed, so only this setter refreshes the views that depend on it.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets changes made during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        java.lang.String nodeAvatar = null;
        lxtx.cl.model.node.Node node = this.node;
        // field NodeItemBinding3.statusText
        java.lang.String statusTextJavaLangObjectNull = null;
        // field NodeItemBinding3.descriptionText
        java.lang.String descriptionTextJavaLangObjectNull = null;

        java.lang.String nodeName = null;

        boolean handlerJavaLangObjectNull = false;
        lxtx.cl.home.adapter.node.NodeAdapter handler = this.handler;


        vector.util.Size adapterGetAvatarResize = null;
        vector.network.image.CornerShaper adapterGetCornerShape2 = null;

        if (((dirtyFlags & 0x1fL) != 0)) {

            // 0x17 is 0x1|0x2|0x4|0x10, so the avatar is read again when the node, the handler or
            // field 50 changes. A null node leaves the avatar url null.
            if (((dirtyFlags & 0x17L) != 0)) {
                if (node != null) {
                    // read Node.avatar
                    nodeAvatar = node.getAvatar();
                }
            }
            // 0x19 is 0x1|0x8|0x10. A change of field 81 alone sets 0x8, which refreshes only the
            // name, because 0x8 & 0x17 and 0x8 & 0x13 are both 0.
            if (((dirtyFlags & 0x19L) != 0)) {
                if (node != null) {
                    // read Node.name
                    nodeName = node.getName();
                }
            }
        }
        if (((dirtyFlags & 0x17L) != 0)) {

                // read handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                // The corner shape and resize values come from the handler and are read whenever
                // the avatar is reloaded. With no handler both stay null.
                if(handlerJavaLangObjectNull) {
                    // read handler.getCornerShape()
                    adapterGetCornerShape2 = handler.getCornerShape();
                    // read handler.getAvatarResize()
                    adapterGetAvatarResize = handler.getAvatarResize();
                }
            // 0x13 is a subset of 0x17, so the null check above has always run before this nested
            // block. Count and ratio are recomputed when the node or handler is replaced, but not
            // on field 50 or 81 changes, and the node passed to the handler may be null.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if(handlerJavaLangObjectNull) {
                        // read handler.getCount(node)
                        statusTextJavaLangObjectNull = handler.getCount(node);
                        // read handler.getRatio(node)
                        descriptionTextJavaLangObjectNull = handler.getRatio(node);
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The avatar is loaded with the handler's shape and size and a default drawable from
            // resources; the remaining arguments are null.
            vector.text.ImageBindingAdapter.loadImage(this.avatarView, nodeAvatar, null, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.shape_node_default_avatar), null, null, null, null, adapterGetCornerShape2, adapterGetAvatarResize, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The ratio goes to the description view and the count to the status view; both are
            // null when there is no handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nodeName);
        }
    }
}
