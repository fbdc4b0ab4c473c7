/*
 * Passes a post id and an article-mode flag into a CommentFrag's arguments, and inject() restores
 * both. Each value is optional: get() writes only the ones that are not null, and inject() calls a
 * setter only for keys that are present.
 */
package lxtx.cl.design.ui.frag.post;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class CommentFragCreator {
  private String postId;

  private Boolean isArticleModel;

  private CommentFragCreator() {
  }

  public static CommentFragCreator create(@Nullable String postId, @Nullable Boolean isArticleModel) {
    CommentFragCreator _builder = new CommentFragCreator();
    _builder.postId = postId;
    _builder.isArticleModel = isArticleModel;
    return _builder;
  }

  public static void inject(CommentFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("postId")) {
      Object objPostId = args.get("postId");
      instance.setPostId((String) objPostId);
    }
    if (args.containsKey("isArticleModel")) {
      Object objIsArticleModel = args.get("isArticleModel");
      // get() stores the flag with putBoolean and it is unboxed here, so the value under this key
      // must be a Boolean.
      instance.setArticleModel(((Boolean) objIsArticleModel).booleanValue());
    }
  }

  public CommentFrag get() {
    Bundle args = new Bundle();
    if (postId != null) {
      args.putString("postId", postId);
    }
    // A null flag writes no key, which is not the same as false: setArticleModel is then never
    // called and the fragment keeps its default.
    if (isArticleModel != null) {
      args.putBoolean("isArticleModel", isArticleModel);
    }
    CommentFrag fragment = new CommentFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
