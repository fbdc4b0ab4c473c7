/*
 * Builds the intent for SystemMessagesActivity and starts it, with no extras attached. Callers
 * chain create() with start(Context), or with start(host, requestCode) when the result should come
 * back to an Activity or Fragment. newIntent returns the unstarted intent. inject, called from the
 * receiving activity, exits early when there are no extras and otherwise has nothing to read.
 */
package lxtx.cl.design.ui.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SystemMessagesActivityCreator {
    
    private SystemMessagesActivityCreator() {
        super();
    }
    
    public static SystemMessagesActivityCreator create() {
        return new SystemMessagesActivityCreator();
    }
    
    public static void inject(SystemMessagesActivity obj, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }
    
    public static Intent newIntent(@NonNull Context context) {
        Intent intent = new Intent(context, SystemMessagesActivity.class);
        
        return intent;
    }
    
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SystemMessagesActivity.class);
        
        // An Activity Context starts the screen in its own task; any other Context has none, so
        // FLAG_ACTIVITY_NEW_TASK is added before startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    public void start(Object objHost, int requestCode) {
        Context context;
        // The first branch also fixes the later dispatch: an Activity host uses itself as the
        // Context and the receiver, and a Fragment host supplies getContext().
        if (objHost instanceof Activity) {
            context = (Context) objHost;
        } else if (objHost instanceof Fragment) {
            context = ((Fragment) objHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, SystemMessagesActivity.class);
        
        if (objHost instanceof Activity) {
            ((Activity) objHost).startActivityForResult(intent, requestCode);
        } else if (objHost instanceof Fragment) {
            ((Fragment) objHost).startActivityForResult(intent, requestCode);
        }
    }
}
