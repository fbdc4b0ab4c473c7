/*
 * Launches AttentionActivity with an optional uId string extra and reads it back on the receiving
 * side. The chained uId() setter stores the value on the creator. Both start methods copy it into
 * the intent only when it is non-null, so an unset uId leaves the key absent rather than present
 * with null. inject mirrors this: it calls setUId only when the key exists and otherwise leaves
 * the activity's current value alone.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AttentionActivityCreator {
    private String uId;

    private AttentionActivityCreator() {
    }

    public static AttentionActivityCreator create() {
        return new AttentionActivityCreator();

    }

    public static void inject(AttentionActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // The containsKey check keeps an absent extra from overwriting the uId the activity
        // already holds. The cast expects a String under this key.
        if (extras.containsKey("uId")) {
            activity.setUId((String) extras.get("uId"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String uId) {
        Intent intent = new Intent(context, AttentionActivity.class);
        if (uId != null) {
            intent.putExtra("uId", uId);
        }
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AttentionActivity.class);
        if (uId != null) {
            intent.putExtra("uId", uId);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns this, so the call can be chained between create() and start().
     */
    public AttentionActivityCreator uId(String uId) {
        this.uId = uId;
        return this;

    }

    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = ((Context) objectHost);
        }  else if (objectHost instanceof Fragment){
            context = ((Fragment) objectHost).getContext();
        } 
         else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, AttentionActivity.class);
        if (uId != null) {
            intent.putExtra("uId", uId);
        }
        // The same uId extra as start(Context), but the launch goes through the host so its result
        // callback receives requestCode.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
