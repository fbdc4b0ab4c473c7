/*
 * Carries an optional post id into a CollectionFrag: create() records it, get() writes it under
 * the postId key of a new arguments Bundle, and inject() reads it back onto the fragment. If the
 * arguments or the key are absent, the fragment's post id is left untouched.
 */
package lxtx.cl.design.ui.frag.post;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class CollectionFragCreator {
  private String postId;

  private CollectionFragCreator() {
  }

  public static CollectionFragCreator create(@Nullable String postId) {
    CollectionFragCreator _builder = new CollectionFragCreator();
    _builder.postId = postId;
    return _builder;
  }

  public static void inject(CollectionFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("postId")) {
      Object objPostId = args.get("postId");
      instance.setPostId((String) objPostId);
    }
  }

  public CollectionFrag get() {
    Bundle args = new Bundle();
    if (postId != null) {
      args.putString("postId", postId);
    }
    // The arguments are attached before the fragment is returned, so inject() can find them later.
    CollectionFrag fragment = new CollectionFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
