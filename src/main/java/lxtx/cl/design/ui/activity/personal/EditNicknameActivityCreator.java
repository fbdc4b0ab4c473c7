/*
 * Carries an optional nickname and type to EditNicknameActivity and reads them back once it
 * starts. The builder from create collects values through nickname and type, and a start method
 * turns them into extras and launches the screen; newIntent yields the intent alone so the caller
 * can launch it itself. On the receiving side inject copies every extra it finds into the activity
 * through its setters, using the same two keys.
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
 * 编辑昵称界面<br/>
 * 可通过调用 start 系列函数启动 EditNicknameActivity 相关界面
 */
public final class EditNicknameActivityCreator{
    /**
     * Null means not set: the matching extra is omitted.
     */
    private String nickname;
    private Integer type;


    private EditNicknameActivityCreator(){
    }

    public static EditNicknameActivityCreator create(){
        EditNicknameActivityCreator creator = new EditNicknameActivityCreator();
        return creator;
    }


    public static void inject(lxtx.cl.design.ui.activity.personal.EditNicknameActivity activity, Intent intent){
        Bundle extras = intent.getExtras();
        if(extras == null){
            return;
        }

        // For example, type(2) alone yields only the type extra, so setType(2) runs and
        // setNickname is not called.
        if (extras.containsKey("nickname")) {
            activity.setNickname(((String)extras.get("nickname")));
        }

        if (extras.containsKey("type")) {
            activity.setType(((Integer)extras.get("type")));
        }

    }

    public static Intent newIntent(@NonNull Context context, @Nullable String nickname,  @Nullable Integer type){
        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.EditNicknameActivity.class);
        if(nickname != null){
            intent.putExtra("nickname", nickname);
        }

        if(type != null){
            intent.putExtra("type", type);
        }

        return intent;
    }

    public EditNicknameActivityCreator nickname( String nickname){
        this.nickname = nickname;
        return this;
    }

    /**
     * A null context is ignored.
     */
    public void start(@Nullable Context context){
        if(context == null){
            return;
        }

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.EditNicknameActivity.class);
        if(nickname != null){
            intent.putExtra("nickname", nickname);
        }

        if(type != null){
            intent.putExtra("type", type);
        }


        // The new-task flag is added only for non-Activity contexts, since Android needs it to
        // launch from outside an activity.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public EditNicknameActivityCreator type( Integer type){
        this.type = type;
        return this;
    }

    /**
     * Activity hosts use the activity itself as Context, Fragment hosts use getContext; other
     * types throw IllegalStateException.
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

        Intent intent = new Intent(context, lxtx.cl.design.ui.activity.personal.EditNicknameActivity.class);
        if(nickname != null){
            intent.putExtra("nickname", nickname);
        }

        if(type != null){
            intent.putExtra("type", type);
        }


        // Each host receives the result in its own onActivityResult under requestCode.
        if(objectHost instanceof Activity){
            ((Activity)objectHost).startActivityForResult(intent,requestCode);
        }else if(objectHost instanceof Fragment){
            ((Fragment)objectHost).startActivityForResult(intent,requestCode);
        }
    }
}
