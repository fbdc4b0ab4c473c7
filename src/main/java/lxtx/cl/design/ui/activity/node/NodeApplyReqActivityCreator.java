package lxtx.cl.design.ui.activity.node;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for intents that open NodeApplyReqActivity with an optional "type" extra.
 */
public final class NodeApplyReqActivityCreator {
    private Integer type;

    private NodeApplyReqActivityCreator(){}

    /**
     * A null type leaves the "type" extra out of every intent this creator builds.
     */
    public static NodeApplyReqActivityCreator create(@Nullable Integer type){
        NodeApplyReqActivityCreator creator = new NodeApplyReqActivityCreator();
        creator.type = type;
        return creator;
    }

    /**
     * Inject arguments by {@link Intent}.
     * @param target the activity which need be injected
     * @param intent where arguments come from
     */
    public static void inject(NodeApplyReqActivity target , Intent intent){
        // A missing bundle returns early and nothing is injected.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // The key must be present for the setter to run. A value that is not an Integer fails the
        // cast with a ClassCastException.
        if (extras.containsKey("type")) {
            target.setType((Integer) extras.get("type"));
        }
    }

    /**
     * Create a {@link Intent} with arguments
     * @param context which creates the {@link NodeApplyReqActivity}
     * @return a new created {@link Intent} with arguments
     */
    public static Intent newIntent(@NonNull Context context ,@Nullable Integer type){
        Intent __intent = new Intent(context, NodeApplyReqActivity.class);
        // The extra is written only when it is non-null, which matches inject's containsKey check.
        if (type != null) __intent.putExtra("type",  type);
        return __intent;
    }
    /**
     * start activity; when the {@code context} is not an instance of {@link Activity}, the intent gets the flag
     * {@link Intent#FLAG_ACTIVITY_NEW_TASK}
     * @param context which is used to start <code>NodeApplyReqActivity</code>
     */
    public void start(@Nullable Context context){
        // A null context returns without starting anything.
        if (context == null) return ;
        Intent __intent = new Intent(context, NodeApplyReqActivity.class);
        if (type != null) __intent.putExtra("type",  type);

        // Without an Activity there is no task to join, so a new task is requested.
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
     * @param objectHost which is used to start <code>NodeApplyReqActivity</code>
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
            // This is null if the fragment is detached. That context is passed straight into the
            // Intent.
            context = fragment.getContext();
        } else {
            // Only Activity or androidx Fragment hosts can deliver a result. Anything else, or
            // null, throws.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent __intent = new Intent(context, NodeApplyReqActivity.class);
        if (type != null) __intent.putExtra("type",  type);
        // The request code goes to the host that asked, so onActivityResult fires on that host.
        if (isInActivity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(__intent, requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(__intent, requestCode);
        }
    }

}
