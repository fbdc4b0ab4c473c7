/*
 * Carries three optional values, url, uploadServer and uploadType, from a caller to
 * AvatarPreviewActivity through intent extras. url is fixed at create(), and the other two are set
 * through chained setters. start, start-for-result and newIntent each put a value only when it is
 * non-null, under the same key name that inject reads. inject calls each activity setter only when
 * its key is present. The key strings here must therefore stay identical in every writer and in
 * inject, and the stored types must match the casts.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AvatarPreviewActivityCreator {
    private String url;

    /**
     * Boxed so that null can mean "not set"; every writer here skips a null value instead of
     * putting it.
     */
    private Boolean uploadServer;

    private Integer uploadType;

    private AvatarPreviewActivityCreator() {
    }

    /**
     * url is the only value taken at creation; uploadServer and uploadType stay null until their
     * setters run.
     */
    public static AvatarPreviewActivityCreator create(@Nullable String url) {
        AvatarPreviewActivityCreator creator = new AvatarPreviewActivityCreator();
        creator.url = url;
        return creator;
    }

    public static void inject(AvatarPreviewActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("url")) {
            activity.setUrl((String) extras.get("url"));
        }
        if (extras.containsKey("uploadServer")) {
            // Read as Object and then cast. A value of any other type stored under this key makes
            // the cast throw ClassCastException.
            Object uploadServer = extras.get("uploadServer");
            activity.setUploadServer((Boolean) uploadServer);
        }
        if (extras.containsKey("uploadType")) {
            Object uploadType = extras.get("uploadType");
            activity.setUploadType((Integer) uploadType);
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String url, @Nullable Boolean uploadServer, @Nullable Integer uploadType) {
        Intent intent = new Intent(context, AvatarPreviewActivity.class);
        if (url != null) {
            intent.putExtra("url", url);
        }
        if (uploadServer != null) {
            intent.putExtra("uploadServer", uploadServer);
        }
        if (uploadType != null) {
            intent.putExtra("uploadType", uploadType);
        }
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AvatarPreviewActivity.class);
        if (url != null) {
            intent.putExtra("url", url);
        }
        if (uploadServer != null) {
            intent.putExtra("uploadServer", uploadServer);
        }
        if (uploadType != null) {
            intent.putExtra("uploadType", uploadType);
        }
        // Without an Activity there is no task to add the new screen to, hence
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public AvatarPreviewActivityCreator uploadServer(Boolean uploadServer) {
        this.uploadServer =  uploadServer;
        return this;

    }

    public AvatarPreviewActivityCreator uploadType(Integer uploadType) {
        this.uploadType =  uploadType;
        return this;

    }

    /**
     * Writes the same extras as start(Context), but launches through the host so its result
     * callback receives requestCode; a host that is neither Activity nor Fragment throws first.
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
        Intent intent = new Intent(context, AvatarPreviewActivity.class);
        if (url != null) {
            intent.putExtra("url", url);
        }
        if (uploadServer != null) {
            intent.putExtra("uploadServer", uploadServer);
        }
        if (uploadType != null) {
            intent.putExtra("uploadType", uploadType);
        }
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        }  else if (objectHost instanceof Fragment){
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        } 
    }
}
