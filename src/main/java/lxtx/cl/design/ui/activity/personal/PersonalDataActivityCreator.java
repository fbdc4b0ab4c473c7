/*
 * Launches PersonalDataActivity, which takes no extras, either directly, for a result, or by
 * handing the caller a plain intent from newIntent. inject has the same signature as in the other
 * creators but reads nothing from the intent.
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
 * 基础信息<br/>
 * 可通过调用 start 系列函数启动 PersonalDataActivity 相关界面
 */
public final class PersonalDataActivityCreator{
    private PersonalDataActivityCreator(){
    }

    public static PersonalDataActivityCreator create(){
        PersonalDataActivityCreator creator = new PersonalDataActivityCreator();
        return creator;
    }


    /**
     * Only the null-extras check exists; nothing is copied into the activity whether or not extras
     * are present.
     */
    public static void inject(lxtx.cl.design.ui.activity.personal.PersonalDataActivity activity, Intent intent){
        Bundle extras = intent.getExtras();
        if(extras == null){
            return;
        }

    }

    public static Intent newIntent(@NonNull Context context){
        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.PersonalDataActivity.class);

        return intent;
    }

    /**
     * Does nothing when context is null.
     */
    public void start(@Nullable Context context){
        if(context == null){
            return;
        }

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.PersonalDataActivity.class);


        // A Context outside an Activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only an Activity or Fragment host is accepted; other objects throw IllegalStateException,
     * and the result returns to the host under requestCode.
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

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.PersonalDataActivity.class);


        if(objectHost instanceof Activity){
            ((Activity)objectHost).startActivityForResult(intent,requestCode);
        }else if(objectHost instanceof Fragment){
            ((Fragment)objectHost).startActivityForResult(intent,requestCode);
        }
    }
}
