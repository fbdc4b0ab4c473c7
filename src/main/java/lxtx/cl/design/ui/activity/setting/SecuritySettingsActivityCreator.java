package lxtx.cl.design.ui.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates intents of {@link SecuritySettingsActivity}
 */
public final class SecuritySettingsActivityCreator {

    /**
     * Instances are made only through create(), which keeps construction in one place.
     */
    private SecuritySettingsActivityCreator() {
    }

    /**
     * Create a instance of {@link SecuritySettingsActivityCreator}.
     */
    public static SecuritySettingsActivityCreator create() {
        return new SecuritySettingsActivityCreator();
    }

    /**
     * Read the intent's extras into {@link SecuritySettingsActivity}.
     *
     * @param activity The instance of {@link SecuritySettingsActivity}
     *                 whose fields will be set.
     * @param intent   The intent.
     */
    public static void inject(SecuritySettingsActivity activity, Intent intent) {
        // A missing extras bundle returns early, and since this screen reads no extras, nothing is
        // set either way.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    /**
     * Returns an intent that starts {@link SecuritySettingsActivity}.
     */
    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, SecuritySettingsActivity.class);
    }

    /**
     * Start {@link SecuritySettingsActivity}.
     *
     * @param context The context.
     */
    public void start(@Nullable Context context) {
        // A null context starts nothing and returns instead of throwing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, SecuritySettingsActivity.class);

        // Without an Activity there is no task to join, so the platform requires
        // FLAG_ACTIVITY_NEW_TASK for starts from an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Start {@code SecuritySettingsActivity} for result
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

        Intent intent = new Intent(context, SecuritySettingsActivity.class);

        // Starting from the host itself routes the result back to that host, so a Fragment gets it
        // in its own onActivityResult.
        if (flagActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else {
            if (objectHost instanceof Fragment) {
                ((Fragment) objectHost).startActivityForResult(intent, requestCode);
            }
        }
    }
}
