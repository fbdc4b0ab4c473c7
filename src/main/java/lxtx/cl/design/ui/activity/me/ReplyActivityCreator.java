/*
 * Opens ReplyActivity with an optional Boolean "showReplySend" extra and copies it onto the
 * activity in inject. Set the value with create().showReplySend(...) before a start call, or pass
 * it to newIntent. All three writers drop the extra when the value is null, and inject calls the
 * setter only when the key exists, so a null value means setShowReplySend is never called.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ReplyActivityCreator {

    /**
     * Null means unset; the value stays on the creator and is sent again by later starts.
     */
    private Boolean showReplySend;

    private ReplyActivityCreator() {
    }

    public static ReplyActivityCreator create() {
        return new ReplyActivityCreator();
    }

    public static void inject(ReplyActivity object, Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Passing true writes "showReplySend"=true, and inject then calls setShowReplySend(true).
        // The value under the key must be a Boolean, or the cast throws ClassCastException.
        if (bundle.containsKey("showReplySend")) {
            object.setShowReplySend((Boolean) bundle.get("showReplySend"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Boolean showReplySend) {
        final Intent intent = new Intent(context, ReplyActivity.class);
        {
            if (showReplySend != null) {
                intent.putExtra("showReplySend", showReplySend);
            }
        }
        return intent;
    }

    public ReplyActivityCreator showReplySend(Boolean showReplySend) {
        this.showReplySend = showReplySend;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, ReplyActivity.class);
        {
            if (showReplySend != null) {
                intent.putExtra("showReplySend", showReplySend);
            }
        }
        // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK.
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
            context = ((Fragment) objectHost).getContext();
        } else {
            // Thrown for null and for any host that is neither an Activity nor an androidx
            // Fragment.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent intent = new Intent(context, ReplyActivity.class);
        {
            if (showReplySend != null) {
                intent.putExtra("showReplySend", showReplySend);
            }
        }
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

}
