/*
 * Builds and fires the Intent that opens CountryCodeActivity, passing an optional Integer under
 * the extra key "fromType". A caller chains create().fromType(...) and then calls a start method,
 * or uses newIntent directly. On the receiving side, inject reads the same key back through
 * setFromType. When fromType is null the extra is left out, so inject never calls the setter and
 * the activity keeps its own default.
 */
package lxtx.cl.design.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CountryCodeActivityCreator {
    /**
     * Held between the fromType() call and start(); stays null unless set, in which case no extra
     * is written.
     */
    private Integer fromType;

    private CountryCodeActivityCreator() {
    }

    public static void inject(CountryCodeActivity target, Intent intent) {
        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }

        if (data.containsKey("fromType")) {
            // The value must be an Integer, as newIntent and start write it; e.g.
            // create().fromType(2).start(activity) leads inject to call setFromType(2).
            target.setFromType((Integer) data.get("fromType"));
        }
    }

    public static CountryCodeActivityCreator create() {
        return new CountryCodeActivityCreator();
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Integer fromType) {
        Intent intent = new Intent(context, CountryCodeActivity.class);

        if (fromType != null) {
            intent.putExtra("fromType", fromType);
        }

        return intent;
    }

    public CountryCodeActivityCreator fromType(Integer fromType) {
        this.fromType = fromType;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CountryCodeActivity.class);
        if (fromType != null) {
            intent.putExtra("fromType", fromType);
        }

        // Starting from a non-Activity context such as a Service needs FLAG_ACTIVITY_NEW_TASK; an
        // Activity context does not.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Sends the same extra as start(Context) but for a result; the host must be an Activity or
     * androidx Fragment, otherwise IllegalStateException is thrown before any Intent is built.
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

        Intent intent = new Intent(context, CountryCodeActivity.class);
        if (fromType != null) {
            intent.putExtra("fromType", fromType);
        }

        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
