package vector.network.image.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.b.a.l_2;
import c.b.a.x.h_2;

import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.q.c.n_2;

/**
 * Typed options class. Each override only narrows the return type of h_2 to ImageOptions, so
 * chained calls keep this type without casts at the call site.
 */
public final class ImageOptions extends h_2 implements Cloneable {

    /**
     * These cached instances are shared by every caller of the matching factory. Derive a new
     * value with clone() or a chained call instead of changing them in place.
     */
    private static ImageOptions noTransformOptions;
    private static ImageOptions centerCropOptions;
    private static ImageOptions dontAnimateOptions;
    private static ImageOptions fitCenterOptions;
    private static ImageOptions centerInsideOptions;
    private static ImageOptions circleCropOptions;

    @NonNull
    @CheckResult
    public static ImageOptions dontAnimateOptions() {
        // Built on first use and then reused. The check is not synchronized, so the first
        // concurrent callers may each build their own instance before one is kept.
        if (dontAnimateOptions == null) {
            // Order matters: a() runs last on the configured instance, and the result of that call
            // is what gets cached.
            dontAnimateOptions = new ImageOptions().b().a();
        }
        return dontAnimateOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions centerCropOptions() {
        if (centerCropOptions == null) {
            // Same lazy pattern as above: configure with c(), then finish with a(), then cache.
            centerCropOptions = new ImageOptions().c().a();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageOptions().d().a();
        }
        return fitCenterOptions;
    }


    @NonNull
    @CheckResult
    public static ImageOptions noTransformOptions() {
        if (noTransformOptions == null) {
            // Same lazy pattern; the no-transform preset is built with h().
            noTransformOptions = new ImageOptions().h().a();
        }
        return noTransformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions circleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new ImageOptions().f().a();
        }
        return circleCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions centerInsideOptions() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new ImageOptions().g().a();
        }
        return centerInsideOptions;
    }


    /**
     * Unlike the cached presets above, every factory from here on returns a fresh instance, so
     * results are never shared between callers.
     */
    @NonNull
    @CheckResult
    public static ImageOptions timeoutOptions(@IntRange(from = 0) int timeout) {
        // The timeout must not be negative, as the annotation states.
        return new ImageOptions().d(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageOptions placeholderResourceOptions(@DrawableRes int resourceId) {
        return new ImageOptions().e(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageOptions retryOptions(@IntRange(from = 0) int retryAttempts) {
        // Zero is allowed by the annotation.
        return new ImageOptions().f(retryAttempts);
    }


    @NonNull
    @CheckResult
    public static ImageOptions qualityOptions(@IntRange(from = 0, to = 100) int quality) {
        // Quality must be between 0 and 100 inclusive.
        return new ImageOptions().a(quality);
    }

    @NonNull
    @CheckResult
    public static ImageOptions errorResourceOptions(@DrawableRes int resourceId) {
        return new ImageOptions().b(resourceId);
    }

    /**
     * Not marked CheckResult, unlike its neighbours, so its return value may be ignored without a
     * lint warning.
     */
    @NonNull
    @Override
    public ImageOptions R() {
        return (ImageOptions) super.R();
    }


    @NonNull
    @Override
    @CheckResult
    public ImageOptions S() {
        return (ImageOptions) super.S();
    }


    @NonNull
    @Override
    @CheckResult
    public ImageOptions T() {
        return (ImageOptions) super.T();
    }


    @NonNull
    @Override
    @CheckResult
    public ImageOptions U() {
        return (ImageOptions) super.U();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageOptions V() {
        return (ImageOptions) super.V();
    }


    @NonNull
    @CheckResult
    public static ImageOptions placeholderOptions(@Nullable Drawable drawable) {
        return new ImageOptions().a(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageOptions errorOptions(@Nullable Drawable drawable) {
        return new ImageOptions().c(drawable);
    }

    /**
     * Widens the return type of super.clone() so copies of the shared presets keep the
     * ImageOptions type.
     */
    @CheckResult
    @Override
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageOptions g() {
        return (ImageOptions) super.g();
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions h() {
        return (ImageOptions) super.h();
    }

    @NonNull
    @CheckResult
    public static ImageOptions onlyRetrieveFromCacheOptions(boolean onlyRetrieveFromCache) {
        return new ImageOptions().b(onlyRetrieveFromCache);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions d(boolean skipMemoryCache) {
        return (ImageOptions) super.d(skipMemoryCache);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions f(@IntRange(from = 0) int retryAttempts) {
        return (ImageOptions) super.f(retryAttempts);
    }

    @NonNull
    @CheckResult
    public static ImageOptions transformOptions(@NonNull m_2<Bitmap> transformation) {
        return new ImageOptions().b(transformation);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions d(int timeout) {
        return (ImageOptions) super.d(timeout);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions e(@DrawableRes int placeholderResourceId) {
        return (ImageOptions) super.e(placeholderResourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions f() {
        return (ImageOptions) super.f();
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions c(boolean canUseDuringThrowable) {
        return (ImageOptions) super.c(canUseDuringThrowable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions d() {
        return (ImageOptions) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions e() {
        return (ImageOptions) super.e();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions c(@Nullable Drawable drawable) {
        return (ImageOptions) super.c(drawable);
    }


    @NonNull
    @CheckResult
    public static ImageOptions sizeMultiplierOptions(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The multiplier must be between 0 and 1, as the annotation states.
        return new ImageOptions().a(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions c(@DrawableRes int throwableId) {
        return (ImageOptions) super.c(throwableId);
    }

    @NonNull
    @CheckResult
    public static ImageOptions diskCacheStrategyOptions(@NonNull com.bumptech.glide.load.o.j_2 strategy) {
        return new ImageOptions().a(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions c() {
        return (ImageOptions) super.c();
    }

    @NonNull
    @CheckResult
    public static ImageOptions priorityOptions(@NonNull l_2 priority) {
        return new ImageOptions().a(priority);
    }


    @NonNull
    @CheckResult
    public static ImageOptions overrideSizeOptions(@IntRange(from = 0) int w, @IntRange(from = 0) int h) {
        // Width and height must each be zero or greater.
        return new ImageOptions().a(w, h);
    }


    @NonNull
    @CheckResult
    public static ImageOptions withOption(@NonNull com.bumptech.glide.load.g_2 option) {
        return new ImageOptions().a(option);
    }

    @NonNull
    @CheckResult
    public static <T> ImageOptions setOption(@NonNull i_2<T> option, @NonNull T t) {
        return new ImageOptions().a(option, t);
    }

    @NonNull
    @CheckResult
    public static ImageOptions decodeTypeOptions(@NonNull Class<?> resourceClass) {
        return new ImageOptions().a(resourceClass);
    }


    @NonNull
    @CheckResult
    public static ImageOptions formatOptions(@NonNull com.bumptech.glide.load.b_2 decodeFormat) {
        return new ImageOptions().a(decodeFormat);
    }

    @NonNull
    @CheckResult
    public static ImageOptions frameOptions(@IntRange(from = 0) long frameTimeMicros) {
        // The frame time is in microseconds and must not be negative.
        return new ImageOptions().a(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static ImageOptions downsampleOptions(@NonNull n_2 downsampleStrategy) {
        return new ImageOptions().a(downsampleStrategy);
    }


    @NonNull
    @CheckResult
    public static ImageOptions compressFormatOptions(@NonNull Bitmap.CompressFormat format) {
        return new ImageOptions().a(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions b(@Nullable Drawable drawable) {
        return (ImageOptions) super.b(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions b(@DrawableRes int resourceId) {
        return (ImageOptions) super.b(resourceId);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.a(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions b(boolean onlyRetrieveFromCache) {
        return (ImageOptions) super.b(onlyRetrieveFromCache);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(boolean isCacheable) {
        return (ImageOptions) super.a(isCacheable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions b() {
        return (ImageOptions) super.b();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull com.bumptech.glide.load.o.j_2 strategy) {
        return (ImageOptions) super.a(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions b(@NonNull m_2<Bitmap> transformation) {
        return (ImageOptions) super.b(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull l_2 priority) {
        return (ImageOptions) super.a(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@Nullable Drawable drawable) {
        return (ImageOptions) super.a(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions b(@NonNull Class<Y> resourceClass,
                              @NonNull m_2<Y> transformation) {
        return (ImageOptions) super.b(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@Nullable Resources.Theme theme) {
        return (ImageOptions) super.a(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(int w, int h) {
        return (ImageOptions) super.a(w, h);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull com.bumptech.glide.load.g_2 option) {
        return (ImageOptions) super.a(option);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions a(@NonNull i_2<Y> option, @NonNull Y y) {
        return (ImageOptions) super.a(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.a(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.a(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@IntRange(from = 0, to = 100) int quality) {
        return (ImageOptions) super.a(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageOptions) super.a(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull com.bumptech.glide.load.b_2 decodeFormat) {
        return (ImageOptions) super.a(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull n_2 downsampleStrategy) {
        return (ImageOptions) super.a(downsampleStrategy);
    }

    /**
     * SafeVarargs requires this method to be final; the array is only passed straight to super.
     */
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions a(@NonNull m_2<Bitmap>... transformations) {
        return (ImageOptions) super.a(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull m_2<Bitmap> transformation) {
        return (ImageOptions) super.a(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions a(@NonNull Class<Y> resourceClass,
                              @NonNull m_2<Y> transformation) {
        return (ImageOptions) super.a(resourceClass, transformation);
    }

    /**
     * Not marked CheckResult. The static presets rely on this call as their last step.
     */
    @NonNull
    @Override
    public ImageOptions a() {
        return (ImageOptions) super.a();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions a(@NonNull c.b.a.x.a_2<?> options) {
        return (ImageOptions) super.a(options);
    }

    /**
     * Deprecated varargs variant, kept so it still returns ImageOptions.
     */
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions b(@NonNull m_2<Bitmap>... transformations) {
        return (ImageOptions) super.b(transformations);
    }
}
