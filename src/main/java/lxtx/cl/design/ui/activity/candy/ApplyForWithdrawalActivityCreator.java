/*
 * Builds and launches intents for ApplyForWithdrawalActivity that carry an id, a currency and a
 * maximum withdrawal amount as extras, and copies those extras back onto the activity. A caller
 * either uses the static newIntent, or calls create and then one of the start methods, which read
 * the fields that create filled in. The receiving activity calls inject with its launch intent.
 * Null arguments are left out of the intent, so inject only sets the values the sender actually
 * supplied.
 */
package lxtx.cl.design.ui.activity.candy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ApplyForWithdrawalActivityCreator {
  private ApplyForWithdrawalActivityCreator() {
  }

  /**
   * This is the only way to get an instance, since the constructor is private; it copies the three
   * arguments into the fields that both start overloads read later.
   */
  public static ApplyForWithdrawalActivityCreator create(@Nullable String id,
      @Nullable String currency, @Nullable Double maxWithdrawNum) {
    ApplyForWithdrawalActivityCreator builder = new ApplyForWithdrawalActivityCreator();
    builder.id =id;
    builder.currency =currency;
    builder.maxWithdrawNum =maxWithdrawNum;
    return builder;
  }

  /**
   * A key that is missing from the bundle leaves the activity's own value untouched. For example,
   * create("7", "BTC", null) never calls setMaxWithdrawNum, so the activity keeps whatever default
   * it holds.
   */
  public static void inject(ApplyForWithdrawalActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }

    if (bundle.containsKey("id")) {
      activity.setId((String) bundle.get("id"));
    }
    if (bundle.containsKey("currency")) {
      activity.setCurrency((String) bundle.get("currency"));
    }
    if (bundle.containsKey("maxWithdrawNum")) {
      // putExtra stores the Double as a primitive double, and Bundle.get boxes it again, so the
      // cast to Double holds.
      activity.setMaxWithdrawNum((Double) bundle.get("maxWithdrawNum"));
    }
  }

  public static Intent newIntent(@NonNull Context context, @Nullable String id,
      @Nullable String currency, @Nullable Double maxWithdrawNum) {
    Intent newIntent = new Intent(context, ApplyForWithdrawalActivity.class);
    if(id!=null)
    newIntent.putExtra("id", id);
    if(currency!=null)
    newIntent.putExtra("currency", currency);
    if(maxWithdrawNum!=null)
    newIntent.putExtra("maxWithdrawNum", maxWithdrawNum);
    return newIntent;
  }
    private String id;

    private String currency;

    private Double maxWithdrawNum;

  /**
   * A null context makes this call a silent no-op rather than an error.
   */
  public void start(@Nullable Context context) {

    if(context == null) {
        return;
    }

    Intent newIntent = new Intent(context, ApplyForWithdrawalActivity.class);

    if(id!=null)
      newIntent.putExtra("id", id);
    if(currency!=null)
      newIntent.putExtra("currency", currency);
    if(maxWithdrawNum!=null)
      newIntent.putExtra("maxWithdrawNum", maxWithdrawNum);

    // Starting an activity from an application or service context needs a new task, so the flag is
    // added only when the context is not an activity itself.
    if(!(context instanceof Activity)) {
      newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    context.startActivity(newIntent);
  }

  /**
   * Any host that is neither an Activity nor a Fragment, including null, raises
   * IllegalStateException before an intent is built. The result comes back to the host's
   * onActivityResult with requestCode.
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

    Intent newIntent = new Intent(context, ApplyForWithdrawalActivity.class);

    if(id!=null)
      newIntent.putExtra("id", id);
    if(currency!=null)
      newIntent.putExtra("currency", currency);
    if(maxWithdrawNum!=null)
      newIntent.putExtra("maxWithdrawNum", maxWithdrawNum);

    if (isActivityHost) {
      ((Activity) objectHost).startActivityForResult(newIntent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(newIntent, requestCode);
    }
  }
}
