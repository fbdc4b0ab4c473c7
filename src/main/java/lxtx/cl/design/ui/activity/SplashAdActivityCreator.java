package lxtx.cl.design.ui.activity;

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

import lxtx.cl.model.square.PopularBanner;

/**
 * 启动显示广告
 */
final public class SplashAdActivityCreator {
    /**
     * These three values are set only through create; there are no builder methods, so a new
     * creator is needed to change them.
     */
    private String postId;
    private String type;
    private PopularBanner banner;


    private SplashAdActivityCreator() {
    }

    /**
     * Create the SplashAdActivityCreator.
     */
    public static SplashAdActivityCreator create(@Nullable String postId, @Nullable String type, @Nullable PopularBanner banner) {
        SplashAdActivityCreator splashAdActivityCreator = new SplashAdActivityCreator();
        splashAdActivityCreator.postId = postId;
        splashAdActivityCreator.type = type;
        splashAdActivityCreator.banner = banner;
        return splashAdActivityCreator;
    }

    /**
     * 启动显示广告
     * Applies the Intent's extras to the given SplashAdActivity.
     * <pre><code>
     * protected void onCreate(Bundle savedInstanceState) {
     * 	 super.onCreate(savedInstanceState);
     *   SplashAdActivityCreator.inject(splashAdActivity, getIntent());
     * }
     * </code></pre>
     *
     * @param splashAdActivity The object you want to inject with the values from Intent.
     */
    public static void inject(SplashAdActivity splashAdActivity, Intent intent) {
        // With no extras at all, none of the setters run.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("postId")) {
            // Plain strings are stored directly; only the banner goes through JSON.
            splashAdActivity.setPostId((String) extras.get("postId"));
        }
        if (extras.containsKey("type")) {
            splashAdActivity.setType((String) extras.get("type"));
        }
        if (extras.containsKey("banner")) {
            // A non-generic TypeToken behaves like PopularBanner.class; it is kept so every JSON
            // extra is decoded the same way.
            Type type = new TypeToken<PopularBanner>() {
            }.getType();
            JsonCodec gson = Eth.defaultGson();
            String json = (String) extras.get("banner");
            // A decoding failure is printed and the banner setter is skipped, so the activity must
            // cope with a missing banner.
            try {
                splashAdActivity.setBanner((PopularBanner) gson.fromJson(json, type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a new Intent to start the {@link SplashAdActivity SplashAdActivity}
     * with the given values set as the Intent's extras.
     * You can use the Intent to {@link android.app.Activity#startActivityForResult(Intent, int) Activity.startActivityForResult} etc.
     *
     * @param context Any Android {@link android.content.Context Context}.
     */
    public static Intent newIntent(@NonNull final Context context, @Nullable final String postId, @Nullable final String type, @Nullable final PopularBanner banner) {
        final Intent intent = new Intent(context, SplashAdActivity.class);
        if (postId != null) {
            intent.putExtra("postId", postId);
        }
        if (type != null) {
            intent.putExtra("type", type);
        }
        // The banner is sent as JSON, so only the fields the codec serializes reach the activity,
        // not the same object instance.
        if (banner != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("banner", gson.toJson(banner));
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
        Intent intent = new Intent(context, SplashAdActivity.class);
        if (postId != null) {
            intent.putExtra("postId", postId);
        }
        if (type != null) {
            intent.putExtra("type", type);
        }
        if (banner != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("banner", gson.toJson(banner));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK for startActivity to succeed.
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
            // A detached fragment gives a null context here, and that null is passed on to the
            // Intent constructor.
            context = ((Fragment) objectHost).getContext();
        } else {
            // Any host other than Activity or Fragment is rejected before an Intent is built.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, SplashAdActivity.class);
        if (postId != null) {
            intent.putExtra("postId", postId);
        }
        if (type != null) {
            intent.putExtra("type", type);
        }
        if (banner != null) {
            JsonCodec gson = Eth.defaultGson();
            try {
                intent.putExtra("banner", gson.toJson(banner));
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
