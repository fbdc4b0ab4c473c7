package lxtx.cl.design.ui.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates intents of {@link ChangePwdActivity}
 */
public final class ChangePwdActivityCreator {

    /**
     * Instances are made only through create(), so callers always go through the factory.
     */
    private ChangePwdActivityCreator() {
    }

    /**
     * Create a instance of {@link ChangePwdActivityCreator}.
     */
    public static ChangePwdActivityCreator create() {
        return new ChangePwdActivityCreator();
    }

    /**
     * Read the intent's extras into {@link ChangePwdActivity}.
     *
     * @param activity The instance of {@link ChangePwdActivity}
     *                 whose fields will be set.
     * @param intent   The intent.
     */
    public static void inject(ChangePwdActivity activity, Intent intent) {
        // A missing extras bundle returns early and leaves the activity's fields untouched.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    /**
     * Returns an intent that starts {@link ChangePwdActivity}.
     */
    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, ChangePwdActivity.class);
    }

    /**
     * Start {@link ChangePwdActivity}.
     *
     * @param context The context.
     */
    public void start(@Nullable Context context) {
        // A null context starts nothing and fails silently instead of throwing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ChangePwdActivity.class);

        // A context that is not an Activity has no task to join, so the platform requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Start {@code ChangePwdActivity} for result
     * with the specified requestCode.
     *
     * @param objectHost  Activity or Fragment
     * @param requestCode The request code of start activity for result.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean flagActivity;
        // Any host that is neither an Activity nor a Fragment, null included, ends in the
        // IllegalStateException below.
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
            flagActivity = true;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
            flagActivity = false;
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, ChangePwdActivity.class);

        // The result goes back to whichever object started the request, so a Fragment host
        // receives it in its own onActivityResult.
        if (flagActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else {
            if (objectHost instanceof Fragment) {
                ((Fragment) objectHost).startActivityForResult(intent, requestCode);
            }
        }
    }
}
