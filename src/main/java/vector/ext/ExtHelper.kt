package vector.ext

/**
 * Has no members or state; its instances are made and dropped where the library marks a spot.
 */
class ExtHelper
