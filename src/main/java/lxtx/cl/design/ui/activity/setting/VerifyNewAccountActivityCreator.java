package lxtx.cl.design.ui.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates intents of {@link VerifyNewAccountActivity}
 */
public final class VerifyNewAccountActivityCreator {

    /**
     * Instances are made only through create().
     */
    private VerifyNewAccountActivityCreator() {
    }

    /**
     * Create a instance of {@link VerifyNewAccountActivityCreator}.
     */
    public static VerifyNewAccountActivityCreator create() {
        return new VerifyNewAccountActivityCreator();
    }

    /**
     * Read the intent's extras into {@link VerifyNewAccountActivity}.
     *
     * @param activity The instance of {@link VerifyNewAccountActivity}
     *                 whose fields will be set.
     * @param intent   The intent.
     */
    public static void inject(VerifyNewAccountActivity activity, Intent intent) {
        // A missing extras bundle returns early, and no extras are read for this screen in any
        // case.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    /**
     * Returns an intent that starts {@link VerifyNewAccountActivity}.
     */
    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, VerifyNewAccountActivity.class);
    }

    /**
     * Start {@link VerifyNewAccountActivity}.
     *
     * @param context The context.
     */
    public void start(@Nullable Context context) {
        // A null context starts nothing and returns without an error.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, VerifyNewAccountActivity.class);

        // Starting from an application or service context requires FLAG_ACTIVITY_NEW_TASK, because
        // there is no Activity task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Start {@code VerifyNewAccountActivity} for result
     * with the specified requestCode.
     *
     * @param objectHost  Activity or Fragment
     * @param requestCode The request code of start activity for result.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean flagActivity;
        // Only Activity and Fragment hosts are accepted; any other object, null included, throws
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

        Intent intent = new Intent(context, VerifyNewAccountActivity.class);

        // Calling startActivityForResult on the host itself routes the result back to that host,
        // so a Fragment gets it in its own callback.
        if (flagActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else {
            if (objectHost instanceof Fragment) {
                ((Fragment) objectHost).startActivityForResult(intent, requestCode);
            }
        }
    }
}
