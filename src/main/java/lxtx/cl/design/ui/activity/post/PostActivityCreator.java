/*
 * Builds and launches intents for PostActivity with two optional strings, sharePicPath and
 * currencyId. Unlike the creators that take their values in create, this one starts empty, so both
 * values come from the chained setters or are passed straight to newIntent. Each writer skips a
 * null value, and inject sets only the keys it finds, so the activity keeps its own value for
 * anything left unset.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PostActivityCreator {
    private String sharePicPath;

    private String currencyId;

    private PostActivityCreator() {
    }

    /**
     * Returns a creator with both fields null. Starting it as is sends an intent with no extras,
     * and inject then returns at once.
     */
    public static PostActivityCreator create() {
        PostActivityCreator creator = new PostActivityCreator();



        return creator;
    }

    /**
     * Each key is applied independently, so an intent carrying only currencyId still sets it. A
     * non-String value under either key makes its cast throw.
     */
    public static void inject(PostActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("sharePicPath")) {
            activity.setSharePicPath((String) extras.get("sharePicPath"));
        }

        if (extras.containsKey("currencyId")) {
            activity.setCurrencyId((String) extras.get("currencyId"));
        }
    }

    /**
     * Builds the Intent without launching it or adding flags. A null argument simply omits its
     * key.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String sharePicPath, @Nullable String currencyId) {
        Intent intent = new Intent(context, PostActivity.class);

        if (sharePicPath != null) {
            intent.putExtra("sharePicPath", sharePicPath);
        }

        if (currencyId != null) {
            intent.putExtra("currencyId", currencyId);
        }

        return intent;
    }

    /**
     * The setters return this so calls chain, e.g.
     * create().sharePicPath(p).currencyId(c).start(ctx). A later call replaces the earlier value,
     * and null clears it.
     */
    public PostActivityCreator currencyId(String currencyId) {
        this.currencyId = currencyId;
        return this;
    }

    public PostActivityCreator sharePicPath(String sharePicPath) {
        this.sharePicPath = sharePicPath;
        return this;
    }

    /**
     * Ignores a null context. A new Intent is built from the current fields on every call.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PostActivity.class);

        if (sharePicPath != null) {
            intent.putExtra("sharePicPath", sharePicPath);
        }

        if (currencyId != null) {
            intent.putExtra("currencyId", currencyId);
        }

        // Outside an Activity, FLAG_ACTIVITY_NEW_TASK is needed or the platform rejects the
        // launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Only an Activity or a Fragment host is accepted; anything else throws IllegalStateException.
     * The result arrives in that host's onActivityResult with requestCode.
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
        Intent intent = new Intent(context, PostActivity.class);

        if (sharePicPath != null) {
            intent.putExtra("sharePicPath", sharePicPath);
        }

        if (currencyId != null) {
            intent.putExtra("currencyId", currencyId);
        }

        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
