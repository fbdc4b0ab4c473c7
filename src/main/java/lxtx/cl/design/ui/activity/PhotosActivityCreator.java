/*
 * Launches PhotosActivity with two optional extras: max, an Integer, and affirmText, a String.
 * Both are set through chained setters on a creator from create(), and each start path writes only
 * the non-null values. inject calls setMax or setAffirmText only for keys that are present.
 * Example: create().max(9).affirmText("OK").start(ctx) sends max=9 and affirmText="OK", and inject
 * then calls setMax(9) and setAffirmText("OK").
 */
package lxtx.cl.design.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

final public class PhotosActivityCreator {
    private Integer max;

    private String affirmText;

    private PhotosActivityCreator() {
    }

    public static PhotosActivityCreator create() {
        return new PhotosActivityCreator();
    }

    public static void inject(PhotosActivity instance, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("max")) {
              // Cast back to Integer because the launch paths store the boxed Integer under "max".
              instance.setMax((Integer)bundle.get("max"));
        }
        if (bundle.containsKey("affirmText")) {
              instance.setAffirmText((String)bundle.get("affirmText"));
        }
    }

    /**
     * Static variant for callers that launch the intent themselves. A null argument leaves its key
     * out, so inject leaves the matching field unset.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer max,
                                  @Nullable String affirmText) {
        Intent intent = new Intent(context, PhotosActivity.class);
        if (max != null) {
            intent.putExtra("max", max);
        }
        if (affirmText != null) {
            intent.putExtra("affirmText", affirmText);
        }
        return intent;
    }

    /**
     * Returns this so the setters chain before start. Passing null clears a value set earlier.
     */
    public PhotosActivityCreator affirmText(String affirmText) {
        this.affirmText = affirmText;
        return this;
    }

    public PhotosActivityCreator max(Integer max) {
        this.max = max;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PhotosActivity.class);
        if (this.max != null) {
            intent.putExtra("max", this.max);
        }
        if (this.affirmText != null) {
            intent.putExtra("affirmText", this.affirmText);
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or Android rejects the
        // launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Writes the same extras as start(Context), but the Activity or Fragment host receives the
     * result with requestCode. Any other host throws IllegalStateException.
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
        Intent intent = new Intent(context, PhotosActivity.class);
        if (this.max != null) {
            intent.putExtra("max", this.max);
        }
        if (this.affirmText != null) {
            intent.putExtra("affirmText", this.affirmText);
        }
        if (activityHost) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
