package vector.network.image

/**
 * Marker for the shapes an image can be given.
 */
interface ImageShaper
