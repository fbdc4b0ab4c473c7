/*
 * Builds and fires the Intent that opens LoginActivity, carrying an optional Boolean "isToMain"
 * extra. The flag reaches the Intent either through newIntent or through create().isToMain(...)
 * followed by a start method. inject on the receiving side reads the key back into setToMain. When
 * the flag is null no extra is added, and inject leaves the activity's own value untouched.
 */
package lxtx.cl.design.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class LoginActivityCreator {
    /**
     * Holds the flag from isToMain() until start runs; null leaves the extra out.
     */
    private Boolean isToMain;

    private LoginActivityCreator() {
    }

    public static void inject(LoginActivity target, Intent intent) {
        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }

        if (data.containsKey("isToMain")) {
            // Expects a Boolean under the key, matching what newIntent and start write; e.g.
            // newIntent(ctx, false) results in setToMain(false).
            target.setToMain((Boolean) data.get("isToMain"));
        }
    }

    public static LoginActivityCreator create() {
        return new LoginActivityCreator();
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Boolean isToMain) {
        Intent intent = new Intent(context, LoginActivity.class);

        if (isToMain != null) {
            intent.putExtra("isToMain", isToMain);
        }

        return intent;
    }

    public LoginActivityCreator isToMain(Boolean isToMain) {
        this.isToMain = isToMain;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (isToMain != null) {
            intent.putExtra("isToMain", isToMain);
        }

        // Without FLAG_ACTIVITY_NEW_TASK, a launch from a non-Activity context such as a Service
        // is refused by Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * The host decides which onActivityResult gets the result for requestCode: an Activity's or an
     * androidx Fragment's. Any other object throws IllegalStateException.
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

        Intent intent = new Intent(context, LoginActivity.class);
        if (isToMain != null) {
            intent.putExtra("isToMain", isToMain);
        }

        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
