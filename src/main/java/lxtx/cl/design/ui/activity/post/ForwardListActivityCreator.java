/*
 * Builds and launches intents for ForwardListActivity that carry one post id string under the key
 * "postId", and copies it back onto the activity through inject. create stores the id. newIntent
 * and both start methods write it only when it is not null, and inject calls setPostId only when
 * the key is present, so a missing id leaves the activity's value unchanged.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ForwardListActivityCreator {
    private String postId;

    private ForwardListActivityCreator() {
    }

    public static ForwardListActivityCreator create(@Nullable String postId) {
        ForwardListActivityCreator creator = new ForwardListActivityCreator();

        creator.postId = postId;

        return creator;
    }

    /**
     * Returns early on an intent without extras. A non-String value under "postId" makes the cast
     * throw.
     */
    public static void inject(ForwardListActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("postId")) {
            activity.setPostId((String) extras.get("postId"));
        }
    }

    /**
     * Returns the Intent unlaunched and without flags, for callers that start it themselves.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String postId) {
        Intent intent = new Intent(context, ForwardListActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        return intent;
    }

    /**
     * Ignores a null context. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, because the
     * platform requires it outside an activity.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ForwardListActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * The host must be an Activity or a Fragment; otherwise, null included, it throws
     * IllegalStateException. The result returns to that host with requestCode.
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
        Intent intent = new Intent(context, ForwardListActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
