/*
 * Opens FanActivity with an optional "uId" string extra and copies that extra back onto the
 * activity. Callers chain create().uId(...) and then call a start method, or take an intent from
 * newIntent; FanActivity hands its intent to inject. Every writer skips the extra when uId is
 * null, so a missing key means no id was given.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class FanActivityCreator {

    private String uId;

    private FanActivityCreator() {
    }

    public static FanActivityCreator create() {
        return new FanActivityCreator();
    }

    public static void inject(FanActivity object, Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // For uId "42" the extra "uId"="42" leads to setUId("42"); without the key the setter
        // never runs. A non-String value under the key makes the cast throw ClassCastException.
        if (bundle.containsKey("uId")) {
            object.setUId((String) bundle.get("uId"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String uId) {
        final Intent intent = new Intent(context, FanActivity.class);
        {
            if (uId != null) {
                intent.putExtra("uId", uId);
            }
        }
        return intent;
    }

    public FanActivityCreator uId(String uId) {
        this.uId = uId;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, FanActivity.class);
        {
            if (uId != null) {
                intent.putExtra("uId", uId);
            }
        }
        // A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start(Object objectHost, int requestCode) {
        final Context context;
        final boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            // Reached for null or any host other than an Activity or androidx Fragment.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent intent = new Intent(context, FanActivity.class);
        {
            if (uId != null) {
                intent.putExtra("uId", uId);
            }
        }
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

}
