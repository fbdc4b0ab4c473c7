/*
 * Builds and launches intents for CropArticleHeadActivity that carry one file path string under
 * the key "filePath", and sets it back on the activity through inject. create stores the path. The
 * two start methods and newIntent each build a new Intent and add the extra only when the path is
 * not null, and inject applies it only when the key is present.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CropArticleHeadActivityCreator {
    private String filePath;

    private CropArticleHeadActivityCreator() {
    }

    public static CropArticleHeadActivityCreator create(@Nullable String filePath) {
        CropArticleHeadActivityCreator creator = new CropArticleHeadActivityCreator();

        creator.filePath = filePath;

        return creator;
    }

    /**
     * Returns without changes when there are no extras or no "filePath" key, leaving the
     * activity's path as it was. The value must be a String, or the cast throws.
     */
    public static void inject(CropArticleHeadActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("filePath")) {
            activity.setFilePath((String) extras.get("filePath"));
        }
    }

    /**
     * Returns the Intent without launching it and without adding any flags, for callers that start
     * it themselves.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String filePath) {
        Intent intent = new Intent(context, CropArticleHeadActivity.class);

        if (filePath != null) {
            intent.putExtra("filePath", filePath);
        }

        return intent;
    }

    /**
     * A null context is ignored. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, since the
     * platform requires it for launches outside an activity.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CropArticleHeadActivity.class);

        if (filePath != null) {
            intent.putExtra("filePath", filePath);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * The host decides where the result with requestCode is delivered. Only an Activity or a
     * Fragment is accepted; anything else throws IllegalStateException.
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
        Intent intent = new Intent(context, CropArticleHeadActivity.class);

        if (filePath != null) {
            intent.putExtra("filePath", filePath);
        }

        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
