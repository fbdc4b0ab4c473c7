/*
 * Launches PraisePostActivity through an intent that has no extras. A call chain looks like
 * create().start(context), or create().start(host, requestCode) when the caller wants
 * onActivityResult with that code. newIntent returns an equivalent unstarted intent, and inject is
 * the receiving-side step, which stops once extras are found missing.
 */
package lxtx.cl.design.ui.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class PraisePostActivityCreator {
    
    private PraisePostActivityCreator() {
        super();
    }
    
    public static PraisePostActivityCreator create() {
        return new PraisePostActivityCreator();
    }
    
    public static void inject(PraisePostActivity obj, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }
    
    public static Intent newIntent(@NonNull Context context) {
        Intent intent = new Intent(context, PraisePostActivity.class);
        
        return intent;
    }
    
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PraisePostActivity.class);
        
        // Launching from a non-Activity Context such as the application context requires
        // FLAG_ACTIVITY_NEW_TASK, which is why it is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    /**
     * The result is routed to whichever host started the activity: an Activity receives it in its
     * own callback, and a Fragment receives it through its own startActivityForResult. Any other
     * host type throws before an intent is built.
     */
    public void start(Object objHost, int requestCode) {
        Context context;
        if (objHost instanceof Activity) {
            context = (Context) objHost;
        } else if (objHost instanceof Fragment) {
            context = ((Fragment) objHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, PraisePostActivity.class);
        
        if (objHost instanceof Activity) {
            ((Activity) objHost).startActivityForResult(intent, requestCode);
        } else if (objHost instanceof Fragment) {
            ((Fragment) objHost).startActivityForResult(intent, requestCode);
        }
    }
}
