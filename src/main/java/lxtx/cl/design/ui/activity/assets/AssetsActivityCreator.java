package lxtx.cl.design.ui.activity.assets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * AssetsActivity
 */
final public class AssetsActivityCreator {
    /**
     * totalAssets is carried as a String, so any formatting is fixed by the caller before the
     * Intent is sent.
     */
    private String totalAssets;


    private AssetsActivityCreator() {
    }

    /**
     * Create the AssetsActivityCreator.
     */
    public static AssetsActivityCreator create(@Nullable String totalAssets) {
        AssetsActivityCreator assetsActivityCreator = new AssetsActivityCreator();
        assetsActivityCreator.totalAssets = totalAssets;
        return assetsActivityCreator;
    }

    /**
     * AssetsActivity
     * Applies the Intent's extras to the given AssetsActivity.
     * <pre><code>
     * protected void onCreate(Bundle savedInstanceState) {
     * 	 super.onCreate(savedInstanceState);
     *   AssetsActivityCreator.inject(assetsActivity, getIntent());
     * }
     * </code></pre>
     *
     * @param assetsActivity The object you want to inject with the values from Intent.
     */
    public static void inject(AssetsActivity assetsActivity, Intent intent) {
        // A null bundle means the caller passed null to create, and the activity keeps its
        // default.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("totalAssets")) {
            // The cast expects a String; a non-String extra under this key throws
            // ClassCastException, which is not caught.
            assetsActivity.setTotalAssets((String) extras.get("totalAssets"));
        }
    }

    /**
     * Creates a new Intent to start the {@link AssetsActivity AssetsActivity}
     * with the given values set as the Intent's extras.
     * You can use the Intent to {@link android.app.Activity#startActivityForResult(Intent, int) Activity.startActivityForResult} etc.
     *
     * @param context Any Android {@link android.content.Context Context}.
     */
    public static Intent newIntent(@NonNull final Context context, @Nullable final String totalAssets) {
        final Intent intent = new Intent(context, AssetsActivity.class);
        // A null value is left out of the Intent rather than stored, so inject never calls the
        // setter with null.
        if (totalAssets != null) {
            intent.putExtra("totalAssets", totalAssets);
        }
        return intent;
    }

    /**
     * Start the new Intent with this creator's values as extras.
     *
     * @param context Any Android {@link android.content.Context Context}.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AssetsActivity.class);
        if (totalAssets != null) {
            intent.putExtra("totalAssets", totalAssets);
        }


        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, for example the
        // application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Start the new Intent with this creator's values as extras, for result.
     *
     * @param objectHost Any Android object which can startActivityForResult: {@link android.app.Activity Activity} or {@link androidx.fragment.app.Fragment Fragment} etc.
     */
    public void start(Object objectHost, int requestCode) {
        final Context context;
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            // getContext is null for a detached fragment, and that null is handed to the Intent
            // constructor.
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, AssetsActivity.class);
        if (totalAssets != null) {
            intent.putExtra("totalAssets", totalAssets);
        }
        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
