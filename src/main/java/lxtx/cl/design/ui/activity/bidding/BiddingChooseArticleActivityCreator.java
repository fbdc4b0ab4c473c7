/*
 * Launches BiddingChooseArticleActivity without passing any extras. newIntent returns a bare
 * Intent and start(Context) fires it at once. start(Object, int) fires it for a result from an
 * Activity or Fragment host. inject only checks that a bundle exists and sets nothing, since no
 * values are sent.
 */
package lxtx.cl.design.ui.activity.bidding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class BiddingChooseArticleActivityCreator {
  private BiddingChooseArticleActivityCreator() {
  }

  public static BiddingChooseArticleActivityCreator create() {
    return new BiddingChooseArticleActivityCreator();
  }

  public static void inject(BiddingChooseArticleActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
  }

  public static Intent newIntent(@NonNull Context context) {
    Intent intent = new Intent(context, BiddingChooseArticleActivity.class);
    return intent;
  }

  public void start(@Nullable Context context) {
    // A null context makes the call do nothing instead of throwing.
    if (context == null) return;
    Intent intent = new Intent(context, BiddingChooseArticleActivity.class);
    // A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start a screen.
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public void start(Object objectHost, int requestCode) {
    Context context;
    // The host's type decides both where the Context comes from and which startActivityForResult
    // is called. Anything else throws IllegalStateException.
    boolean _activity = objectHost instanceof Activity;
    if (_activity) {
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, BiddingChooseArticleActivity.class);
    if (_activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
