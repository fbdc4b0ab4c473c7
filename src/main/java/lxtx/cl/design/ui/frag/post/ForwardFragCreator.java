/*
 * Hands an optional post id to a new ForwardFrag through its arguments Bundle, and inject() copies
 * it onto the fragment. Because get() skips a null id, inject() makes no setPostId call in that
 * case.
 */
package lxtx.cl.design.ui.frag.post;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ForwardFragCreator {
  private String postId;

  private ForwardFragCreator() {
  }

  public static ForwardFragCreator create(@Nullable String postId) {
    ForwardFragCreator _builder = new ForwardFragCreator();
    _builder.postId = postId;
    return _builder;
  }

  public static void inject(ForwardFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("postId")) {
      Object objPostId = args.get("postId");
      instance.setPostId((String) objPostId);
    }
  }

  public ForwardFrag get() {
    Bundle args = new Bundle();
    if (postId != null) {
      args.putString("postId", postId);
    }
    // Each get() call makes a separate fragment with its own Bundle.
    ForwardFrag fragment = new ForwardFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
