/*
 * Opens DynamicDetailActivity with one optional String extra, id, and restores that id on the
 * receiving side. A launch is create(id) followed by start(Context) or start(host, requestCode),
 * and newIntent(context, id) builds the same intent without starting it. inject copies the id back
 * into the activity through setId, so both sides must use the key "id".
 */
package lxtx.cl.design.ui.activity.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DynamicDetailActivityCreator {

    /**
     * Set only through create; a null id leaves the "id" key off the intent altogether.
     */
    private String id;

    private DynamicDetailActivityCreator() {
        super();
    }

    public static DynamicDetailActivityCreator create(@Nullable String id) {
        DynamicDetailActivityCreator creator = new DynamicDetailActivityCreator();
        creator.id = id;
        return creator;
    }

    public static void inject(DynamicDetailActivity obj, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // Since setId is called only when the key exists, an intent built with a null id leaves
        // the activity's id at whatever it already held.
        if (extras.containsKey("id")) {
            obj.setId((String) extras.get("id"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String id) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        if (this.id != null) {
            intent.putExtra("id", this.id);
        }

        // Starting from an application or other non-Activity Context requires
        // FLAG_ACTIVITY_NEW_TASK, because such a Context has no task for the new screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start(Object objHost, int requestCode) {
        Context context;
        // An Activity serves as its own Context and a Fragment supplies getContext(); other hosts
        // throw IllegalStateException.
        if (objHost instanceof Activity) {
            context = (Context) objHost;
        } else if (objHost instanceof Fragment) {
            context = ((Fragment) objHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        if (this.id != null) {
            intent.putExtra("id", this.id);
        }

        if (objHost instanceof Activity) {
            ((Activity) objHost).startActivityForResult(intent, requestCode);
        } else if (objHost instanceof Fragment) {
            ((Fragment) objHost).startActivityForResult(intent, requestCode);
        }
    }
}
