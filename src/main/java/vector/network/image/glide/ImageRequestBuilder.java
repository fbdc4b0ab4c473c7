package vector.network.image.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import c.b.a.l_2;
import c.b.a.o_2;
import c.b.a.p;

import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.q.c.n_2;

import java.io.File;
import java.net.URL;

/**
 * Typed request builder. Each override narrows the return type of o_2 to ImageRequestBuilder and
 * adds no behaviour of its own.
 */
public class ImageRequestBuilder<TranscodeType> extends o_2<TranscodeType> implements Cloneable {

    /**
     * Package-private constructor: builds a request of a new transcode class from an existing
     * builder.
     */
    ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull o_2<?> requestBuilder) {
        super(transcodeClass, requestBuilder);
    }

    /**
     * Package-private constructor: builds a request directly from its parts.
     */
    ImageRequestBuilder(@NonNull c.b.a.f_2 glide, @NonNull p requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> S() {
        return (ImageRequestBuilder<TranscodeType>) super.S();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> T() {
        return (ImageRequestBuilder<TranscodeType>) super.T();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> U() {
        return (ImageRequestBuilder<TranscodeType>) super.U();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> V() {
        return (ImageRequestBuilder<TranscodeType>) super.V();
    }

    @NonNull
    @CheckResult
    @Override
    protected ImageRequestBuilder<File> W() {
        // Builds a File-typed request that copies this one, then applies the preset o_2.K0 to it.
        return new ImageRequestBuilder<>(File.class, this).a(o_2.K0);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> g() {
        return (ImageRequestBuilder<TranscodeType>) super.g();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> h() {
        return (ImageRequestBuilder<TranscodeType>) super.h();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> e(@DrawableRes int placeholderResourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.e(placeholderResourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> f(@IntRange(from = 0) int retryAttempts) {
        return (ImageRequestBuilder<TranscodeType>) super.f(retryAttempts);
    }


    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Raw-type cast; the result keeps the TranscodeType of the builder it was cloned from.
        return (ImageRequestBuilder) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> e() {
        return (ImageRequestBuilder<TranscodeType>) super.e();
    }


    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> f() {
        return (ImageRequestBuilder<TranscodeType>) super.f();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> c(boolean canUseDuringThrowable) {
        return (ImageRequestBuilder<TranscodeType>) super.c(canUseDuringThrowable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> c(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.c(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> d(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.d(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> c(@DrawableRes int imageId) {
        return (ImageRequestBuilder<TranscodeType>) super.c(imageId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> d(int timeout) {
        return (ImageRequestBuilder<TranscodeType>) super.d(timeout);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> c() {
        return (ImageRequestBuilder<TranscodeType>) super.c();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> d() {
        return (ImageRequestBuilder<TranscodeType>) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> d(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.d(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> b(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.b(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> b(@DrawableRes int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.b(resourceId);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> b(boolean isMemoryCacheable) {
        // On this class b(boolean) and a(boolean) pair with different parameters than they do on
        // ImageOptions. Check the name of each parameter before swapping calls between the two
        // classes.
        return (ImageRequestBuilder<TranscodeType>) super.b(isMemoryCacheable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> b() {
        return (ImageRequestBuilder<TranscodeType>) super.b();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> b(@NonNull m_2<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.b(transformation);
    }

    /**
     * Deprecated and not final, so unlike ImageOptions it cannot carry SafeVarargs.
     */
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> b(@NonNull m_2<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.b(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> b(@NonNull Class<Y> resourceClass, @NonNull m_2<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.b(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> b(@Nullable c.b.a.x.g_2<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.b(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> b(@Nullable o_2<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.b(thumbnailRequest);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> b(float thumbSizeMultiplier) {
        // This thumbnail multiplier has no range annotation, unlike a(float) below.
        return (ImageRequestBuilder<TranscodeType>) super.b(thumbSizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(boolean onlyRetrieveFromCache) {
        return (ImageRequestBuilder<TranscodeType>) super.a(onlyRetrieveFromCache);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.o.j_2 diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull l_2 priority) {
        return (ImageRequestBuilder<TranscodeType>) super.a(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.a(drawable);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable Resources.Theme theme) {
        return (ImageRequestBuilder<TranscodeType>) super.a(theme);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(int w, int h) {
        return (ImageRequestBuilder<TranscodeType>) super.a(w, h);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.g_2 option) {
        return (ImageRequestBuilder<TranscodeType>) super.a(option);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> a(@NonNull i_2<Y> option, @NonNull Y y) {
        return (ImageRequestBuilder<TranscodeType>) super.a(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.a(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestBuilder<TranscodeType>) super.a(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestBuilder<TranscodeType>) super.a(frameTimeMicros);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.b_2 decodeFormat) {
        return (ImageRequestBuilder<TranscodeType>) super.a(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull n_2 downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.a(downsampleStrategy);
    }

    /**
     * Varargs method that is not final, so heap-pollution warnings may appear at call sites.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull m_2<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.a(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull m_2<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.a(transformation);
    }


    @NonNull
    @CheckResult
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> a(@NonNull Class<Y> resourceClass, @NonNull m_2<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.a(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull c.b.a.x.a_2<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@NonNull c.b.a.q<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.a(transitionOptions);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable c.b.a.x.g_2<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    /**
     * The only thumbnail setter not marked CheckResult.
     */
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable o_2<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.a(thumbnailRequest);
    }


    /**
     * Accepts null entries, as the annotation states.
     */
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageRequestBuilder<TranscodeType> a(@Nullable o_2<TranscodeType>... thumbnailRequests) {
        return (ImageRequestBuilder<TranscodeType>) super.a(thumbnailRequests);
    }


    /**
     * Model setters: each accepts null and keeps this builder's transcode type.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.a(model);
    }


    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<TranscodeType>) super.a(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>) super.a(string);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.a(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable File file) {
        return (ImageRequestBuilder<TranscodeType>) super.a(file);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable @DrawableRes @RawRes Integer resourceId) {
        // The Integer may name either a drawable or a raw resource.
        return (ImageRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    /**
     * Deprecated URL model, and not marked NonNull, unlike the other model setters.
     */
    @Deprecated
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable URL url) {
        return (ImageRequestBuilder<TranscodeType>) super.a(url);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> a(@Nullable byte[] model) {
        return (ImageRequestBuilder<TranscodeType>) super.a(model);
    }

}
