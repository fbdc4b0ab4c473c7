package lxtx.cl.model

/**
 * A post's pictures opened in the viewer at index, with the author shown over them.
 */
class PreviewImgModel(
    val list: ArrayList<String>,
    val index: Int,
    val name: String? = null,
    val avatarUrl: String? = null,
    val content: String? = null
)
