/*
 * Selects the SDK share type that ShareParams.setShareType writes.
 */
package lib.jiguang.model.share

enum class ShareType {

    /**
     * 普通链接*/
    URL,

    /**
     * 图片链接*/
    IMAGE_URL
}
