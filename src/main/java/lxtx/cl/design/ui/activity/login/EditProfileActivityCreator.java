/*
 * Builds and fires the Intent that opens EditProfileActivity with an optional Boolean under the
 * extra key "isToMain". Callers either pass the flag to newIntent or chain create().isToMain(...)
 * before a start call. inject on the receiving side copies the value into setToMain. A null flag
 * means the extra is never written, so setToMain is not called and the activity keeps whatever
 * value it already holds.
 */
package lxtx.cl.design.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class EditProfileActivityCreator {
    /**
     * Boxed so that null can mean "not set"; it is filled by isToMain() and read by both start
     * methods.
     */
    private Boolean isToMain;

    private EditProfileActivityCreator() {
    }

    public static void inject(EditProfileActivity target, Intent intent) {
        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }

        if (data.containsKey("isToMain")) {
            // The stored value must be a Boolean, as written by newIntent or start; e.g.
            // create().isToMain(true).start(context) ends with setToMain(true).
            target.setToMain((Boolean) data.get("isToMain"));
        }
    }

    public static EditProfileActivityCreator create() {
        return new EditProfileActivityCreator();
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Boolean isToMain) {
        Intent intent = new Intent(context, EditProfileActivity.class);

        if (isToMain != null) {
            intent.putExtra("isToMain", isToMain);
        }

        return intent;
    }

    public EditProfileActivityCreator isToMain(Boolean isToMain) {
        this.isToMain = isToMain;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EditProfileActivity.class);
        if (isToMain != null) {
            intent.putExtra("isToMain", isToMain);
        }

        // Android requires FLAG_ACTIVITY_NEW_TASK for a launch from a non-Activity context such as
        // the Application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Launches for a result with requestCode from an Activity or androidx Fragment, so the result
     * returns to that host's onActivityResult; any other host throws IllegalStateException.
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

        Intent intent = new Intent(context, EditProfileActivity.class);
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
