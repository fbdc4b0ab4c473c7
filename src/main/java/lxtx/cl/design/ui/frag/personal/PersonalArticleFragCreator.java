/*
 * Builds a PersonalArticleFrag whose arguments hold an optional uid, and inject() copies that uid
 * back onto the fragment. If create() receives a null uid, the key is left out and inject() makes
 * no setUid call.
 */
package lxtx.cl.design.ui.frag.personal;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class PersonalArticleFragCreator {
  private String uid;

  private PersonalArticleFragCreator() {
  }

  public static PersonalArticleFragCreator create(@Nullable String uid) {
    PersonalArticleFragCreator _builder = new PersonalArticleFragCreator();
    _builder.uid = uid;
    return _builder;
  }

  public static void inject(PersonalArticleFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("uid")) {
      Object objUid = args.get("uid");
      instance.setUid((String) objUid);
    }
  }

  /**
   * Each call returns a new fragment with its own fresh Bundle, so one creator can produce several
   * fragments.
   */
  public PersonalArticleFrag get() {
    Bundle args = new Bundle();
    if (uid != null) {
      args.putString("uid", uid);
    }
    PersonalArticleFrag fragment = new PersonalArticleFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
