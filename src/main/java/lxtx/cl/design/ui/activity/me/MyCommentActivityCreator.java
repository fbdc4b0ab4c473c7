/*
 * Launches MyCommentActivity, which takes no intent extras, through start(Context), through
 * start(host, requestCode), or with a prebuilt intent from newIntent. The creator is stateless.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class MyCommentActivityCreator {

    private MyCommentActivityCreator() {
    }

    public static MyCommentActivityCreator create() {
        return new MyCommentActivityCreator();
    }

    /**
     * Nothing is copied; any extras on the intent are ignored.
     */
    public static void inject(MyCommentActivity object, Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
    }

    /**
     * The intent carries no flags, so the caller decides how to start it.
     */
    public static Intent newIntent(@NonNull Context context) {
        final Intent intent = new Intent(context, MyCommentActivity.class);
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        // Builds the same intent as newIntent, plus FLAG_ACTIVITY_NEW_TASK when the context is not
        // an Activity, since such contexts cannot start an activity otherwise.
        final Intent intent = new Intent(context, MyCommentActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start(Object objectHost, int requestCode) {
        final Context context;
        final boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            // Fragment.getContext returns null while the fragment is detached.
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent intent = new Intent(context, MyCommentActivity.class);
        // The host that starts the activity is the one whose onActivityResult receives the result.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

}
