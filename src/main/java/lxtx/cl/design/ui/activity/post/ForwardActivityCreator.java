/*
 * Builds and launches intents for ForwardActivity that carry one ForwardModel, which travels as a
 * JSON string rather than as an object. Every writer serializes the model with the JsonCodec from
 * Eth.defaultGson() under the key "forwardModel". inject parses that string back using a TypeToken
 * for ForwardModel, so the model must survive a round trip through that codec. Failures on either
 * side are caught and printed, which leaves the extra or the activity property unset instead of
 * ending the call with an exception.
 */
package lxtx.cl.design.ui.activity.post;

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

import lxtx.cl.model.cl.ForwardModel;

public final class ForwardActivityCreator {
    /**
     * Held by reference until an intent is built. It is serialized at that moment, so changes made
     * to the object before start are sent and changes made after are not.
     */
    private ForwardModel forwardModel;

    private ForwardActivityCreator() {
    }

    public static ForwardActivityCreator create(@Nullable ForwardModel forwardModel) {
        ForwardActivityCreator creator = new ForwardActivityCreator();

        creator.forwardModel = forwardModel;

        return creator;
    }

    public static void inject(ForwardActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("forwardModel")) {
            // The TypeToken turns ForwardModel into a java.lang.reflect.Type for the codec's
            // fromJson.
            Type forwardModelType = new TypeToken<ForwardModel>(){}.getType();
            JsonCodec jsonCodec = Eth.defaultGson();
            // The cast requires the stored value to be a String, as every writer in this class
            // puts it.
            String json = (String) extras.get("forwardModel");
            // Any exception from parsing is printed and the setter is skipped, so the activity
            // keeps its prior model.
            try {
                activity.setForwardModel((ForwardModel) jsonCodec.fromJson(
                        json, forwardModelType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable ForwardModel forwardModel) {
        Intent intent = new Intent(context, ForwardActivity.class);

        // If toJson throws, the trace is printed and the Intent is returned without the extra.
        if (forwardModel != null) {
            JsonCodec jsonCodec = Eth.defaultGson();
            try {
                intent.putExtra("forwardModel", jsonCodec.toJson(forwardModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ForwardActivity.class);

        // Serialized afresh on each start call, with the same error handling as newIntent.
        if (forwardModel != null) {
            JsonCodec jsonCodec = Eth.defaultGson();
            try {
                intent.putExtra("forwardModel", jsonCodec.toJson(forwardModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Accepts only an Activity or a Fragment, or it throws IllegalStateException. The result comes
     * back to that host with requestCode.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ForwardActivity.class);

        if (forwardModel != null) {
            JsonCodec jsonCodec = Eth.defaultGson();
            try {
                intent.putExtra("forwardModel", jsonCodec.toJson(forwardModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
