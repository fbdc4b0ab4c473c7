/*
 * Builds and launches intents for CommentReplyActivity that carry a single string under the key
 * "cId", and copies that value back onto the activity through inject. create stores the value.
 * Either start method, or newIntent, writes it only when it is not null, and inject calls setCId
 * only when the key is present.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CommentReplyActivityCreator {
    private String cId;

    private CommentReplyActivityCreator() {
    }

    public static CommentReplyActivityCreator create(@Nullable String cId) {
        CommentReplyActivityCreator creator = new CommentReplyActivityCreator();

        creator.cId = cId;

        return creator;
    }

    /**
     * Nothing is set when the intent has no extras or lacks the key, so the activity keeps its own
     * cId. A non-String value under the key makes the cast throw.
     */
    public static void inject(CommentReplyActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("cId")) {
            activity.setCId((String) extras.get("cId"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String cId) {
        Intent intent = new Intent(context, CommentReplyActivity.class);

        if (cId != null) {
            intent.putExtra("cId", cId);
        }

        return intent;
    }

    /**
     * Returns silently on a null context. Otherwise it adds FLAG_ACTIVITY_NEW_TASK when the
     * context is not an Activity, since a launch from outside an activity must open a new task.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommentReplyActivity.class);

        if (cId != null) {
            intent.putExtra("cId", cId);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Requires an Activity or Fragment host, or it throws IllegalStateException. The result
     * returns to that host's onActivityResult with requestCode.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, CommentReplyActivity.class);

        if (cId != null) {
            intent.putExtra("cId", cId);
        }

        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
