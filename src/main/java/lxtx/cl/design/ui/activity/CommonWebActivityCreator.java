/*
 * Launches CommonWebActivity with up to three optional extras: type, webUrl and title. create
 * fixes type and webUrl, title is set by chaining, and both start methods copy only the non-null
 * values into the intent. inject reads back the keys that are present and calls the matching
 * setter for each. Example: create(2, null).title("Help") sends type=2 and title="Help", so inject
 * calls setType(2) and setTitle("Help") but never setWebUrl.
 */
package lxtx.cl.design.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

final public class CommonWebActivityCreator {
    private Integer type;

    private String webUrl;

    private CommonWebActivityCreator() {
    }

    /**
     * Either argument may be null; a null value simply leaves its extra out of the intent.
     */
    public static CommonWebActivityCreator create(@Nullable Integer type, @Nullable String webUrl) {
        CommonWebActivityCreator creator = new CommonWebActivityCreator();
        creator.type = type;
        creator.webUrl = webUrl;
        return creator;
    }

    public static void inject(CommonWebActivity instance, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Each setter runs only when its key is present, so an omitted extra keeps the activity's
        // own default instead of setting null.
        if (bundle.containsKey("type")) {
            // The value is cast back to Integer, matching the boxed Integer that the launch paths
            // put under this key.
            instance.setType((Integer) bundle.get("type"));
        }
        if (bundle.containsKey("webUrl")) {
            instance.setWebUrl((String) bundle.get("webUrl"));
        }
        if (bundle.containsKey("title")) {
            instance.setTitle((String) bundle.get("title"));
        }
    }

    /**
     * Static variant taking every value at once, for callers that launch the intent themselves.
     * The same null rule applies per key.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer type, @Nullable String webUrl, @Nullable String title) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        if (webUrl != null) {
            intent.putExtra("webUrl", webUrl);
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommonWebActivity.class);
        if (this.type != null) {
            intent.putExtra("type", this.type);
        }
        if (this.webUrl != null) {
            intent.putExtra("webUrl", this.webUrl);
        }
        if (this.title != null) {
            intent.putExtra("title", this.title);
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or Android rejects the
        // launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Read by both start methods along with type and webUrl. It stays null unless title() is
     * called.
     */
    private String title;

    /**
     * Returns this so that it chains after create before start.
     */
    public CommonWebActivityCreator title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sends the same extras as start(Context), but the host Activity or Fragment gets the result
     * under requestCode. Any other host throws IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean activityHost = false;
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
            activityHost = true;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, CommonWebActivity.class);
        if (this.type != null) {
            intent.putExtra("type", this.type);
        }
        if (this.webUrl != null) {
            intent.putExtra("webUrl", this.webUrl);
        }
        if (this.title != null) {
            intent.putExtra("title", this.title);
        }
        if (activityHost) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
