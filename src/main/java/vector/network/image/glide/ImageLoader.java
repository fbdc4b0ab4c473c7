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

import java.io.File;

/**
 * Static facade over c.b.a.f_2; it only forwards calls and holds no state of its own.
 */
public final class ImageLoader {
    private ImageLoader() {
        // Prevents instantiation.
    }

    /**
     * May return null; callers must handle that case.
     */
    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String url) {
        return c.b.a.f_2.a(context, url);
    }

    @Nullable
    public static File getCacheDirectory(@NonNull Context context) {
        return c.b.a.f_2.c(context);
    }

    @NonNull
    public static GlideRequests getGlideRequests(@NonNull Context context) {
        // The cast holds only while the object returned here is a GlideRequests; any other type
        // throws ClassCastException.
        return (GlideRequests) c.b.a.f_2.f(context);
    }

    @NonNull
    public static c.b.a.f_2 getRequestManager(@NonNull Context context) {
        return c.b.a.f_2.b(context);
    }

    /**
     * Kept for tests only and marked deprecated; production code should not replace this instance.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initRequestManager(c.b.a.f_2 manager) {
        c.b.a.f_2.a(manager);
    }

    /**
     * Test hook; the suppression allows calls from non-test code without a lint error.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context,
                                  @NonNull c.b.a.g_2 builder) {
        c.b.a.f_2.a(context, builder);
    }

    /**
     * Test hook paired with initialize; call it between tests so no state carries over.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        c.b.a.f_2.k();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Request Manager getters
    ///////////////////////////////////////////////////////////////////////////

    @NonNull
    public static GlideRequests getRequestManager(@NonNull Activity activity) {
        // Each overload casts to GlideRequests, so the objects returned for every host type must
        // be of that type.
        return (GlideRequests) c.b.a.f_2.a(activity);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull FragmentActivity activity) {
        return (GlideRequests) c.b.a.f_2.a(activity);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull Fragment fragment) {
        return (GlideRequests) c.b.a.f_2.a(fragment);
    }


    /**
     * Takes the platform Fragment rather than the androidx one; kept only for older screens.
     */
    @Deprecated
    @NonNull
    public static GlideRequests getRequestManager(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) c.b.a.f_2.a(fragment);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull View view) {
        return (GlideRequests) c.b.a.f_2.a(view);
    }


}
