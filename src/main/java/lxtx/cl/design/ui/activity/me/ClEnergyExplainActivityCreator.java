/*
 * Starts ClEnergyExplainActivity, which takes no extras. create() returns a fresh creator, and its
 * two start methods either launch directly from a Context or launch for a result through an
 * Activity or Fragment host. newIntent gives the bare Intent to callers that launch it themselves.
 * inject has nothing to read, and returns early when extras are absent.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ClEnergyExplainActivityCreator {

    private ClEnergyExplainActivityCreator() {
    }

    public static ClEnergyExplainActivityCreator create() {
        return new ClEnergyExplainActivityCreator();

    }

    public static void inject(ClEnergyExplainActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, ClEnergyExplainActivity.class);
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ClEnergyExplainActivity.class);
        // Only an Activity context can start another activity within its own task; any other
        // context needs FLAG_ACTIVITY_NEW_TASK.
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
            // Any host other than an Activity or Fragment, including null, ends here, because no
            // other type can receive the result.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ClEnergyExplainActivity.class);
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
