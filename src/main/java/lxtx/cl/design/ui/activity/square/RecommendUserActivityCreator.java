package lxtx.cl.design.ui.activity.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates intents of {@link RecommendUserActivity}
 */
public final class RecommendUserActivityCreator {

    /**
     * Instances are made only through create().
     */
    private RecommendUserActivityCreator() {
    }

    /**
     * Create a instance of {@link RecommendUserActivityCreator}.
     */
    public static RecommendUserActivityCreator create() {
        return new RecommendUserActivityCreator();
    }

    /**
     * Read the intent's extras into {@link RecommendUserActivity}.
     *
     * @param activity The instance of {@link RecommendUserActivity}
     *                 whose fields will be set.
     * @param intent   The intent.
     */
    public static void inject(RecommendUserActivity activity, Intent intent) {
        // A missing extras bundle returns early, and no extras are read for this screen.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    /**
     * Returns an intent that starts {@link RecommendUserActivity}.
     */
    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, RecommendUserActivity.class);
    }

    /**
     * Start {@link RecommendUserActivity}.
     *
     * @param context The context.
     */
    public void start(@Nullable Context context) {
        // A null context starts nothing and returns instead of throwing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, RecommendUserActivity.class);

        // A context that is not an Activity has no task, so the platform requires
        // FLAG_ACTIVITY_NEW_TASK to start from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Start {@code RecommendUserActivity} for result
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

        Intent intent = new Intent(context, RecommendUserActivity.class);

        // The result is returned to the host that made the call, so a Fragment host handles it in
        // its own onActivityResult.
        if (flagActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else {
            if (objectHost instanceof Fragment) {
                ((Fragment) objectHost).startActivityForResult(intent, requestCode);
            }
        }
    }
}
