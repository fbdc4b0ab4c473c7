package lxtx.cl.design.ui.activity.node;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for intents that open NodeSettingActivity with an optional "nodeId" string extra.
 */
public final class NodeSettingActivityCreator {
    private String nodeId;

    private NodeSettingActivityCreator(){}

    /**
     * A null nodeId writes no extra, so the target keeps its default.
     */
    public static NodeSettingActivityCreator create(@Nullable String nodeId){
        NodeSettingActivityCreator creator = new NodeSettingActivityCreator();
        creator.nodeId = nodeId;
        return creator;
    }

    /**
     * Inject arguments by {@link Intent}.
     * @param target the activity which need be injected
     * @param intent where arguments come from
     */
    public static void inject(NodeSettingActivity target , Intent intent){
        // With no extras, nothing is injected.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // Set only when the key exists. A non-String value under "nodeId" fails the cast.
        if (extras.containsKey("nodeId")) {
            target.setNodeId((String) extras.get("nodeId"));
        }
    }

    /**
     * Create a {@link Intent} with arguments
     * @param context which creates the {@link NodeSettingActivity}
     * @return a new created {@link Intent} with arguments
     */
    public static Intent newIntent(@NonNull Context context ,@Nullable String nodeId){
        Intent __intent = new Intent(context, NodeSettingActivity.class);
        // Null is omitted so the key stays absent, which matches inject's containsKey check.
        if (nodeId != null) __intent.putExtra("nodeId",  nodeId);
        return __intent;
    }
    /**
     * start activity; when the {@code context} is not an instance of {@link Activity}, the intent gets the flag
     * {@link Intent#FLAG_ACTIVITY_NEW_TASK}
     * @param context which is used to start <code>NodeSettingActivity</code>
     */
    public void start(@Nullable Context context){
        // A null context returns without starting anything.
        if (context == null) return ;
        Intent __intent = new Intent(context, NodeSettingActivity.class);
        if (nodeId != null) __intent.putExtra("nodeId",  nodeId);

        // A new task is required when the context is not an Activity.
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
     * @param objectHost which is used to start <code>NodeSettingActivity</code>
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
            // Null for a detached fragment. It is still passed into the Intent.
            context = fragment.getContext();
        } else {
            // Any host other than Activity or androidx Fragment, or null, throws.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent __intent = new Intent(context, NodeSettingActivity.class);
        if (nodeId != null) __intent.putExtra("nodeId",  nodeId);
        // The host's own startActivityForResult is used so that the result is delivered to it.
        if (isInActivity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(__intent, requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(__intent, requestCode);
        }
    }

}
