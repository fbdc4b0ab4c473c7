/*
 * Launches DraftBoxActivity, which takes no extras. After create(), start(Context) launches
 * directly and start(host, requestCode) launches for a result through an Activity or Fragment,
 * whose result callback then sees requestCode. newIntent returns the same Intent for manual use.
 * inject returns without reading anything.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DraftBoxActivityCreator {

    private DraftBoxActivityCreator() {
    }

    public static DraftBoxActivityCreator create() {
        return new DraftBoxActivityCreator();

    }

    public static void inject(DraftBoxActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, DraftBoxActivity.class);
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DraftBoxActivity.class);
        // With no Activity to supply a task, the new activity must start in a new task, so the
        // flag is required.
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
            // Only an Activity or a Fragment can receive the result; any other host, null
            // included, throws here.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, DraftBoxActivity.class);
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
