/*
 * Builds and launches intents for ApplyCooperationActivity, which takes no extras. A caller gets
 * an instance from create() and then calls one of two start methods: a plain launch from any
 * Context, or a launch for result from an Activity or Fragment. newIntent returns the same bare
 * Intent for callers that start it themselves. inject is the receiving side and reads nothing from
 * the extras.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ApplyCooperationActivityCreator {

    private ApplyCooperationActivityCreator() {
    }

    public static ApplyCooperationActivityCreator create() {
        return new ApplyCooperationActivityCreator();

    }

    public static void inject(ApplyCooperationActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, ApplyCooperationActivity.class);
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ApplyCooperationActivity.class);
        // A non-Activity Context, such as an application or service context, has no task to join,
        // so the launch needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = ((Context) objectHost);
        }  else if (objectHost instanceof Fragment){
            context = ((Fragment) objectHost).getContext();
        } 
         else {
            // Only an Activity or a Fragment can get a result back. Any other object, null
            // included, fails here before an intent is built.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ApplyCooperationActivity.class);
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
