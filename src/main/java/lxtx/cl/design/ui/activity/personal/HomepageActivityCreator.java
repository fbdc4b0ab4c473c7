/*
 * Opens HomepageActivity for a user identified by an optional uid string and hands that uid back
 * to the activity. create stores the uid, a start method puts it in the intent as the uid extra,
 * and newIntent builds the same intent from a uid argument. HomepageActivity then calls inject,
 * which calls setUid only when the extra is present.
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
 * 个人主页<br/>
 * 可通过调用 start 系列函数启动 HomepageActivity 相关界面
 */
public final class HomepageActivityCreator{
    /**
     * When uid is null no extra is written, so inject leaves the activity's uid unchanged.
     */
    private String uid;


    private HomepageActivityCreator(){
    }

    public static HomepageActivityCreator create(@Nullable String uid){
        HomepageActivityCreator creator = new HomepageActivityCreator();
        creator.uid = uid;
        return creator;
    }


    public static void inject(lxtx.cl.design.ui.activity.personal.HomepageActivity activity, Intent intent){
        Bundle extras = intent.getExtras();
        // No extras means nothing to copy.
        if(extras == null){
            return;
        }

        if (extras.containsKey("uid")) {
            activity.setUid(((String)extras.get("uid")));
        }

    }

    public static Intent newIntent(@NonNull Context context, @Nullable String uid){
        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.HomepageActivity.class);
        if(uid != null){
            intent.putExtra("uid", uid);
        }

        return intent;
    }

    public void start(@Nullable Context context){
        if(context == null){
            return;
        }

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.HomepageActivity.class);
        if(uid != null){
            intent.putExtra("uid", uid);
        }


        // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK for Android to accept the launch.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Launch for a result: the Activity or Fragment host later gets requestCode in
     * onActivityResult, and any other host type throws IllegalStateException.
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

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.HomepageActivity.class);
        if(uid != null){
            intent.putExtra("uid", uid);
        }


        if(objectHost instanceof Activity){
            ((Activity)objectHost).startActivityForResult(intent,requestCode);
        }else if(objectHost instanceof Fragment){
            ((Fragment)objectHost).startActivityForResult(intent,requestCode);
        }
    }
}
