/*
 * Builds and reads the launch intent for PublishArticleActivity, with two optional string extras:
 * drafts id and currency id. create() takes no arguments, so both values come only from the
 * chained draftsId and currencyId setters, called before start. newIntent takes the two values
 * directly and returns the intent without launching it. In the activity, inject copies back
 * whichever of the two keys are present.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PublishArticleActivityCreator {
    private String draftsId;
    private String currencyId;

    private PublishArticleActivityCreator() {

    }

    /**
     * Both fields start null, so create().start(ctx) opens the activity with no extras at all.
     */
    public static PublishArticleActivityCreator create() {
        PublishArticleActivityCreator creator = new PublishArticleActivityCreator();
        return creator;
    }

    public static void inject(PublishArticleActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Setters run only for keys found in the bundle. A value the caller left null was never
        // put, so the activity keeps its own value for that field.
        if (bundle.containsKey("draftsId")) {
            activity.setDraftsId((String) bundle.get("draftsId"));
        }
        if (bundle.containsKey("currencyId")) {
            activity.setCurrencyId((String) bundle.get("currencyId"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String draftsId, @Nullable String currencyId) {
        Intent intent = new Intent(context, PublishArticleActivity.class);
        if (draftsId != null) {
            intent.putExtra("draftsId", draftsId);
        }
        if (currencyId != null) {
            intent.putExtra("currencyId", currencyId);
        }
        return intent;
    }

    /**
     * Returns this so calls can be chained, e.g.
     * create().draftsId("5").currencyId("2").start(ctx). If a setter is called twice, the last
     * value wins.
     */
    public PublishArticleActivityCreator currencyId(String currencyId) {
        this.currencyId = currencyId;
        return this;
    }

    public PublishArticleActivityCreator draftsId(String draftsId) {
        this.draftsId = draftsId;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PublishArticleActivity.class);
        if (this.draftsId != null) {
            intent.putExtra("draftsId", this.draftsId);
        }

        if (this.currencyId != null) {
            intent.putExtra("currencyId", this.currencyId);
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to launch an activity. A
        // null context has already returned above without doing anything.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Accepts only an Activity or an androidx Fragment as host and otherwise throws
     * IllegalStateException. The result for requestCode goes back to that host.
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
        Intent intent = new Intent(context, PublishArticleActivity.class);
        if (this.draftsId != null) {
            intent.putExtra("draftsId", this.draftsId);
        }

        if (this.currencyId != null) {
            intent.putExtra("currencyId", this.currencyId);
        }
        if (isFromActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
