/*
 * Launches ChangeCertificationActivity with an optional Integer certificationType, which is fixed
 * when the creator is built and has no setter. Both start methods and newIntent put the extra only
 * when it is non-null. inject sets it on the activity only when the key is present, so a null type
 * at create() means setCertificationType is never called.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ChangeCertificationActivityCreator {
    private Integer certificationType;

    private ChangeCertificationActivityCreator() {
    }

    /**
     * Passing null is allowed and simply leaves the extra out.
     */
    public static ChangeCertificationActivityCreator create(@Nullable Integer certificationType) {
        ChangeCertificationActivityCreator creator = new ChangeCertificationActivityCreator();
        creator.certificationType = certificationType;
        return creator;
    }

    public static void inject(ChangeCertificationActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("certificationType")) {
            // Each writer in this class stores a boxed Integer under this key, which is what the
            // cast expects.
            activity.setCertificationType((Integer) extras.get("certificationType"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Integer certificationType) {
        Intent intent = new Intent(context, ChangeCertificationActivity.class);
        if (certificationType != null) {
            intent.putExtra("certificationType", certificationType);
        }
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChangeCertificationActivity.class);
        if (certificationType != null) {
            intent.putExtra("certificationType", certificationType);
        }
        // A non-Activity caller has no current task, so the new activity is started in a new one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * requestCode passes unchanged to the host's startActivityForResult, so the host's result
     * callback sees that same code.
     */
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
        Intent intent = new Intent(context, ChangeCertificationActivity.class);
        if (certificationType != null) {
            intent.putExtra("certificationType", certificationType);
        }
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
