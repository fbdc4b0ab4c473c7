/*
 * Launches MarketHomePageActivity with an optional Coin. The Coin travels as a JSON string under
 * the key "coin", written with Eth.defaultGson and parsed back in inject with the same codec.
 * Every launch path serializes the coin in the same way, so inject can rely on that one string
 * format. A failure in either direction is printed and swallowed: the launch still happens, just
 * without the coin.
 */
package lxtx.cl.design.ui.activity;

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

import lxtx.cl.model.market.Coin;

final public class MarketHomePageActivityCreator {
    private Coin coin;

    private MarketHomePageActivityCreator() {
    }

    /**
     * A null coin means no "coin" extra is written on any launch path.
     */
    public static MarketHomePageActivityCreator create(@Nullable Coin coin) {
        MarketHomePageActivityCreator creator = new MarketHomePageActivityCreator();
        creator.coin = coin;
        return creator;
    }

    public static void inject(MarketHomePageActivity instance, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("coin")) {
            // The TypeToken supplies the Coin type for the codec's fromJson call.
            Type type = new TypeToken<Coin>() {
            }.getType();
            JsonCodec gso = Eth.defaultGson();
            // A "coin" extra from these launch paths is always a String, because it is written as
            // the result of toJson.
            String value = (String) bundle.get("coin");
            try {
                // If parsing throws, setCoin is never called and the activity keeps whatever coin
                // it already had.
                instance.setCoin((Coin) gso.fromJson(value, type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Coin coin) {
        Intent intent = new Intent(context, MarketHomePageActivity.class);
        if (coin != null) {
            JsonCodec gso = Eth.defaultGson();
            try {
                // If serialization throws, the extra is simply missing and the returned intent
                // still opens the activity.
                intent.putExtra("coin", gso.toJson(coin));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MarketHomePageActivity.class);
        if (this.coin != null) {
            JsonCodec gso = Eth.defaultGson();
            try {
                intent.putExtra("coin", gso.toJson(this.coin));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or Android rejects
        // startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Serializes the coin exactly as start(Context) does, then lets the Activity or Fragment host
     * launch for a result with requestCode. Any other host throws IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean activityHost = false;
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
            activityHost = true;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, MarketHomePageActivity.class);
        if (this.coin != null) {
            JsonCodec gso = Eth.defaultGson();
            try {
                intent.putExtra("coin", gso.toJson(this.coin));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (activityHost) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
