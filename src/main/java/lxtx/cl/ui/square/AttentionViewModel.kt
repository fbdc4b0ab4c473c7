package lxtx.cl.ui.square

import vector.display.DimensFactory
import vector.network.image.CircleShaper
import vector.util.Size

/**
 * How a recommended user's avatar shows in the strip heading the followed feed.
 */
class AttentionViewModel {
    val avatarShaper = CircleShaper()
    val avatarSize = Size(DimensFactory.get().dp(50), DimensFactory.get().dp(50))
}
