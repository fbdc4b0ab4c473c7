package lxtx.cl.design.ui.activity.node;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for intents that open NodeBgReplaceActivity with an optional "bgUrl" string extra.
 */
public final class NodeBgReplaceActivityCreator {
    private String bgUrl;

    private NodeBgReplaceActivityCreator(){}

    /**
     * A null bgUrl means no extra is written, and the target keeps its current value.
     */
    public static NodeBgReplaceActivityCreator create(@Nullable String bgUrl){
        NodeBgReplaceActivityCreator creator = new NodeBgReplaceActivityCreator();
        creator.bgUrl = bgUrl;
        return creator;
    }

    /**
     * Inject arguments by {@link Intent}.
     * @param target the activity which need be injected
     * @param intent where arguments come from
     */
    public static void inject(NodeBgReplaceActivity target , Intent intent){
        // With no extras, the target is left unchanged.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // The setter runs only when the key exists. A non-String value under "bgUrl" fails the
        // cast.
        if (extras.containsKey("bgUrl")) {
            target.setBgUrl((String) extras.get("bgUrl"));
        }
    }

    /**
     * Create a {@link Intent} with arguments
     * @param context which creates the {@link NodeBgReplaceActivity}
     * @return a new created {@link Intent} with arguments
     */
    public static Intent newIntent(@NonNull Context context ,@Nullable String bgUrl){
        Intent __intent = new Intent(context, NodeBgReplaceActivity.class);
        // Null is skipped so that inject's containsKey stays false.
        if (bgUrl != null) __intent.putExtra("bgUrl",  bgUrl);
        return __intent;
    }
    /**
     * start activity; when the {@code context} is not an instance of {@link Activity}, the intent gets the flag
     * {@link Intent#FLAG_ACTIVITY_NEW_TASK}
     * @param context which is used to start <code>NodeBgReplaceActivity</code>
     */
    public void start(@Nullable Context context){
        // A null context makes the call a no-op.
        if (context == null) return ;
        Intent __intent = new Intent(context, NodeBgReplaceActivity.class);
        if (bgUrl != null) __intent.putExtra("bgUrl",  bgUrl);

        // Non-Activity callers need FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            __intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(__intent);
    }
    /**
     * start activity for result, now only for instance of {@link Activity} and
     * {@link androidx.fragment.app.Fragment}, When context is Activity, the requestCode will be passed to
     * Activity.startActivityForResult method, when context is Fragment , The requestCode will be passed to
     * Fragment#startActivityForResult method
     * @param objectHost which is used to start <code>NodeBgReplaceActivity</code>
     * @param requestCode If >= 0, this code will be returned in
     *      onActivityResult() when the activity exits.
     * 
     */
    public void start(Object objectHost , int requestCode){
        Context context = null;
        boolean isInActivity = objectHost instanceof Activity;
        if (isInActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            // This may be null for a detached fragment. The Intent is built with it regardless.
            context = fragment.getContext();
        } else {
            // Hosts that are not an Activity or an androidx Fragment, including null, throw.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent __intent = new Intent(context, NodeBgReplaceActivity.class);
        if (bgUrl != null) __intent.putExtra("bgUrl",  bgUrl);
        // The host's own startActivityForResult is used so that it receives the result.
        if (isInActivity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(__intent, requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(__intent, requestCode);
        }
    }

}
