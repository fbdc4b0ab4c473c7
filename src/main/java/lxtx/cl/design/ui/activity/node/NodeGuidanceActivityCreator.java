package lxtx.cl.design.ui.activity.node;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for intents that open NodeGuidanceActivity. It takes no arguments, so every intent holds
 * only the target class.
 */
public final class NodeGuidanceActivityCreator {
    private NodeGuidanceActivityCreator(){}

    /**
     * Returns a fresh creator each time, with no state.
     */
    public static NodeGuidanceActivityCreator create(){
        NodeGuidanceActivityCreator creator = new NodeGuidanceActivityCreator();
        return creator;
    }

    /**
     * Inject arguments by {@link Intent}.
     * @param target the activity which need be injected
     * @param intent where arguments come from
     */
    public static void inject(NodeGuidanceActivity target , Intent intent){
        // There is nothing to inject. A null bundle simply returns.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
    }

    /**
     * Create a {@link Intent} with arguments
     * @param context which creates the {@link NodeGuidanceActivity}
     * @return a new created {@link Intent} with arguments
     */
    public static Intent newIntent(@NonNull Context context){
        Intent __intent = new Intent(context, NodeGuidanceActivity.class);
        return __intent;
    }

    /**
     * start activity; when the {@code context} is not an instance of {@link Activity}, the intent gets the flag
     * {@link Intent#FLAG_ACTIVITY_NEW_TASK}
     * @param context which is used to start <code>NodeGuidanceActivity</code>
     */
    public void start(@Nullable Context context){
        // A null context means nothing is started.
        if (context == null) return ;
        Intent __intent = new Intent(context, NodeGuidanceActivity.class);

        // Starting from a context that is not an Activity needs a new task, or the platform
        // throws.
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
     * @param objectHost which is used to start <code>NodeGuidanceActivity</code>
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
            // Null for a detached fragment. The Intent is still created with it.
            context = fragment.getContext();
        } else {
            // Only Activity and androidx Fragment can receive results. Other hosts, or null,
            // throw.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent __intent = new Intent(context, NodeGuidanceActivity.class);
        // The request code goes to the host that called, so that host's onActivityResult gets the
        // result.
        if (isInActivity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(__intent, requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(__intent, requestCode);
        }
    }

}
