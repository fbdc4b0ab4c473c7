/*
 * Launches ScanActivity with no extras, either directly from a context or for a result from an
 * activity or fragment host. inject only fetches the bundle and returns, because there are no
 * values to copy into the activity.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ScanActivityCreator {
    private ScanActivityCreator() {

    }

    public static ScanActivityCreator create() {
        ScanActivityCreator creator = new ScanActivityCreator();
        return creator;
    }

    public static void inject(ScanActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    public static Intent newIntent(@NonNull Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        return intent;
    }

    /**
     * A null context does nothing. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK,
     * which Android requires when starting an activity from outside an activity task.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ScanActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Any host other than an Activity or an androidx Fragment throws IllegalStateException.
     * Calling startActivityForResult on the host sends the result with requestCode back to that
     * host.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean isFromActivity = objectHost instanceof Activity;
        if (isFromActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ScanActivity.class);
        if (isFromActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
