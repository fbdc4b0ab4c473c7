/*
 * Starts MyCandyActivity without passing any data, through either newIntent or create plus start.
 * No fields exist, so every intent built here is identical apart from the new-task flag. inject is
 * a no-op apart from its null check on the extras.
 */
package lxtx.cl.design.ui.activity.candy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class MyCandyActivityCreator {
  private MyCandyActivityCreator() {
  }

  public static MyCandyActivityCreator create() {
    MyCandyActivityCreator builder = new MyCandyActivityCreator();
    return builder;
  }

  /**
   * The bundle is fetched but never read, so calling this has no effect on the activity.
   */
  public static void inject(MyCandyActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }

  }

  public static Intent newIntent(@NonNull Context context) {
    Intent newIntent = new Intent(context, MyCandyActivity.class);
    return newIntent;
  }

  public void start(@Nullable Context context) {

    if(context == null) {
        return;
    }

    Intent newIntent = new Intent(context, MyCandyActivity.class);

    // An activity launched from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an Activity
    // context keeps the current task.
    if(!(context instanceof Activity)) {
      newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    context.startActivity(newIntent);
  }

  /**
   * The host decides which startActivityForResult runs, so the result returns to that activity or
   * fragment with requestCode. Other host types fail with IllegalStateException.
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

    Intent newIntent = new Intent(context, MyCandyActivity.class);

    if (isActivityHost) {
      ((Activity) objectHost).startActivityForResult(newIntent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(newIntent, requestCode);
    }
  }
}
