package lxtx.cl.design.ui.activity.taskwall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates intents of {@link TaskWallActivity}
 */
public final class TaskWallActivityCreator {

    /**
     * Instances are made only through create().
     */
    private TaskWallActivityCreator() {
    }

    /**
     * Create a instance of {@link TaskWallActivityCreator}.
     */
    public static TaskWallActivityCreator create() {
        return new TaskWallActivityCreator();
    }

    /**
     * Read the intent's extras into {@link TaskWallActivity}.
     *
     * @param activity The instance of {@link TaskWallActivity}
     *                 whose fields will be set.
     * @param intent   The intent.
     */
    public static void inject(TaskWallActivity activity, Intent intent) {
        // A missing extras bundle returns early, and this screen reads no extras.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    /**
     * Returns an intent that starts {@link TaskWallActivity}.
     */
    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, TaskWallActivity.class);
    }

    /**
     * Start {@link TaskWallActivity}.
     *
     * @param context The context.
     */
    public void start(@Nullable Context context) {
        // A null context starts nothing and returns instead of throwing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, TaskWallActivity.class);

        // An application or service context has no task, so FLAG_ACTIVITY_NEW_TASK is required
        // before starting.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Start {@code TaskWallActivity} for result
     * with the specified requestCode.
     *
     * @param objectHost  Activity or Fragment
     * @param requestCode The request code of start activity for result.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean flagActivity;
        // Hosts other than Activity or Fragment, null included, end in the IllegalStateException
        // below.
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
            flagActivity = true;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
            flagActivity = false;
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, TaskWallActivity.class);

        // Starting from the host itself routes the result back to that host, so a Fragment handles
        // it in its own callback.
        if (flagActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else {
            if (objectHost instanceof Fragment) {
                ((Fragment) objectHost).startActivityForResult(intent, requestCode);
            }
        }
    }
}
