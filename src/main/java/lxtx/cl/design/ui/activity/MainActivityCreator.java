/*
 * Launches MainActivity, which takes no extras. A direct start works from any context, a start for
 * result needs an Activity or Fragment host, and newIntent hands back the bare intent. inject
 * returns when the bundle is null and reads nothing from it.
 */
package lxtx.cl.design.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

final public class MainActivityCreator {
    private MainActivityCreator() {
    }

    public static MainActivityCreator create() {
        return new MainActivityCreator();
    }

    public static void inject(MainActivity instance, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    public static Intent newIntent(@NonNull Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        // Without an Activity there is no current task, so FLAG_ACTIVITY_NEW_TASK is added or
        // Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The chosen host receives requestCode through onActivityResult. Passing anything other than
     * an Activity or Fragment throws IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean activityHost = false;
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
            activityHost = true;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            // Used only to build the intent; the fragment starts the activity itself.
            context = fragment.getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, MainActivity.class);
        if (activityHost) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
