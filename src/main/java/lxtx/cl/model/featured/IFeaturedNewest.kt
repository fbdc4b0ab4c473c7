/*
 * Lets list items report which view type they render, using the constants below.
 */
package lxtx.cl.model.featured

/**最新*/
interface IFeaturedNewest {
    companion object {
        const val BANNER = 0
        const val ARTICLE = 1
    }

    fun getItemType(): Int
}
