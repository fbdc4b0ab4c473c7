/*
 * Carries an optional node id and an integer type from the caller into a ContributionItemFrag's
 * arguments, and inject() passes them back to the fragment's setters. Both values are fixed in
 * create(), and get() writes only the ones that are not null.
 */
package lxtx.cl.design.ui.frag.node;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ContributionItemFragCreator {
  private String nodeId;

  private Integer type;

  private ContributionItemFragCreator() {
  }

  public static ContributionItemFragCreator create(@Nullable String nodeId, @Nullable Integer type) {
    ContributionItemFragCreator _builder = new ContributionItemFragCreator();
    _builder.nodeId = nodeId;
    _builder.type = type;
    return _builder;
  }

  public static void inject(ContributionItemFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("nodeId")) {
      Object objNodeId = args.get("nodeId");
      instance.setNodeId((String) objNodeId);
    }
    // get() stores the type with putInt, and here it is read back as a boxed Integer, so any value
    // under this key must be an Integer for the cast to succeed.
    if (args.containsKey("type")) {
      Object objType = args.get("type");
      instance.setType(((Integer) objType).intValue());
    }
  }

  public ContributionItemFrag get() {
    Bundle args = new Bundle();
    if (nodeId != null) {
      args.putString("nodeId", nodeId);
    }
    // Null means the value was not supplied, so the key is left out rather than written, and
    // inject() then skips setType.
    if (type != null) {
      args.putInt("type", type);
    }
    ContributionItemFrag fragment = new ContributionItemFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
