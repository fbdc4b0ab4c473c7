/*
 * Builds and reads the launch Intent for BiddingActivity, which carries an optional LongArticle as
 * a JSON string under the "chooseArticle" extra. A caller either takes a ready Intent from
 * newIntent, or calls create(), sets the article with chooseArticle and then calls one of the
 * start methods. The receiving activity calls inject to decode the extra back into its article.
 * Both sides encode and decode through Eth.defaultGson and the same key, so a change to either
 * must be made on both.
 */
package lxtx.cl.design.ui.activity.bidding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import app.bindings.Eth;
import eth.json.JsonCodec;

import java.lang.reflect.Type;

import lxtx.cl.model.bidding.LongArticle;

public final class BiddingActivityCreator {
  /**
   * Kept between the chooseArticle setter and a start call; while it is null, no extra is put on
   * the Intent.
   */
  private LongArticle chooseArticle;

  private BiddingActivityCreator() {
  }

  public static BiddingActivityCreator create() {
    return new BiddingActivityCreator();
  }

  public static void inject(BiddingActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("chooseArticle")) {
      // The TypeToken gives the Type the codec decodes into. If parsing throws, the stack trace is
      // printed and the target's article is never set.
      Type type = new TypeToken<LongArticle>() {
      }.getType();
      JsonCodec gson = Eth.defaultGson();
      // The extra is read as a String because newIntent and both start methods store the article
      // as its JSON text.
      String json = (String) bundle.get("chooseArticle");
      try {
        target.setChooseArticle((LongArticle) gson.fromJson(json, type));
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }

  public static Intent newIntent(@NonNull Context context, @Nullable LongArticle chooseArticle) {
    Intent intent = new Intent(context, BiddingActivity.class);
    if (chooseArticle != null) {
      JsonCodec gson = Eth.defaultGson();
      try {
        String json = gson.toJson(chooseArticle);
        intent.putExtra("chooseArticle", json);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
    return intent;
  }

  public BiddingActivityCreator chooseArticle(LongArticle chooseArticle) {
    this.chooseArticle = chooseArticle;
    return this;
  }

  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, BiddingActivity.class);
    if (chooseArticle != null) {
      JsonCodec gson = Eth.defaultGson();
      try {
        String json = gson.toJson(chooseArticle);
        intent.putExtra("chooseArticle", json);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
    // A Context that is not an Activity, such as the application context, has no task of its own,
    // so the new screen needs FLAG_ACTIVITY_NEW_TASK; an Activity caller keeps it in its current
    // task.
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public void start(Object objectHost, int requestCode) {
    Context context;
    // Only an Activity or a Fragment host is accepted, and any other object throws before an
    // Intent is built. The result comes back to that host with the same requestCode.
    boolean _activity = objectHost instanceof Activity;
    if (_activity) {
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, BiddingActivity.class);
    if (chooseArticle != null) {
      JsonCodec gson = Eth.defaultGson();
      try {
        String json = gson.toJson(chooseArticle);
        intent.putExtra("chooseArticle", json);
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
    if (_activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
