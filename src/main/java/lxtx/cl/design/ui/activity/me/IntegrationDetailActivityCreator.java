/*
 * Opens IntegrationDetailActivity with an optional Integer "type" extra and writes it back onto
 * the activity. create().type(...) stores the value for the start methods, newIntent takes it
 * directly, and the activity later passes its intent to inject. A null type puts no extra, which
 * inject sees as an absent key.
 */
package lxtx.cl.design.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class IntegrationDetailActivityCreator {

    /**
     * Boxed so that null can mean not set; the value persists across calls on the same creator.
     */
    private Integer type;

    private IntegrationDetailActivityCreator() {
    }

    public static IntegrationDetailActivityCreator create() {
        return new IntegrationDetailActivityCreator();
    }

    public static void inject(IntegrationDetailActivity object, Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // For type 2 the intent carries "type"=2 and setType(2) runs; without the key the setter
        // is skipped. The stored value has to be an Integer for the cast to succeed.
        if (bundle.containsKey("type")) {
            object.setType((Integer) bundle.get("type"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Integer type) {
        final Intent intent = new Intent(context, IntegrationDetailActivity.class);
        {
            if (type != null) {
                intent.putExtra("type", type);
            }
        }
        return intent;
    }

    public IntegrationDetailActivityCreator type(Integer type) {
        this.type = type;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, IntegrationDetailActivity.class);
        {
            if (type != null) {
                intent.putExtra("type", type);
            }
        }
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
            // getContext returns null while the fragment is not attached to a host.
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent intent = new Intent(context, IntegrationDetailActivity.class);
        {
            if (type != null) {
                intent.putExtra("type", type);
            }
        }
        // A Fragment host gets the result in its own onActivityResult rather than in its parent
        // activity's.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

}
