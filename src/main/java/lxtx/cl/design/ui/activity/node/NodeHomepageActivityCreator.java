package lxtx.cl.design.ui.activity.node;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for intents that open NodeHomepageActivity with an optional "id" string extra.
 */
public final class NodeHomepageActivityCreator {
    private String id;

    private NodeHomepageActivityCreator(){}

    /**
     * A null id writes no extra, so the target's id is left as it was.
     */
    public static NodeHomepageActivityCreator create(@Nullable String id){
        NodeHomepageActivityCreator creator = new NodeHomepageActivityCreator();
        creator.id = id;
        return creator;
    }

    /**
     * Inject arguments by {@link Intent}.
     * @param target the activity which need be injected
     * @param intent where arguments come from
     */
    public static void inject(NodeHomepageActivity target , Intent intent){
        // With no extras, no setter is called.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // Set only when the key exists. A non-String value under "id" fails the cast.
        if (extras.containsKey("id")) {
            target.setId((String) extras.get("id"));
        }
    }

    /**
     * Create a {@link Intent} with arguments
     * @param context which creates the {@link NodeHomepageActivity}
     * @return a new created {@link Intent} with arguments
     */
    public static Intent newIntent(@NonNull Context context ,@Nullable String id){
        Intent __intent = new Intent(context, NodeHomepageActivity.class);
        // Skipping null keeps the key absent, which is the case inject's containsKey relies on.
        if (id != null) __intent.putExtra("id",  id);
        return __intent;
    }
    /**
     * start activity; when the {@code context} is not an instance of {@link Activity}, the intent gets the flag
     * {@link Intent#FLAG_ACTIVITY_NEW_TASK}
     * @param context which is used to start <code>NodeHomepageActivity</code>
     */
    public void start(@Nullable Context context){
        // A null context returns silently.
        if (context == null) return ;
        Intent __intent = new Intent(context, NodeHomepageActivity.class);
        if (id != null) __intent.putExtra("id",  id);

        // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK.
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
     * @param objectHost which is used to start <code>NodeHomepageActivity</code>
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
            // Null when the fragment is not attached. It is passed on unchecked.
            context = fragment.getContext();
        } else {
            // Hosts other than Activity or androidx Fragment, or null, throw before starting.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent __intent = new Intent(context, NodeHomepageActivity.class);
        if (id != null) __intent.putExtra("id",  id);
        // Each host type uses its own startActivityForResult so the result returns to it.
        if (isInActivity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(__intent, requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(__intent, requestCode);
        }
    }

}
