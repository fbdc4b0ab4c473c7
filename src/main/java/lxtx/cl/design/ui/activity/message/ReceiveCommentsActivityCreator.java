/*
 * Opens ReceiveCommentsActivity with a plain intent that carries no extras. An instance comes only
 * from create(), because the constructor is private, and is then used through start(Context) for a
 * direct launch or start(host, requestCode) for a result-returning launch. newIntent builds the
 * same intent for callers that start it themselves. inject is the counterpart run by the opened
 * activity.
 */
package lxtx.cl.design.ui.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ReceiveCommentsActivityCreator {
    
    private ReceiveCommentsActivityCreator() {
        super();
    }
    
    public static ReceiveCommentsActivityCreator create() {
        return new ReceiveCommentsActivityCreator();
    }
    
    public static void inject(ReceiveCommentsActivity obj, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }
    
    public static Intent newIntent(@NonNull Context context) {
        Intent intent = new Intent(context, ReceiveCommentsActivity.class);
        
        return intent;
    }
    
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ReceiveCommentsActivity.class);
        
        // The new-task flag is required when the Context is not an Activity, for example an
        // application context, since only an Activity can place the new screen in its current
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    public void start(Object objHost, int requestCode) {
        Context context;
        // The host decides both which Context builds the intent and which object's
        // startActivityForResult receives the requestCode; a host that is neither type throws
        // IllegalStateException.
        if (objHost instanceof Activity) {
            context = (Context) objHost;
        } else if (objHost instanceof Fragment) {
            context = ((Fragment) objHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ReceiveCommentsActivity.class);
        
        if (objHost instanceof Activity) {
            ((Activity) objHost).startActivityForResult(intent, requestCode);
        } else if (objHost instanceof Fragment) {
            ((Fragment) objHost).startActivityForResult(intent, requestCode);
        }
    }
}
