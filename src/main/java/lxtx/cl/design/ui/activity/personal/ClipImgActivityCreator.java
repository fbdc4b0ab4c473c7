/*
 * Packs an optional image path, upload flag and upload type into an intent that opens
 * ClipImgActivity, and unpacks them again on the receiving side. Callers get a builder from
 * create, chain uploadServer and uploadType, then call a start method; newIntent builds the same
 * intent without a builder. The activity passes its received intent to inject, which copies each
 * extra present back through its setters, so the keys written here must match those inject reads.
 */
package lxtx.cl.design.ui.activity.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 图片裁切界面，用于裁切图片<br/>
 * 可通过调用 start 系列函数启动 ClipImgActivity 相关界面
 */
public final class ClipImgActivityCreator{
    /**
     * A null field is left out of the intent, so the activity keeps its own default for it.
     */
    private String path;
    private Boolean uploadServer;
    private Integer uploadType;


    /**
     * Private, so instances come only from create, which sets the path.
     */
    private ClipImgActivityCreator(){
    }

    public static ClipImgActivityCreator create(@Nullable String path){
        ClipImgActivityCreator creator = new ClipImgActivityCreator();
        creator.path = path;
        return creator;
    }


    public static void inject(lxtx.cl.design.ui.activity.personal.ClipImgActivity activity, Intent intent){
        Bundle extras = intent.getExtras();
        if(extras == null){
            return;
        }

        // For example, create("a.jpg").uploadType(1) writes only path and uploadType, so here
        // setPath and setUploadType run and setUploadServer is skipped.
        if (extras.containsKey("path")) {
            activity.setPath(((String)extras.get("path")));
        }

        if (extras.containsKey("uploadServer")) {
            activity.setUploadServer(((Boolean)extras.get("uploadServer")));
        }

        if (extras.containsKey("uploadType")) {
            activity.setUploadType(((Integer)extras.get("uploadType")));
        }

    }

    public static Intent newIntent(@NonNull Context context, @Nullable String path,  @Nullable Boolean uploadServer,  @Nullable Integer uploadType){
        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.ClipImgActivity.class);
        if(path != null){
            intent.putExtra("path", path);
        }

        if(uploadServer != null){
            intent.putExtra("uploadServer", uploadServer);
        }

        if(uploadType != null){
            intent.putExtra("uploadType", uploadType);
        }

        return intent;
    }

    public void start(@Nullable Context context){
        if(context == null){
            return;
        }

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.ClipImgActivity.class);
        if(path != null){
            intent.putExtra("path", path);
        }

        if(uploadServer != null){
            intent.putExtra("uploadServer", uploadServer);
        }

        if(uploadType != null){
            intent.putExtra("uploadType", uploadType);
        }


        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity Context such
        // as the application.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public ClipImgActivityCreator uploadServer( Boolean uploadServer){
        this.uploadServer = uploadServer;
        return this;
    }

    public ClipImgActivityCreator uploadType( Integer uploadType){
        this.uploadType = uploadType;
        return this;
    }

    /**
     * Any host other than an Activity or Fragment throws IllegalStateException before the intent
     * is built.
     */
    public void start(Object objectHost,int requestCode){
        Context context = null;

        if(objectHost instanceof Activity){
            context = (Context)objectHost;
        }else if(objectHost instanceof Fragment){
            context = ((Fragment)objectHost).getContext();
        }else{
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.ClipImgActivity.class);
        if(path != null){
            intent.putExtra("path", path);
        }

        if(uploadServer != null){
            intent.putExtra("uploadServer", uploadServer);
        }

        if(uploadType != null){
            intent.putExtra("uploadType", uploadType);
        }


        // Calling through the Fragment, not its Activity, routes the result for requestCode back
        // to that Fragment's onActivityResult.
        if(objectHost instanceof Activity){
            ((Activity)objectHost).startActivityForResult(intent,requestCode);
        }else if(objectHost instanceof Fragment){
            ((Fragment)objectHost).startActivityForResult(intent,requestCode);
        }
    }
}
