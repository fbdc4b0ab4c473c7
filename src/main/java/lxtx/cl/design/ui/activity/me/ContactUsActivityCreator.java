/*
 * Opens ContactUsActivity with no extras. A creator from create() offers a direct start from any
 * Context, and a start for result through an Activity or Fragment host under the given
 * requestCode. newIntent hands back the bare Intent for callers that launch it themselves. inject
 * reads nothing from the extras.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ContactUsActivityCreator {

    private ContactUsActivityCreator() {
    }

    public static ContactUsActivityCreator create() {
        return new ContactUsActivityCreator();

    }

    public static void inject(ContactUsActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, ContactUsActivity.class);
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ContactUsActivity.class);
        // Non-Activity contexts cannot place the new activity in an existing task, so
        // FLAG_ACTIVITY_NEW_TASK is added.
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
            // Any object other than an Activity or Fragment, null included, stops here before an
            // Intent exists.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ContactUsActivity.class);
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
