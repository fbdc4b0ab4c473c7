/*
 * Builds launch intents for FileUploadActivity and reads them back on arrival, carrying an
 * optional nested Intent as a JSON string under "uploadIntent" and an optional Integer under
 * "uploadCode". A caller configures an instance through create and then calls a start method, or
 * calls newIntent to get an Intent to launch itself. The launched activity passes its intent to
 * inject, which parses the same keys back through the same codec, so a key rename must change
 * every site together.
 */
package vector.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import app.bindings.Eth;
import eth.json.JsonCodec;

import java.lang.reflect.Type;

public final class FileUploadActivityCreator {
    private Intent uploadIntent;
    private Integer uploadCode;

    private FileUploadActivityCreator() {
    }

    public static FileUploadActivityCreator create(@Nullable Intent uploadIntent, @Nullable Integer uploadCode) {
        FileUploadActivityCreator creator = new FileUploadActivityCreator();
        creator.uploadIntent = uploadIntent;
        creator.uploadCode = uploadCode;
        return creator;
    }

    public void start(@Nullable Context context) {
        // A null context is ignored silently and nothing is launched.
        if (context == null) return;
        Intent intent = new Intent(context, FileUploadActivity.class);
        if (uploadIntent != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                // If serialization fails, the error is only printed and the activity still starts,
                // just without the "uploadIntent" extra.
                intent.putExtra("uploadIntent", gson.toJson(uploadIntent));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (uploadCode != null) intent.putExtra("uploadCode", uploadCode);

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void start(Object objectHost, int requestCode) {
        Context context;
        if (objectHost instanceof Activity) {
            context = (Activity) objectHost;
        } else if (objectHost instanceof Fragment) {
            // A fragment that is not attached returns null here.
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, FileUploadActivity.class);
        if (uploadIntent != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("uploadIntent", gson.toJson(uploadIntent));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (uploadCode != null) intent.putExtra("uploadCode", uploadCode);

        // The result returns to the host's onActivityResult under requestCode; the fragment branch
        // routes it to the fragment itself.
        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

    public static void inject(FileUploadActivity target, Intent intent) {
        Bundle extras = intent.getExtras();
        // A launch without extras leaves the target's fields unchanged.
        if (extras == null) return;
        if (extras.containsKey("uploadIntent")) {
            Type fieldType = new TypeToken<Intent>() {
            }.getType();
            JsonCodec gson = Eth.defaultGson();
            // The cast sits outside the try, so a non-String value under this key throws.
            String json = (String) extras.get("uploadIntent");
            try {
                target.setUploadIntent((Intent) gson.fromJson(json, fieldType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (extras.containsKey("uploadCode")) {
            target.setUploadCode((Integer) extras.get("uploadCode"));
        }
    }

    /**
     * Puts the same extras as start but adds no NEW_TASK flag, leaving the caller to choose flags
     * and how to launch.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Intent uploadIntent, @Nullable Integer uploadCode) {
        Intent intent = new Intent(context, FileUploadActivity.class);
        if (uploadIntent != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("uploadIntent", gson.toJson(uploadIntent));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (uploadCode != null) intent.putExtra("uploadCode", uploadCode);
        return intent;
    }

}
