/*
 * Launches CommunityNormsActivity, which receives no extras. create() gives a new creator.
 * start(Context) does a plain launch, and start(host, requestCode) routes the launch through an
 * Activity or Fragment so the result comes back to that host. newIntent returns the same Intent
 * for external use. inject returns without reading anything.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CommunityNormsActivityCreator {

    private CommunityNormsActivityCreator() {
    }

    public static CommunityNormsActivityCreator create() {
        return new CommunityNormsActivityCreator();

    }

    public static void inject(CommunityNormsActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, CommunityNormsActivity.class);
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommunityNormsActivity.class);
        // Launching from an application or service Context requires FLAG_ACTIVITY_NEW_TASK,
        // because there is no calling task to add to.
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
            // Only Activity and Fragment hosts can launch for a result; anything else, null
            // included, fails here.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, CommunityNormsActivity.class);
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
