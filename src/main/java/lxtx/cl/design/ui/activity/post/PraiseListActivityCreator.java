/*
 * Builds and launches intents for PraiseListActivity that carry a post id string and a boxed
 * praise count under the keys "postId" and "praiseUsersAmount". Both values are fixed in create.
 * The start methods and newIntent add each extra only when it is not null, and inject sets each
 * activity property only when its key is present.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PraiseListActivityCreator {
    private String postId;

    /**
     * Integer rather than int, so null can mean "not sent". When it is sent, the boxed value is
     * put into the intent, and inject reads it back with a cast to Integer.
     */
    private Integer praiseUsersAmount;

    private PraiseListActivityCreator() {
    }

    /**
     * A count of zero is a real value and is sent. Only null is skipped.
     */
    public static PraiseListActivityCreator create(@Nullable String postId, @Nullable Integer praiseUsersAmount) {
        PraiseListActivityCreator creator = new PraiseListActivityCreator();

        creator.postId = postId;
        creator.praiseUsersAmount = praiseUsersAmount;

        return creator;
    }

    /**
     * Returns early when there are no extras. If "praiseUsersAmount" holds anything other than an
     * Integer, for example a Long, the cast throws ClassCastException.
     */
    public static void inject(PraiseListActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("postId")) {
            activity.setPostId((String) extras.get("postId"));
        }

        if (extras.containsKey("praiseUsersAmount")) {
            activity.setPraiseUsersAmount((Integer) extras.get("praiseUsersAmount"));
        }
    }

    /**
     * Returns the Intent without starting it or adding flags. Null arguments leave their keys out.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String postId, @Nullable Integer praiseUsersAmount) {
        Intent intent = new Intent(context, PraiseListActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (praiseUsersAmount != null) {
            intent.putExtra("praiseUsersAmount", praiseUsersAmount);
        }

        return intent;
    }

    /**
     * Does nothing for a null context. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK so the
     * launch is allowed.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PraiseListActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (praiseUsersAmount != null) {
            intent.putExtra("praiseUsersAmount", praiseUsersAmount);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Accepts only an Activity or a Fragment; anything else throws IllegalStateException. That
     * host receives the result with requestCode.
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
        Intent intent = new Intent(context, PraiseListActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (praiseUsersAmount != null) {
            intent.putExtra("praiseUsersAmount", praiseUsersAmount);
        }

        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
