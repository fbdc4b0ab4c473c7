/*
 * Its itemType CL_HEADER_BANNER marks it among ISquare items; list starts empty.
 */
package lxtx.cl.model.square

/**
 * The banner heading the popular feed.
 */
class ClHeaderBannerModel : ISquare {
    var list: List<PopularBanner> = emptyList()

    override val itemType: Int = ISquare.CL_HEADER_BANNER
}
