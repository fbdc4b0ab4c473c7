/*
 * Appends an x-oss-process style to an image URL to request a large WebP, a watermarked medium
 * thumbnail or a small thumbnail.
 */
package lxtx.cl.util

import java.net.URL

/**
 *  加载超清晰图片
 */
private const val DEFAULT_WEBP_STYLE = "x-oss-process=style/default-webp"

/**
 * 小
 */
private const val THUMB_MIN_STYLE = "x-oss-process=style/thumb-webp-min"

/**
 * 中
 */
private const val THUMB_WATERMARK_STYLE = "x-oss-process=style/thumb-webp-watermark"

/**
 * 获取Url的查询符 "&" or "?"
 */
private fun String.getQuerySeparator(): String {
    // A parsable URL gets & only if it already has a query. When parsing throws, any ? in the
    // string decides instead.
    return try {
        if (URL(this).query == null) "?" else "&"
    } catch (e: Exception) {
        if (contains("?", true)) "&" else "?"
    }
}

/**
 * 获取最大
 */
fun String.toThumbMax(): String {
    return "$this${this.getQuerySeparator()}$DEFAULT_WEBP_STYLE"
}

/**
 * 获取中
 */
fun String.toThumbMedium(): String {
    return "$this${this.getQuerySeparator()}$THUMB_WATERMARK_STYLE"
}

/**
 * 获取小
 */
fun String.toThumbMin(): String {
    return "$this${this.getQuerySeparator()}$THUMB_MIN_STYLE"
}
