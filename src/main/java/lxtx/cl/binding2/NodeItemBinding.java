/*
 * Binds one search result row. A Node supplies the avatar URL and the name, and a
 * SearchNodeAdapter presenter supplies the corner shape, the avatar size and a highlighted form of
 * the name. Setting either variable, or a change reported by the observed Node, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the values whose bits are set, and pushes the avatar image and name text into
 * the views. Bit 0x1 marks the node, 0x2 the presenter, 0x4 and 0x8 two node field changes, and
 * 0x10 a full rebind.
 */
package lxtx.cl.binding2;

import lxtx.cl.app.R;

/**
 * mNode and mPresenter are inherited from SearchNodeBinding. This class writes them in the setters
 * and reads them in executeBindings.
 */
public class NodeItemBinding extends SearchNodeBinding {
  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull

  private final androidx.cardview.widget.CardView mCardView;

  @androidx.annotation.NonNull

  private final vector.network.image.NImageView mAvatarView;

  @androidx.annotation.NonNull

  private final android.widget.TextView mNameView;

  private long mDirtyFlags = -1L;

  public NodeItemBinding(@androidx.annotation.Nullable
                                  androidx.databinding.DataBindingComponent bindingComponent,
                                  @androidx.annotation.NonNull android.view.View root) {

    // Collects the row's three tagged views into three slots. There are no included layouts and no
    // views that have an id but no expression.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds));
  }

  private NodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                          android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 1
    );
    // Slots 0, 1 and 2 hold the card, the avatar and the name. Clearing each tag removes the
    // marker that mapBindings used to find the view.
    this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
    this.mCardView.setTag(null);
    this.mAvatarView = (vector.network.image.NImageView) bindings[1];
    this.mAvatarView.setTag(null);
    this.mNameView = (android.widget.TextView) bindings[2];
    this.mNameView.setTag(null);

    // Links root to this binding, so a later bind on the same view returns this instance instead
    // of building a new one.
    setRootTag(root);
    // force an initial full bind of all views
   invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 0x10 is in both the avatar mask 0x17 and the name mask 0x1b,
      // so any bits already pending are covered anyway.
      mDirtyFlags = 0x10L;
    }
    
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any unconsumed bit means executeBindings still has views to update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 goes to setNode and id 28 to setPresenter, and a value of the wrong type throws
    // ClassCastException on the cast. Any other id returns false.
    if (2 == variableId) {
      setNode((lxtx.cl.model.node.Node) variable);
    }
    else if (28 == variableId) {
      setPresenter((lxtx.cl.home.adapter.node.SearchNodeAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNode(@androidx.annotation.Nullable lxtx.cl.model.node.Node Node) {
    // Moves observer slot 0 from the previous node to this one, so the new node's property changes
    // reach onFieldChange with localFieldId 0. A null node only drops the old observation.
    updateRegistration(0, Node);
    this.mNode = Node;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@androidx.annotation.Nullable lxtx.cl.home.adapter.node.SearchNodeAdapter Presenter) {
    // The presenter is not observed. Values it returns are read again only on a new presenter, a
    // node change or a full rebind.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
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
    // fieldId 0 means the whole node changed and marks it like setNode. Fields 50 and 81 set 0x4
    // and 0x8, which only the avatar mask and only the name mask test. Any other field returns
    // false and schedules nothing.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    lxtx.cl.model.node.Node node = this.mNode;
    lxtx.cl.home.adapter.node.SearchNodeAdapter presenter = this.mPresenter;
    vector.network.image.CornerShaper presenterCornerShaper = null;
    java.lang.String nodeAvatar = null;
    java.lang.String nodeName = null;
    vector.util.Size presenterSize = null;
    android.text.SpannableString presenterFormattedName = null;

    // 0x1f is the union of all five bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {


        // The avatar mask 0x17 covers node, presenter, the 0x4 field and a full rebind. A change
        // flagged 0x8 alone skips the avatar, since 0x8 & 0x17 = 0.
        if ((dirtyFlags & 0x17L) != 0) {
                if (node != null) {
                    // read node.avatar
                    nodeAvatar = node.getAvatar();
                }
                if (presenter != null) {
                    // read presenter.getCornerShape()
                    presenterCornerShaper = presenter.getCornerShape();
                    // read presenter.getAvatarResize()
                    presenterSize = presenter.getAvatarResize();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                if (node != null) {
                    // read node.name
                    nodeName = node.getName();
                }
                // nodeName is still null here when node is null, and in that case getHighlightText
                // receives null.
                if (presenter != null) {
                    // read presenter.getHighlightText(node.name)
                    presenterFormattedName = presenter.getHighlightText(nodeName);
                }
        }
    }
    if ((dirtyFlags & 0x17L) != 0) {
        // loadImage is called even with a null URL, along with the shape_node_default_avatar
        // drawable. The shaper and size are null when no presenter is set.
        vector.text.ImageBindingAdapter.loadImage(this.mAvatarView, nodeAvatar, null, null, getDrawableFromResource(mAvatarView, R.drawable.shape_node_default_avatar), null, null, null, null, presenterCornerShaper, presenterSize, null);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

            // The text comes only from the presenter's highlight, so with no presenter the name
            // view gets null even when node has a name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, presenterFormattedName);
    }

  }

}
