/*
 * Builds and fires the Intent that opens InviteActivity, which carries no extras. A caller uses
 * newIntent for a bare Intent, or create() followed by start, to launch from a Context or for a
 * result from an Activity or Fragment host. inject returns early when the intent has no extras and
 * otherwise reads nothing.
 */
package lxtx.cl.design.ui.activity.integration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class InviteActivityCreator {

    private InviteActivityCreator() {
    }

    public static void inject(InviteActivity target, Intent intent) {
        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }
    }

    public static InviteActivityCreator create() {
        return new InviteActivityCreator();
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, InviteActivity.class);
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InviteActivity.class);
        // A context that is not an Activity, for example the Application, can only start an
        // activity with FLAG_ACTIVITY_NEW_TASK set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * The host picks where the result with requestCode is delivered: an Activity gets it in its
     * onActivityResult, and an androidx Fragment in its own; other hosts throw
     * IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        final Context context;
        boolean isActivity = false;

        if (objectHost instanceof Activity) {
            context = (Activity) objectHost;
            isActivity = true;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, InviteActivity.class);

        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
