/*
 * Opens IdCertificationActivity with no extras, either through create().start(...) or through an
 * intent from newIntent. The creator holds no state, so one instance can start the screen any
 * number of times.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class IdCertificationActivityCreator {

    private IdCertificationActivityCreator() {
    }

    public static IdCertificationActivityCreator create() {
        return new IdCertificationActivityCreator();
    }

    /**
     * Reads no keys, so whether or not the intent has extras, the activity is left unchanged.
     */
    public static void inject(IdCertificationActivity object, Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    /**
     * Returns the bare intent without FLAG_ACTIVITY_NEW_TASK; a caller that starts it from a
     * non-Activity context must add that flag.
     */
    public static Intent newIntent(@NonNull Context context) {
        final Intent intent = new Intent(context, IdCertificationActivity.class);
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, IdCertificationActivity.class);
        // Without an Activity to attach to, the new screen has to open in a new task.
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
            // Thrown for null and for any host that is neither an Activity nor an androidx
            // Fragment.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent intent = new Intent(context, IdCertificationActivity.class);
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

}
