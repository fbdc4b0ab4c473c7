/*
 * Packs an optional id into the arguments Bundle of a new ContributionFrag, and inject() restores
 * it onto the fragment from those arguments. create() fixes the id up front, and each get() call
 * makes a fresh fragment with its own Bundle.
 */
package lxtx.cl.design.ui.frag.node;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ContributionFragCreator {
  private String id;

  private ContributionFragCreator() {
  }

  public static ContributionFragCreator create(@Nullable String id) {
    ContributionFragCreator _builder = new ContributionFragCreator();
    _builder.id = id;
    return _builder;
  }

  public static void inject(ContributionFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    // setId runs only when the key is present, so a missing id keeps whatever the fragment already
    // holds.
    if (args.containsKey("id")) {
      Object objId = args.get("id");
      instance.setId((String) objId);
    }
  }

  public ContributionFrag get() {
    Bundle args = new Bundle();
    if (id != null) {
      args.putString("id", id);
    }
    ContributionFrag fragment = new ContributionFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
