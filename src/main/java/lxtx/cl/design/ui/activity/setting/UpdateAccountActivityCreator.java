package lxtx.cl.design.ui.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates intents of {@link UpdateAccountActivity}
 */
public final class UpdateAccountActivityCreator {

    /**
     * This value is optional; null means no "phone" extra is written at all.
     */
    private String phone;

    private UpdateAccountActivityCreator() {
    }

    /**
     * Create a instance of {@link UpdateAccountActivityCreator}.
     */
    public static UpdateAccountActivityCreator create(@Nullable String phone) {
        UpdateAccountActivityCreator creator = new UpdateAccountActivityCreator();
        // The value is stored as given and is read only when start() is called.
        creator.phone = phone;
        return creator;
    }

    /**
     * Read the intent's extras into {@link UpdateAccountActivity}.
     *
     * @param activity The instance of {@link UpdateAccountActivity}
     *                 whose fields will be set.
     * @param intent   The intent.
     */
    public static void inject(UpdateAccountActivity activity, Intent intent) {
        // A missing extras bundle returns early and leaves the activity's phone unset.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // The "phone" key must match the key used in newIntent and start. If the key is absent,
        // setPhone is not called, so the activity keeps its own default. If a value of another
        // type is stored under the key, the cast throws ClassCastException.
        if (bundle.containsKey("phone")) {
            activity.setPhone((String) bundle.get("phone"));
        }
    }

    /**
     * Returns an intent that starts {@link UpdateAccountActivity}.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String phone) {
        Intent intent = new Intent(context, UpdateAccountActivity.class);
        // A null phone is skipped, so inject sees no key rather than a null value.
        if (phone != null) {
            intent.putExtra("phone", phone);
        }
        return intent;
    }

    /**
     * Start {@link UpdateAccountActivity} with the extras set on this creator.
     *
     * @param context The context.
     */
    public void start(@Nullable Context context) {
        // A null context starts nothing and returns.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, UpdateAccountActivity.class);
        if (this.phone != null) {
            intent.putExtra("phone", this.phone);
        }

        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, because there is no task
        // for the new activity to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Start {@code UpdateAccountActivity} for result
     * with the specified requestCode and the extras set on this creator.
     *
     * @param objectHost  Activity or Fragment
     * @param requestCode The request code of start activity for result.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean flagActivity;
        // Any host that is neither an Activity nor a Fragment, null included, throws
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

        Intent intent = new Intent(context, UpdateAccountActivity.class);
        if (this.phone != null) {
            intent.putExtra("phone", this.phone);
        }

        // The result is delivered to the object that started the request, so a Fragment host
        // receives it rather than its activity.
        if (flagActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else {
            if (objectHost instanceof Fragment) {
                ((Fragment) objectHost).startActivityForResult(intent, requestCode);
            }
        }
    }
}
