/*
 * Opens CommonProblemsActivity with no extras. A caller takes an instance from create() and picks
 * one of two start methods: a plain launch from any Context, or startActivityForResult through an
 * Activity or Fragment host, so that host later sees the given requestCode. newIntent returns an
 * equivalent Intent for manual launching. inject only checks for extras and reads none.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CommonProblemsActivityCreator {

    private CommonProblemsActivityCreator() {
    }

    public static CommonProblemsActivityCreator create() {
        return new CommonProblemsActivityCreator();

    }

    public static void inject(CommonProblemsActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, CommonProblemsActivity.class);
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommonProblemsActivity.class);
        // A Context that is not an Activity has no task of its own, hence FLAG_ACTIVITY_NEW_TASK.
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
            // Reached for any other host type, including null; the exception is raised before any
            // intent is built.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, CommonProblemsActivity.class);
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
