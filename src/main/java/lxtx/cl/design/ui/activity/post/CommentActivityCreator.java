/*
 * Builds and launches intents for CommentActivity, and copies their extras back onto the activity.
 * A caller either calls create with a post id, chains the optional setters and calls one of the
 * two start methods, or gets a ready Intent from newIntent. Every path writes up to six values
 * under the same string keys and skips any value that is null. On the receiving side, inject reads
 * those keys and calls the matching setter, so a key that was never written leaves that activity
 * property as it was. The key strings in the writers and in inject must stay identical for a value
 * to arrive.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CommentActivityCreator {
    /**
     * Builder state read by both start methods. A null field means its extra is not written, so
     * inject does not touch that property.
     */
    private String postId;

    private String commentId;

    private String name;

    private String avatar;

    private String commentContent;

    /**
     * Boxed so that null can mean "not set". inject casts the stored extra back to Integer, so the
     * value must be put as an Integer.
     */
    private Integer fromType;

    /**
     * Private, so instances come only from create.
     */
    private CommentActivityCreator() {
    }

    public static CommentActivityCreator create(@Nullable String postId) {
        CommentActivityCreator creator = new CommentActivityCreator();

        creator.postId = postId;

        return creator;
    }

    /**
     * Returns early when the intent carries no extras at all. Each key is guarded by containsKey
     * so an absent value never overwrites what the activity already holds. A key that is present
     * but holds a value of another type makes its cast throw ClassCastException.
     */
    public static void inject(CommentActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("postId")) {
            activity.setPostId((String) extras.get("postId"));
        }

        if (extras.containsKey("commentId")) {
            activity.setCommentId((String) extras.get("commentId"));
        }

        if (extras.containsKey("name")) {
            activity.setName((String) extras.get("name"));
        }

        if (extras.containsKey("avatar")) {
            activity.setAvatar((String) extras.get("avatar"));
        }

        if (extras.containsKey("commentContent")) {
            activity.setCommentContent((String) extras.get("commentContent"));
        }

        if (extras.containsKey("fromType")) {
            activity.setFromType((Integer) extras.get("fromType"));
        }
    }

    /**
     * Static alternative to the builder for callers that need the Intent itself. It writes the
     * same keys as start, but it adds no flags and launches nothing.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String postId, @Nullable String commentId, @Nullable String name, @Nullable String avatar,
                                   @Nullable String commentContent, @Nullable Integer fromType) {
        Intent intent = new Intent(context, CommentActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (commentId != null) {
            intent.putExtra("commentId", commentId);
        }

        if (name != null) {
            intent.putExtra("name", name);
        }

        if (avatar != null) {
            intent.putExtra("avatar", avatar);
        }

        if (commentContent != null) {
            intent.putExtra("commentContent", commentContent);
        }

        if (fromType != null) {
            intent.putExtra("fromType", fromType);
        }

        return intent;
    }

    /**
     * Each optional setter returns this so calls chain, e.g.
     * create(id).name(n).avatar(a).start(ctx). Calling a setter twice keeps the last value.
     */
    public CommentActivityCreator avatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public CommentActivityCreator commentContent(String commentContent) {
        this.commentContent = commentContent;
        return this;
    }

    public CommentActivityCreator commentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public CommentActivityCreator fromType(Integer fromType) {
        this.fromType = fromType;
        return this;
    }

    public CommentActivityCreator name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Does nothing when context is null. A fresh Intent is built from the current fields on each
     * call, so the same creator can be started again after its setters change.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommentActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (commentId != null) {
            intent.putExtra("commentId", commentId);
        }

        if (name != null) {
            intent.putExtra("name", name);
        }

        if (avatar != null) {
            intent.putExtra("avatar", avatar);
        }

        if (commentContent != null) {
            intent.putExtra("commentContent", commentContent);
        }

        if (fromType != null) {
            intent.putExtra("fromType", fromType);
        }

        // An Activity launches into its own task. Any other context, such as an application or
        // service context, needs FLAG_ACTIVITY_NEW_TASK, or the platform refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Launches for a result that returns to the host's onActivityResult with requestCode. The host
     * must be an Activity or an androidx Fragment. Anything else, null included, throws
     * IllegalStateException before any intent is built.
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
        Intent intent = new Intent(context, CommentActivity.class);

        if (postId != null) {
            intent.putExtra("postId", postId);
        }

        if (commentId != null) {
            intent.putExtra("commentId", commentId);
        }

        if (name != null) {
            intent.putExtra("name", name);
        }

        if (avatar != null) {
            intent.putExtra("avatar", avatar);
        }

        if (commentContent != null) {
            intent.putExtra("commentContent", commentContent);
        }

        if (fromType != null) {
            intent.putExtra("fromType", fromType);
        }

        // The same instanceof order picks which startActivityForResult to call, so a Fragment host
        // receives the result in its own onActivityResult.
        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
