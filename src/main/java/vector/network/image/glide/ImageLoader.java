/*
 * Forwards static calls to Glide: it looks up cache folders, hands out the Glide singleton, sets
 * it up or tears it down for tests, and returns request managers tied to a context, activity,
 * fragment or view. Each manager is cast to GlideRequests, so every such call relies on Glide
 * returning that type and otherwise throws ClassCastException.
 */
package vector.network.image.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static facade over Glide; it only forwards calls and holds no state of its own.
 */
public final class ImageLoader {
    private ImageLoader() {
        // Prevents instantiation.
    }

    /**
     * The string is used as the name of a subdirectory under Glide's photo cache folder; null
     * comes back when that folder can't be resolved.
     */
    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String url) {
        return Glide.getPhotoCacheDir(context, url);
    }

    @Nullable
    public static File getCacheDirectory(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @NonNull
    public static GlideRequests getGlideRequests(@NonNull Context context) {
        // When given an application context, the requests last as long as the app rather than one
        // screen.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static Glide getRequestManager(@NonNull Context context) {
        // Returns the Glide singleton itself, building it on first use, not a request manager.
        return Glide.get(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initRequestManager(Glide manager) {
        Glide.init(manager);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context,
                                  @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Shuts down the current singleton so the next access starts from a new one.
        Glide.tearDown();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Request Manager getters
    ///////////////////////////////////////////////////////////////////////////

    @NonNull
    public static GlideRequests getRequestManager(@NonNull Activity activity) {
        // Requests made through this manager follow the activity's lifecycle: they pause when it
        // stops and are cleared when it is destroyed.
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }


    @Deprecated
    @NonNull
    public static GlideRequests getRequestManager(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull View view) {
        // The lifecycle is taken from whatever activity or fragment holds the view.
        return (GlideRequests) Glide.with(view);
    }


}
