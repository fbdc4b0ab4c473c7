/*
 * Builds Glide request options in two ways: static factories return either a shared preset for a
 * common transform or animation setting, or a fresh instance with one option set. Every instance
 * override calls the RequestOptions method and casts its result, so chained calls keep the
 * ImageOptions type. The casts hold because those methods return this or a clone, and a clone
 * keeps the runtime class. The six preset fields stay null until their factory first runs. Each
 * preset is finished with autoClone(), so a caller who chains further edits gets a modified copy
 * and the cached preset stays as built. Non-preset factories share no state between calls.
 */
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

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Typed options class. Each override only narrows the return type of RequestOptions to ImageOptions, so
 * chained calls keep this type without casts at the call site.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {

    /**
     * Cached presets: each one is filled lazily by its factory and then returned to every later
     * caller.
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
        if (dontAnimateOptions == null) {
            // Order matters: autoClone() runs last on the configured instance, and the result of that call
            // is what gets cached.
            dontAnimateOptions = new ImageOptions().dontAnimate().autoClone();
        }
        // Callers share this object: something like dontAnimateOptions().centerCrop() gives back a
        // clone, because of autoClone(), and the preset stays unchanged.
        return dontAnimateOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions centerCropOptions() {
        if (centerCropOptions == null) {
            // Same lazy pattern as above: configure with centerCrop(), then finish with autoClone(), then cache.
            centerCropOptions = new ImageOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            // Same shape as centerCropOptions(), but configured with fitCenter().
            fitCenterOptions = new ImageOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }


    @NonNull
    @CheckResult
    public static ImageOptions noTransformOptions() {
        if (noTransformOptions == null) {
            // Same lazy pattern; the no-transform preset is built with dontTransform().
            noTransformOptions = new ImageOptions().dontTransform().autoClone();
        }
        // Every caller receives this same no-transform instance.
        return noTransformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions circleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new ImageOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions centerInsideOptions() {
        if (centerInsideOptions == null) {
            // centerInside only scales down: a 400x200 image in a 100x100 target becomes 100x50,
            // while a 50x50 image stays 50x50.
            centerInsideOptions = new ImageOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }


    @NonNull
    @CheckResult
    public static ImageOptions timeoutOptions(@IntRange(from = 0) int timeout) {
        // Unlike the presets, this builds a new instance on each call; the timeout is in
        // milliseconds and applies to network fetches.
        return new ImageOptions().timeout(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageOptions placeholderResourceOptions(@DrawableRes int resourceId) {
        return new ImageOptions().placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageOptions overrideSizeOptions(@IntRange(from = 0) int size) {
        // One number sets both sides: overrideSizeOptions(300) asks for a 300x300 load whatever
        // the target view's size.
        return new ImageOptions().override(size);
    }


    @NonNull
    @CheckResult
    public static ImageOptions qualityOptions(@IntRange(from = 0, to = 100) int quality) {
        // Used only when a bitmap is encoded for the disk cache: 0 gives the smallest file and 100
        // the best quality, as in Bitmap.compress.
        return new ImageOptions().encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static ImageOptions errorResourceOptions(@DrawableRes int resourceId) {
        return new ImageOptions().error(resourceId);
    }

    @NonNull
    @Override
    public ImageOptions disallowHardwareConfig() {
        // Stops Glide from decoding into Bitmap.Config.HARDWARE, which matters when pixels must be
        // read or drawn in software.
        return (ImageOptions) super.disallowHardwareConfig();
    }


    @NonNull
    @Override
    @CheckResult
    public ImageOptions optionalCenterCrop() {
        // The optional form applies center crop only to resource types that can take it, and skips
        // the others instead of failing the load.
        return (ImageOptions) super.optionalCenterCrop();
    }


    @NonNull
    @Override
    @CheckResult
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }


    @NonNull
    @Override
    @CheckResult
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageOptions optionalCircleCrop() {
        // Like circleCrop(), but skipped for resource types that have no matching transformation.
        return (ImageOptions) super.optionalCircleCrop();
    }


    @NonNull
    @CheckResult
    public static ImageOptions placeholderOptions(@Nullable Drawable drawable) {
        // With a null drawable, nothing is shown while loading.
        return new ImageOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageOptions errorOptions(@Nullable Drawable drawable) {
        return new ImageOptions().error(drawable);
    }

    @CheckResult
    @Override
    public ImageOptions clone() {
        // Returns an unlocked copy whose edits never reach the source, even when the source is a
        // shared preset.
        return (ImageOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions dontTransform() {
        // Removes every transformation set so far, including one from a preset it was chained
        // onto, so the image is shown as decoded.
        return (ImageOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    public static ImageOptions onlyRetrieveFromCacheOptions(boolean onlyRetrieveFromCache) {
        // With true, a request that misses both the memory and disk caches fails instead of
        // fetching from the source.
        return new ImageOptions().onlyRetrieveFromCache(onlyRetrieveFromCache);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions skipMemoryCache(boolean skipMemoryCache) {
        // true keeps the result out of the memory cache only; disk caching is still controlled by
        // diskCacheStrategy.
        return (ImageOptions) super.skipMemoryCache(skipMemoryCache);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions override(@IntRange(from = 0) int size) {
        return (ImageOptions) super.override(size);
    }

    @NonNull
    @CheckResult
    public static ImageOptions transformOptions(@NonNull Transformation<Bitmap> transformation) {
        return new ImageOptions().transform(transformation);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions timeout(int timeout) {
        return (ImageOptions) super.timeout(timeout);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions placeholder(@DrawableRes int placeholderResourceId) {
        return (ImageOptions) super.placeholder(placeholderResourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions circleCrop() {
        return (ImageOptions) super.circleCrop();
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions useUnlimitedSourceGeneratorsPool(boolean canUseDuringThrowable) {
        // Passes the flag through unchanged; true lets source loads run on an unbounded thread
        // pool.
        return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(canUseDuringThrowable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions lock() {
        // After lock(), any setter called on this instance throws IllegalStateException; clone()
        // gives an editable copy.
        return (ImageOptions) super.lock();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions error(@Nullable Drawable drawable) {
        return (ImageOptions) super.error(drawable);
    }


    @NonNull
    @CheckResult
    public static ImageOptions sizeMultiplierOptions(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Scales the requested size: 0.5 on a 200x100 target loads a 100x50 image. Glide throws
        // IllegalArgumentException for values outside 0 to 1.
        return new ImageOptions().sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions fallback(@DrawableRes int throwableId) {
        return (ImageOptions) super.fallback(throwableId);
    }

    @NonNull
    @CheckResult
    public static ImageOptions diskCacheStrategyOptions(@NonNull DiskCacheStrategy strategy) {
        return new ImageOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    public static ImageOptions priorityOptions(@NonNull Priority priority) {
        return new ImageOptions().priority(priority);
    }


    @NonNull
    @CheckResult
    public static ImageOptions overrideSizeOptions(@IntRange(from = 0) int w, @IntRange(from = 0) int h) {
        // Width and height are set separately: (300, 150) asks for a 300x150 load.
        return new ImageOptions().override(w, h);
    }


    @NonNull
    @CheckResult
    public static ImageOptions withOption(@NonNull Key option) {
        // The key goes in as the signature, which Glide mixes into cache keys, so changing it
        // makes earlier cached results for the same model miss.
        return new ImageOptions().signature(option);
    }

    @NonNull
    @CheckResult
    public static <T> ImageOptions setOption(@NonNull Option<T> option, @NonNull T t) {
        // Stores one typed option value; T forces the value to match the option's type parameter
        // at compile time.
        return new ImageOptions().set(option, t);
    }

    @NonNull
    @CheckResult
    public static ImageOptions decodeTypeOptions(@NonNull Class<?> resourceClass) {
        return new ImageOptions().decode(resourceClass);
    }


    @NonNull
    @CheckResult
    public static ImageOptions formatOptions(@NonNull DecodeFormat decodeFormat) {
        return new ImageOptions().format(decodeFormat);
    }

    @NonNull
    @CheckResult
    public static ImageOptions frameOptions(@IntRange(from = 0) long frameTimeMicros) {
        // Picks the video frame at this time, in microseconds, when the model is a video: two
        // seconds is 2000000.
        return new ImageOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static ImageOptions downsampleOptions(@NonNull DownsampleStrategy downsampleStrategy) {
        return new ImageOptions().downsample(downsampleStrategy);
    }


    @NonNull
    @CheckResult
    public static ImageOptions compressFormatOptions(@NonNull Bitmap.CompressFormat format) {
        // Sets the format for bitmaps written to the disk cache; it is paired with the quality
        // from encodeQuality.
        return new ImageOptions().encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions fallback(@Nullable Drawable drawable) {
        return (ImageOptions) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions error(@DrawableRes int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (ImageOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions useAnimationPool(boolean isCacheable) {
        return (ImageOptions) super.useAnimationPool(isCacheable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions placeholder(@Nullable Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions transform(@NonNull Class<Y> resourceClass,
                              @NonNull Transformation<Y> transformation) {
        // Registers a transformation for one resource class and marks it required, so a load whose
        // decoded type has no transformation fails; optionalTransform skips such loads instead.
        return (ImageOptions) super.transform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions theme(@Nullable Resources.Theme theme) {
        return (ImageOptions) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions override(int w, int h) {
        return (ImageOptions) super.override(w, h);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions signature(@NonNull Key option) {
        return (ImageOptions) super.signature(option);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        return (ImageOptions) super.set(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageOptions) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions format(@NonNull DecodeFormat decodeFormat) {
        return (ImageOptions) super.format(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageOptions) super.downsample(downsampleStrategy);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // The transformations run in the given order, each on the previous output. The method is
        // final because @SafeVarargs is only allowed on final, static or private instance methods.
        return (ImageOptions) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions optionalTransform(@NonNull Class<Y> resourceClass,
                              @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @Override
    public ImageOptions autoClone() {
        // Locks the instance so that each later setter clones first and edits the copy; the
        // presets rely on this to stay shared.
        return (ImageOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies in the values set on the argument, which override the ones here; fields the
        // argument leaves unset stay as they are.
        return (ImageOptions) super.apply(options);
    }

    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias that forwards to the superclass transforms with the same array.
        return (ImageOptions) super.transforms(transformations);
    }
}
