/*
 * Picks a BitmapFactory sample size from image bounds already decoded into outWidth and outHeight,
 * against a target box or a pixel budget. Both public overloads feed computeSampleSize, with
 * UNSET_SIZE marking an unused limit. The larger of the pixel-based and side-based factors is
 * rounded up to a power of two up to 8, and to a multiple of 8 above that.
 */
package vector.ext

import android.graphics.BitmapFactory
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.sqrt

private const val UNSET_SIZE = -1

/**
 * 根据 Bounds 宽高计算
 */
fun BitmapFactory.Options.calcSampleSize(
        reqWidth: Int,
        reqHeight: Int
): Int = computeSampleSize(
        this,
        if (reqWidth > reqHeight) reqHeight else reqWidth,
        reqWidth * reqHeight
)

/**
 *
 * @param maxPixels 像素等比
 */
private fun computeSampleSize(options: BitmapFactory.Options, size: Int, maxPixels: Int): Int {

    // Bitmap wide  height
    val bitmapWidth = options.outWidth.toDouble()
    // If bounds were never decoded, both sizes are 0, every factor becomes 0, and the result is 1.
    val bitmapHeight = options.outHeight.toDouble()

    // By Pixels
    val pixelsBasis = if (maxPixels == UNSET_SIZE) 1
    else
        ceil(sqrt(bitmapWidth * bitmapHeight / maxPixels)).toInt()

    // When size is unset, 128 is only a placeholder, because every branch below then ignores it.
    val minSideLength = when {
        size == UNSET_SIZE -> 128.0
        else -> floor(bitmapWidth / size).coerceAtMost(floor(bitmapHeight / size))
    }.toInt()

    // With both limits set, this is the larger factor. For a 1000x2000 image and a 100x200
    // request: pixelsBasis = ceil(sqrt(2,000,000/20,000)) = 10 and minSideLength = min(10, 20) =
    // 10, so basis is 10.
    val basis = when {
        minSideLength < pixelsBasis -> pixelsBasis
        maxPixels == UNSET_SIZE && size == UNSET_SIZE -> 1
        size == UNSET_SIZE -> pixelsBasis
        else -> minSideLength
    }

    return when {
        // 取不小于 basis 的 2 的幂
        basis <= 8 -> {
            var roundedSize = 1
            while (roundedSize < basis) roundedSize = roundedSize shl 1
            roundedSize
        }
        else -> {
            // 向上取整
            val addTo8 = basis + 7
            // Continuing the example, basis 10 gives (10+7)/8*8 = 16. A basis of 3 would instead
            // take the loop above and give 4.
            addTo8 / 8 * 8
        }
    }
}

/**
 * 只根据 像素 计算
 */
fun BitmapFactory.Options.calcSampleSize(maxPixels: Int): Int =
        computeSampleSize(this, UNSET_SIZE, maxPixels)
