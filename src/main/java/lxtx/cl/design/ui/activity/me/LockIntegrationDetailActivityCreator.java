/*
 * Opens LockIntegrationDetailActivity, which takes no extras, by a direct start, by a start for a
 * result, or by handing back an intent from newIntent. No fields are kept, so every call builds a
 * fresh intent.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class LockIntegrationDetailActivityCreator {

    private LockIntegrationDetailActivityCreator() {
    }

    public static LockIntegrationDetailActivityCreator create() {
        return new LockIntegrationDetailActivityCreator();
    }

    /**
     * No keys are read, so inject leaves the activity as it is for any intent.
     */
    public static void inject(LockIntegrationDetailActivity object, Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    public static Intent newIntent(@NonNull Context context) {
        final Intent intent = new Intent(context, LockIntegrationDetailActivity.class);
        return intent;
    }

    /**
     * A null context makes the call a no-op instead of an error.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, LockIntegrationDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The host must be an Activity or an androidx Fragment; its type decides both where the
     * context comes from and which startActivityForResult runs, so the result returns to that same
     * host.
     */
    public void start(Object objectHost, int requestCode) {
        final Context context;
        final boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent intent = new Intent(context, LockIntegrationDetailActivity.class);
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

}
