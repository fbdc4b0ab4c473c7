/*
 * Sends two optional strings, profession and active, to ClInfluenceExplainActivity. There are no
 * setters: both values are fixed by create(profession, active). Each start method and newIntent
 * adds a value as an extra only when it is non-null. inject reads the values back on the activity
 * side, calling setProfession and setActive only when their keys exist, so the key strings must
 * match the ones written here.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ClInfluenceExplainActivityCreator {
    private String profession;

    private String active;

    private ClInfluenceExplainActivityCreator() {
    }

    /**
     * Either argument may be null. For example, create("x", null) sends only the profession extra,
     * and the activity's active value is left as it was.
     */
    public static ClInfluenceExplainActivityCreator create(@Nullable String profession, @Nullable String active) {
        ClInfluenceExplainActivityCreator creator = new ClInfluenceExplainActivityCreator();
        creator.profession = profession;
        creator.active = active;
        return creator;
    }

    public static void inject(ClInfluenceExplainActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("profession")) {
            activity.setProfession((String) extras.get("profession"));
        }
        // Handled apart from profession, so one key can be present without the other.
        if (extras.containsKey("active")) {
            activity.setActive((String) extras.get("active"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String profession, @Nullable String active) {
        Intent intent = new Intent(context, ClInfluenceExplainActivity.class);
        if (profession != null) {
            intent.putExtra("profession", profession);
        }
        if (active != null) {
            intent.putExtra("active", active);
        }
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ClInfluenceExplainActivity.class);
        if (profession != null) {
            intent.putExtra("profession", profession);
        }
        if (active != null) {
            intent.putExtra("active", active);
        }
        // Without an Activity context the launch needs FLAG_ACTIVITY_NEW_TASK, since there is no
        // task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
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
            // Thrown for any host that is neither an Activity nor a Fragment, null included, since
            // only those two can receive a result.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ClInfluenceExplainActivity.class);
        if (profession != null) {
            intent.putExtra("profession", profession);
        }
        if (active != null) {
            intent.putExtra("active", active);
        }
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
