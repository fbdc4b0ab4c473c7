/*
 * Carries a status, a description and an optional title to TransferResultActivity. create sets
 * status and description, the chained title method adds the third field, and both start overloads
 * copy every non-null field into the intent under matching keys. newIntent takes all three values
 * directly. inject copies each present key back through the activity's setters.
 */
package lxtx.cl.design.ui.activity.conch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class TransferResultActivityCreator {
  private TransferResultActivityCreator() {
  }

  /**
   * Title is not a parameter here; set it with title() on the returned builder before calling
   * start.
   */
  public static TransferResultActivityCreator create(@Nullable String status,
      @Nullable String description) {
    TransferResultActivityCreator builder = new TransferResultActivityCreator();
    builder.status =status;
    builder.description =description;
    return builder;
  }

  public static void inject(TransferResultActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }

    // Each key is applied independently, so an intent with only "status" leaves description and
    // title as the activity already has them.
    if (bundle.containsKey("status")) {
      activity.setStatus((String) bundle.get("status"));
    }
    if (bundle.containsKey("description")) {
      activity.setDescription((String) bundle.get("description"));
    }
    if (bundle.containsKey("title")) {
      activity.setTitle((String) bundle.get("title"));
    }
  }

  /**
   * Unlike create, this takes the title directly, so all three extras can be set in one call; a
   * null value omits its key.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable String status,
      @Nullable String description, @Nullable String title) {
    Intent newIntent = new Intent(context, TransferResultActivity.class);
    if(status!=null)
    newIntent.putExtra("status", status);
    if(description!=null)
    newIntent.putExtra("description", description);
    if(title!=null)
    newIntent.putExtra("title", title);
    return newIntent;
  }
    private String status;

    private String description;

    private String title;

  public void start(@Nullable Context context) {

    if(context == null) {
        return;
    }

    Intent newIntent = new Intent(context, TransferResultActivity.class);

    if(status!=null)
      newIntent.putExtra("status", status);
    if(description!=null)
      newIntent.putExtra("description", description);
    if(title!=null)
      newIntent.putExtra("title", title);

    // A context that is not an activity cannot start another activity in its own task, so the flag
    // requests a new task.
    if(!(context instanceof Activity)) {
      newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    context.startActivity(newIntent);
  }

  /**
   * This returns the same builder, so calls chain, for example create("ok",
   * "done").title("Transfer").start(ctx); calling it again replaces the earlier title.
   */
  public TransferResultActivityCreator title(String title) {
    this.title = title;

    return this;
  }

  /**
   * Non-null fields are added exactly as in the Context overload. An unsupported or null host
   * throws IllegalStateException before any intent exists, and the result goes to the host under
   * requestCode.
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

    Intent newIntent = new Intent(context, TransferResultActivity.class);

    if(status!=null)
      newIntent.putExtra("status", status);
    if(description!=null)
      newIntent.putExtra("description", description);
    if(title!=null)
      newIntent.putExtra("title", title);

    if (isActivityHost) {
      ((Activity) objectHost).startActivityForResult(newIntent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(newIntent, requestCode);
    }
  }
}
