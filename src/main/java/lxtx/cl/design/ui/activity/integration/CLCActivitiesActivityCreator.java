/*
 * Builds and fires the Intent that opens CLCActivitiesActivity, which carries no extras. Callers
 * either take a bare Intent from newIntent or get an instance from create() and call a start
 * method. One start launches from any Context; the other launches for a result from an Activity or
 * androidx Fragment. On the receiving side, inject checks for extras and sets nothing on the
 * target.
 */
package lxtx.cl.design.ui.activity.integration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CLCActivitiesActivityCreator {

    private CLCActivitiesActivityCreator() {
    }

    public static void inject(CLCActivitiesActivity target, Intent intent) {
        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }
    }

    public static CLCActivitiesActivityCreator create() {
        return new CLCActivitiesActivityCreator();
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, CLCActivitiesActivity.class);
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CLCActivitiesActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an Application or Service; an Activity context keeps the new
        // screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public void start(Object objectHost, int requestCode) {
        final Context context;
        boolean isActivity = false;

        // Only an Activity or an androidx Fragment is accepted, and anything else throws
        // IllegalStateException; with a Fragment host, the result comes back to that Fragment's
        // onActivityResult.
        if (objectHost instanceof Activity) {
            context = (Activity) objectHost;
            isActivity = true;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, CLCActivitiesActivity.class);

        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
