package lxtx.cl.design.ui.activity.assets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 转账提示Activity
 */
final public class TransferTipsActivityCreator {
    /**
     * clc is passed through as a String without parsing, so the receiving activity decides how to
     * read it.
     */
    private String clc;


    private TransferTipsActivityCreator() {
    }

    /**
     * Create the TransferTipsActivityCreator.
     */
    public static TransferTipsActivityCreator create(@Nullable String clc) {
        TransferTipsActivityCreator transferTipsActivityCreator = new TransferTipsActivityCreator();
        transferTipsActivityCreator.clc = clc;
        return transferTipsActivityCreator;
    }

    /**
     * 转账提示Activity
     * Applies the Intent's extras to the given TransferTipsActivity.
     * <pre><code>
     * protected void onCreate(Bundle savedInstanceState) {
     * 	 super.onCreate(savedInstanceState);
     *   TransferTipsActivityCreator.inject(transferTipsActivity, getIntent());
     * }
     * </code></pre>
     *
     * @param transferTipsActivity The object you want to inject with the values from Intent.
     */
    public static void inject(TransferTipsActivity transferTipsActivity, Intent intent) {
        // Extras are null when create was given null, and then setClc is never called.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("clc")) {
            // A non-String value under "clc" causes an uncaught ClassCastException.
            transferTipsActivity.setClc((String) extras.get("clc"));
        }
    }

    /**
     * Creates a new Intent to start the {@link TransferTipsActivity TransferTipsActivity}
     * with the given values set as the Intent's extras.
     * You can use the Intent to {@link android.app.Activity#startActivityForResult(Intent, int) Activity.startActivityForResult} etc.
     *
     * @param context Any Android {@link android.content.Context Context}.
     */
    public static Intent newIntent(@NonNull final Context context, @Nullable final String clc) {
        final Intent intent = new Intent(context, TransferTipsActivity.class);
        // The key "clc" has to match the key inject reads; both start methods write the same key.
        if (clc != null) {
            intent.putExtra("clc", clc);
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
        Intent intent = new Intent(context, TransferTipsActivity.class);
        if (clc != null) {
            intent.putExtra("clc", clc);
        }


        // Starting from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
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
            // A detached fragment returns null from getContext, and that null goes into the
            // Intent.
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, TransferTipsActivity.class);
        if (clc != null) {
            intent.putExtra("clc", clc);
        }
        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
