package lxtx.cl.design.ui.activity.assets;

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

import lxtx.cl.model.assets.TotalAssets;

/**
 * ClcDetailsActivity
 */
final public class ClcDetailsActivityCreator {
    /**
     * type is a boxed Integer, so null can mean not given; that extra is then absent instead of
     * being sent as zero.
     */
    private Integer type;
    private TotalAssets assets;


    private ClcDetailsActivityCreator() {
    }

    /**
     * Create the ClcDetailsActivityCreator.
     */
    public static ClcDetailsActivityCreator create(@Nullable Integer type, @Nullable TotalAssets assets) {
        ClcDetailsActivityCreator clcDetailsActivityCreator = new ClcDetailsActivityCreator();
        clcDetailsActivityCreator.type = type;
        clcDetailsActivityCreator.assets = assets;
        return clcDetailsActivityCreator;
    }

    /**
     * ClcDetailsActivity
     * Applies the Intent's extras to the given ClcDetailsActivity.
     * <pre><code>
     * protected void onCreate(Bundle savedInstanceState) {
     * 	 super.onCreate(savedInstanceState);
     *   ClcDetailsActivityCreator.inject(clcDetailsActivity, getIntent());
     * }
     * </code></pre>
     *
     * @param clcDetailsActivity The object you want to inject with the values from Intent.
     */
    public static void inject(ClcDetailsActivity clcDetailsActivity, Intent intent) {
        // The early return covers an Intent built with both values null.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("type")) {
            // The value was stored with putExtra(String, Integer), which boxes it as an int extra,
            // so the cast back to Integer matches what was written.
            clcDetailsActivity.setType((Integer) extras.get("type"));
        }
        if (extras.containsKey("assets")) {
            // TotalAssets crosses the Intent as JSON, so the receiver gets a fresh decoded object
            // with no link to the sender's instance.
            Type type = new TypeToken<TotalAssets>() {
            }.getType();
            JsonCodec gson = Eth.defaultGson();
            String json = (String) extras.get("assets");
            // On bad JSON only the stack trace is printed; setAssets is not called and the
            // activity keeps its previous value.
            try {
                clcDetailsActivity.setAssets((TotalAssets) gson.fromJson(json, type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a new Intent to start the {@link ClcDetailsActivity ClcDetailsActivity}
     * with the given values set as the Intent's extras.
     * You can use the Intent to {@link android.app.Activity#startActivityForResult(Intent, int) Activity.startActivityForResult} etc.
     *
     * @param context Any Android {@link android.content.Context Context}.
     */
    public static Intent newIntent(@NonNull final Context context, @Nullable final Integer type, @Nullable final TotalAssets assets) {
        final Intent intent = new Intent(context, ClcDetailsActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        // Encoding errors drop the assets extra without telling the caller, and the Intent is
        // still returned.
        if (assets != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("assets", gson.toJson(assets));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return intent;
    }

    /**
     * Start the new Intent with this creator's values as extras.
     *
     * @param context Any Android {@link android.content.Context Context}.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ClcDetailsActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        if (assets != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("assets", gson.toJson(assets));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK before startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Start the new Intent with this creator's values as extras, for result.
     *
     * @param objectHost Any Android object which can startActivityForResult: {@link android.app.Activity Activity} or {@link androidx.fragment.app.Fragment Fragment} etc.
     */
    public void start(Object objectHost, int requestCode) {
        final Context context;
        if (objectHost instanceof Activity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            // A detached fragment yields a null context here.
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ClcDetailsActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        if (assets != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("assets", gson.toJson(assets));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The host that calls startActivityForResult is the one whose onActivityResult receives
        // the requestCode.
        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
