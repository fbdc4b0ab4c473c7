/*
 * Creates intents that open EditIntroActivity with an optional intro text and type, and restores
 * those values inside the activity. create returns an empty builder; intro and type set fields
 * that either start method copies into extras, while newIntent takes the same values as arguments.
 * EditIntroActivity calls inject with its intent so each extra present is handed to its setter.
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
 * 编辑简介界面<br/>
 * 可通过调用 start 系列函数启动 EditIntroActivity 相关界面
 */
public final class EditIntroActivityCreator{
    /**
     * Both start null and are added to the intent only once set; inject then skips their setters.
     */
    private String intro;
    private Integer type;


    private EditIntroActivityCreator(){
    }

    public static EditIntroActivityCreator create(){
        EditIntroActivityCreator creator = new EditIntroActivityCreator();
        return creator;
    }


    public static void inject(lxtx.cl.design.ui.activity.personal.EditIntroActivity activity, Intent intent){
        // An intent with no extras at all leaves every activity field untouched.
        Bundle extras = intent.getExtras();
        if(extras == null){
            return;
        }

        if (extras.containsKey("intro")) {
            activity.setIntro(((String)extras.get("intro")));
        }

        if (extras.containsKey("type")) {
            activity.setType(((Integer)extras.get("type")));
        }

    }

    public static Intent newIntent(@NonNull Context context, @Nullable String intro,  @Nullable Integer type){
        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.EditIntroActivity.class);
        if(intro != null){
            intent.putExtra("intro", intro);
        }

        if(type != null){
            intent.putExtra("type", type);
        }

        return intent;
    }

    /**
     * A null context makes this a silent no-op rather than an exception.
     */
    public void start(@Nullable Context context){
        if(context == null){
            return;
        }

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.EditIntroActivity.class);
        if(intro != null){
            intent.putExtra("intro", intro);
        }

        if(type != null){
            intent.putExtra("type", type);
        }


        // Android rejects a launch from a Service or application Context without
        // FLAG_ACTIVITY_NEW_TASK, as it needs a task to place the new activity in.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public EditIntroActivityCreator intro( String intro){
        this.intro = intro;
        return this;
    }

    public EditIntroActivityCreator type( Integer type){
        this.type = type;
        return this;
    }

    /**
     * Starts for a result identified by requestCode; objectHost must be an Activity or androidx
     * Fragment, or an IllegalStateException is thrown.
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

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.EditIntroActivity.class);
        if(intro != null){
            intent.putExtra("intro", intro);
        }

        if(type != null){
            intent.putExtra("type", type);
        }


        if(objectHost instanceof Activity){
            ((Activity)objectHost).startActivityForResult(intent,requestCode);
        }else if(objectHost instanceof Fragment){
            ((Fragment)objectHost).startActivityForResult(intent,requestCode);
        }
    }
}
