/*
 * Builds and reads the launch intent for PreviewArticleActivity, which carries up to six optional
 * extras: title, content, cover URL, a Boolean share flag, drafts id and currency id. Callers
 * either chain create(...) with draftsId and currencyId and then call one of the start methods, or
 * call the static newIntent to get an intent without launching it. On the receiving side, inject
 * copies each extra found in the intent's bundle into the activity through its setters. The string
 * keys written here and read in inject are the same literals, so renaming a key on one side only
 * drops that value.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PreviewArticleActivityCreator {
    /**
     * Values held until start builds the intent; a null value means that extra is left out of the
     * intent.
     */
    private String title;
    private String content;
    private String coverUrl;
    private Boolean isWeiBoShare;
    private String draftsId;
    private String currencyId;

    private PreviewArticleActivityCreator() {

    }

    /**
     * Sets only the first four extras; draftsId and currencyId stay null until their chained
     * setters are called. For example, create("T", null, null, true).draftsId("7").start(ctx)
     * sends title, isWeiBoShare and draftsId, and sends no content, coverUrl or currencyId.
     */
    public static PreviewArticleActivityCreator create(@Nullable String title, @Nullable String content, @Nullable String coverUrl, @Nullable Boolean isWeiBoShare) {
        PreviewArticleActivityCreator creator = new PreviewArticleActivityCreator();
        creator.title = title;
        creator.content = content;
        creator.coverUrl = coverUrl;
        creator.isWeiBoShare = isWeiBoShare;
        return creator;
    }

    public static void inject(PreviewArticleActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        // An intent with no extras means nothing was passed, so every setter is skipped and the
        // activity keeps its own defaults.
        if (bundle == null) {
            return;
        }
        // Each setter runs only when its key exists, and the builders never put null values, so a
        // value left null at launch leaves that activity field untouched. The casts throw
        // ClassCastException if some other caller stored a different type under the same key.
        if (bundle.containsKey("title")) {
            activity.setTitle((String) bundle.get("title"));
        }
        if (bundle.containsKey("content")) {
            activity.setContent((String) bundle.get("content"));
        }
        if (bundle.containsKey("coverUrl")) {
            activity.setCoverUrl((String) bundle.get("coverUrl"));
        }
        if (bundle.containsKey("isWeiBoShare")) {
            activity.setWeiBoShare((Boolean) bundle.get("isWeiBoShare"));
        }
        if (bundle.containsKey("draftsId")) {
            activity.setDraftsId((String) bundle.get("draftsId"));
        }
        if (bundle.containsKey("currencyId")) {
            activity.setCurrencyId((String) bundle.get("currencyId"));
        }
    }

    /**
     * Puts the same extras as start, but returns the intent without launching it and without
     * adding the new-task flag, so the caller decides how to start it.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String title, @Nullable String content, @Nullable String coverUrl, @Nullable Boolean isWeiBoShare, @Nullable String draftsId, @Nullable String currencyId) {
        Intent intent = new Intent(context, PreviewArticleActivity.class);
        if (title != null) {
            intent.putExtra("title", title);
        }
        if (content != null) {
            intent.putExtra("content", content);
        }
        if (coverUrl != null) {
            intent.putExtra("coverUrl", coverUrl);
        }
        if (isWeiBoShare != null) {
            intent.putExtra("isWeiBoShare", isWeiBoShare);
        }
        if (draftsId != null) {
            intent.putExtra("draftsId", draftsId);
        }
        if (currencyId != null) {
            intent.putExtra("currencyId", currencyId);
        }
        return intent;
    }

    public PreviewArticleActivityCreator currencyId(String currencyId) {
        this.currencyId = currencyId;
        return this;
    }

    public PreviewArticleActivityCreator draftsId(String draftsId) {
        this.draftsId = draftsId;
        return this;
    }

    public void start(@Nullable Context context) {
        // A null context makes the call a silent no-op: nothing is launched and no error is
        // raised.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PreviewArticleActivity.class);
        if (title != null) {
            intent.putExtra("title", title);
        }
        if (content != null) {
            intent.putExtra("content", content);
        }
        if (coverUrl != null) {
            intent.putExtra("coverUrl", coverUrl);
        }
        if (isWeiBoShare != null) {
            intent.putExtra("isWeiBoShare", isWeiBoShare);
        }
        if (this.draftsId != null) {
            intent.putExtra("draftsId", this.draftsId);
        }

        if (this.currencyId != null) {
            intent.putExtra("currencyId", this.currencyId);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as an application context; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start(Object objectHost, int requestCode) {
        Context context;
        // Only an Activity or an androidx Fragment is accepted; anything else, including null,
        // throws IllegalStateException before any intent is built.
        boolean isFromActivity = objectHost instanceof Activity;
        if (isFromActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, PreviewArticleActivity.class);
        if (title != null) {
            intent.putExtra("title", title);
        }
        if (content != null) {
            intent.putExtra("content", content);
        }
        if (coverUrl != null) {
            intent.putExtra("coverUrl", coverUrl);
        }
        if (isWeiBoShare != null) {
            intent.putExtra("isWeiBoShare", isWeiBoShare);
        }
        if (this.draftsId != null) {
            intent.putExtra("draftsId", this.draftsId);
        }

        if (this.currencyId != null) {
            intent.putExtra("currencyId", this.currencyId);
        }
        // Launching through the host's own startActivityForResult sends the result, tagged with
        // requestCode, back to that same activity or fragment.
        if (isFromActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
