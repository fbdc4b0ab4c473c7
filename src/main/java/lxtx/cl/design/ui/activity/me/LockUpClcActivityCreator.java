/*
 * Opens LockUpClcActivity with an optional Boolean "fromBidding" extra and restores it on the
 * activity through inject. The flag is set with create().fromBidding(...) before a start call, or
 * passed straight to newIntent. A null flag writes no extra, so the activity then gets neither
 * true nor false from the intent.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class LockUpClcActivityCreator {

    /**
     * Boxed to allow three states: true, false, and null for unset; the value persists between
     * start calls on one creator.
     */
    private Boolean fromBidding;

    private LockUpClcActivityCreator() {
    }

    public static LockUpClcActivityCreator create() {
        return new LockUpClcActivityCreator();
    }

    public static void inject(LockUpClcActivity object, Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // With fromBidding true the intent holds "fromBidding"=true and setFromBidding(true) runs;
        // false is passed the same way, and an absent key skips the setter. A non-Boolean value
        // under the key fails the cast.
        if (bundle.containsKey("fromBidding")) {
            object.setFromBidding((Boolean) bundle.get("fromBidding"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Boolean fromBidding) {
        final Intent intent = new Intent(context, LockUpClcActivity.class);
        {
            if (fromBidding != null) {
                intent.putExtra("fromBidding", fromBidding);
            }
        }
        return intent;
    }

    public LockUpClcActivityCreator fromBidding(Boolean fromBidding) {
        this.fromBidding = fromBidding;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, LockUpClcActivity.class);
        {
            if (fromBidding != null) {
                intent.putExtra("fromBidding", fromBidding);
            }
        }
        // Needed because starting an activity from a non-Activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void start(Object objectHost, int requestCode) {
        final Context context;
        final boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            // Thrown for null or any host other than an Activity or androidx Fragment.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent intent = new Intent(context, LockUpClcActivity.class);
        {
            if (fromBidding != null) {
                intent.putExtra("fromBidding", fromBidding);
            }
        }
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

}
