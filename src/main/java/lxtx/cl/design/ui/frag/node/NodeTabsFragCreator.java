/*
 * Passes an optional integer type to a NodeTabsFrag through its arguments Bundle, and inject()
 * restores it. If create() receives a null type, the key is not written and the fragment's own
 * type stays unchanged.
 */
package lxtx.cl.design.ui.frag.node;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class NodeTabsFragCreator {
  private Integer type;

  private NodeTabsFragCreator() {
  }

  public static NodeTabsFragCreator create(@Nullable Integer type) {
    NodeTabsFragCreator _builder = new NodeTabsFragCreator();
    _builder.type = type;
    return _builder;
  }

  public static void inject(NodeTabsFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("type")) {
      Object objType = args.get("type");
      // The value is unboxed here, matching the putInt call in get().
      instance.setType(((Integer) objType).intValue());
    }
  }

  public NodeTabsFrag get() {
    Bundle args = new Bundle();
    if (type != null) {
      args.putInt("type", type);
    }
    NodeTabsFrag fragment = new NodeTabsFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
