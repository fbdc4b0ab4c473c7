/*
 * Creates and fires the launch intent for MessageActivity, which takes no extras. Use starts with
 * create(), followed by start(Context) for a simple launch or start(host, requestCode) for a
 * launch whose result goes back to the calling Activity or Fragment. newIntent hands out the same
 * bare intent without starting it. inject runs on the receiving side and reads nothing beyond
 * checking that extras exist.
 */
package lxtx.cl.design.ui.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class MessageActivityCreator {
    
    private MessageActivityCreator() {
        super();
    }
    
    public static MessageActivityCreator create() {
        return new MessageActivityCreator();
    }
    
    public static void inject(MessageActivity obj, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }
    
    public static Intent newIntent(@NonNull Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        
        return intent;
    }
    
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MessageActivity.class);
        
        // Only an Activity can launch into its own task, so every other Context kind gets
        // FLAG_ACTIVITY_NEW_TASK to let the launch proceed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    public void start(Object objHost, int requestCode) {
        Context context;
        if (objHost instanceof Activity) {
            // The Context needed to build the intent comes from the host itself for an Activity,
            // or from getContext() for a Fragment.
            context = (Context) objHost;
        } else if (objHost instanceof Fragment) {
            context = ((Fragment) objHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, MessageActivity.class);
        
        if (objHost instanceof Activity) {
            ((Activity) objHost).startActivityForResult(intent, requestCode);
        } else if (objHost instanceof Fragment) {
            ((Fragment) objHost).startActivityForResult(intent, requestCode);
        }
    }
}
