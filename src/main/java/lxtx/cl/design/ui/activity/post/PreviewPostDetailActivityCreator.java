/*
 * Builds and reads the launch intent for PreviewPostDetailActivity, whose only extra is an
 * optional post id under the key "postId". Callers use create(postId) followed by a start method,
 * or newIntent to get an intent that is not launched. In the activity, inject reads the id back.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PreviewPostDetailActivityCreator {
    private String postId;

    private PreviewPostDetailActivityCreator() {

    }

    public static PreviewPostDetailActivityCreator create(@Nullable String postId) {
        PreviewPostDetailActivityCreator creator = new PreviewPostDetailActivityCreator();
        creator.postId = postId;
        return creator;
    }

    /**
     * Calls setPostId only when the key is present, so a null id at launch leaves the activity's
     * field unchanged.
     */
    public static void inject(PreviewPostDetailActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("postId")) {
            activity.setPostId((String) bundle.get("postId"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String postId) {
        Intent intent = new Intent(context, PreviewPostDetailActivity.class);
        if (postId != null) {
            intent.putExtra("postId", postId);
        }
        return intent;
    }

    /**
     * Returns silently on a null context. A context that is not an Activity gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires to start an activity from outside an activity
     * task.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PreviewPostDetailActivity.class);
        if (this.postId != null) {
            intent.putExtra("postId", this.postId);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Throws IllegalStateException unless the host is an Activity or an androidx Fragment. The
     * result for requestCode returns to whichever host started the activity.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean isFromActivity = objectHost instanceof Activity;
        if (isFromActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, PreviewPostDetailActivity.class);
        if (this.postId != null) {
            intent.putExtra("postId", this.postId);
        }
        if (isFromActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
