/*
 * Passes one string, availableCLC, to ConchTransferActivity and reads it back on arrival. create
 * stores the value in the builder's single field, and both start overloads copy it into the intent
 * only when it is non-null. newIntent does the same without a builder instance. inject sets the
 * value on the activity only when the key is present.
 */
package lxtx.cl.design.ui.activity.conch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ConchTransferActivityCreator {
  private ConchTransferActivityCreator() {
  }

  /**
   * The returned builder keeps availableCLC until a start call reads it; the value is never
   * changed after creation.
   */
  public static ConchTransferActivityCreator create(@Nullable String availableCLC) {
    ConchTransferActivityCreator builder = new ConchTransferActivityCreator();
    builder.availableCLC =availableCLC;
    return builder;
  }

  public static void inject(ConchTransferActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }

    // Because null values are never put into the intent, a missing key here means the sender
    // passed null, and the activity keeps its previous value.
    if (bundle.containsKey("availableCLC")) {
      activity.setAvailableCLC((String) bundle.get("availableCLC"));
    }
  }

  public static Intent newIntent(@NonNull Context context, @Nullable String availableCLC) {
    Intent newIntent = new Intent(context, ConchTransferActivity.class);
    if(availableCLC!=null)
    newIntent.putExtra("availableCLC", availableCLC);
    return newIntent;
  }
    private String availableCLC;

  /**
   * This returns without doing anything when the context is null, so callers holding a possibly
   * detached reference don't crash here.
   */
  public void start(@Nullable Context context) {

    if(context == null) {
        return;
    }

    Intent newIntent = new Intent(context, ConchTransferActivity.class);

    if(availableCLC!=null)
      newIntent.putExtra("availableCLC", availableCLC);

    // A non-activity context needs a new task to start the screen; otherwise the screen opens in
    // the caller's task.
    if(!(context instanceof Activity)) {
      newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    context.startActivity(newIntent);
  }

  /**
   * An IllegalStateException is thrown for any host other than an Activity or a Fragment. A
   * Fragment host receives the result in its own onActivityResult, under requestCode.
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

    Intent newIntent = new Intent(context, ConchTransferActivity.class);

    if(availableCLC!=null)
      newIntent.putExtra("availableCLC", availableCLC);

    if (isActivityHost) {
      ((Activity) objectHost).startActivityForResult(newIntent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(newIntent, requestCode);
    }
  }
}
