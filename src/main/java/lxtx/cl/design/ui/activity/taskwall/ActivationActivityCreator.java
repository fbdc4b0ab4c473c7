package lxtx.cl.design.ui.activity.taskwall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates intents of {@link ActivationActivity}
 */
public final class ActivationActivityCreator {

    /**
     * Both extras are optional and set through the chained setters; a field left null is not
     * written to the intent.
     */
    private String taskId;

    /**
     * The field is boxed so that null can mean "not set", which is different from any real value
     * such as 0.
     */
    private Integer type;

    private ActivationActivityCreator() {
    }

    /**
     * Create a instance of {@link ActivationActivityCreator}.
     */
    public static ActivationActivityCreator create() {
        return new ActivationActivityCreator();
    }

    /**
     * Read the intent's extras into {@link ActivationActivity}.
     *
     * @param activity The instance of {@link ActivationActivity}
     *                 whose fields will be set.
     * @param intent   The intent.
     */
    public static void inject(ActivationActivity activity, Intent intent) {
        // A missing extras bundle returns early, and both of the activity's fields keep their
        // defaults.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // The "type" key must match the key used in newIntent and start, where the boxed Integer
        // is stored. bundle.get returns that object, so the cast holds. A value of another type
        // stored under the key throws ClassCastException.
        if (bundle.containsKey("type")) {
            activity.setType((Integer) bundle.get("type"));
        }

        // Each key is checked separately, so either extra may be present without the other.
        if (bundle.containsKey("taskId")) {
            activity.setTaskId((String) bundle.get("taskId"));
        }
    }

    /**
     * Returns an intent that starts {@link ActivationActivity}.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer type, @Nullable String taskId) {
        Intent intent = new Intent(context, ActivationActivity.class);
        // Null arguments are skipped, which means inject sees no key instead of a null value. For
        // example, newIntent(ctx, 2, null) writes only "type".
        if (type != null) {
            intent.putExtra("type", type);
        }
        if (taskId != null) {
            intent.putExtra("taskId", taskId);
        }
        return intent;
    }

    /**
     * Start {@link ActivationActivity} with the extras set on this creator.
     *
     * @param context The context.
     */
    public void start(@Nullable Context context) {
        // A null context starts nothing and returns without an error.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ActivationActivity.class);

        if (this.type != null) {
            intent.putExtra("type", this.type);
        }

        if (this.taskId != null) {
            intent.putExtra("taskId", this.taskId);
        }

        // Without an Activity there is no task to join, so the platform requires
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Set the taskId extra.
     *
     * @param taskId to taskId.
     * @return this.
     */
    public ActivationActivityCreator taskId(String taskId) {
        // Returning this allows chaining, as in create().taskId(id).type(1).start(ctx). Passing
        // null clears the value.
        this.taskId = taskId;
        return this;
    }

    /**
     * Set the type extra.
     *
     * @param type to type.
     * @return this.
     */
    public ActivationActivityCreator type(Integer type) {
        // Passing null clears the value, so no "type" extra is written.
        this.type = type;
        return this;
    }

    /**
     * Start {@code ActivationActivity} for result
     * with the specified requestCode and the extras set on this creator.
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

        Intent intent = new Intent(context, ActivationActivity.class);

        if (this.type != null) {
            intent.putExtra("type", this.type);
        }

        if (this.taskId != null) {
            intent.putExtra("taskId", this.taskId);
        }

        // The result is delivered to the host that made the call, so a Fragment host receives it
        // rather than its activity.
        if (flagActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else {
            if (objectHost instanceof Fragment) {
                ((Fragment) objectHost).startActivityForResult(intent, requestCode);
            }
        }
    }
}
