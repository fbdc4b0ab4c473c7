/*
 * Carries an optional id, title and content into SystemMessagesDetailActivity as String extras,
 * and sets them back onto the activity on arrival. Launching starts with create(id), then the
 * optional title() and content() setters, then a start overload; the fields are read at start
 * time, so setters called afterwards have no effect on that launch. newIntent builds the same
 * extras from arguments without an instance. On the receiving side inject reads each key back and
 * passes it to the activity's matching setter.
 */
package lxtx.cl.design.ui.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SystemMessagesDetailActivityCreator {
    
    /**
     * Each of these three fields becomes an extra under the key of the same name, and only when it
     * is non-null.
     */
    private String id;
    
    private String title;
    
    private String content;
    
    private SystemMessagesDetailActivityCreator() {
        super();
    }
    
    /**
     * The id is fixed here, and title and content default to null until their setters are called.
     */
    public static SystemMessagesDetailActivityCreator create(@Nullable String id) {
        SystemMessagesDetailActivityCreator creator = new SystemMessagesDetailActivityCreator();
        creator.id = id;
        return creator;
    }
    
    public static void inject(SystemMessagesDetailActivity obj, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // Each setter runs only if its key is present, so a value that was null at launch never
        // reaches the activity. For example, create("7").title("Hi").start(ctx) yields extras id
        // and title, and inject then calls setId("7") and setTitle("Hi") but not setContent.
        if (extras.containsKey("id")) {
            obj.setId((String) extras.get("id"));
        }
        if (extras.containsKey("title")) {
            obj.setTitle((String) extras.get("title"));
        }
        if (extras.containsKey("content")) {
            obj.setContent((String) extras.get("content"));
        }
    }
    
    /**
     * Gives the same key layout as start, so an intent built here is read correctly by inject.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String id, @Nullable String title, @Nullable String content) {
        Intent intent = new Intent(context, SystemMessagesDetailActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        if (content != null) {
            intent.putExtra("content", content);
        }
        return intent;
    }
    
    /**
     * Returns this so it can be chained with title() before a start call.
     */
    public SystemMessagesDetailActivityCreator content(String content) {
        this.content = content;
        return this;
    }
    
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SystemMessagesDetailActivity.class);
        if (this.id != null) {
            intent.putExtra("id", this.id);
        }
        if (this.title != null) {
            intent.putExtra("title", this.title);
        }
        if (this.content != null) {
            intent.putExtra("content", this.content);
        }
        
        // A non-Activity Context has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is added;
        // an Activity context leaves the flags unchanged.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    /**
     * Like content(), this only stores the value, which is copied into the intent when start runs.
     */
    public SystemMessagesDetailActivityCreator title(String title) {
        this.title = title;
        return this;
    }
    
    public void start(Object objHost, int requestCode) {
        Context context;
        // Only an Activity or Fragment can receive the result for requestCode; any other host
        // throws before the extras are copied.
        if (objHost instanceof Activity) {
            context = (Context) objHost;
        } else if (objHost instanceof Fragment) {
            context = ((Fragment) objHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, SystemMessagesDetailActivity.class);
        if (this.id != null) {
            intent.putExtra("id", this.id);
        }
        if (this.title != null) {
            intent.putExtra("title", this.title);
        }
        if (this.content != null) {
            intent.putExtra("content", this.content);
        }
        
        if (objHost instanceof Activity) {
            ((Activity) objHost).startActivityForResult(intent, requestCode);
        } else if (objHost instanceof Fragment) {
            ((Fragment) objHost).startActivityForResult(intent, requestCode);
        }
    }
}
