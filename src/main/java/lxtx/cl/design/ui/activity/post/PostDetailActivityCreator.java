/*
 * Builds and launches intents for PostDetailActivity that carry a post id and a type, both
 * strings, under the keys "postId" and "type". Both values are given to create at once, and the
 * creator has no setters to change them afterwards. The writers omit null values, and inject calls
 * each setter only when its key is present, so the two values arrive independently of each other.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PostDetailActivityCreator {
    private String postId;

    private String type;

    private PostDetailActivityCreator() {
    }

    /**
     * Either argument may be null. That value is then never written, and the activity keeps
     * whatever it already holds for it.
     */
    public static PostDetailActivityCreator create(@Nullable String postId, @Nullable String type) {
        PostDetailActivityCreator creator = new PostDetailActivityCreator();

        creator.postId = postId;
        creator.type = type;

        return creator;
    }

    /**
     * Returns early when there are no extras. Each value must be a String, or its cast throws.
     */
    public static void inject(PostDetailActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("postId")) {
            activity.setPostId((String) extras.get("postId"));
        }

        if (extras.containsKey("type")) {
            activity.setType((String) extras.get("type"));
        }
    }

    /**
     * Same keys as the start methods, but returns the Intent unlaunched and without flags.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String postId, @Nullable String type) {
        Intent intent = new Intent(context, PostDetailActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (type != null) {
            intent.putExtra("type", type);
        }

        return intent;
    }

    /**
     * A null context is ignored. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK,
     * since the platform requires it there.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PostDetailActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (type != null) {
            intent.putExtra("type", type);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * The host must be an Activity or a Fragment, or it throws IllegalStateException. The result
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
        Intent intent = new Intent(context, PostDetailActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (type != null) {
            intent.putExtra("type", type);
        }

        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
