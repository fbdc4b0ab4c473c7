/*
 * Builds and reads the launch intent for SelectTopicActivity, with two optional string extras,
 * currency id and topic name, both fixed when create is called. The start methods launch the
 * activity directly or for a result, and newIntent returns the same intent without launching it.
 * inject copies the extras that are present back into the activity through setCurrencyId and
 * setTopicName. The keys must stay identical between the put calls and inject.
 */
package lxtx.cl.design.ui.activity.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SelectTopicActivityCreator {
    private String currencyId;
    private String topicName;

    private SelectTopicActivityCreator() {

    }

    /**
     * Either argument may be null, and a null one is simply not added, so create(null, "x") sends
     * only topicName.
     */
    public static SelectTopicActivityCreator create(@Nullable String currencyId, @Nullable String topicName) {
        SelectTopicActivityCreator creator = new SelectTopicActivityCreator();
        creator.currencyId = currencyId;
        creator.topicName = topicName;
        return creator;
    }

    public static void inject(SelectTopicActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // An absent key skips its setter and leaves the activity's value as it was. A value of
        // another type stored under the same key would fail the String cast.
        if (bundle.containsKey("currencyId")) {
            activity.setCurrencyId((String) bundle.get("currencyId"));
        }
        if (bundle.containsKey("topicName")) {
            activity.setTopicName((String) bundle.get("topicName"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String currencyId, @Nullable String topicName) {
        Intent intent = new Intent(context, SelectTopicActivity.class);
        if (currencyId != null) {
            intent.putExtra("currencyId", currencyId);
        }
        if (topicName != null) {
            intent.putExtra("topicName", topicName);
        }
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SelectTopicActivity.class);
        if (this.currencyId != null) {
            intent.putExtra("currencyId", this.currencyId);
        }

        if (this.topicName != null) {
            intent.putExtra("topicName", this.topicName);
        }
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity. A null context has
        // already returned above with no launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Throws IllegalStateException for any host other than an Activity or an androidx Fragment,
     * and delivers the result for requestCode to the host that started the activity.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean isFromActivity = objectHost instanceof Activity;
        if (isFromActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, SelectTopicActivity.class);
        if (this.currencyId != null) {
            intent.putExtra("currencyId", this.currencyId);
        }

        if (this.topicName != null) {
            intent.putExtra("topicName", this.topicName);
        }
        if (isFromActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
