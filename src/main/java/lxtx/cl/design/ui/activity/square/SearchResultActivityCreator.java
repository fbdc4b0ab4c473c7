package lxtx.cl.design.ui.activity.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Creates intents of {@link SearchResultActivity}
 */
public final class SearchResultActivityCreator {

    /**
     * This value is optional; null means no "query" extra is written at all.
     */
    private String query;

    private SearchResultActivityCreator() {
    }

    /**
     * Create a instance of {@link SearchResultActivityCreator}.
     */
    public static SearchResultActivityCreator create(@Nullable String query) {
        SearchResultActivityCreator creator = new SearchResultActivityCreator();
        // The query is stored as given and is read only when start() is called.
        creator.query = query;
        return creator;
    }

    /**
     * Read the intent's extras into {@link SearchResultActivity}.
     *
     * @param activity The instance of {@link SearchResultActivity}
     *                 whose fields will be set.
     * @param intent   The intent.
     */
    public static void inject(SearchResultActivity activity, Intent intent) {
        // A missing extras bundle returns early and leaves the activity's query unset.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        // The "query" key must match the key used in newIntent and start. If the key is absent,
        // setQuery is never called, so the activity keeps its own default. A value of another type
        // stored under the key makes the cast throw.
        if (bundle.containsKey("query")) {
            activity.setQuery((String) bundle.get("query"));
        }
    }

    /**
     * Returns an intent that starts {@link SearchResultActivity}.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String query) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        // A null query is skipped, so the receiver sees no key rather than a null value.
        if (query != null) {
            intent.putExtra("query", query);
        }
        return intent;
    }

    /**
     * Start {@link SearchResultActivity} with the extras set on this creator.
     *
     * @param context The context.
     */
    public void start(@Nullable Context context) {
        // A null context starts nothing and returns.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, SearchResultActivity.class);
        if (this.query != null) {
            intent.putExtra("query", this.query);
        }

        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, because there is no task
        // to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Start {@code SearchResultActivity} for result
     * with the specified requestCode and the extras set on this creator.
     *
     * @param objectHost  Activity or Fragment
     * @param requestCode The request code of start activity for result.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean flagActivity;
        // Any host that is neither an Activity nor a Fragment, null included, throws
        // IllegalStateException.
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
            flagActivity = true;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
            flagActivity = false;
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, SearchResultActivity.class);
        if (this.query != null) {
            intent.putExtra("query", this.query);
        }

        // Starting from the host itself routes the result back to that host, so a Fragment gets it
        // in its own onActivityResult.
        if (flagActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else {
            if (objectHost instanceof Fragment) {
                ((Fragment) objectHost).startActivityForResult(intent, requestCode);
            }
        }
    }
}
