package vector.network.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import c.b.a.p;
import c.b.a.u.h_2;
import c.b.a.u.m_2;

import java.io.File;
import java.net.URL;

/**
 * Narrows every builder-returning call to ImageRequestBuilder and every options call to
 * GlideRequests, so callers can chain the app's own option methods without casting.
 */
public class GlideRequests extends p {

    public GlideRequests(@NonNull c.b.a.f_2 glide, @NonNull h_2 lifecycle, @NonNull m_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Bitmap> c() {
        // Each cast below holds only because a(Class) is overridden to build ImageRequestBuilder;
        // if that override changes, these casts fail at runtime.
        return (ImageRequestBuilder<Bitmap>) super.c();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> e() {
        return (ImageRequestBuilder<File>) super.e();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<com.bumptech.glide.load.q.g.c_2> f() {
        return (ImageRequestBuilder<com.bumptech.glide.load.q.g.c_2>) super.f();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> g() {
        return (ImageRequestBuilder<File>) super.g();
    }

    @NonNull
    @Override
    public synchronized GlideRequests b(@NonNull c.b.a.x.h_2 requestOptions) {
        return (GlideRequests) super.b(requestOptions);
    }

    /**
     * Options stored here are always ImageOptions: a plain h_2 is wrapped by applying it onto a
     * fresh ImageOptions, so later casts to the app's option type hold.
     */
    @Override
    protected void c(@NonNull c.b.a.x.h_2 requestOptions) {
        if (requestOptions instanceof ImageOptions) {
            super.c(requestOptions);
        } else {
            // A new ImageOptions is created on each call, so the caller's object is never mutated.
            super.c(new ImageOptions().a(requestOptions));
        }
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> b(@Nullable Object model) {
        return (ImageRequestBuilder<File>) super.b(model);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> d() {
        return (ImageRequestBuilder<Drawable>) super.d();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> d(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) super.d(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> ImageRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        // Central factory for every typed builder in this class; a, this and b are passed through
        // unchanged from the superclass fields.
        return new ImageRequestBuilder<>(a, this, resourceClass, b);
    }

    @NonNull
    @Override
    public synchronized GlideRequests a(@NonNull c.b.a.x.h_2 requestOptions) {
        return (GlideRequests) super.a(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequests a(c.b.a.x.g_2<Object> listener) {
        return (GlideRequests) super.a(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> a(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.a(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> a(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.a(string);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> a(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.a(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> a(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.a(file);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> a(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.a(resourceId);
    }

    /**
     * Deprecated in the parent as well; kept only so the narrowed return type applies to URL
     * models too.
     */
    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder<Drawable> a(@Nullable URL url) {
        return (ImageRequestBuilder<Drawable>) super.a(url);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> a(@Nullable byte[] bytes) {
        return (ImageRequestBuilder<Drawable>) super.a(bytes);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> a(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.a(model);
    }
}
