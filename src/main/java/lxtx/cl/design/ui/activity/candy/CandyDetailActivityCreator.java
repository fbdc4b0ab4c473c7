/*
 * Launches CandyDetailActivity with no extras, either through the static newIntent or through
 * create followed by a start call. The instance holds no state, so create only provides a receiver
 * for the start methods. inject copies nothing; it simply returns early when the intent has no
 * extras bundle.
 */
package lxtx.cl.design.ui.activity.candy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CandyDetailActivityCreator {
  private CandyDetailActivityCreator() {
  }

  public static CandyDetailActivityCreator create() {
    CandyDetailActivityCreator builder = new CandyDetailActivityCreator();
    return builder;
  }

  /**
   * No key is read, so the activity ends up in the same state whether or not the intent carries
   * extras.
   */
  public static void inject(CandyDetailActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }

  }

  public static Intent newIntent(@NonNull Context context) {
    Intent newIntent = new Intent(context, CandyDetailActivity.class);
    return newIntent;
  }

  public void start(@Nullable Context context) {

    if(context == null) {
        return;
    }

    Intent newIntent = new Intent(context, CandyDetailActivity.class);

    // Contexts that are not activities must start the target in a new task, which is why the flag
    // is added only in that case.
    if(!(context instanceof Activity)) {
      newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    context.startActivity(newIntent);
  }

  /**
   * Only Activity or Fragment hosts are accepted, and anything else, null included, throws
   * IllegalStateException. The result is delivered to the host under requestCode.
   */
  public void start(Object objectHost,
      int requestCode) {

    boolean isActivityHost = objectHost instanceof Activity;
    Context context = null;
    if (isActivityHost) {
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }

    Intent newIntent = new Intent(context, CandyDetailActivity.class);

    if (isActivityHost) {
      ((Activity) objectHost).startActivityForResult(newIntent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(newIntent, requestCode);
    }
  }
}
