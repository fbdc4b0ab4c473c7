/*
 * Carries an optional post id into a new PraiseFrag's arguments Bundle, and inject() passes it
 * back to the fragment. A null id from create() means no postId key, so inject() then leaves the
 * fragment unchanged.
 */
package lxtx.cl.design.ui.frag.post;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class PraiseFragCreator {
  private String postId;

  private PraiseFragCreator() {
  }

  public static PraiseFragCreator create(@Nullable String postId) {
    PraiseFragCreator _builder = new PraiseFragCreator();
    _builder.postId = postId;
    return _builder;
  }

  public static void inject(PraiseFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    // This check keeps a Bundle without the key from clearing the fragment's post id.
    if (args.containsKey("postId")) {
      Object objPostId = args.get("postId");
      instance.setPostId((String) objPostId);
    }
  }

  public PraiseFrag get() {
    Bundle args = new Bundle();
    if (postId != null) {
      args.putString("postId", postId);
    }
    PraiseFrag fragment = new PraiseFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
