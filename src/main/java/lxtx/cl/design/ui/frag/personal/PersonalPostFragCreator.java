/*
 * Passes an optional uid into a new PersonalPostFrag's arguments, and inject() hands it back to
 * the fragment through setUid. The uid is fixed once in create(), and inject() returns early when
 * the fragment has no arguments Bundle.
 */
package lxtx.cl.design.ui.frag.personal;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class PersonalPostFragCreator {
  private String uid;

  private PersonalPostFragCreator() {
  }

  public static PersonalPostFragCreator create(@Nullable String uid) {
    PersonalPostFragCreator _builder = new PersonalPostFragCreator();
    _builder.uid = uid;
    return _builder;
  }

  public static void inject(PersonalPostFrag instance) {
    android.os.Bundle args = instance.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("uid")) {
      // The cast needs the value under uid to be a String, which is how get() stores it.
      Object objUid = args.get("uid");
      instance.setUid((String) objUid);
    }
  }

  public PersonalPostFrag get() {
    Bundle args = new Bundle();
    if (uid != null) {
      args.putString("uid", uid);
    }
    PersonalPostFrag fragment = new PersonalPostFrag();
    fragment.setArguments(args);
    return fragment;
  }
}
