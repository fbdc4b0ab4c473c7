/*
 * Builds the intent that opens LatestAttentionActivity, which carries no extras. A caller gets an
 * instance from create() and then calls one of the two start overloads: a plain launch from any
 * Context, or a launch for a result from an Activity or Fragment host. newIntent returns the same
 * bare intent for callers that start it themselves, and inject is the receiving-side step run
 * against the launched activity.
 */
package lxtx.cl.design.ui.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class LatestAttentionActivityCreator {
    
    private LatestAttentionActivityCreator() {
        super();
    }
    
    public static LatestAttentionActivityCreator create() {
        return new LatestAttentionActivityCreator();
    }
    
    public static void inject(LatestAttentionActivity obj, Intent intent) {
        // With no extras present the method returns at once, and no field of the activity is set
        // on either path.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }
    
    public static Intent newIntent(@NonNull Context context) {
        Intent intent = new Intent(context, LatestAttentionActivity.class);
        
        return intent;
    }
    
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LatestAttentionActivity.class);
        
        // A Context that is not an Activity, such as an application or service context, has no
        // task of its own, so FLAG_ACTIVITY_NEW_TASK is added for startActivity to accept it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    public void start(Object objHost, int requestCode) {
        Context context;
        // Only Activity and Fragment hosts can deliver a result back, so any other object type is
        // rejected with an IllegalStateException.
        if (objHost instanceof Activity) {
            context = (Context) objHost;
        } else if (objHost instanceof Fragment) {
            context = ((Fragment) objHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, LatestAttentionActivity.class);
        
        if (objHost instanceof Activity) {
            ((Activity) objHost).startActivityForResult(intent, requestCode);
        } else if (objHost instanceof Fragment) {
            ((Fragment) objHost).startActivityForResult(intent, requestCode);
        }
    }
}
