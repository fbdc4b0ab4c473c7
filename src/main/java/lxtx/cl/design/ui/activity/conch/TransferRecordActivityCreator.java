/*
 * Opens TransferRecordActivity with no arguments. Both newIntent and the create-then-start path
 * build a bare intent for that class. inject takes no values from the intent and returns early if
 * it has no extras.
 */
package lxtx.cl.design.ui.activity.conch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class TransferRecordActivityCreator {
  private TransferRecordActivityCreator() {
  }

  public static TransferRecordActivityCreator create() {
    TransferRecordActivityCreator builder = new TransferRecordActivityCreator();
    return builder;
  }

  /**
   * No extras are defined for this screen, so the bundle is only checked for null and otherwise
   * ignored.
   */
  public static void inject(TransferRecordActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }

  }

  public static Intent newIntent(@NonNull Context context) {
    Intent newIntent = new Intent(context, TransferRecordActivity.class);
    return newIntent;
  }

  public void start(@Nullable Context context) {

    if(context == null) {
        return;
    }

    Intent newIntent = new Intent(context, TransferRecordActivity.class);

    // The new-task flag is required when launching from a non-activity context such as the
    // application context.
    if(!(context instanceof Activity)) {
      newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    context.startActivity(newIntent);
  }

  /**
   * The host type is checked once. Its result picks which startActivityForResult is called, so the
   * result is routed back to the same host. A null or unsupported host throws
   * IllegalStateException.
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

    Intent newIntent = new Intent(context, TransferRecordActivity.class);

    if (isActivityHost) {
      ((Activity) objectHost).startActivityForResult(newIntent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(newIntent, requestCode);
    }
  }
}
