package lxtx.cl.design.ui.activity.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates intents of {@link SearchPostActivity}
 */
public final class SearchPostActivityCreator {

    /**
     * Instances are made only through create().
     */
    private SearchPostActivityCreator() {
    }

    /**
     * Create a instance of {@link SearchPostActivityCreator}.
     */
    public static SearchPostActivityCreator create() {
        return new SearchPostActivityCreator();
    }

    /**
     * Read the intent's extras into {@link SearchPostActivity}.
     *
     * @param activity The instance of {@link SearchPostActivity}
     *                 whose fields will be set.
     * @param intent   The intent.
     */
    public static void inject(SearchPostActivity activity, Intent intent) {
        // A missing extras bundle returns early, and this screen reads no extras.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    /**
     * Returns an intent that starts {@link SearchPostActivity}.
     */
    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, SearchPostActivity.class);
    }

    /**
     * Start {@link SearchPostActivity}.
     *
     * @param context The context.
     */
    public void start(@Nullable Context context) {
        // A null context starts nothing and returns without an error.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, SearchPostActivity.class);

        // An application or service context has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // needed before startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Start {@code SearchPostActivity} for result
     * with the specified requestCode.
     *
     * @param objectHost  Activity or Fragment
     * @param requestCode The request code of start activity for result.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean flagActivity;
        // Only Activity and Fragment hosts are accepted; anything else, null included, throws
        // IllegalStateException.
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
            flagActivity = true;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
            flagActivity = false;
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, SearchPostActivity.class);

        // The result is delivered to the object that started the request, so a Fragment receives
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
