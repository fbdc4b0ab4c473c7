package lxtx.cl.design.ui.activity.node;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for intents that open BattleReportActivity. It carries no arguments, so every intent it
 * builds holds only the target class.
 */
public final class BattleReportActivityCreator {
    private BattleReportActivityCreator(){}

    /**
     * Returns a new creator on each call. No state is shared between creators.
     */
    public static BattleReportActivityCreator create(){
        BattleReportActivityCreator creator = new BattleReportActivityCreator();
        return creator;
    }

    /**
     * Inject arguments by {@link Intent}.
     * @param target the activity which need be injected
     * @param intent where arguments come from
     */
    public static void inject(BattleReportActivity target , Intent intent){
        // Reading the extras has no effect here, because this activity takes no arguments. A null
        // bundle returns early all the same.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
    }

    /**
     * Create a {@link Intent} with arguments
     * @param context which creates the {@link BattleReportActivity}
     * @return a new created {@link Intent} with arguments
     */
    public static Intent newIntent(@NonNull Context context){
        Intent __intent = new Intent(context, BattleReportActivity.class);
        return __intent;
    }

    /**
     * start activity; when the {@code context} is not an instance of {@link Activity}, the intent gets the flag
     * {@link Intent#FLAG_ACTIVITY_NEW_TASK}
     * @param context which is used to start <code>BattleReportActivity</code>
     */
    public void start(@Nullable Context context){
        // A null context makes this a silent no-op rather than a crash.
        if (context == null) return ;
        Intent __intent = new Intent(context, BattleReportActivity.class);

        // A context that is not an Activity (an Application or a Service) has no task to join.
        // Without this flag, starting an activity from it throws on the platform.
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
     * @param objectHost which is used to start <code>BattleReportActivity</code>
     * @param requestCode If >= 0, this code will be returned in
     *      onActivityResult() when the activity exits.
     * 
     */
    public void start(Object objectHost , int requestCode){
        Context context = null;
        // This check is computed once and reused below, so the cast and the dispatch agree on the
        // host kind.
        boolean isInActivity = objectHost instanceof Activity;
        if (isInActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            // A fragment that is not attached returns a null context here. The intent is still
            // built with that null context.
            context = fragment.getContext();
        } else {
            // Only Activity and androidx Fragment can receive a result, so any other host, or
            // null, is rejected before an intent is built.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent __intent = new Intent(context, BattleReportActivity.class);

        // The result goes back to the host that called, so the Fragment path must use the
        // fragment's own method to get onActivityResult delivered to it.
        if (isInActivity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(__intent, requestCode);
        } else if (objectHost instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) objectHost;
            fragment.startActivityForResult(__intent, requestCode);
        }
    }
}
