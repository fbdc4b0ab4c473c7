/*
 * Passes an optional Boolean success flag to BiddingResultActivity under the "isSuccess" extra.
 * The flag is given to create rather than through a setter. Each launch path copies it into the
 * Intent only when it is non-null. inject reads it on the receiving side and calls setSuccess only
 * when the key is present, so a launch without the flag leaves the activity's own value in place.
 */
package lxtx.cl.design.ui.activity.bidding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class BiddingResultActivityCreator {
  /**
   * Boxed so that null can mean "not given". For example, create(null).start(ctx) launches with no
   * isSuccess extra at all.
   */
  private Boolean isSuccess;

  private BiddingResultActivityCreator() {
  }

  public static BiddingResultActivityCreator create(@Nullable Boolean isSuccess) {
    BiddingResultActivityCreator creator = new BiddingResultActivityCreator();
    creator.isSuccess = isSuccess;
    return creator;
  }

  public static void inject(BiddingResultActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("isSuccess")) {
      // The value was put as a Boolean object, so get returns a Boolean and the cast holds.
      target.setSuccess((Boolean) bundle.get("isSuccess"));
    }
  }

  public static Intent newIntent(@NonNull Context context, @Nullable Boolean isSuccess) {
    Intent intent = new Intent(context, BiddingResultActivity.class);
    // A null flag adds no key, so inject skips setSuccess instead of passing null.
    if (isSuccess != null) intent.putExtra("isSuccess", isSuccess);
    return intent;
  }

  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, BiddingResultActivity.class);
    if (isSuccess != null) intent.putExtra("isSuccess", isSuccess);
    // Without an Activity context the launch needs its own task.
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public void start(Object objectHost, int requestCode) {
    Context context;
    // The Context comes from the host itself or from the Fragment. Other hosts throw
    // IllegalStateException, and the result returns to the host under requestCode.
    boolean _activity = objectHost instanceof Activity;
    if (_activity) {
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, BiddingResultActivity.class);
    if (isSuccess != null) intent.putExtra("isSuccess", isSuccess);
    if (_activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
