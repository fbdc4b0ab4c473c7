package lxtx.cl.design.ui.activity.node;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for intents that open NodeApplicationActivity with an optional "type" extra.
 */
public final class NodeApplicationActivityCreator {
    private Integer type;

    private NodeApplicationActivityCreator(){}

    /**
     * A null type means no "type" extra is written, and the target keeps its own default.
     */
    public static NodeApplicationActivityCreator create(@Nullable Integer type){
        NodeApplicationActivityCreator creator = new NodeApplicationActivityCreator();
        creator.type = type;
        return creator;
    }

    /**
     * Inject arguments by {@link Intent}.
     * @param target the activity which need be injected
     * @param intent where arguments come from
     */
    public static void inject(NodeApplicationActivity target , Intent intent){
        // No extras at all means no setter is called on the target.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // The setter runs only when the key is present, so an absent key leaves the activity's
        // field untouched. The cast throws if the extra under "type" is not an Integer.
        if (extras.containsKey("type")) {
            target.setType((Integer) extras.get("type"));
        }
    }

    /**
     * Create a {@link Intent} with arguments
     * @param context which creates the {@link NodeApplicationActivity}
     * @return a new created {@link Intent} with arguments
     */
    public static Intent newIntent(@NonNull Context context ,@Nullable Integer type){
        Intent __intent = new Intent(context, NodeApplicationActivity.class);
        // A null value is skipped, so inject sees no key rather than a null entry.
        if (type != null) __intent.putExtra("type",  type);
        return __intent;
    }
    /**
     * start activity; when the {@code context} is not an instance of {@link Activity}, the intent gets the flag
     * {@link Intent#FLAG_ACTIVITY_NEW_TASK}
     * @param context which is used to start <code>NodeApplicationActivity</code>
     */
    public void start(@Nullable Context context){
        // A null context makes this a silent no-op.
        if (context == null) return ;
        Intent __intent = new Intent(context, NodeApplicationActivity.class);
        if (type != null) __intent.putExtra("type",  type);

        // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK, or the platform refuses the start.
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
     * @param objectHost which is used to start <code>NodeApplicationActivity</code>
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
            // Returns null when the fragment is not attached. The intent is then built with a null
            // context.
            context = fragment.getContext();
        } else {
            // Any host other than Activity or androidx Fragment, including null, throws before
            // anything is started.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent __intent = new Intent(context, NodeApplicationActivity.class);
        if (type != null) __intent.putExtra("type",  type);
        // The request code goes to the host's own method, so the result returns to that same
        // activity or fragment.
        if (isInActivity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(__intent, requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(__intent, requestCode);
        }
    }

}
